/*
 * Form screen for adding or editing one delivery address. initData reads the launch Bundle: when
 * KEY_EDIT is 1 it loads the Parcelable MineAddressBean into the fields and shows a delete action
 * in the title bar. Tapping the address text opens a region-picker popup that requests area lists
 * level by level from MineAddressViewModel, and the picker's result replaces mineAddressBean. Save
 * copies the form values into that bean and calls edit when the bean has an id, otherwise add. A
 * true status from the view model sets RESULT_OK and closes the screen.
 */
package com.midevan.wsnb.ui.mine.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.bar.TitleBar;
import com.midevan.common.utils.SoftKeyUtils;
import com.midevan.common.utils.StringUtils;
import com.midevan.common.utils.ToastUtils;
import com.midevan.common.widget.viewpager.CustomWithTitleEditText;
import com.midevan.wsnb.R;
import com.midevan.wsnb.base.BaseActivity;
import com.midevan.wsnb.base.BaseMVVMActivity;
import com.midevan.wsnb.entry.mine.AddressBean;
import com.midevan.wsnb.entry.mine.MineAddressBean;
import com.midevan.wsnb.ui.mine.dialog.MineAddressChooseDialog;
import com.midevan.wsnb.ui.mine.mvvm.MineAddressViewModel;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MineAddressNewActivity extends BaseMVVMActivity<MineAddressViewModel> {

    public static final String KEY_SURE_ORDER_COME = "sureOrder";

    /**
     * Bundle key where 1 selects edit mode; a missing key reads as 0, which gives the add form.
     */
    public static final String KEY_EDIT = "EDIT";
    /**
     * Bundle key for the Parcelable MineAddressBean being edited.
     */
    public static final String KEY_DATA = "DATA";
    /**
     * Bundle key under which start stores the caller's request code.
     */
    private static final String REQUEST_CODE = "requestCode";
    @BindView(R.id.layout_name)
    CustomWithTitleEditText layout_name;
    @BindView(R.id.layout_phone)
    CustomWithTitleEditText layout_phone;
    @BindView(R.id.et_detail)
    EditText etDetail;
    @BindView(com.vivo.push.R.id.checkbox)
    CheckBox checkbox;
    @BindView(R.id.btn_save)
    Button btnSave;
    @BindView(R.id.et_address)
    TextView etAddress;
    /**
     * Region popup. It is kept while shown and set back to null in the popup's onDismiss callback,
     * so the next tap builds a fresh one.
     */
    MineAddressChooseDialog dialog;
    /**
     * Bean being edited or built. It is set from the Bundle in edit mode or replaced by the region
     * picker's result, and save stops while it is null.
     */
    private MineAddressBean mineAddressBean;
    private boolean isEdit;
    private Map<String, String> map = new HashMap<>();
    /**
     * Region ids copied from the popup when a selection completes.
     */
    private String selectProvinceId;
    private String selectCityId;
    private String selectDistrictId;
    private String selectStreetId;
    private String selectAddressId;
    private int requestCode = -1;

    /**
     * Callers pass a Bundle, even an empty one, so the request code travels as an extra. With a
     * null bundle there are no extras, and initData leaves the screen in add mode with requestCode
     * -1.
     */
    public static void start(final BaseActivity activity, int requestCode, Bundle bundle) {
        Intent intent = new Intent(activity, MineAddressNewActivity.class);
        if (bundle != null) {
            bundle.putInt(REQUEST_CODE, requestCode);
            intent.putExtras(bundle);
        }
        activity.startActivityFromChild(activity, intent, requestCode);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.mine_address_new_activity;
    }

    @Override
    protected String getPageViewName() {
        return null;
    }

    @Override
    protected void initTitleBar(TitleBar titleBar) {
        super.initTitleBar(titleBar);
        titleBar.setTitle("收货地址");
        titleBar.setBackgroundColor(getResources().getColor(R.color.F5F5F5));
        titleBar.getRightView().setText("删除");
        // Calls delOrEditAddress with the bean's id and 1. The reply arrives through
        // delOrEditStatus, which is observed in initData. With no bean loaded, a toast is shown
        // instead.
        titleBar.getRightView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mineAddressBean == null) {
                    showToast("信息有误");
                    return;
                }
                vm.delOrEditAddress(mineAddressBean.getId(), 1);
            }
        });
    }

    @Override
    protected void initView() {
        // One watcher is shared by the name, phone, region text and detail fields and re-checks
        // all three text inputs on every change. Save is enabled only when name, phone and detail
        // are all non-blank after trimming; the region text is watched but not checked.
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                //收货人
                String name = layout_name.getEtContent().trim();
                //手机号
                String phone = layout_phone.getEtContent().trim();
                //详细地址
                String detail = etDetail.getText().toString().trim();
                if (TextUtils.isEmpty(name)) {
                    btnSave.setEnabled(false);
                    return;
                }
                if (TextUtils.isEmpty(phone)) {
                    btnSave.setEnabled(false);
                    return;
                }
                if (TextUtils.isEmpty(detail)) {
                    btnSave.setEnabled(false);
                    return;
                }
                btnSave.setEnabled(true);
            }
        };
        layout_name.getRightEditText().setSingleLine(true);
        layout_name.getRightEditText().addTextChangedListener(textWatcher);
        etAddress.addTextChangedListener(textWatcher);
        layout_phone.getRightEditText().addTextChangedListener(textWatcher);
        layout_phone.getRightEditText().setSingleLine(true);
        etDetail.addTextChangedListener(textWatcher);
    }

    @Override
    protected void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            int edit = bundle.getInt(KEY_EDIT);
            requestCode = getIntent().getIntExtra(REQUEST_CODE, -1);
            // INVISIBLE rather than GONE keeps the title bar's space the same in both modes.
            mTitleBar.getRightView().setEnabled(edit == 1 ? true : false);
            mTitleBar.getRightView().setVisibility(edit == 1 ? View.VISIBLE : View.INVISIBLE);
            mTitleBar.setRightColor(ContextCompat.getColor(this, R.color.color_black_33333));

            if (edit == 1) {
                // Edit mode expects a bean under KEY_DATA. Setting the texts fires the watcher,
                // which enables save once all three inputs are filled.
                mineAddressBean = bundle.getParcelable(KEY_DATA);
                layout_name.setEtContent(mineAddressBean.getReceiverName());
                layout_phone.setEtContent(mineAddressBean.getReceiverMobile());
                etDetail.setText(mineAddressBean.getAddress());
                // Joins province, city and district names, and adds the town name only when it is
                // not empty.
                etAddress.setText(mineAddressBean.getProvinceName() + mineAddressBean.getCityName() + mineAddressBean.getDistrictName() + (StringUtils.isEmpty(mineAddressBean.getTownName()) ? "" : mineAddressBean.getTownName()));
                // true only when no request code was passed in the Bundle.
                isEdit = requestCode == -1 ? true : false;
                // getIsDefault is a string. parseInt throws on a non-numeric value, and only "1"
                // checks the box.
                checkbox.setChecked(Integer.parseInt(mineAddressBean.getIsDefault()) == 1 ? true : false);
            }
        }

        // A true value returns RESULT_OK to the caller before closing; MineAddressActivity
        // responds to that result by refreshing its list.
        vm.delOrEditStatus.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean delOrEdit) {
                if (delOrEdit) {
                    ToastUtils.showShort("编辑成功");
                    setResult(Activity.RESULT_OK);
                    MineAddressNewActivity.this.finish();
                }
            }
        });
    }

    @Override
    protected void registerObserver() {
        vm.areaList.observe(this, new Observer<List<AddressBean>>() {
            @Override
            public void onChanged(List<AddressBean> addressBeans) {
                // Each area list from the view model goes to the region popup, which is created on
                // the first reply.
                showRegionDialog(addressBeans);
            }
        });

        // A false status leaves the screen open.
        vm.addNewAddressStatus.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean addStatus) {
                if (addStatus) {
                    ToastUtils.showShort("保存成功");
                    setResult(Activity.RESULT_OK);
                    MineAddressNewActivity.this.finish();
                }
            }
        });
    }


    /**
     * Called with null when the address text is tapped, and with each loaded list afterwards. The
     * first call builds and shows the popup, then returns. Later calls reshow the popup if it is
     * hidden and pass it the new list.
     */
    private void showRegionDialog(List<AddressBean> addressBeans) {
        //选择省市区
        SoftKeyUtils.hideSoftKeyboard(this);
        if (dialog == null) {
            dialog = new MineAddressChooseDialog(this, addressBeans, mineAddressBean);
            dialog.setResultListener(new MineAddressChooseDialog.ResultListener() {
                @Override
                public void setOnResult(MineAddressBean mineAddressBean) {
                    // Replaces the activity's bean with the picker's bean, so save writes to
                    // whatever the picker produced.
                    MineAddressNewActivity.this.mineAddressBean = mineAddressBean;
                }
            });
            dialog.setOnRegionClickListener(new MineAddressChooseDialog.OnRegionClickListener() {
                @Override
                public void region(int level, String code) {
                    // Each level tap asks the view model for the child areas of that code. They
                    // come back through areaList and are passed to loadData.
                    vm.getArea(String.valueOf(code));
                }

                @Override
                public void selected() {
                    // Ids and names are read before dismiss, because the dismiss callback sets
                    // dialog to null.
                    MineAddressNewActivity.this.selectProvinceId = dialog.getSelectProvinceId();
                    MineAddressNewActivity.this.selectCityId = dialog.getSelectCityId();
                    MineAddressNewActivity.this.selectDistrictId = dialog.getSelectDistrictId();
                    MineAddressNewActivity.this.selectStreetId = dialog.getSelectStreetId();
                    // The street name is appended only when it is not empty. For example, with no
                    // street the text is the province, city and district names joined without
                    // separators.
                    String addressProvinceCity = dialog.getSelectProvinceName() + dialog.getSelectCityName() + dialog.getSelectDistrictName() + ((StringUtils.isEmpty(dialog.getSelectStreetName()) ? "" : dialog.getSelectStreetName()));
                    etAddress.setText(addressProvinceCity);
                    dialog.dismiss();
                }
            });
            // Outside taps and the back key do not close the popup, so it closes only from within
            // the popup, such as through selected().
            new XPopup.Builder(this)
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .autoFocusEditText(false) //弹窗内的EditText不自动获取焦点
                    .setPopupCallback(new SimpleCallback() {
                        @Override
                        public void onDismiss(BasePopupView popupView) {
                            super.onDismiss(popupView);
                            // Dropping the reference makes the next showRegionDialog build a new
                            // popup with the current bean.
                            dialog = null;
                        }
                    })
                    .asCustom(dialog)
                    .show();
            // The first call stops here, so its list is not passed to loadData; it went to the
            // constructor instead.
            return;
        }
        if (!dialog.isShow()) {
            dialog.show();
        }
        dialog.loadData(addressBeans);
    }


    @OnClick({R.id.et_address})
    public void onEtAddressClicked() {
        showRegionDialog(null);
    }

    @OnClick({R.id.btn_save})
    public void onBtnSaveClicked() {
        //收货人
        String name = layout_name.getEtContent().trim();
        //手机号
        String phone = layout_phone.getEtContent().trim();
        //详细地址
        String detail = etDetail.getText().toString().trim();
        // The checkbox maps to the string "1" or "0" for the default flag.
        String isDefault = "0";
        if (checkbox.isChecked()) {
            isDefault = "1";
        } else {
            isDefault = "0";
        }
        // Without a bean there is nothing to fill, so save stops with a toast. In add mode the
        // bean comes only from the region picker.
        if (mineAddressBean == null) {
            ToastUtils.showShort("数据异常");
            return;
        }
        mineAddressBean.setAddress(detail);
        mineAddressBean.setReceiverMobile(phone);
        mineAddressBean.setReceiverName(name);
        mineAddressBean.setIsDefault(isDefault);
        // A non-empty id selects edit; an empty or null id selects add.
        if (!TextUtils.isEmpty(mineAddressBean.getId())) {
            vm.editUserAddress(mineAddressBean);
        } else {
            vm.addNewAddress(mineAddressBean);
        }
    }
}

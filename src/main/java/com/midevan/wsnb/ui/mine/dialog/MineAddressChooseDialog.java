/*
 * Shows a bottom sheet, two thirds of the screen tall, where the user picks a province, city,
 * district and street one level at a time from lists the host supplies. Registering an
 * OnRegionClickListener at once asks the host for level 1 with code "0". Each item click then asks
 * for the next level through region(type, code), and the host answers by calling loadData, which
 * fills the list and reveals that level's tab. The field type holds the active level and is shared
 * by the click handler, loadData, the tab handlers and the adapter's check marks. Picking a
 * street, or receiving an empty list, fires selected(), and every dismissal hands the selections
 * to the ResultListener.
 */
package com.midevan.wsnb.ui.mine.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.midevan.common.utils.DisplayUtils;
import com.midevan.common.utils.ShapeCreator;
import com.midevan.wsnb.entry.mine.AddressBean;
import com.midevan.wsnb.entry.mine.MineAddressBean;
import com.midevan.ymzx.R;
import com.lorneza.library.statuslayout.StatusLayout;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * A four-level region picker whose lists come from the host, never from a request made here.
 */
public class MineAddressChooseDialog extends BottomPopupView {
    private ImageView imgClose;
    private TextView tvProvince;
    private TextView tvCity;
    private TextView tvDistrict;
    private TextView tvStreet;

    private StatusLayout statusLayout;
    private RecyclerView recyclerView;

    //数据
    List<AddressBean> provinceList, cityList, districtList, streetList;
    /**
     * Each loadData for level 2, 3 or 4 stores its list under the code of the item whose click led
     * to it, in provinceMap, cityMap and districtMap respectively. The item click handler reads
     * cityMap, districtMap and streetMap to decide whether it can advance without asking the host.
     */
    private Map<String, List<AddressBean>> provinceMap, cityMap, districtMap, streetMap;

    /**
     * 1:省；2:市；3:区；4:街道
     */
    private int type = 1;

    AddressAdapter addressAdapter;

    /**
     * Code and name of the item clicked last. loadData uses currentId as the map key, so it must
     * still hold the clicked item's code when the host answers.
     */
    private String currentId, currentName;

    /**
     * Confirmed choices per level. They stay null until that level is picked, and picking a
     * different province or city clears the levels below it.
     */
    private String selectProvinceId, selectCityId, selectDistrictId, selectStreetId;
    private String selectProvinceName, selectCityName, selectDistrictName, selectStreetName;

    // 未知街道（"我不清楚，暂不选择"）的编码
    private String unknownStreetId = "";

    /**
     * Bean supplied by the caller. createAddressBean writes the selections into this same object,
     * or into a new one if it is null.
     */
    private MineAddressBean mineAddressBean;

    /**
     * provinceList starts as the caller's list, but the first loadData at level 1 replaces it with
     * whatever the host delivers.
     */
    public MineAddressChooseDialog(Context context, List<AddressBean> provinceList, MineAddressBean mineAddressBean) {
        super(context);
        this.provinceList = provinceList;
        provinceMap = new HashMap<>();
        cityMap = new HashMap<>();
        districtMap = new HashMap<>();
        streetMap = new HashMap<>();
        this.mineAddressBean = mineAddressBean;
    }

    /**
     * Receives the result on every dismissal, including one from the close button.
     */
    private ResultListener resultListener;

    public void setResultListener(ResultListener resultListener) {
        this.resultListener = resultListener;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        initView();
    }

    private void initView() {
        imgClose = findViewById(R.id.ima_cancel);
        statusLayout = findViewById(R.id.statusLayout);
        tvProvince = findViewById(R.id.tv_province);
        tvCity = findViewById(R.id.tv_city);
        tvDistrict = findViewById(com.midevan.wsnb.R.id.tv_district);
        tvStreet = findViewById(com.midevan.wsnb.R.id.tv_street);
        recyclerView = findViewById(R.id.recyclerView);

        // The list shows a loading state until the first loadData switches it to DATA.
        statusLayout.bindDataView(recyclerView);
        statusLayout.showStatus(StatusLayout.Status.LOADING);

        // Gives the sheet's container white fill and rounded top corners of radius 20.
        ShapeCreator.create()
                .setCornerRadiusLT(20)
                .setCornerRadiusRT(20)
                .setSolidColor(getContext().getResources().getColor(com.midevan.wsnb.R.color.white))
                .into(findViewById(com.midevan.live.R.id.container));

        imgClose.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // Tab clicks only switch levels and reload the list stored for that level; they ask the
        // host for nothing. A tab for the level already shown is ignored. If the stored list is
        // null, loadData fires selected() instead of showing anything.
        tvProvince.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (type == 1) return;
                type = 1;
                setChooseRegion();

                loadData(provinceList);
            }
        });

        tvCity.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (type == 2) return;
                type = 2;
                setChooseRegion();

                loadData(cityList);
            }
        });

        tvDistrict.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (type == 3) return;
                type = 3;
                setChooseRegion();

                loadData(districtList);
            }
        });

        tvStreet.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (type == 4) return;
                type = 4;
                setChooseRegion();

                loadData(streetList);
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        addressAdapter = new AddressAdapter();
        // Records the tapped item, then either advances to a stored child list or asks the host
        // for the next level.
        addressAdapter.setOnItemClickListener((adapter, view, position) -> {
            AddressBean addressBean = (AddressBean) adapter.getItem(position);
            currentId = addressBean.getRegionCode();
            currentName = addressBean.getRegionName();
            // Cases 1 to 3 return early when a child list is found in the maps. Otherwise they
            // reset the tabs below to the placeholder, hide them and fall through to the host
            // request after the switch.
            switch (type) {
                case 1:
                    tvProvince.setText(currentName);
                    tvProvince.setTextColor(0xff333333);

                    if (!Objects.equals(currentId, selectProvinceId)) {
                        selectCityId = selectCityName = selectDistrictId = selectDistrictName = null;
                        selectStreetId = selectStreetName = null;
                    }
                    selectProvinceId = currentId;
                    selectProvinceName = currentName;
                    cityList = cityMap.get(selectProvinceId);

                    // A stored list means the next level is shown at once. type is raised before
                    // loadData so the list is saved under level 2.
                    if (cityList != null) {
                        type++;
                        loadData(cityList);
                        return;
                    } else {
                        tvCity.setText("请选择");
                        tvDistrict.setText("请选择");
                        tvStreet.setText("请选择");

                        tvCity.setVisibility(View.GONE);
                        tvDistrict.setVisibility(View.GONE);
                        tvStreet.setVisibility(View.GONE);
                        tvCity.setTextColor(getContext().getResources().getColor(com.midevan.wsnb.R.color.color_00DDA0));
                        tvDistrict.setTextColor(getContext().getResources().getColor(com.midevan.wsnb.R.color.color_00DDA0));
                        tvStreet.setTextColor(getContext().getResources().getColor(com.midevan.wsnb.R.color.color_00DDA0));
                    }

                    break;
                case 2:
                    tvCity.setText("请选择");
                    tvCity.setText(currentName);
                    tvCity.setTextColor(0xff333333);

                    if (!Objects.equals(currentId, selectCityId)) {
                        selectDistrictId = selectDistrictName = selectStreetId = selectStreetName = null;
                    }
                    selectCityId = currentId;
                    selectCityName = currentName;
                    districtList = districtMap.get(selectCityId);

                    if (districtList != null) {
                        type++;
                        loadData(districtList);
                        return;
                    } else {
                        tvDistrict.setText("请选择");
                        tvStreet.setText("请选择");

                        tvDistrict.setVisibility(View.GONE);
                        tvStreet.setVisibility(View.GONE);
                        tvDistrict.setTextColor(getContext().getResources().getColor(com.midevan.wsnb.R.color.color_00DDA0));
                        tvStreet.setTextColor(getContext().getResources().getColor(com.midevan.wsnb.R.color.color_00DDA0));
                    }

                    break;
                case 3:
                    tvDistrict.setText("请选择");
                    tvDistrict.setText(currentName);
                    tvDistrict.setTextColor(0xff333333);
                    selectDistrictId = currentId;
                    selectDistrictName = currentName;
                    streetList = streetMap.get(selectDistrictId);

                    if (streetList != null) {
                        type++;
                        loadData(streetList);
                        return;
                    } else {
                        tvStreet.setText("请选择");

                        tvStreet.setVisibility(View.GONE);
                        tvStreet.setTextColor(getContext().getResources().getColor(com.midevan.wsnb.R.color.color_00DDA0));
                    }
                    break;
                // The last level: the choice ends here with selected(), and no further level is
                // requested.
                case 4:
                    selectStreetId = currentId;
                    // 选中未知街道时不记录街道名称
                    if (!unknownStreetId.equals(currentId)) {
                        selectStreetName = currentName;
                    }

                    if (listener != null) {
                        listener.selected();
                    }
                    return;
            }

            // type is raised before the request. When the host replies with loadData, the list is
            // therefore filed under the next level; for example, picking a province makes type 2,
            // and the reply shows the city tab.
            if (listener != null) {
                statusLayout.showStatus(StatusLayout.Status.LOADING);
                listener.region(++type, currentId);
            }
        });
        recyclerView.setAdapter(addressAdapter);
    }

    /**
     * Highlights the active level's tab in the accent colour and paints the other three dark grey.
     */
    private void setChooseRegion() {
        switch (type) {
            case 1:
                tvProvince.setTextColor(getContext().getResources().getColor(com.midevan.wsnb.R.color.color_00DDA0));
                tvCity.setTextColor(getContext().getResources().getColor(com.midevan.wsnb.R.color.color_black_33333));
                tvDistrict.setTextColor(getContext().getResources().getColor(com.midevan.wsnb.R.color.color_black_33333));
                tvStreet.setTextColor(getContext().getResources().getColor(com.midevan.wsnb.R.color.color_black_33333));

                break;
            case 2:
                tvCity.setTextColor(getContext().getResources().getColor(com.midevan.wsnb.R.color.color_00DDA0));
                tvProvince.setTextColor(getContext().getResources().getColor(com.midevan.wsnb.R.color.color_black_33333));
                tvDistrict.setTextColor(getContext().getResources().getColor(com.midevan.wsnb.R.color.color_black_33333));
                tvStreet.setTextColor(getContext().getResources().getColor(com.midevan.wsnb.R.color.color_black_33333));
                break;
            case 3:
                tvDistrict.setTextColor(getContext().getResources().getColor(com.midevan.wsnb.R.color.color_00DDA0));
                tvProvince.setTextColor(getContext().getResources().getColor(com.midevan.wsnb.R.color.color_black_33333));
                tvCity.setTextColor(getContext().getResources().getColor(com.midevan.wsnb.R.color.color_black_33333));
                tvStreet.setTextColor(getContext().getResources().getColor(com.midevan.wsnb.R.color.color_black_33333));
                break;
            case 4:
                tvStreet.setTextColor(getContext().getResources().getColor(com.midevan.wsnb.R.color.color_00DDA0));
                tvProvince.setTextColor(getContext().getResources().getColor(com.midevan.wsnb.R.color.color_black_33333));
                tvCity.setTextColor(getContext().getResources().getColor(com.midevan.wsnb.R.color.color_black_33333));
                tvDistrict.setTextColor(getContext().getResources().getColor(com.midevan.wsnb.R.color.color_black_33333));
                break;
        }
    }

    /**
     * The result is delivered before the popup closes, so listeners see the selections even when
     * the user cancels midway.
     */
    @Override
    public void dismiss() {
        if (resultListener != null) {
            resultListener.setOnResult(createAddressBean());
        }

        super.dismiss();
    }

    /**
     * Copies all eight selection fields as they stand, so levels never chosen are written as null,
     * overwriting any earlier values in the caller's bean.
     */
    private MineAddressBean createAddressBean(){
        if (mineAddressBean == null){
            mineAddressBean = new MineAddressBean();
        }

        mineAddressBean.setCityCode(selectCityId);
        mineAddressBean.setCityName(selectCityName);
        mineAddressBean.setDistrictCode(selectDistrictId);
        mineAddressBean.setDistrictName(selectDistrictName);
        mineAddressBean.setProvinceCode(selectProvinceId);
        mineAddressBean.setProvinceName(selectProvinceName);
        mineAddressBean.setTownCode(selectStreetId);
        mineAddressBean.setTownName(selectStreetName);
        return mineAddressBean;
    }

    /**
     * Entry point for the host's reply to region(type, code). It always leaves the loading state,
     * then files the list under the current type.
     */
    public void loadData(List<AddressBean> data) {
        statusLayout.showStatus(StatusLayout.Status.DATA);
        // An empty or null list means the current level has no entries, so the choice is treated
        // as finished and nothing in the adapter changes.
        if (data == null || data.isEmpty()) {
            if (listener != null) {
                listener.selected();
            }

            return;
        }

        // 当 类型属于（4）街道时 且 数据状态是有数据时，自动填加未知街道（已添加过则不重复添加）
        if (type == 4 && !unknownStreetId.equals(data.get(0).getRegionCode())) {
            // The host's list is modified in place. For example, [A, B] becomes [unknown, A, B],
            // and a later tab click passing the same stored list finds the unknown code first and
            // adds nothing.
            data.add(0, new AddressBean(String.valueOf(unknownStreetId), "", "", "我不清楚，暂不选择", ""));
        }

        // The adapter is handed the list itself, so its contents are the same object as the stored
        // level list.
        addressAdapter.setNewInstance(data);
        recyclerView.scrollToPosition(0);
        // Makes the tab for this level visible and stores the list, keyed by the code of the item
        // that triggered the request.
        switch (type) {
            case 1:
                tvProvince.setVisibility(View.VISIBLE);

                provinceList = data;
                break;
            case 2:
                tvCity.setVisibility(View.VISIBLE);

                cityList = data;
                provinceMap.put(currentId, cityList);
                break;
            case 3:
                tvDistrict.setVisibility(View.VISIBLE);

                districtList = data;
                cityMap.put(currentId, districtList);
                break;
            case 4:
                tvStreet.setVisibility(View.VISIBLE);

                streetList = data;
                districtMap.put(currentId, streetList);
                break;
        }
    }

    /**
     * Registering the listener immediately requests level 1 with parent code "0", so it should be
     * set after the views exist, since the reply calls loadData.
     */
    public void setOnRegionClickListener(OnRegionClickListener listener) {
        this.listener = listener;
        listener.region(type, "0");
    }

    /**
     * Host callback that fetches lists; without it, item clicks record choices but request nothing
     * and never report completion.
     */
    OnRegionClickListener listener;

    /**
     * 省级Id
     */
    public String getSelectProvinceId() {
        return selectProvinceId;
    }

    public String getSelectCityId() {
        return selectCityId;
    }

    public String getSelectDistrictId() {
        return selectDistrictId;
    }

    public String getSelectStreetId() {
        return selectStreetId;
    }

    public String getCurrentName() {
        return currentName;
    }

    public String getSelectProvinceName() {
        return selectProvinceName;
    }

    public String getSelectCityName() {
        return selectCityName;
    }

    public String getSelectDistrictName() {
        return selectDistrictName;
    }

    public String getSelectStreetName() {
        return selectStreetName;
    }

    /**
     * Receives the filled MineAddressBean when the popup is dismissed.
     */
    public interface ResultListener{
        void setOnResult(MineAddressBean bean);
    }
    /**
     * region asks the host for the entries of level type under parent code; selected signals that
     * picking has ended.
     */
    public interface OnRegionClickListener {
        void region(int type, String code);

        void selected();
    }

    /**
     * Renders one row per region, reading the outer type to decide which selection earns the check
     * mark.
     */
    private class AddressAdapter extends BaseQuickAdapter<AddressBean, BaseViewHolder> {

        public AddressAdapter() {
            super(com.midevan.wsnb.R.layout.mine_address_choose_dialog_item);
        }

        /**
         * Every row first hides the mark, because recycled holders may still show it from an
         * earlier bind.
         */
        @Override
        protected void convert(BaseViewHolder holder, AddressBean item) {
            holder.setText(com.midevan.wsnb.R.id.tv_text, item.getRegionName());
            holder.setVisible(com.midevan.wsnb.R.id.iv_choose, false);

            switch (type) {
                case 1:
                    // Every level matches on the item's own region code against that level's
                    // selection.
                    if (item.getRegionCode().equals(selectProvinceId)) {
                        holder.setVisible(com.midevan.wsnb.R.id.iv_choose, true);
                    }
                    break;
                case 2:
                    if (item.getRegionCode().equals(selectCityId)) {
                        holder.setVisible(com.midevan.wsnb.R.id.iv_choose, true);
                    }
                    break;
                case 3:
                    if(item.getRegionCode().equals(selectDistrictId)){
                        holder.setVisible(com.midevan.wsnb.R.id.iv_choose,true);
                    }
                    break;
                case 4:
                    if(item.getRegionCode().equals(selectStreetId)){
                        holder.setVisible(com.midevan.wsnb.R.id.iv_choose,true);
                    }
                    break;
            }
        }
    }

    /**
     * For example, a screen 2400 pixels tall gives a sheet of 2400 * 2 / 3 = 1600 pixels.
     */
    @Override
    protected int getPopupHeight() {
        return DisplayUtils.getScreenHeight(getContext()) * 2 / 3;
    }

    @Override
    protected int getImplLayoutId() {
        return com.midevan.wsnb.R.layout.mine_address_choose_dialog;
    }
}

/*
 * Bottom popup that walks the user through a four-level province, city, district and street
 * picker, with all region data supplied from outside. The caller sets an OnRegionClickListener,
 * which at once asks for level 1, and answers each region(type, id) request by calling loadData
 * with that level's list. The field type holds the level on screen; a row tap records the chosen
 * id and name, then either shows a list already held for the next level or raises type and asks
 * the listener for it. Selection ends when a level comes back empty, a street is tapped, or towns
 * are off and a district is tapped; selected() then tells the caller to read the getters.
 */
package com.midevan.wsnb.ui.dialog;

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
import com.midevan.wsnb.R;
import com.midevan.wsnb.entry.picker.AreaDialogBean;
import com.lorneza.library.statuslayout.StatusLayout;
import com.lxj.xpopup.core.BottomPopupView;
import com.tencent.qcloud.tim.uikit.component.video.listener.ResultListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 省市区街道
 *
 */
public class CityAreaDialog extends BottomPopupView {

    /**
     * Current level, 1 to 4, where 1 is province and 4 is street; it drives the tab colours, the
     * tick in each row, which list loadData fills and which branch a row tap takes.
     */
    private int type = 1;
    private ImageView imgClose;
    private RecyclerView recyclerView;
    AddressAdapter addressAdapter;
    private TextView tvProvince, tvCity, tvDistrict, tvStreet;
    private String selectProvinceId, selectCityId, selectDistrictId, selectStreetId;  // 选中的省/市/区/街道 id
    private String selectProvinceName, selectCityName, selectDistrictName, selectStreetName;  // 选中的省/市/区/街道 name
    private String currentId, currentName;
    /**
     * Region code given to the placeholder row that loadData puts at the top of every street list,
     * so a tap on that row can be told apart from a real street.
     */
    private String unknownStreetId = "";
    private String title;
    private StatusLayout statusLayout;
    /**
     * When false, tapping a district finishes the selection, and the street level is never
     * requested.
     */
    private boolean isShowTown = true;  // 是否显示乡镇级别

    private ResultListener resultListener;

    public void setResultListener(ResultListener resultListener) {
        this.resultListener = resultListener;
    }

    /**
     * The views exist only after the popup content is inflated, so all lookups and listeners are
     * set up here rather than in the constructor.
     */
    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        initView();
    }

    private void initView() {
        //设置Title名字
        TextView tv_ima = findViewById(R.id.tv_ima);
        tv_ima.setText("选择区域");

        imgClose = findViewById(R.id.ima_cancel);
        statusLayout = findViewById(R.id.statusLayout);
        tvProvince = findViewById(R.id.tv_province);
        tvCity = findViewById(R.id.tv_city);
        tvDistrict = findViewById(R.id.tv_district);
        tvStreet = findViewById(R.id.tv_street);
        recyclerView = findViewById(R.id.recyclerView);

        //默认加载动画
        statusLayout.bindDataView(recyclerView);
        // Loading stays on screen until the first loadData call switches the layout to DATA.
        statusLayout.showStatus(StatusLayout.Status.LOADING);

        //设置顶部圆角
        ShapeCreator.create().setCornerRadiusLT(20f).setCornerRadiusRT(20f).setSolidColor(getContext().getResources().getColor(R.color.white))
                .into(findViewById(R.id.container));


        imgClose.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // Each tab click returns to its level: a tap on the tab already showing is ignored,
        // otherwise type is reset, the tabs are recoloured and the list held for that level is
        // shown again.
        tvProvince.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (type == 1) {
                    return;
                }
                type = 1;
                //设置点击选项
                setChooseRegion();
                // provinceList holds whatever loadData last showed at level 1, so no new request
                // goes to the listener.
                loadData(provinceList);
            }
        });

        tvCity.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (type == 2) {
                    return;
                }
                type = 2;
                //设置点击选项
                setChooseRegion();
                loadData(cityList);
            }
        });

        tvDistrict.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (type == 3) {
                    return;
                }
                type = 3;
                //设置点击选项
                setChooseRegion();
                loadData(districtList);
            }
        });

        tvStreet.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (type == 4) {
                    return;
                }
                type = 4;
                //设置点击选项
                setChooseRegion();
                loadData(streetList);
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        addressAdapter = new AddressAdapter();
        // A tap either moves straight on to a list already held for the next level, or clears the
        // lower tabs and falls through to ask the listener for the children of the tapped region.
        addressAdapter.setOnItemClickListener((adapter, view, position) ->{
            //  获取当前item
            AreaDialogBean bean = (AreaDialogBean) adapter.getItem(position);
            currentId =bean.getRegionCode();
            currentName = bean.getRegionName();
            switch (type){
                case 1:
                    tvProvince.setText(currentName);
                    tvProvince.setTextColor(0xff333333);
                    selectProvinceId = currentId;
                    selectProvinceName = currentName;
                    // A list found in cityMap is shown at once, type goes from 1 to 2, and the
                    // return skips the listener request below.
                    cityList = cityMap.get(selectProvinceId);
                    // No list is held, so the lower tabs go back to the placeholder text and hide
                    // until loadData makes them visible again.
                    if(cityList == null){
                        selectCityId = selectDistrictId = selectStreetId = null;
                        selectCityName = selectDistrictName = selectStreetName = null;
                        tvCity.setText("请选择");
                        tvDistrict.setText("请选择");
                        tvStreet.setText("请选择");
                        tvCity.setVisibility(View.GONE);
                        tvDistrict.setVisibility(View.GONE);
                        tvStreet.setVisibility(View.GONE);
                        tvCity.setTextColor(getContext().getResources().getColor(R.color.colorAccent));
                        tvDistrict.setTextColor(getContext().getResources().getColor(R.color.colorAccent));
                        tvStreet.setTextColor(getContext().getResources().getColor(R.color.colorAccent));
                    }else {
                        type++;
                        loadData(cityList);
                        return;
                    }
                    break;
                case 2:
                    tvCity.setText("请选择");
                    tvCity.setText(currentName);
                    tvCity.setTextColor(0xff333333);
                    selectCityId = currentId;
                    selectCityName = currentName;
                    districtList = districtMap.get(selectCityId);
                    if(districtList == null){
                        selectDistrictId = selectStreetId = null;
                        selectDistrictName = selectStreetName = null;
                        tvDistrict.setText("请选择");
                        tvStreet.setText("请选择");
                        tvDistrict.setVisibility(View.GONE);
                        tvStreet.setVisibility(View.GONE);
                        tvDistrict.setTextColor(getContext().getResources().getColor(R.color.colorAccent));
                        tvStreet.setTextColor(getContext().getResources().getColor(R.color.colorAccent));
                    }else {
                        type++;
                        loadData(districtList);
                        return;
                    }
                    break;
                case 3:
                    tvDistrict.setText("请选择");
                    tvDistrict.setText(currentName);
                    tvDistrict.setTextColor(0xff333333);
                    selectDistrictId = currentId;
                    selectDistrictName = currentName;
                    // With towns off, the district is the last level, so the dialog closes here
                    // and no street list is looked up.
                    if (!isShowTown) {
                        dismissAndSelected();
                        return;
                    }
                    streetList = streetMap.get(selectDistrictId);
                    if(streetList == null){
                        selectStreetId = null;
                        selectStreetName = null;
                        tvStreet.setText("请选择");
                        tvStreet.setVisibility(View.GONE);
                        tvStreet.setTextColor(getContext().getResources().getColor(R.color.colorAccent));
                    }else {
                        type++;
                        loadData(streetList);
                        return;
                    }
                    break;
                case 4:
                    selectStreetId = currentId;
                    // The placeholder row leaves selectStreetName untouched, while selectStreetId
                    // still takes the placeholder code.
                    if (currentId != unknownStreetId) {
                        selectStreetName = currentName;
                    }
                    dismissAndSelected();
                    return;
            }
            // Reached only when no child list was held; type is raised first, so a tapped province
            // with id "11" sends region(2, "11") and the caller is expected to answer with
            // loadData.
            if(listener != null){
                statusLayout.showStatus(StatusLayout.Status.LOADING);
                listener.region(++type, currentId);
            }
        });

        recyclerView.setAdapter(addressAdapter);
    }

    /**
     * Closing and the selected() callback both depend on a listener, so with none set the popup
     * stays open.
     */
    private void dismissAndSelected(){
        if(listener != null){
            dismiss();
            listener.selected();
        }
    }

    /**
     * Highlights the tab for the current type in the accent colour and draws the other three in
     * the plain colour.
     */
    private void setChooseRegion() {
        switch (type) {
            case 1:
                tvProvince.setTextColor(getContext().getResources().getColor(R.color.colorAccent));
                tvCity.setTextColor(getContext().getResources().getColor(R.color.color_black_33333));
                tvDistrict.setTextColor(getContext().getResources().getColor(R.color.color_black_33333));
                tvStreet.setTextColor(getContext().getResources().getColor(R.color.color_black_33333));
                break;
            case 2:
                tvCity.setTextColor(getContext().getResources().getColor(R.color.colorAccent));
                tvProvince.setTextColor(getContext().getResources().getColor(R.color.color_black_33333));
                tvDistrict.setTextColor(getContext().getResources().getColor(R.color.color_black_33333));
                tvStreet.setTextColor(getContext().getResources().getColor(R.color.color_black_33333));
                break;
            case 3:
                tvDistrict.setTextColor(getContext().getResources().getColor(R.color.colorAccent));
                tvProvince.setTextColor(getContext().getResources().getColor(R.color.color_black_33333));
                tvCity.setTextColor(getContext().getResources().getColor(R.color.color_black_33333));
                tvStreet.setTextColor(getContext().getResources().getColor(R.color.color_black_33333));
                break;
            case 4:
                tvStreet.setTextColor(getContext().getResources().getColor(R.color.colorAccent));
                tvProvince.setTextColor(getContext().getResources().getColor(R.color.color_black_33333));
                tvCity.setTextColor(getContext().getResources().getColor(R.color.color_black_33333));
                tvDistrict.setTextColor(getContext().getResources().getColor(R.color.color_black_33333));
                break;

        }
    }

    /**
     * Row adapter shared by all four levels; it reads the outer type and selected ids at bind
     * time, so rows rebind correctly after setNewInstance.
     */
    private class AddressAdapter extends BaseQuickAdapter<AreaDialogBean, BaseViewHolder> {


        public AddressAdapter() {
            super(R.layout.area_dialog_adapter);
        }

        /**
         * Each row starts without the tick and shows it only when the row matches the id already
         * chosen at the level being shown.
         */
        @Override
        protected void convert(BaseViewHolder helper, AreaDialogBean item) {
            helper.setText(R.id.tv_text, item.getRegionName());
            helper.setVisible(R.id.iv_choose, false);
            switch (type) {
                case 1:
                    if (item.getRegionCode().equals(String.valueOf(selectProvinceId))) {
                        helper.setVisible(R.id.iv_choose, true);
                    }
                    break;
                case 2:
                    if (item.getRegionCode().equals(selectCityId)) {
                        helper.setVisible(R.id.iv_choose, true);
                    }
                    break;
                case 3:
                    if (item.getRegionCode().equals(selectDistrictId)) {
                        helper.setVisible(R.id.iv_choose, true);
                    }
                    break;
                case 4:
                    if (item.getRegionCode().equals(selectStreetId)) {
                        helper.setVisible(R.id.iv_choose, true);
                    }
                    break;
            }
        }
    }


    /**
     * Lists last shown for each level; the tab listeners redisplay them and loadData overwrites
     * them.
     */
    List<AreaDialogBean> provinceList;//省份
    List<AreaDialogBean> cityList;//市
    List<AreaDialogBean> districtList;//区

    List<AreaDialogBean> streetList;//街道

    /**
     * Child lists that loadData files under currentId, the region whose tap started the request;
     * row taps look in cityMap, districtMap and streetMap before asking the listener.
     */
    private Map<String, List<AreaDialogBean>> provinceMap;
    private Map<String, List<AreaDialogBean>> cityMap;
    private Map<String, List<AreaDialogBean>> districtMap;
    private Map<String, List<AreaDialogBean>> streetMap;


    /**
     * Source of region data and receiver of the finish signal; set through
     * setOnRegionClickListener.
     */
    OnRegionClickListener listener;

    /**
     * Only stores the list and creates the empty caches; views are bound later in
     * initPopupContent.
     */
    public CityAreaDialog(Context context, List<AreaDialogBean> provinceList) {
        super(context);
        this.provinceList = provinceList;
        provinceMap = new HashMap<>();
        cityMap = new HashMap<>();
        districtMap = new HashMap<>();
        streetMap = new HashMap<>();
    }

    /**
     * Same as the two-argument constructor, but lets the caller stop the picker at the district
     * level.
     */
    public CityAreaDialog(Context context, List<AreaDialogBean> provinceList, boolean isShowTown) {
        super(context);
        this.provinceList = provinceList;
        this.isShowTown = isShowTown;
        provinceMap = new HashMap<>();
        cityMap = new HashMap<>();
        districtMap = new HashMap<>();
        streetMap = new HashMap<>();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.area_dialog;
    }

    @Override
    protected int getPopupHeight() {
        // Popup takes two thirds of the screen height; on a 2400-pixel screen that is 1600.
        int height = DisplayUtils.getScreenHeight(getContext()) * 2 / 3;
        return height;
    }



    /**
     * Receives the list for the current type at every level, whatever the parameter name; it must
     * come after initPopupContent, since it uses statusLayout and the adapter.
     */
    public void loadData(List<AreaDialogBean> streetList) {
        statusLayout.showStatus(StatusLayout.Status.DATA);
        // A null or empty answer means the region just tapped has no children, so the choice made
        // so far is final and the dialog closes.
        if (streetList == null || streetList.isEmpty()) {
            dismissAndSelected();
            return;
        }
        // At street level a placeholder row is put at index 0 of the passed list itself, unless the
        // list already starts with it (a stored list shown again from the street tab), letting
        // the user skip choosing a street.
        if(type == 4 && !unknownStreetId.equals(streetList.get(0).getRegionCode())){
            streetList.add(0, new AreaDialogBean(String.valueOf(unknownStreetId), "", "", "我不清楚，暂不选择", ""));
        }
        // The list goes to the adapter without a copy, and is scrolled to the top so the new level
        // does not open part way down.
        addressAdapter.setNewInstance(streetList);
        recyclerView.scrollToPosition(0);
        // Makes the tab for this level visible and keeps the list both as that level's current
        // list and, for levels 2 to 4, in a map keyed by the region tapped last.
        switch (type){
            case 1:
                tvProvince.setVisibility(View.VISIBLE);
                provinceList = streetList;
                break;
            case 2:
                tvCity.setVisibility(View.VISIBLE);
                cityList = streetList;
                provinceMap.put(currentId, streetList);
                break;
            case 3:
                tvDistrict.setVisibility(View.VISIBLE);
                districtList = streetList;
                cityMap.put(currentId, streetList);
                break;
            case 4:
                tvStreet.setVisibility(View.VISIBLE);
                this.streetList = streetList;
                districtMap.put(currentId, streetList);
                break;
        }
    }

    /**
     * Setting the listener starts the loading: it asks at once for level 1 with parent id "0", so
     * the dialog should be ready for loadData by then.
     */
    public void setOnRegionClickListener(OnRegionClickListener listener){
        this.listener = listener;
        listener.region(type, "0");
    }

    /**
     * region(type, id) asks for the children at level type of region id; selected() reports that
     * the pick is finished.
     */
    public interface OnRegionClickListener{
        void region(int type, String currentClickId);
        void selected();
    }

    /**
     * The getters return whatever was chosen so far; levels never reached stay null.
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

    /**
     * Name of the row tapped last, whatever its level.
     */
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
}

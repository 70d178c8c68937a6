/*
 * A bottom popup lets the user pick a province and then a city, or a region and then a district
 * when provinceFirst is false, showing one level at a time through a single RecyclerView adapter.
 * The type field tells the click handler, loadAdapterData and the row binder which level is
 * showing. Tapping a first-level row records it, switches to level 2, and then shows a cached
 * child list or calls region with the row's code. The caller is expected to fetch the children and
 * pass them back through loadAdapterData. Confirm calls onSelect only once a second-level row is
 * chosen, and the province tab returns to level 1.
 */
package com.midevan.wsnb.ui.personal.dialog

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.common.utils.ShapeCreator
import com.midevan.common.utils.ToastUtils
import com.midevan.wsnb.R
import com.midevan.wsnb.entry.mine.AddressBean
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils

/**
 * 区域选择弹窗
 */
class CitySelectDialog(context: Context, list: List<AddressBean>, val provinceFirst: Boolean = true) :
    BottomPopupView(context) {
    private val adapter: RegionAddressAdapter by lazy {
        RegionAddressAdapter()
    }
    /**
     * Set to the tapped row's regionCode, so after a first-level tap it is the parent code of the
     * child list being loaded.
     */
    private var currentId = "0" //当前集合对应的父级id
    private var currentName: String? = null
    var selectProvinceId = "0" //选择的省份ID
    /**
     * "0" means no second-level choice yet, and confirm refuses to proceed while it holds that
     * value.
     */
    var selectCityId = "0" //选择的城市id
    var selectProvinceName: String? = null
    var selectCityName: String? = null
    private var provinceList: List<AddressBean> = list //省级区域列表
    private var cityList: List<AddressBean>? = null //市级区域列表
    private var provinceMap: Map<String, List<AddressBean>> = hashMapOf() //省级区域列表缓存
    private var cityMap: Map<String, List<AddressBean>> = hashMapOf() //市级区域列表缓存
    /**
     * Takes no arguments, so the caller reads the selectProvince and selectCity fields to get the
     * result.
     */
    var onSelect = {}

    /**
     * 选择省份后无缓存的市级列表时,以省份编码请求下级区域
     */
    var region: (String) -> Unit = {}
    private var type = 1 //1-省    2-市


    override fun getImplLayoutId(): Int {
        return R.layout.dialog_city_select
    }

    override fun initPopupContent() {
        super.initPopupContent()
        initView()
        //自定义背景颜色
        ShapeCreator.create()
            .setCornerRadiusLT(6f)
            .setCornerRadiusRT(6f)
            .setSolidColor(resources.getColor(R.color.white))
            .into(findViewById<LinearLayout>(R.id.ll_container))
        findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
            if (selectCityId == "0") {
                ToastUtils.showShort(if (provinceFirst) "请选择城市" else "请选择区")
                return@setOnClickListener
            }
            onSelect()
        }
        findViewById<TextView>(R.id.tv_province).setOnClickListener {
            // type must be 1 before loadAdapterData runs so the list is treated as first-level.
            // Clearing selectCityId forces a new second-level pick before confirm succeeds.
            type = 1
            findViewById<View>(R.id.v_province_line).visibility = View.VISIBLE
            loadAdapterData(provinceList)
            selectCityId = "0"
            findViewById<TextView>(R.id.tv_city).visibility = View.INVISIBLE
            findViewById<View>(R.id.v_city_line).visibility = View.INVISIBLE
        }
    }

    fun setOnCheckedListener(e: () -> Unit, region: (String) -> Unit) {
        this.onSelect = e
        this.region = region
    }


    override fun getMaxHeight(): Int {
        // For example, an app height of 2000 px gives a maximum popup height of 1200 px.
        return (XPopupUtils.getAppHeight(context) * 0.6f).toInt()
    }

    private fun initView() {
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(context)
        findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
        loadAdapterData(provinceList)
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position) as AddressBean
            currentId = item.regionCode
            currentName = item.regionName
            if (type == 1) {
                findViewById<TextView>(R.id.tv_province).text = currentName
                findViewById<View>(R.id.v_province_line).visibility = View.INVISIBLE
                selectProvinceId = currentId
                selectProvinceName = currentName
                cityList = cityMap[currentId]
                // type switches to 2 before the child list arrives, so a list passed to
                // loadAdapterData later through region is shown as second level.
                type = 2
                if (cityList != null) {
                    loadAdapterData(cityList)
                } else {
                    // Receives the province code; the rows stay empty until loadAdapterData
                    // gets a non-empty list.
                    adapter.setNewData(mutableListOf())
                    region.invoke(currentId)
                }
            } else if (type == 2) {
                selectCityId = currentId
                selectCityName = currentName
                // A full redraw is needed because each row compares its own code with
                // selectCityId, which clears the old check mark and shows the new one.
                adapter.notifyDataSetChanged()
            }
        }
    }

    fun loadAdapterData(list: List<AddressBean>?) {
        if (list.isNullOrEmpty()) {
            // 无数据,什么也不做,等待接口获取后再加载
        } else {
            adapter.setNewData(list.toMutableList())
            findViewById<RecyclerView>(R.id.recyclerView).scrollToPosition(0)
            if (type == 1) {
                findViewById<View>(R.id.v_province_line).visibility = View.VISIBLE
                // Keeps the latest first-level list so the province tab can restore it.
                provinceList = list
            } else if (type == 2) {
                findViewById<TextView>(R.id.tv_city).visibility = View.VISIBLE
                findViewById<View>(R.id.v_city_line).visibility = View.VISIBLE
                provinceMap.plus(currentId to list)
            }
        }
    }

    inner class RegionAddressAdapter(layoutId: Int = R.layout.item_city_select) :
        BaseQuickAdapter<AddressBean, BaseViewHolder>(layoutId) {

        override fun convert(helper: BaseViewHolder, item: AddressBean) {
            helper.setText(R.id.tv_name, item.regionName)
            when (type) {
                1 -> {
                    // First-level rows never show the check icon.
                    helper.setVisible(R.id.iv_select, false)
                }

                2 -> {
                    helper.setVisible(R.id.iv_select, selectCityId == item.regionCode)
                }
            }
        }
    }
}

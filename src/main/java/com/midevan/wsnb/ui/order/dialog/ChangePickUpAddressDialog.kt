/*
 * Shows a bottom wheel picker of delivery types built from integer codes, and hands the chosen
 * code back to the order confirmation screen. Each code is turned into a display label, and the
 * label-to-code pair is recorded in a map. The wheel's selection listener keeps the current
 * position. On confirm, the label at that position is looked up in the map, and the code string is
 * passed to the host only when the host is a MakeSureOrderActivity. onCreate must bind the views
 * before initPicker fills the wheel.
 */
package com.midevan.wsnb.ui.order.dialog

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import com.midevan.wsnb.R
import com.midevan.wsnb.base.BaseActivity
import com.midevan.wsnb.databinding.PickerViewLogisiticsTypeBinding
import com.midevan.wsnb.ui.order.activity.MakeSureOrderActivity
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils

class ChangePickUpAddressDialog(var mContext: BaseActivity, var list: List<Int>) : BottomPopupView(mContext) {
    /**
     * Starts at 0, the wheel's first item, so confirming without scrolling picks the first code.
     */
    private var currentPos: Int = 0

    /**
     * Maps label to code. initPicker clears it before getTypeStr refills it.
     */
    private val map = mutableMapOf<String, String>()

    private lateinit var bind: PickerViewLogisiticsTypeBinding

    override fun onCreate() {
        super.onCreate()
        bind = PickerViewLogisiticsTypeBinding.bind(getChildAt(childCount - 1))

        bind.imgClose.setOnClickListener { dismiss() }

        bind.tvConfirm.setOnClickListener {
            if (mContext is MakeSureOrderActivity)
                (mContext as? MakeSureOrderActivity)?.setCheckedPeiSonType(map[adapter.getItem(currentPos)].toString())

            dismiss()
        }
        initPicker()
    }

    /**
     * Assigned in initPicker during onCreate, before any confirm click can read it.
     */
    lateinit var adapter: ArrayWheelAdapter<String>

    private fun initPicker() {
        map.clear()
        val typeStr = getTypeStr(list)

        bind.wheelView.apply {
            //循环滚动
            setCyclic(false)
            //字体颜色
            setTextColorCenter(
                this@ChangePickUpAddressDialog.context.resources.getColor(
                    R.color.defaultBlackColor
                )
            )
            setTextColorOut(
                this@ChangePickUpAddressDialog.context.resources.getColor(
                    R.color.themeColor_alpha70
                )
            )
            //字体大小
            setTextSize(16f)
            //条目可见个数
            setItemsVisibleCount(4)
            //行间距
            setLineSpacingMultiplier(2.8f)
            this@ChangePickUpAddressDialog.adapter = ArrayWheelAdapter(typeStr)
            setAdapter(this@ChangePickUpAddressDialog.adapter)
            setOnItemSelectedListener { pos: Int -> currentPos = pos }
        }
    }

    /**
     * Keeps the order of the input codes. Unknown codes all share the fallback label, so the map
     * keeps only the last of them: for [4, 5], both rows show the same label and either one sends
     * "5".
     */
    private fun getTypeStr(list: List<Int>): List<String> {
        return list.map {
            val peiSongType = getPeiSongType(it.toString())
            map[peiSongType] = it.toString()
            peiSongType
        }
    }

    /**
     * "1", "2" and "3" get their own labels, and any other value gets the fallback label.
     */
    private fun getPeiSongType(shippingType: String): String {
        return when (shippingType) {
            "1" -> "普通快递"
            "2" -> "同城配送"
            "3" -> "自提"
            else -> "超出配送范围"
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.picker_view_logisitics_type
    }

    /**
     * Caps the popup at 60% of the app height, for example 1200 px of 2000.
     */
    override fun getMaxHeight(): Int {
        return (XPopupUtils.getAppHeight(context) * .6).toInt()
    }
}

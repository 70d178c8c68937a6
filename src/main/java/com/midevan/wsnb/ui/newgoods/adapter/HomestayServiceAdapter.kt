/*
 * Binds a titled attribute group into a GridLayout of text cells, three per row. Each bind clears
 * the grid before adding cells, because view holders are reused between items. When type is 0, it
 * adds at most six values.
 */
package com.midevan.wsnb.ui.newgoods.adapter

import android.view.View
import android.widget.GridLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.common.utils.DisplayUtils
import com.midevan.wsnb.R
import com.midevan.wsnb.ui.newgoods.data.GoodsAttributeData

/**
 * Only type 0 limits the count. Any other value adds every entry of attributeValue.
 */
class HomestayServiceAdapter(var type: Int = 0, layoutResId: Int = R.layout.item_homestay_service) :
    BaseQuickAdapter<GoodsAttributeData, BaseViewHolder>(layoutResId) {
    override fun convert(helper: BaseViewHolder, item: GoodsAttributeData) {
        helper.setText(R.id.tv_type, item.attributeName)
        val gridLayout = helper.getView<GridLayout>(R.id.gl_attr)
        // Clears cells left from the item previously bound to this reused holder, so that cells do
        // not pile up.
        gridLayout.removeAllViews()
        gridLayout.columnCount = 3
        gridLayout.rowCount = 2
        var num = 0
        for (value in item.attributeValue) {
            // type 0 shows at most two rows of three values
            if (type == 0 && num == 6) {
                break
            }
            gridLayout.addView(getAttrView(value))
            num++
        }
    }

    /**
     * Inflates one cell with weight 1 on both its row and column spec, so cells split the grid
     * evenly. It adds a 6dp bottom gap and sets the given string as the cell text.
     */
    private fun getAttrView(index: String): View {

        val root = View.inflate(context, R.layout.layout_homestay_service_attr, null)
        val params = GridLayout.LayoutParams()
        params.columnSpec = GridLayout.spec(GridLayout.UNDEFINED, 1, 1f)
        params.rowSpec = GridLayout.spec(GridLayout.UNDEFINED, 1, 1f)
        params.bottomMargin = DisplayUtils.dip2px(root.context, 6f)
        root.layoutParams = params
        root.findViewById<TextView>(R.id.tv_attr).text = index
        return root
    }
}

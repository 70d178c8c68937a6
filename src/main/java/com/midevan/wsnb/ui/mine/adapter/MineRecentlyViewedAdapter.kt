/*
 * Shows recently viewed goods as date header rows, each followed by goods cells laid out three per
 * row. Sizes come from the screen width and are computed once, on the first bind. Each cell's
 * padding is chosen from its column, which is worked out from its position relative to its
 * header's position. In edit mode, a check mark appears on goods that have an id. A payload bind
 * reruns show directly and skips the size setup.
 */
package com.midevan.wsnb.ui.mine.adapter

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.common.utils.DisplayUtils
import com.midevan.wsnb.R
import com.midevan.wsnb.app.AnChuApp
import com.midevan.wsnb.glide.GlideUtils
import com.midevan.wsnb.tools.FontTypeFactory
import com.midevan.wsnb.ui.mine.data.MineRecentlyViewBean
import java.text.DecimalFormat

/**
 * Starts with no data; the two view types and their layouts are registered in init.
 */
class MineRecentlyViewedAdapter : BaseMultiItemQuickAdapter<MineRecentlyViewBean.Record.GoodsList, BaseViewHolder>(null) {

    /**
     * These stay 0 until the first convert fills them.
     */
    private var imgWidth = 0
    private var itemWidth = 0
    private var listener: OnSelectedListener? = null
    private var isEdit:Boolean = false
    private var decimalFormat = DecimalFormat("#0.00")

    init {
        addItemType(HEADER, R.layout.mine_recently_viewed_header_item)
        addItemType(CENTER, R.layout.mine_recently_viewed_goods_item)
    }


    fun getIsCanEdit(): Boolean {
        return isEdit
    }


    companion object {
        const val HEADER = 0x0
        const val CENTER = 0x1
    }

    private var itemMargin = 0
    private var normalItemMargin = 0
    override fun convert(helper: BaseViewHolder, item: MineRecentlyViewBean.Record.GoodsList) {
        // A zero itemWidth means the sizes are not set yet. For example, on a 1080-pixel-wide
        // screen at density 3, 36dp is 108 pixels, so imgWidth is (1080 − 108) / 3 = 324.
        if (itemWidth == 0) {
            itemWidth = AnChuApp.displayParams[0] / 3
            imgWidth = (AnChuApp.displayParams[0] - DisplayUtils.dp2px(context, 36f)) / 3
            // Cells at the row edges get the 12dp outer margin; all other cell sides use 3dp.
            itemMargin = DisplayUtils.dip2px(context, 12f)
            normalItemMargin = DisplayUtils.dip2px(context, 3f)
        }
        this.show(helper, item)
    }

    private fun show(helper: BaseViewHolder, item: MineRecentlyViewBean.Record.GoodsList) {
        when (helper.itemViewType) {
            HEADER -> {
                helper.setText(R.id.tv_time, item.date)
            }
            CENTER -> {
                val container = helper.getView<LinearLayout>(R.id.container)
                // The column comes from the distance to the header. With parentHeaderPos 4,
                // position 7 gives 0 (wide left padding), 9 gives 2 (wide right padding), and 8
                // gives narrow padding on both sides. The !! requires every goods item to carry
                // parentHeaderPos.
                when ((helper.bindingAdapterPosition - item?.parentHeaderPos!!) % 3) {
                    0 -> {
                        container.setPadding(itemMargin, 0, normalItemMargin, 0)
                    }
                    2 -> {
                        container.setPadding(normalItemMargin, 0, itemMargin, 0)
                    }
                    else -> {
                        container.setPadding(normalItemMargin, 0, normalItemMargin, 0)
                    }
                }

                //编辑
                helper.getView<ImageView>(R.id.imgCheck).visibility = if (isEdit && item?.id != null) View.VISIBLE else View.GONE
                // Goods with a null id never show the check mark, and their name and price are set
                // to empty strings.
                helper.getView<ImageView>(R.id.imgCheck).isSelected = item.isSelected()

                //图片
                val layoutParams = helper.getView<FrameLayout>(R.id.img_container).layoutParams
                // Forces the image container to an imgWidth square.
                layoutParams.width = imgWidth
                layoutParams.height = imgWidth
                helper.getView<FrameLayout>(R.id.img_container).layoutParams = layoutParams

                // Unlike the collection list, the whole imageUrls value is used as one URL.
                GlideUtils.loadRadius(helper.getView(R.id.img_goods), "${item?.imageUrls}?x-oss-process=image/resize,w_800", 6)
                helper.setText(R.id.tv_goodsName, if (item?.id != null) item?.name else "")
                    .setText(R.id.tv_price, if (item?.id != null) FontTypeFactory.getPriceText(decimalFormat.format(item.price), context.resources.getColor(R.color.FE3300), 12f, 16f) else "")

            }
        }
    }

    /**
     * The payload path relies on the sizes computed by an earlier full bind.
     */
    override fun convert(holder: BaseViewHolder, item: MineRecentlyViewBean.Record.GoodsList, payloads: List<Any>) {
        if (payloads.isEmpty()) {
            convert(holder, item)
        } else {
            show(holder, item)
        }
    }

    /**
     * Unlike the collection adapter, this keeps item selections when edit mode is turned off.
     */
    fun setEdit(b: Boolean) {
        isEdit = b
        notifyDataSetChanged()
    }

    interface OnSelectedListener {
        fun onSelected(isAll: Boolean)
    }


    fun setOnSelectedListener(listener: OnSelectedListener?) {
        this.listener = listener
    }

}

/*
 * Binds GoodsListBean items into two-column goods cards that support load-more paging. The first
 * bind works out one square image size from the display parameters and caches it in shared fields.
 * Every later card reuses that size. Each bind then fills the name, image and price. It shows
 * distance and attribute lines by category and shows a promotion strip by activity type. It also
 * wires a tap that reports the optional analysis code before opening the goods detail route.
 */
package com.midevan.wsnb.ui.newgoods.adapter

import android.graphics.Color
import android.text.TextUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.common.utils.DateTimeUtils
import com.midevan.common.utils.DisplayUtils
import com.midevan.common.utils.SpannableHelper
import com.midevan.common.utils.StringUtils
import com.midevan.wsnb.R
import com.midevan.wsnb.app.AnChuApp
import com.midevan.wsnb.app.ext.clickNoRepeat
import com.midevan.wsnb.app.ext.setMediumStyle
import com.midevan.wsnb.entry.goods.GoodsListBean
import com.midevan.wsnb.glide.GlideUtils
import com.midevan.wsnb.tools.AnalysisUtils
import com.midevan.wsnb.ui.home_new.goodsInfoRoute

/**
 * analysisCode is reported on every card tap when it is non-null. The default layout is
 * item_goods_recommend.
 */
class GoodsListAdapter(var analysisCode: Long? = null, layoutResId: Int = R.layout.item_goods_recommend) :
    BaseQuickAdapter<GoodsListBean, BaseViewHolder>(layoutResId), LoadMoreModule {
    /**
     * Zero means the size is not yet computed. The first convert call fills it, and all later
     * cards reuse it.
     */
    private var itemImgWidth: Int = 0
    /**
     * A single LayoutParams instance is handed to every card's image, so all images share the same
     * square size.
     */
    private var imgLayoutParams: LinearLayout.LayoutParams? = null
    override fun convert(helper: BaseViewHolder, item: GoodsListBean) {
        if (itemImgWidth == 0) {
            // Subtracts 36dp from displayParams[0] and halves the rest. For example, with 1080 and
            // a 36dp value of 108px, the width is (1080 - 108) / 2 = 486.
            itemImgWidth = (AnChuApp.displayParams[0] - DisplayUtils.dp2px(context, 36.0F)) / 2
            imgLayoutParams = LinearLayout.LayoutParams(itemImgWidth, itemImgWidth)
        }
        helper.getView<TextView>(R.id.tv_goods_name).text = item.name
        helper.getView<ImageView>(R.id.img_goods).layoutParams = imgLayoutParams

        // Asks for the image through DisplayUtils.changeImageSizeByOSS with 800, instead of the
        // raw imageUrl.
        GlideUtils.load(helper.getView(R.id.img_goods), DisplayUtils.changeImageSizeByOSS(item.imageUrl, 800))

        // Category "1" always hides both lines. Category "2" shows each line only when its value
        // is non-null. Any other id leaves both views in the state the layout or a previous bind
        // gave them.
        when (item.ancestryCategoryId) {
            "1" -> {
                helper.setGone(R.id.tv_distance, true)
                helper.setGone(R.id.tv_attr, true)
            }

            "2" -> {

                item.distance?.let {
                    helper.setText(R.id.tv_distance, "距离该房源" + item.distance)
                        .setGone(R.id.tv_distance, false)
                } ?: run {
                    helper.setGone(R.id.tv_distance, true)
                }

                item.attr?.let { helper.setText(R.id.tv_attr, it).setGone(R.id.tv_attr, false) } ?: run {
                    helper.setGone(R.id.tv_attr, true)
                }
            }
        }


        helper.getView<TextView>(R.id.tv_price).setMediumStyle()

        // Two spans: the ¥ sign at size 10, then minPrice at size 18.
        helper.getView<TextView>(R.id.tv_price).let {
            SpannableHelper.bind(it)
                .add("¥")
                .setTextSize(10)
                .add(item.minPrice)
                .setTextSize(18)
                .show()
        }

        // clickNoRepeat guards against repeated taps. The analysis code is sent as a string before
        // navigation, so the report happens even if the route changes screens.
        helper.itemView.clickNoRepeat {
            analysisCode?.let { AnalysisUtils.setLevel3Analysis("$it") }
            context.goodsInfoRoute(item)
        }
        // Types 1 and 2 both load preheatImage, with bg_goods_activity used while loading and on
        // failure, and both reveal ll_prom. Type 1 shows the startTime–endTime range, and type 2
        // shows a fixed status text. Every other type hides the promotion block.
        when (item.type) {
            1 -> {
                GlideUtils.load(helper.getView<ImageView>(R.id.iv_activity_bg),
                    item.preheatImage,
                    R.drawable.bg_goods_activity,
                    R.drawable.bg_goods_activity)
                helper.setGone(R.id.ll_prom, false)
                helper.setText(R.id.tv_activity_status, "${DateTimeUtils.longToStrHotelDetail(item.startTime)}-${DateTimeUtils.longToStrHotelDetail(item.endTime)}")
            }

            2 -> {
                GlideUtils.load(helper.getView<ImageView>(R.id.iv_activity_bg),
                    item.preheatImage,
                    R.drawable.bg_goods_activity,
                    R.drawable.bg_goods_activity)
                helper.setGone(R.id.ll_prom, false)
                helper.setText(R.id.tv_activity_status, "活动进行中")

            }

            else -> {
                helper.setGone(R.id.ll_prom, true)
            }
        }
    }

    // Shows the integer part and the decimal part of the price in different text sizes
    private fun setDiscountTextSpannable(price: String, tv: TextView) {
        var yuanText = price
        var jiaoText = ""

        val ss = StringUtils.formatPrice(price)
        if (ss != null) {
            yuanText = ss[0]
            jiaoText = ss[1]
            if (!TextUtils.isEmpty(jiaoText)) {
                yuanText += "."
            } else {
                jiaoText = ".00"
            }
        }
        if (yuanText.length >= 4 && jiaoText.length >= 2) {
            SpannableHelper.bind(tv)
                .add(yuanText)
                .setTextSize(14)
                .setTextColor(Color.WHITE)
                .add(jiaoText)
                .setTextSize(10)
                .setTextColor(Color.WHITE)
                .show()
        } else
            SpannableHelper.bind(tv)
                .add(yuanText)
                .setTextSize(18)
                .setTextColor(Color.WHITE)
                .add(jiaoText)
                .setTextSize(14)
                .setTextColor(Color.WHITE)
                .show()
    }
}

/*
 * Binds a flat list of cart entries to a multi-type list, where each entry's itemType picks a
 * store header, a goods row or a divider. Full binds go through convert, which sends goods rows to
 * showGoods. Payload binds refresh only the header's selection state, or redraw a goods row
 * without its name. Only the exact isOnSale string "1" counts as on sale.
 */
package com.midevan.wsnb.ui.cart.adapter

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.common.utils.SpannableHelper
import com.midevan.wsnb.R
import com.midevan.wsnb.glide.GlideUtils
import com.midevan.wsnb.tools.FontTypeFactory
import com.midevan.wsnb.ui.cart.data.ShoppingCarListBean.GoodsInfoBean

import java.text.DecimalFormat

class MyCarAdapter() :
    BaseMultiItemQuickAdapter<GoodsInfoBean, BaseViewHolder>(null) {

    private var isCanEdit = false

    init {
        // Types 1 and 2 share one layout, and showGoods tells them apart only by the container
        // background. Type 3 is a divider with nothing bound.
        addItemType(0, R.layout.item_store_message)
        addItemType(1, R.layout.car_goods_item)
        addItemType(2, R.layout.car_goods_item)
        addItemType(3, R.layout.mulity_item_divier)
        // Only these view IDs report child clicks through the adapter, so a new clickable view
        // needs its ID listed here.
        addChildClickViewIds(
            R.id.tv_specifications,
            R.id.store_name,
            R.id.fl_store_ima,
            R.id.container,
            R.id.fl_iv_choose,
            R.id.goods_less,
            R.id.goods_add,
            R.id.tv_goodsIsUnable
        )
    }

    /**
     * Always two decimals with at least one integer digit: 5 becomes "5.00" and 0.5 becomes
     * "0.50".
     */
    private val decimalFormat = DecimalFormat("#0.00")
    /***
     * 是否可编辑
     */
    fun setIsCanEdit(edit: Boolean) {
        this.isCanEdit = edit
    }

    override fun convert(helper: BaseViewHolder, item: GoodsInfoBean) {
        when (item.itemType) {
            0 -> {
                helper.setText(R.id.store_name, item.storeName)
                helper.getView<ImageView>(R.id.store_ima).isSelected = item.isSelected

                // Any isOnSale other than "1", null included, disables the store checkbox and its
                // frame.
                helper.getView<ImageView>(R.id.store_ima).isEnabled = item.isOnSale == "1"

                helper.getView<FrameLayout>(R.id.fl_store_ima).isEnabled = item.isOnSale == "1"

            }
            1, 2 -> {
                showGoods(helper, item)
            }
            else -> {}

        }
    }

    /**
     * An empty payload list falls back to a full bind. Any payload takes the partial path,
     * whatever it contains.
     */
    override fun convert(helper: BaseViewHolder, item: GoodsInfoBean, payloads: List<Any>) {
        if (payloads.isNullOrEmpty()) {
            convert(helper, item)
        } else {
            when (item.itemType) {
                0 -> {
                    helper.getView<ImageView>(R.id.store_ima).isSelected = item.isSelected
                }
                1, 2 -> {
                    showGoods(helper, item, true)
                }
            }
        }
    }

    /**
     * With isUpdatePos true the goods name is left as shown, and everything else is rebound.
     */
    private fun showGoods(helper: BaseViewHolder, item: GoodsInfoBean, isUpdatePos: Boolean = false) {
        if (!isUpdatePos) {
            helper.setText(R.id.goods_name, item.goodsName)
        }
        // A null promPrice counts as 0.0, so only a positive promotion price shows the
        // struck-through sell price.
        if ((item.promPrice ?: 0.0) > 0) {
            helper.getView<TextView>(R.id.goods_Oldprice).visibility = View.VISIBLE
            SpannableHelper.bind(helper.getView<TextView>(R.id.goods_Oldprice))
                .add("¥" + decimalFormat.format(item.sellPrice))
                .enabledDeleteLine()
                .show()
            helper.setText(R.id.goods_price, "活动价：" + FontTypeFactory.getPriceText(
                decimalFormat.format(item.promPrice).toString(),
                context.resources.getColor(R.color.FE3300), 10f, 14f))
        } else {
            // Without a promotion, sellPrice goes through toString instead of decimalFormat, so
            // 5.0 shows as "5.0".
            helper.getView<TextView>(R.id.goods_Oldprice).visibility = View.GONE
            helper.setText(R.id.goods_price, FontTypeFactory.getPriceText(
                item.sellPrice.toString(),
                context.resources.getColor(R.color.FE3300), 10f, 14f
            ))
        }
        // This block overrides the visibility set above. With no sku name both prices are hidden;
        // otherwise the old price shows only for a non-null, non-zero promPrice.
        if (item?.skuName.isNullOrEmpty()) {
            helper.setGone(R.id.goods_Oldprice, true)
            helper.setGone(R.id.goods_price, true)
        } else {
            if ((item.promPrice ?: 0.0) == 0.0) {
                helper.setGone(R.id.goods_Oldprice, true)
                helper.setGone(R.id.goods_price, false)
            } else {
                helper.setGone(R.id.goods_Oldprice, false)
                helper.setGone(R.id.goods_price, false)
            }
        }

        helper.getView<FrameLayout>(R.id.fl_iv_choose).isEnabled = item.isOnSale == "1"
        helper.getView<ImageView>(R.id.iv_choose).isEnabled = item.isOnSale == "1"
        helper.getView<TextView>(R.id.tv_specifications).isEnabled = item.isOnSale == "1"


        // setGone(true) hides a view, so the shadow and the unavailable label appear only for
        // entries not on sale.
        helper.setGone(R.id.tv_shadow, item.isOnSale == "1")
        helper.setGone(R.id.tv_goodsIsUnable, item.isOnSale == "1")

        // The quantity controls show only for an on-sale entry with a non-empty sku name.
        helper.setGone(R.id.add_linear, item.isOnSale != "1" || item?.skuName.isNullOrEmpty())

        //商品图片
        GlideUtils.loadRadius(helper.getView(R.id.ima_goods), item.imageUrl + "?x-oss-process=image/resize,w_800", 5)
        //选中状态
        helper.getView<ImageView>(R.id.iv_choose).isSelected = item.isSelected
        // Enabled only when isOnSale is "0" and the sku name is empty, the same case that sets the
        // text to "重选" below.
        helper.getView<TextView>(R.id.tv_goodsIsUnable).isEnabled =
            (item.isOnSale == "0" && item?.skuName.isNullOrEmpty())
        helper.setText(
            R.id.tv_specifications,
            if (item?.skuName.isNullOrEmpty()) {
                "请重新选择商品规格"
            } else {
                item.skuName
            }
        )
        helper.setText(R.id.goods_num, item.sellCount.toString())


        val text = if (item.isOnSale == "0") {
            if (item?.skuName.isNullOrEmpty()) {
                "重选"
            } else {
                "已下架"
            }
        } else {
            "已下架"
        }
        helper.setText(R.id.tv_goodsIsUnable, text)


        // Type 2 gets the drawable background, and every other goods row gets plain white.
        if (item.itemType == 2) {
            helper.setBackgroundResource(R.id.container, R.drawable.bg_bottom_left_right_6)
        } else {
            helper.setBackgroundColor(R.id.container, context.resources.getColor(R.color.white))
        }
    }

}

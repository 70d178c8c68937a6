/*
 * Fills the goods part of an order-list goods row (order_detail_goods_item): image, name, SKU,
 * count and the self-pickup mark (shippingType 3). The row's detail-only views (after-sale,
 * delivery choice, second price) stay hidden in the list. The price is set by the adapter.
 */
package com.midevan.wsnb.ui.order.adapter.extensionFun

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.wsnb.R
import com.midevan.wsnb.entry.goods.OrderListBean
import com.midevan.wsnb.glide.GlideUtils

fun BaseViewHolder.setGoodsItemLayout(item: OrderListBean.Records.OrderBean) {
    GlideUtils.loadRadius(getView(R.id.img_goods), item.goodsImage + "?x-oss-process=image/resize,w_800", 6)
    setText(R.id.tv_goods_name, item.goodsName)
        .setText(R.id.tv_goods_sku, item.skuName)
        .setText(R.id.tv_goods_num, "x" + item.sellCount)
        .setGone(R.id.isZiTi, item.shippingType != 3)
        .setGone(R.id.tv_after_sale, true)
        .setGone(R.id.ll_choosePeiSong, true)
        .setGone(R.id.tv_sell_price, true)
}

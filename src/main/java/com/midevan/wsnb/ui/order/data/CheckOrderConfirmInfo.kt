/*
 * Converts between the flat cart row list used on the order-confirm screen and per-store order
 * data. Rows carry an itemType: 0 is a store title, 1 is a goods row and 2 is a store footer
 * holding the pickup address and memo. mergeToAll reads goods and footer rows and builds one
 * ShoppingCarListBean per store for submission. changeSplitData goes the other way, flattening an
 * OrderBase's per-store orders back into title, goods and footer rows.
 */
package com.midevan.wsnb.ui.order.data

import com.midevan.common.utils.ToastUtils
import com.midevan.wsnb.entry.goods.OrderBase
import com.midevan.wsnb.ui.cart.data.ShoppingCarListBean

/**
 * Totals summed across all stores in one confirm; amounts default to 0.0 and platCouponId defaults
 * to "0".
 */
data class CheckOrderConfirmInfo(
    var orderList: List<CheckOrderInfo>,
    var mergeTotalAmount: Double = 0.0,//订单商品总额(应付总额) 多个店铺累计
    var mergeDiscountFee: Double = 0.0,//平台优惠金额 总
    var mergePayment: Double = 0.0,//合计 总
    var platCouponFee: Double = 0.0,//平台优惠券
    var platCouponId: String = "0",//平台优惠券Id
    var promFee: Double = 0.0//商品优惠 总
) {
    companion object {
        /**
         * Rows without a storeId are skipped. groupId and teamId are written onto every remaining
         * source row, so the caller's row objects are changed. Returns null, after a toast, as
         * soon as a check fails; otherwise returns the per-store list plus the address and memo
         * maps.
         */
        fun mergeToAll(
            sPickTemplateIdMap: Map<String, String>? = null,
            sStoreCouponIdMap: Map<String, String>? = null,
            sourceList: List<ShoppingCarListBean.GoodsInfoBean>,
            selectedStoreId: String? = null, //根据店铺合并商品
            isResultConfirm: Boolean = false, //是否要检测自提点
            groupId: String? = null,
            teamId: String? = null
        ): ShoppingCarListBean.HolderData? {
            val result = mutableListOf<ShoppingCarListBean>()
            val pickAddressMap: MutableMap<String, String?> = mutableMapOf()
            val pickMemoMap: MutableMap<String, String?> = mutableMapOf()
            val tempMap: MutableMap<String, MutableList<ShoppingCarListBean.GoodsInfoBean>> =
                mutableMapOf()
            sourceList.forEach {
                val storeId = it.storeId ?: return@forEach
                it.groupId = groupId
                it.teamId = teamId
                if (it.itemType == 1) {
                    // Only checked when confirming: a self-pickup goods row (shippingType "3")
                    // needs a pickup template for its store, or the whole merge is abandoned.
                    if (isResultConfirm && it.shippingType == "3") {
                        if (sPickTemplateIdMap?.get(storeId) == null) {
                            ToastUtils.showShort("请选择自提地址")
                            return null
                        }
                    }
                    if (!tempMap.contains(storeId)) {
                        tempMap[storeId] = mutableListOf()
                    }
                    tempMap[storeId]?.add(it)
                } else if (it.itemType == 2) {
                    // Footer rows supply the per-store pickup address and memo. A later footer for
                    // the same store overwrites an earlier one.
                    pickAddressMap[storeId] = it.pickAddress
                    pickMemoMap[storeId] = it.buyerMemo
                }
            }
            // Stores appear in the order of their first goods row. For example, goods rows for
            // stores A, B, A give two entries: A with 2 goods and B with 1.
            if (selectedStoreId == null) {
                tempMap.forEach { entry ->
                    val data = ShoppingCarListBean()
                    data.buyerMemo = pickMemoMap[entry.key]
                    data.goodsInfoList = entry.value
                    data.storeCouponId = sStoreCouponIdMap?.get(entry.key)
                    data.pickTemplateId = sPickTemplateIdMap?.get(entry.key)
                    data.storeId = entry.key
                    result.add(data)
                }
            } else {
                // Always yields exactly one entry, even when no goods row matched selectedStoreId.
                // In that case goodsInfoList is null.
                val data = ShoppingCarListBean()
                data.buyerMemo = pickMemoMap[selectedStoreId]
                data.goodsInfoList = tempMap[selectedStoreId]
                data.storeCouponId = sStoreCouponIdMap?.get(selectedStoreId)
                data.pickTemplateId = sPickTemplateIdMap?.get(selectedStoreId)
                data.storeId = selectedStoreId
                result.add(data)
            }
            return ShoppingCarListBean.HolderData(result, pickAddressMap, pickMemoMap)
        }

        fun changeSplitData(
            data: OrderBase?,
            pickUpAddress: String? = null
        ): List<ShoppingCarListBean.GoodsInfoBean> {
            val result = mutableListOf<ShoppingCarListBean.GoodsInfoBean>()
            data?.orderList?.forEach {
                val titleData = ShoppingCarListBean.GoodsInfoBean()
                titleData.storeId = it.storeId
                titleData.storeName = it.storeName
                titleData.itemType = 0
                result.add(titleData)
                val goodsInfoList = it.goodsInfoList
                // titleIndex is the index of the store's first goods row. With an empty result,
                // the title lands at 0 and titleIndex is 1. Two goods rows then sit at 1 and 2,
                // and both get footerPos 1 + 2 = 3, which is the index where the footer is added.
                val titleIndex = result.size
                // Counts this store's self-pickup goods (shippingType "3"); the count is stored on
                // the footer as ziTiGoods.
                var ziTiNum = 0
                goodsInfoList?.forEach { item ->
                    val aData = ShoppingCarListBean.GoodsInfoBean()
                    aData.carId = item.carId
                    aData.goodsId = item.goodsId
                    aData.goodsName = item.goodsName
                    aData.sellCount = item.sellCount
                    aData.goodsImage = item.goodsImage
                    aData.itemType = 1
                    aData.shippingType = item.shippingType
                    if (aData.shippingType == "3") {
                        ziTiNum++
                    }
                    aData.footerPos = titleIndex + goodsInfoList.size
                    aData.sellPrice = item.sellPrice
                    aData.skuId = item.skuId
                    aData.promPrice = item.promPrice
                    aData.storeId = titleData.storeId
                    aData.skuId = item.skuId
                    aData.skuName = item.skuName
                    result.add(aData)
                }

                val footer = ShoppingCarListBean.GoodsInfoBean()
                footer.promFee = it.promFee
                footer.storeId = it.storeId
                footer.sellCount = it.totalSellCount
                footer.discountFee = it.discountFee //减免金额
                footer.ziTiGoods = ziTiNum
                footer.pickAddress = data.pickUpAddressMap?.get(it.storeId)
                footer.buyerMemo = data.orderRemarkMap?.get(it.storeId)
                // Taken before the footer is added, so it equals the footer's own index.
                footer.footerPos = result.size
                footer.postFee = it.postFee
                footer.totalPayment = it.totalPayment
                // This assignment comes after the map lookup above, so the pickUpAddress argument
                // replaces the per-store value when the argument is not null.
                footer.pickAddress = pickUpAddress ?: footer.pickAddress
                // Every footer receives the order-wide mergePayment, not a per-store amount.
                footer.sellPrice = data.mergePayment
                footer.itemType = 2
                result.add(footer)
            }
            return result
        }
    }
}

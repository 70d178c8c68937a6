/*
 * One store's part of the cart or of an order: the store, its goods and the store's order totals,
 * coupon, pickup template and memo. The companion turns cart stores into the flat rows of the cart
 * list (itemType 0 store header, 1 goods, 2 last goods of a store, 3 divider) and selected rows or
 * order goods back into stores for the order screen. It travels in Intents whole (Parcelable by
 * way of Serializable).
 */
package com.midevan.wsnb.ui.cart.data

import android.os.Parcel
import android.os.Parcelable
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.midevan.wsnb.entry.goods.OrderListBean
import java.io.Serializable

class ShoppingCarListBean : Parcelable, Serializable {
    var storeId: String? = null
    var storeName: String? = null
    var goodsInfoList: MutableList<GoodsInfoBean>? = null
    /** Another name for goodsInfoList. */
    var goodsInfoBeans: MutableList<GoodsInfoBean>?
        get() = goodsInfoList
        set(value) {
            goodsInfoList = value
        }
    var storeCouponId: String? = null
    var pickTemplateId: String? = null
    var buyerMemo: String? = null
    var totalSellCount: Int = 0
    var promFee: Double = 0.0
    var discountFee: Double = 0.0
    var postFee: Double = 0.0
    var totalPayment: Double = 0.0

    /**
     * A goods line of the cart or the order, or, as a list row, a store header, footer or
     * divider. The row fields (parentPos, childSize, selectedChildGoodsNum, footerPos, ziTiGoods)
     * are filled when the rows are built.
     */
    class GoodsInfoBean : MultiItemEntity, Serializable {
        override var itemType: Int = 1
        var storeId: String? = null
        var storeName: String? = null
        var carId: String? = null
        var goodsId: String? = null
        var goodsName: String? = null
        var goodsImage: String? = null
        var imageUrl: String? = null
        var imageUrls: String? = null
        var skuId: String? = null
        var skuName: String? = null
        var sellCount: Int = 0
        var stockQuantity: Int = 0
        var sellPrice: Double = 0.0
        var promPrice: Double? = null
        /** "1" on sale, "0" off sale. */
        var isOnSale: String? = null
        var isSelected: Boolean = false
        var groupId: String? = null
        var teamId: String? = null
        /** "1" express, "2" local delivery, "3" self pickup. */
        var shippingType: String? = null
        var pickAddress: String? = null
        var buyerMemo: String? = null
        var promFee: Double = 0.0
        var discountFee: Double = 0.0
        var postFee: Double = 0.0
        var totalPayment: Double = 0.0
        var parentPos: Int = 0
        var childSize: Int = 0
        var selectedChildGoodsNum: Int = 0
        var footerPos: Int = -1
        var ziTiGoods: Int = 0
    }

    /**
     * Stores ready to send, with the pickup address and memo per store id (stores without one left
     * out).
     */
    class HolderData(
        val list: MutableList<ShoppingCarListBean>,
        pickUpAddress: Map<String, String?>,
        orderRemark: Map<String, String?>
    ) {
        val pickUpAddress: Map<String, String> = notNullValues(pickUpAddress)
        val orderRemark: Map<String, String> = notNullValues(orderRemark)

        private fun notNullValues(map: Map<String, String?>): Map<String, String> {
            val result = mutableMapOf<String, String>()
            map.forEach { (k, v) -> if (v != null) result[k] = v }
            return result
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(this)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ShoppingCarListBean> {
        override fun createFromParcel(source: Parcel): ShoppingCarListBean =
            source.readSerializable() as ShoppingCarListBean

        override fun newArray(size: Int): Array<ShoppingCarListBean?> = arrayOfNulls(size)

        /**
         * Cart stores to list rows: per store a header, its goods (the last one itemType 2) and,
         * between stores, a divider. A header is on sale when one of its goods is, and its
         * childSize counts its goods on sale.
         */
        fun mergeStoreGoods(stores: List<ShoppingCarListBean>?): MutableList<GoodsInfoBean> {
            val rows = mutableListOf<GoodsInfoBean>()
            stores?.forEach { store ->
                val goods = store.goodsInfoList
                if (goods.isNullOrEmpty()) return@forEach
                if (rows.isNotEmpty()) rows.add(GoodsInfoBean().apply { itemType = 3 })
                val header = GoodsInfoBean().apply {
                    itemType = 0
                    storeId = store.storeId
                    storeName = store.storeName
                    childSize = goods.count { it.isOnSale == "1" }
                    isOnSale = if (childSize > 0) "1" else "0"
                }
                val headerPos = rows.size
                rows.add(header)
                goods.forEachIndexed { i, item ->
                    item.itemType = if (i == goods.size - 1) 2 else 1
                    item.storeId = store.storeId
                    item.storeName = store.storeName
                    item.parentPos = headerPos
                    rows.add(item)
                }
            }
            return rows
        }

        /** Selects or clears every row on sale. */
        fun changeAllCheck(rows: List<GoodsInfoBean>, check: Boolean) {
            rows.forEach {
                if (it.isOnSale == "1") {
                    it.isSelected = check
                    if (it.itemType == 0) it.selectedChildGoodsNum = if (check) it.childSize else 0
                }
            }
        }

        /**
         * Selects or clears the rows on sale of one store; returns the positions of that store's
         * rows.
         */
        fun changeItemCheck(check: Boolean, storeId: String?, rows: List<GoodsInfoBean>): List<Int> {
            val positions = mutableListOf<Int>()
            rows.forEachIndexed { i, it ->
                if (it.itemType != 3 && it.storeId == storeId) {
                    positions.add(i)
                    if (it.isOnSale == "1") {
                        it.isSelected = check
                        if (it.itemType == 0) it.selectedChildGoodsNum = if (check) it.childSize else 0
                    }
                }
            }
            return positions
        }

        /** The selected goods rows on sale, grouped by store, for the order screen. */
        fun mergeGoodsToDiffStore(rows: List<GoodsInfoBean>): ArrayList<ShoppingCarListBean> {
            val goods = rows.filter {
                (it.itemType == 1 || it.itemType == 2) && it.isSelected && it.isOnSale == "1"
            }
            return group(goods)
        }

        /** The goods of an order (rows without a SKU left out), grouped by store, to buy again. */
        fun mergeGoodsToDiffStore2(rows: List<OrderListBean.Records.OrderBean>?): ArrayList<ShoppingCarListBean> {
            val goods = rows.orEmpty().filter { !it.skuId.isNullOrEmpty() }.map {
                GoodsInfoBean().apply {
                    storeId = it.storeId
                    storeName = it.storeName
                    goodsId = it.goodsId
                    skuId = it.skuId
                    sellCount = it.sellCount
                }
            }
            return group(goods)
        }

        private fun group(goods: List<GoodsInfoBean>): ArrayList<ShoppingCarListBean> {
            val result = ArrayList<ShoppingCarListBean>()
            goods.groupBy { it.storeId }.forEach { (id, list) ->
                result.add(ShoppingCarListBean().apply {
                    storeId = id
                    storeName = list[0].storeName
                    goodsInfoList = list.toMutableList()
                })
            }
            return result
        }
    }
}

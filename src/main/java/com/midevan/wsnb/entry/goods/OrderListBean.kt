/*
 * Flattens an order-list response into rows for one multi-type list: each record becomes a header
 * row, body rows and a footer row, all of type OrderBean and told apart by itemType (0 header, 1
 * goods, 3 image strip, 4 hotel, 2 footer). splitGoodsOrder does this for list pages and
 * splitGoodsOrderDetail for a single order's detail bean. Order-level fields such as orderId,
 * storeId, supplierId and orderType are copied onto every row so that each row can be drawn and
 * acted on alone. Goods beans from the response are changed in place and reused as rows, not
 * copied. The companion also turns status and shipping codes into Chinese labels.
 */
package com.midevan.wsnb.entry.goods

import android.text.TextUtils
import android.view.View
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.midevan.common.utils.DateTimeUtils
import com.midevan.wsnb.ui.order.data.OrderDetailBean
import java.util.Date

/**
 * One page of the order-list response; records stays null until it is filled.
 */
class OrderListBean {

    var records: List<Records>? = null

    class Records {

        var tradeOrderVo: OrderMainInfo? = null
        var tradeOrderGoodsVoList: List<OrderBean>? = null//同时也是订单里面的商品列表
        /**
         * Only each button's code is read; splitGoodsOrder joins the codes into the footer row's
         * btns and dereferences this list with !!, so it must be non-null whenever the record has
         * a goods list.
         */
        var frontButtonList: List<BottomBtns>? = null
        var goodsJoinGroupDto: GoodsJoinGroupInfo? = null //拼团信息
        var tradeOrderHotelVo: HotelInfo? = null //预约信息


        /**
         * Holds one action button for an order; only code is used when rows are built here.
         */
        class BottomBtns {
            var code: String? = null
            var name: String? = null
        }

        class OrderMainInfo {
            // 店铺id
            var storeId: String? = null

            //订单的id
            var orderId: String? = null

            //订单编号
            var orderNo: String? = null

            // 买家留言
            var buyerMomo: String? = null

            // 收货人
            var receiverName: String? = null

            // 订单手机号
            var mobile: String? = null

            // 商品数量
            var goodsNum: Int = 0

            // 收货地址
            var address: String? = null

            //	  订单总金额
            var totalAmount: Double = 0.0

            var orderType: Int = 0   //1 实物订单；2虚拟；3自动处理，如充值、交易关闭等

            //实付金额
            var paymet: Double = 0.0

            /**
             * for other services fee or shipping fee
             */
            var postFee: Double = 0.0

            /**
             * 促销优惠金额
             */
            var promFee: Double = 0.0

            //优惠金额
            var discountFee: Double = 0.0

            //优惠券金额
            var couponFee: Double = 0.0

            //下单时间
            var createTime: String? = null

            //支付方式
            var payName: String? = null

            //配送时间
            var paySendTime: String? = null

            //支付单号
            var payNo: String? = null

            //订单状态【一级】1 待付款、2 待确认、3 拼团中......、4 待发货、5 待使用、6 待收货、7 已完成、8 已关闭
            var orderStatus: String? = null

            // 物流类型 2 同城配送 3 自提；1快递
            var shippingType: Int? = null

            var imIdentifier: String? = null

            var supplierId: String? = null

            var acceptTime: String? = null

            var storeName: String? = null

            var supplierMobile: String? = null

            var orderCommitId: String? = null

            var goodsPickInfo:GoodsPickInfoBean? = null
            /**
             * Copied as is onto the footer row by both split methods.
             */
            var discountTotal: Double ? = 0.00
            /**
             * Passed unchanged onto the list footer row; the detail split does not copy it.
             */
            var mergePayment: Double ? = 0.00
            /**
             * Pick-up details; address can be reassigned while mobile, name and pickTimeList are
             * fixed once built.
             */
            data class GoodsPickInfoBean(var address:String, val mobile:String, val name:String, val pickTimeList:List<String>)
        }

        /**
         * Both times are numeric strings that splitGoodsOrder parses with toLong and passes to
         * java.util.Date, so they count milliseconds since the epoch.
         */
        class HotelInfo{
            var beginTime:String? = null
            var endTime:String? = null
        }

        /**
         * A single class carries every row kind, and each split method fills only the fields that
         * its row kind needs; MultiItemEntity lets the adapter pick a layout from itemType.
         */
        class OrderBean : MultiItemEntity {
            var id: String? = null

            // 主商品ID
            var goodsId: String? = null

            // 主商品购买数量
            var goodsNum: Int = 0

            //商品名称
            var goodsName: String? = null

            //主商品属性
            var goodsAttr: String? = null
            var sellCount: Int = 0
            var sellPrice: Double = 0.0
            var sellTotal: Double = 0.0

            // 商品图片
            var goodsImage: String? = null

            // 商品地址
            var goodsAddress: String? = null

            var skuName: String? = null
            var skuId: String? = null

            //团购id
            var groupId: String? = null

            //团队id
            var teamId: String? = null

            var teamGoodsId: String? = null

            var orderId: String? = null

            var promId: String? = null
            var promPrice: Double = 0.0
            var promFee: Double = 0.0

            //商品实际支付
            var payment: Double = 0.0

            // 商品总金额
            var totalPrice: Double? = 0.00

            // 订单子单id
            var subOrderId: String? = null

            var shippingType: Int = 0
            var shippingTime: String? = null
            var hotelStartDate: String? = null
            var hotelEndDate: String? = null
            var hotelDays: String? = null
            var orderStatus: String? = null
            var storeId: String? = null
            var storeName: String? = null
            @Transient var buttons: List<View>? = null
            /**
             * Button codes joined with a trailing comma; codes "A" and "B" give "A,B,".
             */
            var btns: String? = null
            var commissionShareUserId: String? = null
            var discountTotal: Double? = 0.00
            var postFee: Double? = 0.00
            var couponFee: Double = 0.00
            var discountFee: Double = 0.00
            var subOrderStatus: Int = 0
            var subOrderNo: String? = null
            var pickTemplateId: String? = null
            var commissionFee: Double = 0.00
            var refundId: String? = null
            var refundStatus: Int = 0
            var evaluate: Boolean? = null

            /**
             * Image values of all goods joined with a trailing comma, set only on the itemType 3
             * row used when a physical order has more than three goods.
             */
            var more3Img:String? = null

            var orderType: Int = 0   //1 实物订单；2虚拟；3自动处理，如充值、交易关闭等

            /**
             * Nullable but always filled with a value or 0 by splitGoodsOrder.
             */
            var groupCount: Int? = 0
            var joinCount: Int? = 0

            var orderCommitId: String? = null
            var supplierId: String? = null
            var carId: String? = null

            /**
             * Position of the goods row within its order, from 0; stays -1 on header, footer,
             * image and hotel rows.
             */
            var childPos: Int = -1

            /**
             * On goods rows this is the order's goods count; on footer rows it is the number of
             * body rows shown above it (0, 1, or the goods count).
             */
            var showLayouts: Int = 0  // 需要显示的布局数量

            //实付金额
            var paymet: Double = 0.0

            /**
             * Only footer rows get this list, so the footer can reach every goods entry of its
             * order.
             */
            var tradeOrderGoodsVoList: List<OrderBean>? = null

            /**
             * Chooses the row layout; a value set on a reused goods bean overwrites whatever it
             * held before.
             */
            override var itemType: Int = 0

            var mergePayment: Double ? = 0.00
            /**
             * Epoch value parsed from the main info's createTime string; only footer rows get it.
             */
            var createTime: Long? = null
        }

        class OrderRemarkBean{
            var orderId: String? = null
            var userName: String? = null
            var memo: String? = null
        }

        class GoodsJoinGroupInfo {
            var groupCount: Int = 0
            var groupId: String? = null
            var joinCount: Int = 0
            var teamId: String? = null

            var tradeGroupTeamMemberDtoList: List<GroupTeamMemberInfo>? = null
        }

        class GroupTeamMemberInfo {
            /**
             * Defaults to an empty string, unlike the other fields here, which default to null.
             */
            var userId:String? = ""

            var userHeadPic:String? = null
        }
    }

    companion object {
        /**
         * @param status 1 待付款、2 待确认、3 拼团中......、4 待发货、5 待使用、6 待收货、7 已完成、8 已关闭
         */
        @JvmStatic
        fun getOrderStatus(status: String?): String {
            // Null and empty input both give an empty label.
            if (TextUtils.isEmpty(status)) {
                return ""
            }
            var result = ""
            // Codes outside 1 to 8 leave result empty.
            when (status) {
                "1" -> result = "待付款"
                "2" -> result = "待确认"
                "3" -> result = "拼团中..."
                "4" -> result = "待发货"
                "5" -> result = "待使用"
                "6" -> result = "待收货"
                "7" -> result = "交易成功"
                "8" -> result = "交易关闭"
            }
            return result
        }

        /**
         * 物流类型 2 同城配送 3 自提；1快递
         */
        @JvmStatic
        fun getLogisticsType(type: Int?): String {
            var result = ""
            // A null type or any value other than 1, 2 or 3 gives an empty label.
            when (type) {
                1 -> result = "普通快递"
                2 -> result = "同城配送"
                3 -> result = "自提"
            }
            return result
        }

        @JvmStatic
        fun splitGoodsOrder(sourceList: List<Records>): List<Records.OrderBean> {
            val listAll = ArrayList<Records.OrderBean>()
            // An empty source gives an empty, mutable list.
            if (sourceList.size <= 0) {
                return listAll
            }
            // For each record the rows are added in a fixed order: header, then body rows, then
            // footer, so the adapter can group them by position.
            sourceList.forEach { element ->
                val orderMainInfo = element.tradeOrderVo
                var goodsGroupInfo = element.goodsJoinGroupDto
                //只有主订单
                var orderHead = Records.OrderBean()
                // tradeOrderVo is dereferenced with !!, so a record without main info throws
                // NullPointerException.
                orderHead.storeName = orderMainInfo!!.storeName
                orderHead.orderStatus = orderMainInfo!!.orderStatus
                orderHead.itemType = 0
                orderHead.orderType = orderMainInfo.orderType
                orderHead.supplierId = orderMainInfo.supplierId
                orderHead.storeId = orderMainInfo.storeId
                listAll.add(orderHead)

                //订单中商品列表
                val goodsList = element.tradeOrderGoodsVoList
                // With a null goods list only the header row is added for this record: no body and
                // no footer.
                goodsList?.let {
                    var totalGoods = it.size
                    // Physical orders with more than three goods collapse into one image row. Five
                    // goods give header, image row, and footer with showLayouts 1. Two goods give
                    // header, two goods rows with childPos 0 and 1 and showLayouts 2, and footer
                    // with showLayouts 2.
                    if (orderMainInfo.orderType == 1){
                        if (it.size > 3) {
                            val moreBean = StringBuilder()
                            it.forEach { goodsInfo ->
                                moreBean.append(goodsInfo.goodsImage).append(",")
                            }
                            val orderImages = Records.OrderBean()
                            orderImages.orderId = orderMainInfo.orderId
                            orderImages.more3Img = moreBean.toString()
                            orderImages.goodsNum = 1
                            orderImages.storeId = orderMainInfo.storeId
                            orderImages.orderType = orderMainInfo.orderType
                            orderImages.groupCount = goodsGroupInfo?.groupCount ?: 0
                            // Reads the same group object as goodsGroupInfo above, so the two
                            // counts always come from one source.
                            orderImages.joinCount = element.goodsJoinGroupDto?.joinCount ?: 0
                            orderImages.supplierId = orderMainInfo.supplierId
                            orderImages.itemType = 3
                            listAll.add(orderImages)
                            totalGoods = 1
                        } else {
                            // The goods beans themselves become rows, so the order-level fields
                            // written here stay on the source records as well.
                            it?.forEachIndexed { indexGoods, bean ->
                                bean.itemType = 1
                                bean.supplierId = orderMainInfo.supplierId
                                bean.storeId = orderMainInfo.storeId

                                // 统一填充订单类型
                                bean.orderType = orderMainInfo.orderType

                                //填充成团人数
                                bean.groupCount = goodsGroupInfo?.groupCount ?: 0

                                //填充已参团人数
                                bean.joinCount = goodsGroupInfo?.joinCount ?: 0

                                //填充订单id
                                bean.orderId = orderMainInfo.orderId

                                bean.childPos = indexGoods
                                bean.showLayouts = it.size
                                listAll.add(bean)
                            }
                        }
                    } else if (orderMainInfo.orderType == 2) {
                        // A virtual order always reports one body row, even when no hotel row is
                        // added because tradeOrderHotelVo is null.
                        totalGoods = 1
                        element.tradeOrderHotelVo?.let {
                            val hotelBean = Records.OrderBean()
                            hotelBean.orderId = orderMainInfo.orderId
                            // Dates and day count are set only when both times are non-empty;
                            // either time that is not numeric makes toLong throw
                            // NumberFormatException.
                            if (!TextUtils.isEmpty(it.beginTime) && !TextUtils.isEmpty(it.endTime)) {
                                hotelBean.hotelStartDate =
                                    DateTimeUtils.longToStrHotelDetail(it.beginTime!!.toLong())
                                hotelBean.hotelEndDate =
                                    DateTimeUtils.longToStrHotelDetail(it.endTime!!.toLong())
                                hotelBean.orderType = orderMainInfo.orderType
                                hotelBean.storeId = orderMainInfo.storeId
                                hotelBean.supplierId = orderMainInfo.supplierId
                                // Set again below, so the hotel row has showLayouts 1 even when
                                // the dates are skipped.
                                hotelBean.showLayouts = 1
                                hotelBean.hotelDays = "${
                                    DateTimeUtils.getDayCount(
                                        Date(
                                            it.beginTime!!.toLong()
                                        ), Date(it.endTime!!.toLong())
                                    )
                                }"
                            }
                            hotelBean.itemType = 4
                            hotelBean.orderType = orderMainInfo.orderType
                            hotelBean.storeId = orderMainInfo.storeId
                            hotelBean.supplierId = orderMainInfo.supplierId
                            // Name, sku, price and image come from the first goods entry, so a
                            // virtual order with a hotel block needs at least one goods item.
                            hotelBean.skuName = goodsList!![0].skuName
                            hotelBean.goodsName = goodsList!![0].goodsName
                            hotelBean.showLayouts = 1
                            hotelBean.sellPrice = goodsList!![0].sellPrice
                            hotelBean.goodsImage = goodsList!![0].goodsImage
                            listAll.add(hotelBean)
                        }
                    } else {
                        // Other order types add no body rows and give the footer showLayouts 0.
                        totalGoods = 0
                    }
                    // The footer is built for every order type once the goods list is non-null.
                    val totalBean = Records.OrderBean()
                    totalBean.itemType = 2
                    totalBean.mergePayment = orderMainInfo.mergePayment
                    totalBean.discountTotal = orderMainInfo.discountTotal
                    totalBean.paymet = orderMainInfo.paymet
                    totalBean.orderId = orderMainInfo.orderId
                    totalBean.postFee = orderMainInfo.postFee
                    totalBean.tradeOrderGoodsVoList = it
                    totalBean.storeId = orderMainInfo.storeId
                    // An empty goods list leaves teamGoodsId null for any order type.
                    totalBean.teamGoodsId = element.tradeOrderGoodsVoList?.getOrNull(0)?.goodsId
                    totalBean.teamId = element.goodsJoinGroupDto?.teamId
                    val btnCodes = StringBuilder()
                    element.frontButtonList!!.forEach { btn ->
                        btnCodes.append(btn.code).append(",")
                    }
                    // createTime must be a non-null numeric string, or this throws.
                    totalBean.createTime = orderMainInfo.createTime!!.toLong()
                    totalBean.btns = btnCodes.toString()
                    totalBean.supplierId = orderMainInfo.supplierId
                    totalBean.orderType = orderMainInfo.orderType
                    totalBean.orderCommitId = orderMainInfo.orderCommitId
                    // Tells the footer how many body rows were drawn above it, as counted per
                    // order type above.
                    totalBean.showLayouts = totalGoods
                    totalBean.totalPrice = orderMainInfo.totalAmount
                    listAll.add(totalBean)
                }
            }
            return listAll

        }

        @JvmStatic
        fun splitGoodsOrderDetail(detailBean: OrderDetailBean): List<Records.OrderBean> {
            // The detail split never collapses or uses hotel rows: every goods entry becomes its
            // own itemType 1 row between one header and one footer.
            val datas = ArrayList<Records.OrderBean>()
            var mainDetail = detailBean.tradeOrderVo
            val tradeOrderGoodsVoList = detailBean.tradeOrderGoodsVoList

            val headBean = Records.OrderBean()
            headBean.storeName = mainDetail.storeName
            headBean.orderStatus = mainDetail.orderStatus
            headBean.supplierId = mainDetail.supplierId
            headBean.itemType = 0
            headBean.orderType = mainDetail.orderType
            headBean.storeId = mainDetail.storeId
            datas.add(headBean)
            for (goodItem in tradeOrderGoodsVoList) {
                goodItem.itemType = 1
                goodItem.orderId = mainDetail.orderId
                goodItem.orderType = mainDetail.orderType
                // A missing shipping type is stored as -1, because the row field cannot be null.
                goodItem.shippingType =
                    if (mainDetail.shippingType == null) -1 else mainDetail.shippingType!!
                goodItem.storeId = mainDetail.storeId
                goodItem.supplierId = mainDetail.supplierId
                // Unlike the list split, each goods row here also carries the order status.
                goodItem.orderStatus = mainDetail.orderStatus
                datas.add(goodItem)
            }
            val footBean = Records.OrderBean()
            footBean.itemType = 2
            // goodsNum holds the count of goods rows, e.g. three goods give 3; the list footer
            // does not set it.
            footBean.goodsNum = tradeOrderGoodsVoList.size
            footBean.discountTotal = mainDetail.discountTotal
            footBean.paymet = mainDetail.paymet
            footBean.tradeOrderGoodsVoList = tradeOrderGoodsVoList
            footBean.supplierId = mainDetail.supplierId
            footBean.storeId = mainDetail.storeId
            // Same rule as the list footer: a null or non-numeric createTime throws.
            footBean.createTime = mainDetail.createTime!!.toLong()
            footBean.orderType = mainDetail.orderType
            footBean.orderId = mainDetail.orderId
            footBean.totalPrice = mainDetail.totalAmount
            datas.add(footBean)
            return datas
        }


    }
}

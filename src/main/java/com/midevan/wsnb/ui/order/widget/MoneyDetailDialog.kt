/*
 * Shows an order's price breakdown in a bottom popup. onCreate binds the layout and fills a list
 * with one row per ordered goods item. It then surrounds that list with a header holding the order
 * total and a footer with the discounts and the amount paid. Both the close and the confirm
 * controls only dismiss the popup. The popup base class takes its content layout from
 * getImplLayoutId and its height cap from getMaxHeight.
 */
package com.midevan.wsnb.ui.order.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.midevan.common.utils.DisplayUtils
import com.midevan.wsnb.R
import com.midevan.wsnb.app.ext.init
import com.midevan.wsnb.databinding.OrderMoneyDetailBinding
import com.midevan.wsnb.ui.homestay.adapter.PayDetailAdapter
import com.midevan.wsnb.ui.order.data.CheckGoodsInfo
import com.midevan.wsnb.ui.order.data.OrderDetailBean
import com.lxj.xpopup.core.BottomPopupView

class MoneyDetailDialog(context: Context, var orderDetailData: OrderDetailBean) : BottomPopupView(context) {

    private lateinit var bind: OrderMoneyDetailBinding

    private val payDetailAdapter by lazy {
        PayDetailAdapter()
    }

    override fun onCreate() {
        super.onCreate()
        // Binds to the last child view, taken as the content inflated from getImplLayoutId.
        bind = OrderMoneyDetailBinding.bind(getChildAt(childCount - 1))
        bind.flClose.setOnClickListener {
            dismiss()
        }
        bind.tvConfirm.setOnClickListener {
            dismiss()
        }
        bind.rvPayDetail.init(LinearLayoutManager(context), payDetailAdapter)
        // Each goods entry becomes one CheckGoodsInfo row, and goodsId must be non-null for the
        // mapping to complete.
        payDetailAdapter.setNewInstance(orderDetailData.tradeOrderGoodsVoList.map {
            CheckGoodsInfo(
                goodsId = it.goodsId!!,
                sellCount = it.sellCount,
                sellPrice = it.sellPrice,
                skuName = it.skuName
            )
        }.toMutableList())
        // Headers and footers are cleared before being added, so running this again leaves exactly
        // one of each.
        payDetailAdapter.run {
            removeAllHeaderView()
            removeAllFooterView()
            addHeaderView(getHeaderView(orderDetailData.tradeOrderVo.totalAmount))
            addFooterView(
                getFooterView(
                    orderDetailData.tradeOrderVo.discountTotal,
                    orderDetailData.tradeOrderVo.promFee,
                    (orderDetailData.tradeOrderVo.couponFee?:0.0)+(orderDetailData.tradeOrderVo.discountFee?:0.0),
                    orderDetailData.tradeOrderVo.paymet
                )
            )
        }
    }

    override fun getMaxHeight(): Int {
        // Caps the popup at two thirds of the screen height; for example, a 1920 px screen gives
        // 1280.
        return DisplayUtils.getScreenHeight(context) * 2 / 3
    }

    private fun getHeaderView(price: Double): View {
        val itemView = LayoutInflater.from(context).inflate(R.layout.layout_homestay_pay_header, null)
        val tvPrice = itemView.findViewById<TextView>(R.id.tv_price)
        // Uses Double's default text form, so 12.5 shows as ¥12.5 and 10 as ¥10.0.
        tvPrice.text = "¥$price"
        return itemView
    }

    private fun getFooterView(
        discountFee: Double?,
        promFee: Double?,
        couponFee: Double?,
        pay: Double?
    ): View {
        val itemView = LayoutInflater.from(context).inflate(R.layout.layout_homestay_pay_footer, null)
        val tvDiscountTotal = itemView.findViewById<TextView>(R.id.tv_discount_total)
        // A null amount becomes 0.0 here, and the total discount has no minus sign, while the
        // promotion and coupon lines below are shown as deductions.
        tvDiscountTotal.text = "¥" + (discountFee ?: 0.0)
        val tvPromFee = itemView.findViewById<TextView>(R.id.tv_prom_fee)
        tvPromFee.text = "- ¥" + (promFee ?: 0.0)
        val tvCouponFee = itemView.findViewById<TextView>(R.id.tv_coupon_fee)
        tvCouponFee.text = "- ¥" + (couponFee ?: 0.0)
        val tvTotalPay = itemView.findViewById<TextView>(R.id.tv_total_pay)
        itemView.findViewById<LinearLayout>(R.id.ll_total_pay).visibility = View.VISIBLE
        // pay is not defaulted, so a null amount renders as the literal text null after the
        // currency sign.
        tvTotalPay.text = "¥$pay"
        return itemView
    }

    override fun getImplLayoutId(): Int = R.layout.order_money_detail
}

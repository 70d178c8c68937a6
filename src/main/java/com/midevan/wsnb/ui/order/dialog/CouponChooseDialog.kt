/*
 * Bottom popup that lists coupons and allows at most one to be selected. On open, it marks the
 * first coupon whose userCouponId equals couponId. Taps toggle isChoose on the same bean objects
 * held in coupons, and lastPos tracks the last tapped row so the previous selection can be
 * cleared. Confirm passes the flagged coupon to choose, or an empty CouponBean when none is
 * flagged.
 */
package com.midevan.wsnb.ui.order.dialog

import android.content.Context
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.midevan.common.utils.DisplayUtils
import com.midevan.common.utils.ShapeCreator
import com.midevan.wsnb.R
import com.midevan.wsnb.app.ext.clickNoRepeat
import com.midevan.wsnb.app.ext.init
import com.midevan.wsnb.entry.coupon.CouponBean
import com.lxj.xpopup.core.BottomPopupView
import com.noober.background.view.BLTextView

class CouponChooseDialog(
    context: Context,
    var coupons: List<CouponBean>,
    var couponId: String? = null,
    var choose: (CouponBean) -> Unit
) : BottomPopupView(context) {
    private val adapter by lazy { CouponChooseAdapter() }

    /**
     * -1 means no row has been selected yet.
     */
    private var lastPos: Int = -1

    override fun onCreate() {
        super.onCreate()
        ShapeCreator.create()
            .setCornerRadiusLT(20f)
            .setCornerRadiusRT(20f)
            .setSolidColor(context.resources.getColor(R.color.white))
            .into(findViewById<LinearLayout>(R.id.relative))
        findViewById<ImageView>(R.id.ima_cancel).clickNoRepeat {
            dismiss()
        }
        findViewById<RecyclerView>(R.id.recycler).init(
            LinearLayoutManager(context),
            adapter
        )
        // Pre-select the first coupon matching the current coupon id
        run loop@{
            // Stops at the first match; return@loop leaves the run block. A null couponId
            // preselects nothing.
            coupons.forEachIndexed { index, couponBean ->
                if (couponId != null && couponBean.userCouponId == couponId) {
                    lastPos = index
                    couponBean.isChoose = true
                    return@loop
                }
            }
        }
        adapter.setNewInstance(coupons.toMutableList())

        adapter.setOnItemChildClickListener { adapter, view, position ->
            this.receiveCoupon = adapter.getItem(position) as CouponBean
            when (view.id) {
                else -> {
                }
            }
        }

        // Example: lastPos 2, tap row 5 → row 2 is cleared, row 5 toggles on, lastPos becomes 5.
        // Tapping row 5 again toggles it off, so deselecting is allowed.
        adapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.data[position] as CouponBean
            if (lastPos == position) {
                item.isChoose = !(item.isChoose)
            } else {
                if (lastPos != -1)
                    (adapter.data[lastPos] as CouponBean).isChoose = false
                item.isChoose = !(item.isChoose)
            }
            lastPos = position
            adapter.notifyDataSetChanged()
        }
        findViewById<BLTextView>(R.id.btn_confirm).visibility = VISIBLE
        findViewById<TextView>(R.id.tv_title).text = "优惠券"
        findViewById<BLTextView>(R.id.btn_confirm).clickNoRepeat {
            // Reads coupons, not the adapter, which works because the flags live on the shared
            // bean objects.
            choose.invoke(coupons.find { it.isChoose } ?: CouponBean.createEmptyData())
            dismiss()
        }
    }

    override fun getPopupHeight(): Int {
        // Two thirds of the screen, for example 1200 px of 1800.
        return DisplayUtils.getScreenHeight(context) * 2 / 3
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_coupon_receive
    }

    private var receiveCoupon: CouponBean? = null
}

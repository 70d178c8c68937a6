/*
 * Bottom popup that shows receivable coupons and claims one when its get button is tapped. A tap
 * records the coupon in receiveCoupon, shows a loading popup and asks the view model to claim it.
 * The receiveCouponResult observer then closes the loading popup. On a non-null result it copies
 * the new receive state into the recorded coupon and redraws the list. The loading popup must be
 * built in onCreate before any tap or result can arrive.
 */
package com.midevan.wsnb.ui.newgoods.dialog

import android.content.Context
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.midevan.common.utils.DisplayUtils
import com.midevan.common.utils.ShapeCreator
import com.midevan.common.utils.ToastUtils
import com.midevan.wsnb.R
import com.midevan.wsnb.app.ext.clickNoRepeat
import com.midevan.wsnb.app.ext.init
import com.midevan.wsnb.entry.coupon.CouponBean
import com.midevan.wsnb.ui.newgoods.vm.GoodsViewModel
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.impl.LoadingPopupView

class CouponReceiveDialog(
    context: Context,
    var coupons: List<CouponBean>,
    var vm: GoodsViewModel, var lifecycleOwner: LifecycleOwner
) : BottomPopupView(context) {
    private val adapter by lazy { CouponAdapter() }
    private lateinit var loadingDialog: LoadingPopupView
    private var receiveCoupon: CouponBean? = null
    override fun onCreate() {
        super.onCreate()

        loadingDialog =
            XPopup.Builder(context)
                .dismissOnTouchOutside(false)
                .autoFocusEditText(false)
                .asLoading()

        // Only couponType 2 and 1 are shown, type 2 first, so types [1,2,3,2] give [2,2,1] and the
        // type-3 coupon is dropped.
        val orgCoupons = coupons.filter { it.couponType == 2 }
        val shopCoupons = coupons.filter { it.couponType == 1 }
        val displayCoupons = orgCoupons + shopCoupons

        ShapeCreator.create()
            .setCornerRadiusLT(20f)
            .setCornerRadiusRT(20f)
            .setSolidColor(context.resources.getColor(R.color.white))
            .into(findViewById<LinearLayout>(R.id.relative))

        val cancelView = findViewById<ImageView>(R.id.ima_cancel)
        cancelView.clickNoRepeat { dismiss() }

        val recyclerView = findViewById<RecyclerView>(R.id.recycler)
        recyclerView.init(LinearLayoutManager(context), adapter)
        // The decoration gets the same reordered list as the adapter, so its indexes match adapter
        // positions, and both must change together.
        recyclerView.addItemDecoration(CouponTypeItemDecoration(context,displayCoupons,12))
        adapter.setNewInstance(displayCoupons.toMutableList())

        adapter.setOnItemChildClickListener { baseQuickAdapter, view, position ->
            val coupon = baseQuickAdapter.getItem(position) as CouponBean
            // Stored before the request so the result observer knows which coupon to update; a
            // later tap overwrites it.
            receiveCoupon = coupon
            when (view.id) {
                R.id.btn_get -> {
                    loadingDialog.show()
                    vm.apiGetCoupon(
                        ReceiveCouponVo(
                            coupon.couponId,
                            coupon.couponType,
                            coupon.validStartTime,
                            coupon.validEndTime
                        )
                    )
                }
            }
        }

        vm.receiveCouponResult.observe(lifecycleOwner) {
            loadingDialog.dismiss()
            if (it != null) {
                // A null result or no tapped coupon leaves the list unchanged, and only the
                // loading popup is closed.
                receiveCoupon?.run {
                    ToastUtils.showShort("领取成功")
                    isCanReceive = it.isCanReceive
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }

    // Each open builds a new sheet, so its observer goes with it.
    override fun onDismiss() {
        super.onDismiss()
        vm.receiveCouponResult.removeObservers(lifecycleOwner)
    }

    override fun getPopupHeight(): Int {
        return DisplayUtils.getScreenHeight(context) * 2 / 3
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_coupon_receive
}

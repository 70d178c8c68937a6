/*
 * Shows a centered dialog with a coupon package list and one button that either claims the package
 * or, once it is claimed, routes through the first operating banner. Coupon data comes from the
 * activity-scoped SearchViewModel's couponData. A dialog-scoped SearchViewModel loads the banner
 * list and sends the claim request. The root frame stays transparent until the banner list arrives
 * and is then revealed after a short delay. operateModel is shared state: the banner observer
 * writes it and the button's routing click handler reads it.
 */
package com.midevan.wsnb.ui.search.fragment

import android.view.Gravity
import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.common.utils.DateTimeUtils
import com.midevan.common.utils.ShapeCreator
import com.midevan.common.utils.SpannableHelper
import com.midevan.common.utils.ToastUtils
import com.midevan.wsnb.R
import com.midevan.wsnb.app.ext.clickNoRepeat
import com.midevan.wsnb.base.BaseDialogFragment
import com.midevan.wsnb.entry.coupon.CouponBean
import com.midevan.wsnb.ui.home_new.data.HomeOperateBannerModel
import com.midevan.wsnb.ui.home_new.operateRoute
import com.midevan.wsnb.ui.home_new.weiget.MatchWidthImageView
import com.midevan.wsnb.ui.login.helper.LoginHelper
import com.midevan.wsnb.ui.search.data.SearchCommandModel
import com.midevan.wsnb.ui.search.mvvm.SearchViewModel
import kotlinx.coroutines.delay

class CommandCouponDialog : BaseDialogFragment(R.layout.fragment_command_coupon) {

    /**
     * Activity-scoped, so it reads the coupon data the hosting screen already holds.
     */
    private val activitySearchViewModel by activityViewModels<SearchViewModel>()
    /**
     * A separate instance scoped to this dialog, used only for loading banners and claiming
     * coupons.
     */
    private val searchViewModel by viewModels<SearchViewModel>()
    private val couponAdapter by lazy {
        CommandCouponAdapter()
    }

    /**
     * Holds the first banner of the list. It stays null when the list is empty, and then tapping
     * the use-state button does nothing.
     */
    var operateModel: HomeOperateBannerModel? = null

    override fun initView() {
        super.initView()
        // Rounds the list's background corners before its layout manager and adapter are attached.
        ShapeCreator.create()
            .setCornerRadius(6f)
            .into(requireView().findViewById(R.id.couponRv))
        requireView().findViewById<RecyclerView>(R.id.couponRv).layoutManager = LinearLayoutManager(requireContext())
        requireView().findViewById<RecyclerView>(R.id.couponRv).adapter = couponAdapter
        requireView().findViewById<View>(R.id.closeIv).clickNoRepeat {
            dismiss()
        }
        //先隐藏，等运营位数据返回后再显示
        requireView().findViewById<ConstraintLayout>(R.id.rootFrame).alpha = 0f
    }

    override fun initData() {
        super.initData()
        // The trailing lambda closes the dialog whenever the view model invokes it, so it can
        // close before it is ever revealed.
        searchViewModel.getOperateAdList(){
            dismiss()
        }
    }

    override fun registerObserver() {
        super.registerObserver()
        activitySearchViewModel.couponData.observe(viewLifecycleOwner) {
            bindCoupon(it)
        }
        // The reveal below runs for both empty and non-empty lists, so an empty list still shows
        // the dialog with the layout's default background image.
        searchViewModel.bannerAdList.observe(viewLifecycleOwner){
            if (it.isNotEmpty()){
                val temp = it[0]
                requireView().findViewById<MatchWidthImageView>(R.id.coupon_bg).setImageUrl(temp.imageUrl)
                operateModel = temp
            }
            // The 100 ms delay starts only once the dialog is resumed. view is null-checked
            // because the dialog may be destroyed during the wait.
            lifecycleScope.launchWhenResumed {
                delay(100L)
                //显示
                view?.findViewById<ConstraintLayout>(R.id.rootFrame)?.alpha = 1f
            }
        }
    }

    /**
     * isCanReceive is checked before isReceive, so if both flags are 1 the claim path wins.
     * isReceive == 1 alone shows the use state, and any other combination falls back to the claim
     * state.
     */
    private fun bindCoupon(model: SearchCommandModel) {
        couponAdapter.setList(model.couponList)
        if (model.isCanReceive == 1) {
            showGetCouponBtn()
            requireView().findViewById<View>(R.id.getIv).clickNoRepeat {
                // The claim request is sent only after login succeeds. On success the click
                // listener is replaced, so later taps route through operateModel instead of
                // claiming again.
                LoginHelper.checkLogin(object : LoginHelper.LoginSuccessCallback {
                    override fun loginSuccess() {
                        searchViewModel.getCommandCoupon(model.couponPackageId?: ""){
                            ToastUtils.showShort("领取成功")
                            showGetCouponBtn(false)
                            requireView().findViewById<View>(R.id.getIv).clickNoRepeat {
                                operateModel?.let {
                                    // Returns from the click handler without routing when the
                                    // fragment no longer has a context.
                                    operateRoute(context?: return@clickNoRepeat, it)
                                }
                            }
                        }
                    }
                })
            }
        } else if (model.isReceive == 1) {
            showGetCouponBtn(false)
            requireView().findViewById<View>(R.id.getIv).clickNoRepeat {
                operateModel?.let {
                    operateRoute(context?: return@clickNoRepeat, it)
                }
            }
        } else {
            showGetCouponBtn()
            requireView().findViewById<View>(R.id.getIv).clickNoRepeat {
                LoginHelper.checkLogin(object : LoginHelper.LoginSuccessCallback {
                    override fun loginSuccess() {
                        searchViewModel.getCommandCoupon(model.couponPackageId?: ""){
                            ToastUtils.showShort("领取成功")
                            showGetCouponBtn(false)
                            requireView().findViewById<View>(R.id.getIv).clickNoRepeat {
                                operateModel?.let {
                                    operateRoute(context?: return@clickNoRepeat, it)
                                }
                            }
                        }
                    }
                })
            }
        }
    }

    /**
     * The button image is its only visual state: true shows the claim image and false shows the
     * use image.
     */
    fun showGetCouponBtn(showGet: Boolean = true) {
        if (showGet) {
            requireView().findViewById<ImageView>(R.id.getIv).setImageResource(R.drawable.ic_get_coupon)
        } else {
            requireView().findViewById<ImageView>(R.id.getIv)
                .setImageResource(R.drawable.ic_use_coupon)
        }
    }

    override fun getDialogGravity(): Int {
        return Gravity.CENTER
    }

    private inner class CommandCouponAdapter : BaseQuickAdapter<CouponBean, BaseViewHolder>(R.layout.item_command_coupon) {

        /**
         * A start of March 1 and an end of March 31 render as "03.01-03.31". The discount value is
         * drawn at size 26 after a size 16 currency sign.
         */
        override fun convert(holder: BaseViewHolder, item: CouponBean) {
            SpannableHelper.bind(holder.getView(R.id.priceTv))
                .add("¥").setTextSize(16)
                .add(item.discountsValue.toString())
                .setTextSize(26)
                .show()
            holder.setText(R.id.couponDescTv, "满${item.discountsCondition}可用")
            holder.setText(
                R.id.timeTv, "使用时间:" +
                        "${DateTimeUtils.formatTime("MM.dd", item.validStartTime)}-" +
                        DateTimeUtils.formatTime("MM.dd", item.validEndTime)
            )
        }
    }

}

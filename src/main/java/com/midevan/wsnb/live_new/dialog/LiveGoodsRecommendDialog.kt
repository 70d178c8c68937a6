/*
 * Shows a bottom sheet with the goods of one live room and lets the viewer open a product, buy it
 * or go to the cart. Data flows in one direction: onCreate hooks the observer and the
 * RecyclerView, then asks the shared LiveRoomViewModel for the goods list, and every list it posts
 * replaces the adapter's data. The host context must also be a LifecycleOwner, because it is cast
 * to one for observing and for the spec dialog.
 */
package com.midevan.wsnb.live_new.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.midevan.wsnb.R
import com.midevan.wsnb.app.ext.clickNoRepeat
import com.midevan.wsnb.app.ext.init
import com.midevan.wsnb.databinding.DialogLiveGoodsRecommendBinding
import com.midevan.wsnb.http.BaseRow
import com.midevan.wsnb.live_new.adapter.LiveGoodsRecommendAdapter
import com.midevan.wsnb.live_new.data.LiveGoodsInfoModel
import com.midevan.wsnb.live_new.mvvm.LiveRoomViewModel
import com.midevan.wsnb.ui.cart.CartActivity
import com.midevan.wsnb.ui.home_new.goodsInfoRoute
import com.midevan.wsnb.ui.login.helper.LoginHelper
import com.midevan.wsnb.ui.newgoods.dialog.GoodsSpecChooseDialog
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils

@SuppressLint("ViewConstructor")
class LiveGoodsRecommendDialog(
    context: Context,
    var liveId: String,
    var vm: LiveRoomViewModel
) :
    BottomPopupView(context) {

    companion object {
        /**
         * Builds and shows the sheet in one call, with drag enabled and with the keyboard not
         * opened automatically.
         */
        fun show(context: Context, liveId: String, vm: LiveRoomViewModel) {
            val recommendDialog = LiveGoodsRecommendDialog(context, liveId, vm)
            XPopup.Builder(context).autoFocusEditText(false)
                .enableDrag(true).asCustom(recommendDialog).show()
        }
    }

    private val adapter by lazy {
        LiveGoodsRecommendAdapter().apply {
            setOnItemChildClickListener { adapter, view, position ->
                val item = adapter.getItem(position) as LiveGoodsInfoModel
                // Fires liveBuryingPoint for every child click before the branch, so card taps and
                // buy taps are both reported.
                vm.liveBuryingPoint(2, item.id)
                when (view.id) {
                    R.id.fl_container -> context.goodsInfoRoute(item.id)
                    //购买
                    R.id.tv_buy -> {
                        // The spec chooser opens only inside the checkLogin callback.
                        LoginHelper.checkLogin {
                            XPopup.Builder(context).autoFocusEditText(false).asCustom(
                                GoodsSpecChooseDialog(
                                    context,
                                    4,
                                    item.id,
                                    item.storeId,
                                    item.imageUrl,
                                    context as LifecycleOwner,
                                    vm
                                )
                            ).show()
                        }
                    }
                }
            }
        }
    }
    private lateinit var bind: DialogLiveGoodsRecommendBinding

    override fun onCreate() {
        super.onCreate()
        registerObserver()
        // Binds the generated binding to the popup's last child view, where the implementation
        // layout is looked up.
        bind = DialogLiveGoodsRecommendBinding.bind(getChildAt(childCount - 1))
        bind.ivCart.clickNoRepeat {
            context.startActivity(Intent(context, CartActivity::class.java))
        }
        bind.rvGoods.init(bindAdapter = adapter)
        // Requested only after the observer and adapter are in place, so the posted records reach
        // the list.
        vm.getLiveGoodsList(liveId)
    }

    // A null page or null records are ignored and the current list stays; otherwise the whole
    // list is replaced, not appended.
    private val goodsObserver = Observer<BaseRow<LiveGoodsInfoModel>?> { pageInfo ->
        pageInfo?.records?.let {
            adapter.setNewInstance(it)
        }
    }

    // The screen observes the same result, so only this sheet's observer is removed on dismiss.
    private fun registerObserver() {
        vm.goodsListResult.observe(context as LifecycleOwner, goodsObserver)
    }

    override fun onDismiss() {
        super.onDismiss()
        vm.goodsListResult.removeObserver(goodsObserver)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_live_goods_recommend
    }

    override fun getMaxHeight(): Int {
        // Caps the sheet at 60% of the app height; for example, 2000 px gives 1200 px.
        return (XPopupUtils.getAppHeight(context) * .6f).toInt()
    }

}

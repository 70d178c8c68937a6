/*
 * Shows the payment-success screen. start packs the order type and order ids into the intent;
 * onCreate binds the layout, wires the title bar and buttons, then reads the extras and loads the
 * first order's details. When the details arrive, a group purchase that still lacks members gets a
 * popup linking to a web group page, and recommendations are added. The Done and order buttons
 * both route by type and id count, then close the screen.
 */
package com.midevan.wsnb.ui.order.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.midevan.common.utils.ToastUtils
import com.midevan.wsnb.R
import com.midevan.wsnb.app.AppManager
import com.midevan.wsnb.base.BaseActivity
import com.midevan.wsnb.databinding.PaySuccesActivityBinding
import com.midevan.wsnb.db.UserInfoManager
import com.midevan.wsnb.entry.goods.OrderType
import com.midevan.wsnb.entry.pay.PayStatus
import com.midevan.wsnb.ui.newgoods.widget.GuessLikeNewGoodsView
import com.midevan.wsnb.ui.order.dialog.GroupTipsView
import com.midevan.wsnb.ui.order.mvvm.OrderViewModel
import com.midevan.wsnb.ui.webview.AgentWebActivity
import com.lxj.xpopup.XPopup
import org.greenrobot.eventbus.EventBus

class PaySuccessActivity : BaseActivity() {
    private var bind: PaySuccesActivityBinding? = null
    private val vm by viewModels<OrderViewModel>()
    /**
     * Holds an OrderType name, compared by string in startDetailActivity, and falls back to NORMAL
     * when the extra is absent.
     */
    private var type: String = OrderType.NORMAL.name
    private var orderID: ArrayList<String>? = null
    private var teamId: String? = null

    companion object {
        /**
         * Intent key for the order type; the order ids travel under the "orderId" key.
         */
        const val TYPE = "type"

        @JvmStatic
        fun start(context: Context, orderIds: ArrayList<String>?, type: OrderType) {
            context.startActivity(
                Intent(context, PaySuccessActivity::class.java)
                    .putExtra(TYPE, type.name)
                    .putExtra("orderId", orderIds)
            )
        }
    }

    override fun initData() {
        type = intent.getStringExtra(TYPE) ?: OrderType.NORMAL.name
        orderID = intent.getStringArrayListExtra("orderId")
        teamId = intent.getStringExtra("team_id")
        // bind is only set in onCreate, so a call made before binding skips loading entirely.
        if (bind != null) {
            // Only the first order id is requested; the result arrives through the LiveData
            // observed below.
            vm.getOrderDetail(orderID?.get(0))
            vm.orderDetail.observe(this) { bean ->
                if (bean.goodsJoinGroupDto != null && bean.goodsJoinGroupDto.groupCount != bean.goodsJoinGroupDto.joinCount) {
                    val bind = GroupTipsView(
                        this,
                        (bean.goodsJoinGroupDto.groupCount - bean.goodsJoinGroupDto.joinCount).toString()
                    )
                    XPopup.Builder(this).asCustom(bind).show()
                    bind.setOption {
                        AgentWebActivity.openPath(
                            this,
                            "/groupDetail?fromPath=order&teamId=" + bean.goodsJoinGroupDto.teamId + "&goodsId=" + bean.tradeOrderGoodsVoList?.get(
                                0
                            )?.goodsId + "&projectCode=3100&userId=" + UserInfoManager.getInstance().userId + "&orderId=" + orderID?.get(0),
                            "邀请好友拼团"
                        )
                        // Closes this screen once the group page has been opened from the popup.
                        finish()
                    }
                }
                if (bean != null) {
                    // The first goods of the order seeds the recommendation block added below.
                    val detailId: String? = bean.tradeOrderGoodsVoList[0].goodsId
                    GuessLikeNewGoodsView.addRecommend(this, detailId, bind!!.guessLike, vm, bind!!.container)
                        .loadGuessData()
                }
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.pay_succes_activity;
    }

    override fun initView() {
        bind?.let {
            it.goHome.setOnClickListener { AppManager.getAppManager().startMainActivity() }
            it.goOrder.setOnClickListener {
                startDetailActivity()
            }
        }
    }

    private fun startDetailActivity() {
        if (orderID == null) {
            ToastUtils.showShort("订单信息有误")
            return
        }
        if (orderID.isNullOrEmpty()) {
            ToastUtils.showShort("订单信息有误")
            return
        }
        // Posted as sticky so a subscriber that registers later still receives the paid status.
        EventBus.getDefault().postSticky(PayStatus(true))
        if (type == OrderType.NORMAL.name) {
            // A single order opens its detail page, while two or more ids open the order list
            // instead.
            if (orderID!!.size == 1) {
                val intent = Intent(this, OrderDetailActivity::class.java)
                intent.putExtra("orderId", orderID!![0])
                startActivity(intent)
            } else {
                startActivity(Intent(this, OrderMainActivity::class.java))
            }
        } else if (type == OrderType.GROUP.name) {
            val intent = Intent(this, OrderDetailActivity::class.java)
            intent.putExtra("orderId", orderID!![0])
            startActivity(intent)

        } else if (type == OrderType.HOTEL.name) {
            startActivity(Intent(this, OrderMainActivity::class.java))
        }
        finish()
    }

    override fun getPageViewName(): String {
        return ""
    }

    override fun isNeedButterKnife(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Binding wraps contentView, so it must follow super.onCreate.
        bind = PaySuccesActivityBinding.bind(contentView)
        mTitleBar.setTitle("在线支付")
        mTitleBar.setRightTitle("完成")
        mTitleBar.rightView.setTextColor(resources.getColor(R.color.defaultBlackColor))
        // The right-hand "完成" button routes exactly like the order button.
        mTitleBar.rightView.setOnClickListener {
            startDetailActivity()
        }
        // initView runs before initData, so the button listeners exist before loading starts.
        initView();
        initData()
    }
}

/*
 * Shows one intention order's details. It reads the intention id from the launching intent and
 * asks WholesaleViewModel to load the detail in initData. When intentionDetailInfo emits, it fills
 * every view from that record. initView runs once: it styles the cards and buttons and wires the
 * back and cancel actions. The observer then sets the status header, goods, purchase rows, prices,
 * description, creation time and order number, and rebinds the pay button to the newest record.
 * Cancelling passes through a confirmation dialog before it reaches the view model.
 */
package com.midevan.wsnb.ui.intention.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.midevan.common.utils.DateTimeUtils
import com.midevan.common.utils.ShapeCreator
import com.midevan.common.widget.LeftToRightLayout
import com.midevan.wsnb.R
import com.midevan.wsnb.app.ext.clickNoRepeat
import com.midevan.wsnb.base.BaseNewActivity
import com.midevan.wsnb.glide.GlideUtils
import com.midevan.wsnb.tools.ext.showTipDialog
import com.midevan.wsnb.ui.intention.adapter.IntentionPurchaseAdapter
import com.midevan.wsnb.ui.intention.viewmodel.WholesaleViewModel
import com.midevan.wsnb.entry.goods.OrderType
import com.midevan.wsnb.ui.pay.activity.PayChooseActivity

class IntentionDetailActivity : BaseNewActivity() {

    /**
     * One view model serves the detail load, the cancel request and the observed
     * intentionDetailInfo, so all three act on the same instance.
     */
    private val wholesaleViewModel: WholesaleViewModel by viewModels()

    companion object {
        // Starts the screen and puts the id under the "intentionId" extra key, which the
        // intentionId getter reads back.
        fun go(context: Context, intentionId: String) {
            val intent = Intent(context, IntentionDetailActivity::class.java)
            intent.putExtra("intentionId", intentionId)
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_intention_detail
    }

    /**
     * This getter reads the extra on every access and so follows the activity's current intent. It
     * yields null when the extra is missing or is not a String.
     */
    private val intentionId get() = intent?.extras?.get("intentionId") as? String

    /**
     * The default title bar is turned off, and back_iv in the layout handles going back instead.
     */
    override fun isShowTitleBar(): Boolean {
        return false
    }

    override fun initView() {
        findViewById<ImageView>(R.id.back_iv).clickNoRepeat { finish() }

        // The three content cards get the same white fill with 6f corner radius.
        ShapeCreator.create()
            .setSolidColor(Color.parseColor("#FFFFFF"))
            .setCornerRadius(6f)
            .into(findViewById(R.id.root1))

        ShapeCreator.create()
            .setSolidColor(Color.parseColor("#FFFFFF"))
            .setCornerRadius(6f)
            .into(findViewById(R.id.root2))

        ShapeCreator.create()
            .setSolidColor(Color.parseColor("#FFFFFF"))
            .setCornerRadius(6f)
            .into(findViewById(R.id.root3))

        // The pay button gets a gradient fill and the cancel button an outline. Both use 18f
        // corners.
        ShapeCreator.create()
            .setGradientStartColor(Color.parseColor("#FE4E18"))
            .setGradientEndColor(Color.parseColor("#F20303"))
            .setCornerRadius(18f)
            .into(findViewById(R.id.to_pay_tv))

        ShapeCreator.create()
            .setStrokeColor(Color.parseColor("#8A8E8C"))
            .setStrokeWidth(1)
            .setCornerRadius(18f)
            .into(findViewById(R.id.cancel_order_tv))

        // The cancel request goes out only after the user confirms. With a null id the confirm
        // does nothing.
        findViewById<TextView>(R.id.cancel_order_tv).clickNoRepeat {
            showTipDialog(
                content = "确定取消该意向单?",
                confirmText = "确定"
            ) {
                intentionId?.let { wholesaleViewModel.cancelIntention(it) }
            }
        }
    }

    override fun initData() {
        // A missing id falls back to an empty string, so the request is still made.
        wholesaleViewModel.getIntentionDetailInfo(intentionId ?: "")
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Loads the detail again when a new intent reaches an existing instance; setIntent lets
        // the intentionId getter read the new one.
        setIntent(intent)
        wholesaleViewModel.getIntentionDetailInfo(intentionId ?: "")
    }

    override fun registerObserver() {
        super.registerObserver()
        // Each emission redraws the whole screen from that single record.
        wholesaleViewModel.intentionDetailInfo.observe(this) {
            initStatus(it.state)
            GlideUtils.loadRadius(
                findViewById(R.id.goods_pic_iv),
                it.goodsPic,
                6
            )
            findViewById<TextView>(R.id.goods_name_tv).text = it.goodsName

            // A new adapter is created on every emission and receives that record's detailList.
            val adapter = IntentionPurchaseAdapter(true)

            findViewById<RecyclerView>(R.id.purchase_num_rv).adapter = adapter
            adapter.setList(it.detailList)

            findViewById<TextView>(R.id.purchase_price_tv).text = "¥${it.purchasePrice}"
            findViewById<TextView>(R.id.deposit_tv).text = "¥${it.deposit}"

            findViewById<TextView>(R.id.deposit_tip_tv).text = it.depositDescription

            // The description card is hidden when description is null or empty.
            findViewById<ConstraintLayout>(R.id.root2).isVisible = !it.description.isNullOrEmpty()
            findViewById<TextView>(R.id.intention_des_tv).text = it.description

            // createTime is a long timestamp that DateTimeUtils.longToStr2 formats for the time
            // row.
            findViewById<LeftToRightLayout>(R.id.order_time_tv).getRightText()
                .text = DateTimeUtils.longToStr2(it.createTime)

            findViewById<LeftToRightLayout>(R.id.order_num_tv).getRightText()
                .text = it.intentionNo

            // The listener is replaced on every emission, so paying always uses the latest record.
            // A null deposit passes a null amount.
            findViewById<TextView>(R.id.to_pay_tv).clickNoRepeat { _ ->
                PayChooseActivity.pay(
                    this,
                    it.deposit?.toDouble(),
                    it.id,
                    it.intentionNo,
                    OrderType.WHOLESALE
                )
            }

        }
    }

    /**
     * State 0 shows the pay bar with the red "pending deposit" header. State 1 (deposit paid) and
     * state 2 (cancelled) hide it. Any other value leaves the header and pay bar as they were.
     */
    private fun initStatus(v: Int) {
        when (v) {
            0 -> {
                findViewById<ConstraintLayout>(R.id.pay_root).isVisible = true
                findViewById<TextView>(R.id.title_tv).text = "待支付定金"
                findViewById<TextView>(R.id.title_tv).setTextColor(Color.parseColor("#FF583D"))
                findViewById<TextView>(R.id.title_tv).setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(this, R.drawable.ic_intention_not_pay),
                    null,
                    null,
                    null
                )
            }
            1 -> {
                findViewById<ConstraintLayout>(R.id.pay_root).isVisible = false
                findViewById<TextView>(R.id.title_tv).text = "已支付定金"
                findViewById<TextView>(R.id.title_tv).setTextColor(Color.parseColor("#161D1A"))
                findViewById<TextView>(R.id.title_tv).setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(this, R.drawable.ic_payed_deposit),
                    null,
                    null,
                    null
                )
            }
            2 -> {
                findViewById<ConstraintLayout>(R.id.pay_root).isVisible = false
                findViewById<TextView>(R.id.title_tv).text = "已取消"
                findViewById<TextView>(R.id.title_tv).setTextColor(Color.parseColor("#161D1A"))
                findViewById<TextView>(R.id.title_tv).setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(this, R.drawable.ic_intention_cancel),
                    null,
                    null,
                    null
                )
            }
        }
    }

}

/*
 * Collects per-SKU purchase quantities and a note for a wholesale intention order, then hands off
 * to payment of the deposit. go() passes goodsId, initData requests the goods detail, and the
 * detail observer fills the header, SKU list and deposit texts. Every SKU edit rebuilds
 * quantityList, totalPay and countLimitToast together from the adapter's full data. The commit
 * button checks those fields, submits the order, posts AddNewIntentionEvent, opens
 * PayChooseActivity and closes this screen. The observers and click handler use bind and slm,
 * which initView assigns.
 */
package com.midevan.wsnb.ui.intention.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.widget.FrameLayout
import android.widget.TextView
import androidx.activity.viewModels
import com.hjq.bar.TitleBar
import com.midevan.common.utils.DisplayUtils
import com.midevan.common.utils.EventBusUtils
import com.midevan.common.utils.ShapeCreator
import com.midevan.wsnb.R
import com.midevan.wsnb.app.ext.clickNoRepeat
import com.midevan.wsnb.app.ext.init
import com.midevan.wsnb.app.ext.setMediumStyle
import com.midevan.wsnb.base.BaseNewActivity
import com.midevan.wsnb.databinding.ActivityIntentionOrderCommitBinding
import com.midevan.wsnb.entry.eventbus.AddNewIntentionEvent
import com.midevan.wsnb.entry.goods.OrderType
import com.midevan.wsnb.glide.GlideUtils
import com.midevan.wsnb.tools.ext.setPriceStyle
import com.midevan.wsnb.ui.intention.adapter.IntentionSkuAdapter
import com.midevan.wsnb.ui.intention.data.IntentionInfoModel
import com.midevan.wsnb.ui.intention.data.WholeSaleInfo
import com.midevan.wsnb.ui.intention.viewmodel.WholesaleViewModel
import com.midevan.wsnb.ui.pay.activity.PayChooseActivity
import com.lorneza.library.statuslayout.StatusLayoutManager
import java.math.BigDecimal

/**
 * 提交意向单
 */
class IntentionOrderCommitActivity : BaseNewActivity() {

    lateinit var bind: ActivityIntentionOrderCommitBinding

    private lateinit var slm: StatusLayoutManager

    private lateinit var goodsId: String

    private val wholesaleViewModel: WholesaleViewModel by viewModels()

    lateinit var intentionGoodsDetail: IntentionInfoModel

    /**
     * Rebuilt from scratch on each SKU change and sent unchanged on commit; it holds one entry per
     * SKU whose value is not -1.
     */
    var quantityList: MutableList<WholeSaleInfo> = mutableListOf()

    /**
     * Display-only sum of sellPrice times quantity over the entered SKUs, kept at two decimal
     * places; it is not sent with the order.
     */
    var totalPay: BigDecimal = BigDecimal.ZERO

    /**
     * A non-empty value blocks commit. When several SKUs are below minBuy, the last one iterated
     * overwrites the earlier messages.
     */
    var countLimitToast: String = ""

    /**
     * SKU adapter
     */
    private val skuAdapter: IntentionSkuAdapter by lazy {
        // The callback receives the whole data set each time, so all three fields are reset before
        // recomputing instead of being adjusted per edit. Entries with value -1 are skipped
        // entirely.
        IntentionSkuAdapter(inputCallback = { data ->
            quantityList.clear()
            totalPay = BigDecimal.ZERO
            countLimitToast = ""
            data.forEach { item ->
                if (item.value != -1) {
                    quantityList.add(WholeSaleInfo(item.value.toString(), item.key.id))
                    // Example: sellPrice "12.5" and value 3 give 37.5; adding 0 and setting scale
                    // 2 yields 37.50, shown as ¥37.50.
                    totalPay = (BigDecimal(item.key.sellPrice).multiply(
                        BigDecimal.valueOf(
                            item.value.toLong()
                        )
                    )).add(totalPay).setScale(2)
                    // A quantity of 0 also falls below any positive minBuy and sets the message.
                    if (item.value < item.key.minBuy) {
                        countLimitToast = "规格 ${item.key.specValue} 的起购量是${item.key.minBuy}，请重新输入"
                    }
                }
            }
            bind.tvTotalPay.text = "¥$totalPay"
        })
    }

    override fun initView() {
        bind = ActivityIntentionOrderCommitBinding.bind(contentView)

        // 注入状态布局
        slm = StatusLayoutManager.inject(bind.root)
        setClickView()
        bind.rvSku.init(bindAdapter = skuAdapter)
        bind.etIntentionDesc.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Shows the current length against 100. The limit itself is not enforced in this
                // listener.
                bind.tvDescLeft.text = "${bind.etIntentionDesc.text.toString().length}/100"
            }
        })
        bind.tvTotalPay.setMediumStyle()
        bind.tvTotalPayTitle.setMediumStyle()
    }

    override fun initData() {
        // The same goodsId feeds both the detail request and the later addIntentionOrder call.
        goodsId = intent.getStringExtra("goodsId")
        wholesaleViewModel.getIntentionGoodsDetail(goodsId)
    }

    override fun initTitleBar(titleBar: TitleBar?) {
        super.initTitleBar(titleBar)
        titleBar?.apply {
            setBackgroundColor(resources.getColor(R.color.F5F5F5))
            setTitle("意向单")
        }
    }

    override fun registerObserver() {
        super.registerObserver()

        wholesaleViewModel.pageStatus.observe(this) {
            slm.showStatus(it)
        }

        // A non-null detail is stored in intentionGoodsDetail, which the commit success callback
        // reads for the deposit. A null emission leaves the current views unchanged.
        wholesaleViewModel.getIntentionGoodsDetail().observe(this) {
            if (it != null) {
                intentionGoodsDetail = it
                setGoodsInfo(it)
                skuAdapter.setNewInstance(it.skuList)
                bind.btnCommit.text = "支付￥${it.deposit} 定金"
                bind.tvDepositDesc.text = it.depositDescription
            }

        }
    }

    private fun setClickView() {
        bind.btnCommit.clickNoRepeat {
            // The minBuy message is checked before emptiness, so an under-minimum entry is
            // reported even when other SKUs are valid.
            if (countLimitToast.isNotEmpty()) {
                showToast(countLimitToast)
                return@clickNoRepeat
            }
            if (quantityList.isEmpty()) {
                showToast("请输入意向单购买数量")
                return@clickNoRepeat
            }
            // The success lambda receives the created order. Its id and intentionNo identify the
            // order to the payment screen.
            wholesaleViewModel.addIntentionOrder(
                goodsId,
                quantityList,
                bind.etIntentionDesc.text.toString()
            ) {
                // 通知新增意向单
                EventBusUtils.post(AddNewIntentionEvent())

                // The deposit comes from the loaded detail, not from totalPay. It is passed as
                // null when the detail has no deposit.
                PayChooseActivity.pay(
                    this,
                    intentionGoodsDetail.deposit?.toDouble(),
                    it.id,
                    it.intentionNo,
                    OrderType.WHOLESALE
                )
                // Closes this screen right after the payment screen is started.
                finish()
            }
        }
    }

    /**
     * 设置商品信息
     */
    private fun setGoodsInfo(info: IntentionInfoModel) {
        bind.tvGoodsName.text = info.goodsName
        GlideUtils.loadRadius(bind.ivGoodsImage, info.goodsPic, 6)
        bind.tvSite.text = info.goodsSiteName
        info.goodsPrice?.run {
            bind.tvGoodsPrice.setPriceStyle(this, 20f)
        }
        // Clearing first keeps labels from duplicating if the detail is emitted again.
        bind.fblLabel.removeAllViews()
        // 标签
        info.goodsLabelList?.forEach { label ->
            val textView = TextView(this).apply {
                setTextColor(resources.getColor(R.color.color_price_FE3300))
                setPadding(
                    DisplayUtils.dp2px(this@IntentionOrderCommitActivity, 6f),
                    DisplayUtils.dp2px(this@IntentionOrderCommitActivity, 2f),
                    DisplayUtils.dp2px(this@IntentionOrderCommitActivity, 6f),
                    DisplayUtils.dp2px(this@IntentionOrderCommitActivity, 2f)
                )
                textSize = 10f
                text = label
                layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    setMargins(
                        0,
                        0,
                        DisplayUtils.dp2px(this@IntentionOrderCommitActivity, 6f),
                        0
                    )
                }
                // Each label gets its own rounded, tinted background shape.
                ShapeCreator.create()
                    .setCornerRadius(2f)
                    .setSolidColor(Color.parseColor("#14FE3300"))
                    .into(this)
            }
            bind.fblLabel.addView(textView)
        }
    }

    companion object {
        /**
         * Entry point for this screen; the "goodsId" extra key must match the one read in
         * initData.
         */
        fun go(context: Context, goodsId: String) {
            val intent = Intent(context, IntentionOrderCommitActivity::class.java)
            intent.putExtra("goodsId", goodsId)
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_intention_order_commit
    }
}

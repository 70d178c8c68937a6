/*
 * Shows the goods that can be used with one coupon, in a two-column staggered grid. The coupon id
 * comes from the intent extra that go puts in. Pull-to-refresh, load-more and the status layout's
 * retry all call loadGoodsList, which asks MineCouponViewModel for a page. Results come back
 * through goodsList and are handed to loadOrAddData together with goodsPage. Meanwhile pageStatus
 * drives the status view and ends the refresh.
 */
package com.midevan.wsnb.ui.mine.activity

import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.hjq.bar.TitleBar
import com.midevan.common.ext.loadOrAddData
import com.midevan.common.utils.DisplayUtils
import com.midevan.wsnb.R
import com.midevan.wsnb.app.ext.init
import com.midevan.wsnb.base.BaseNewActivity
import com.midevan.wsnb.ext.init
import com.midevan.wsnb.ui.home_new.goodsInfoRoute
import com.midevan.wsnb.ui.home_new.weiget.StaggeredGridItemDecoration
import com.midevan.wsnb.ui.mine.adapter.CouponGoodsInfoAdapter
import com.midevan.wsnb.ui.mine.mvvm.MineCouponViewModel
import com.lorneza.library.statuslayout.StatusLayout
import kotlinx.android.synthetic.main.activity_goods_coupon_list.*

class GoodsCouponListActivity : BaseNewActivity() {

    private val mineCouponViewModel by viewModels<MineCouponViewModel>()

    // Reads the coupon id from the launching intent's extras
    private val couponId: String? by object : Lazy<String?> {
        // This is set to true only when a read finds the extra. The value is read again from the
        // intent on every access and is never cached.
        var haveInit = false

        override val value: String?
            get() {
                val extra = intent?.extras?.get("couponId")
                haveInit = extra != null
                // An extra that is not a String yields null, even though haveInit still becomes
                // true.
                return extra as? String
            }

        override fun isInitialized(): Boolean = haveInit
    }

    companion object {
        fun go(context: Context, couponId: String) {
            val intent = Intent(context, GoodsCouponListActivity::class.java)
            intent.putExtra("couponId", couponId)
            context.startActivity(intent)
        }
    }

    private val goodsInfoAdapter by lazy {
        CouponGoodsInfoAdapter().apply {
            setOnItemClickListener { adapter, _, position ->
                val item = (adapter as CouponGoodsInfoAdapter).data[position]
                this@GoodsCouponListActivity.goodsInfoRoute(item.id, item.ancestryCategoryId)
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_goods_coupon_list

    override fun initTitleBar(titleBar: TitleBar?) {
        super.initTitleBar(titleBar)
        titleBar?.title = "可用券商品"
    }

    override fun initView() {
        // The first handler restarts paging with refresh = true, and the second asks for the next
        // page with refresh = false.
        refreshLayout.init(
            {
                loadGoodsList(true)
            },
            {
                loadGoodsList(false)
            }
        )
        // A retry from the status view always restarts from the first page.
        statusLayout.init(goodsRv) {
            loadGoodsList(true)
        }

        // The span count of 2 must match the count given to the decoration below, which spaces
        // items 12dp apart.
        goodsRv.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        goodsRv.addItemDecoration(
            StaggeredGridItemDecoration(
                2,
                DisplayUtils.dp2px(this, 12f)
            )
        )
        goodsRv.adapter = goodsInfoAdapter
    }

    override fun initData() {
        loadGoodsList(true)
    }

    private fun loadGoodsList(refresh: Boolean = true) {
        mineCouponViewModel.getGoodsList(refresh, couponId)
    }

    override fun registerObserver() {
        super.registerObserver()
        mineCouponViewModel.goodsList.observe(this) {
            goodsInfoAdapter.loadOrAddData(
                it.toMutableList(),
                mineCouponViewModel.goodsPage,
                refreshLayout
            )
        }
        mineCouponViewModel.pageStatus.observe(this) {
            // Every status update ends the refresh spinner. Only on ERROR is load-more also
            // closed, and it is closed as failed.
            refreshLayout.finishRefresh()
            statusLayout.showStatus(it)
            if (it == StatusLayout.Status.ERROR) {
                refreshLayout.finishLoadMore(false)
            }
        }
    }
}

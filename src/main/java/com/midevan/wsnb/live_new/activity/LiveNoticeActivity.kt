/*
 * Shows a live stream preview screen: a two-column staggered grid of the stream's goods under a
 * header with the cover, title, a remind toggle and a countdown to the start. initView sets up the
 * title bar, grid and pull-to-refresh, and initData asks the view model for the live status and
 * the first goods page. registerObserver feeds each loaded page into the adapter and closes the
 * refresh states. The header binds itself to liveInfo, so its content and timer are rebuilt on
 * every emission. Every request needs liveId from the launching intent; without it a toast is
 * shown instead.
 */
package com.midevan.wsnb.live_new.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.hjq.bar.OnTitleBarListener
import com.midevan.common.ext.loadOrAddData
import com.midevan.common.utils.DisplayUtils
import com.midevan.common.utils.ShapeCreator
import com.midevan.common.utils.ToastUtils
import com.midevan.wsnb.R
import com.midevan.wsnb.app.ext.clickNoRepeat
import com.midevan.wsnb.base.BaseNewActivity
import com.midevan.wsnb.databinding.LayoutLiveNoticeHeaderBinding
import com.midevan.wsnb.glide.GlideUtils
import com.midevan.wsnb.live_new.adapter.LiveNoticeGoodsAdapter
import com.midevan.wsnb.live_new.data.LiveGoodsInfoModel
import com.midevan.wsnb.live_new.mvvm.LiveViewModel
import com.midevan.wsnb.ui.home_new.goodsInfoRoute
import com.midevan.wsnb.ui.home_new.weiget.StaggeredGridItemDecoration
import com.midevan.wsnb.ui.share.dialog.ShareFragmentDialog
import com.leaf.library.StatusBarUtil
import com.lorneza.library.statuslayout.StatusLayout
import kotlinx.android.synthetic.main.activity_live_notice.*
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 *  直播预告页面
 */
class LiveNoticeActivity : BaseNewActivity() {

    /**
     * Keeps the running countdown so that a later liveInfo emission can cancel it before starting
     * a new one.
     */
    private var timerJob: Job? = null
    private val liveViewModel: LiveViewModel by viewModels()
    private val roomId by lazy { intent?.extras?.get("roomId") as? String }
    /**
     * Read lazily from the intent extras. The safe cast yields null if the extra is absent or not
     * a String, and every request below then falls back to a toast.
     */
    private val liveId by lazy { intent?.extras?.get("liveId") as? String }
    private val goodsAdapter by lazy { LiveNoticeGoodsAdapter() }

    override fun getLayoutId(): Int = R.layout.activity_live_notice

    override fun isShowTitleBar(): Boolean = false

    override fun initView() {
        StatusBarUtil.setPaddingTop(this, topTitleBar)
        topTitleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(v: View) {
                finish()
            }

            override fun onTitleClick(v: View) {
            }

            override fun onRightClick(v: View) {
                liveId?.let {
                    val dialog = ShareFragmentDialog.newInstance(10, it)
                    dialog.show(supportFragmentManager, "ShareFragmentDialog")
                } ?: ToastUtils.showShort("liveId为null，请重新进入")
            }
        })
        // The header is built only once. Its views are refreshed by the liveInfo observer
        // registered inside loadHeaderView, not here.
        goodsAdapter.addHeaderView(loadHeaderView())
        liveNoticeRv.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        liveNoticeRv.addItemDecoration(
            StaggeredGridItemDecoration(
                2,
                DisplayUtils.dp2px(this, 12f)
            )
        )
        liveNoticeRv.adapter = goodsAdapter
        // A click on any child view of an item opens goods details for the model at that position.
        goodsAdapter.setOnItemChildClickListener { adapter, view, position ->
            goodsInfoRoute(adapter.getItem(position) as LiveGoodsInfoModel)
        }
        refresh_layout.apply {
            // Pull-down reloads from the first page. Load-more passes false so the view model
            // fetches the next page instead.
            setOnRefreshListener {
                loadGoodsList()
            }
            setOnLoadMoreListener {
                loadGoodsList(false)
            }
        }
    }

    override fun initData() {
        liveId?.let {
            liveViewModel.getLiveStatus(it)
        }?: ToastUtils.showShort("liveId为null，无法直播状态")
        loadGoodsList()
    }

    override fun registerObserver() {
        super.registerObserver()
        liveViewModel.getLiveGoodsList().observe(this) {
            // Hands the list, the view model's current page number and the refresh layout to the
            // shared extension.
            goodsAdapter.loadOrAddData(it.toMutableList(), liveViewModel.getGoodsPageNum(), refresh_layout)
        }
        liveViewModel.pageStatus.observe(this) {
            // The refresh always ends on any status. Load-more is marked failed only on ERROR.
            refresh_layout.finishRefresh()
            if (it == StatusLayout.Status.ERROR) {
                refresh_layout.finishLoadMore(false)
            }
        }
    }

    private fun loadHeaderView(): View {
        val binding = LayoutLiveNoticeHeaderBinding.inflate(LayoutInflater.from(this))
        ShapeCreator.create().setSolidColor(Color.parseColor("#FFFFFF"))
            .setCornerRadius(14f)
            .into(binding.remindTv)
        ShapeCreator.create().setSolidColor(Color.parseColor("#00DDA0"))
            .setCornerRadius(8f)
            .into(binding.timerLayer)
        // The activity is the lifecycle owner, so this runs on every liveInfo emission and
        // re-binds all header views and the click listener each time.
        liveViewModel.getLiveInfo().observe(this) {
            GlideUtils.loadRadiusBottom(binding.coverIv, it.coverImageUrl, 12)
            binding.liveTitleTv.text = it.title
            setRemind(binding.remindTv, it.isRemind == 1)
            binding.remindTv.clickNoRepeat {
                // The selected state holds the current remind flag, so the click asks for the
                // opposite. The button changes only in the success callback of remindLive.
                val isRemind = !binding.remindTv.isSelected
                liveId?.let { liveId ->
                    liveViewModel.remindLive(liveId, isRemind) {
                        setRemind(binding.remindTv, isRemind)
                    }
                } ?: ToastUtils.showShort("liveId为null，请重新进入")
            }
            // The start time is compared with currentTimeMillis, so it is treated as milliseconds.
            it.liveStartTime?.let { startSecond ->
                // 未开播时显示开播倒计时
                if (it.liveStatus == 0 && System.currentTimeMillis() < startSecond) {
                    if (timerJob?.isActive == true) {
                        timerJob?.cancel()
                    }
                    timerJob = lifecycleScope.launch {
                        // Remaining whole seconds, e.g. 3,725,500 ms left gives 3725.
                        val startTime = (startSecond - System.currentTimeMillis()) / 1000
                        if (startTime <= 0) return@launch
                        // Counts from startTime down to 0, one value per second. For 3725, hours
                        // is 1, minutes is (3725 − 3600) / 60 = 2 and seconds is 125 − 120 = 5,
                        // shown as "1 时 2 分 5 秒".
                        binding.timerTv.visibility = View.VISIBLE
                        startTime.downTo(0).asFlow().onEach { count ->
                            val hours = count / 3600 //小时
                            val mines: Long = (count - hours * 3600) / 60 //分钟
                            val secondes = count - hours * 3600 - mines * 60
                            binding.timerTv.text = "$hours 时 $mines 分 $secondes 秒"
                            delay(1000)
                        }.onCompletion { cause ->
                            if (cause == null) binding.timerTv.visibility = View.GONE
                        }.launchIn(this)
                    }
                }
            }
        }
        return binding.root
    }

    /**
     * The selected state also serves as the stored remind flag that the click handler reads.
     */
    private fun setRemind(remindTv: TextView, isRemind: Boolean) {
        if (isRemind) {
            remindTv.isSelected = true
            remindTv.text = "取消提醒"
            remindTv.setTextColor(Color.parseColor("#8A8E8C"))
        } else {
            remindTv.isSelected = false
            remindTv.text = "开播提醒"
            remindTv.setTextColor(Color.parseColor("#00DDA0"))
        }
    }

    /**
     * Defaults to a refresh; only load-more passes false.
     */
    private fun loadGoodsList(isRefresh: Boolean = true) {
        liveId?.let {
            liveViewModel.getLiveGoodsList(isRefresh, it)
        }?: ToastUtils.showShort("liveId为null，无法获取数据")
    }

    companion object {
        /**
         * Sets both extras under the keys that roomId and liveId read above.
         */
        fun go(context: Context, roomId: String, liveId: String) {
            val intent = Intent(context, LiveNoticeActivity::class.java)
            intent.putExtra("roomId", roomId)
            intent.putExtra("liveId", liveId)
            context.startActivity(intent)
        }
    }
}

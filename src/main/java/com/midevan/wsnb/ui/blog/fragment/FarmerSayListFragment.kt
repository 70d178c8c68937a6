/*
 * Shows a paged, two-column staggered list of posts fetched through FarmerSayViewModel, filtered
 * by the user id, user type and support flag in the fragment arguments. initView wires
 * pull-to-refresh, load-more and the status layout's retry to loadData through one shared page
 * counter, and initData shows the loading mask and requests page 1. The result observer replaces
 * the list on page 1 and appends on later pages. A like first passes a login check; its result is
 * broadcast over EventBus, and observerSayStatus applies any such event, including ones from other
 * screens, to the matching item.
 */
package com.midevan.wsnb.ui.blog.fragment

import android.os.Bundle
import android.text.TextUtils
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.midevan.common.utils.EventBusUtils
import com.midevan.wsnb.R
import com.midevan.wsnb.app.ext.init
import com.midevan.wsnb.base.BaseMVVMFragment
import com.midevan.wsnb.ext.init
import com.midevan.wsnb.tools.AnalysisUtils
import com.midevan.wsnb.ui.blog.activity.FarmerSayDetailActivity
import com.midevan.wsnb.ui.blog.activity.FarmerSayStoreActivity
import com.midevan.wsnb.ui.blog.adapter.FarmerSayRecommendAdapter
import com.midevan.wsnb.ui.blog.data.FarmerSayData
import com.midevan.wsnb.ui.blog.data.FarmerSayStatusEventbus
import com.midevan.wsnb.ui.blog.dialog.VideoViewDialog
import com.midevan.wsnb.ui.blog.mvvm.FarmerSayViewModel
import com.midevan.wsnb.ui.login.helper.LoginHelper
import com.lorneza.library.statuslayout.StatusLayout
import com.lxj.xpopup.XPopup
import kotlinx.android.synthetic.main.farmer_say_list_fragment.*
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 *@desc: 农人说
 */
class FarmerSayListFragment : BaseMVVMFragment<FarmerSayViewModel>() {

    companion object {
        fun newInstance(
            userId: String?,
            userType: String?,
            isSelectSupport: String = "0"
        ): FarmerSayListFragment {
            val fragment = FarmerSayListFragment()
            val bundle = Bundle()
            bundle.putString("userId", userId)
            bundle.putString("userType", userType)
            // Any value other than "1" is stored as "0", so the getter below only ever returns "0"
            // or "1".
            bundle.putString("isSelectSupport", if (isSelectSupport == "1") "1" else "0")
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Sent unchanged as the first argument of every list request; nothing in this class changes
     * it.
     */
    private var isSelectLike = 0 // 0不查询

    // 每次读取都从 arguments 中取值，缺失时抛出异常
    private val userId: String
        get() = arguments?.get("userId") as String

    private val userType: String
        get() = arguments?.get("userType") as String

    private val isSelectSupport: String
        get() = arguments?.get("isSelectSupport") as String


    private val adapter: FarmerSayRecommendAdapter by lazy { FarmerSayRecommendAdapter() }

    /**
     * Set when a like request is sent so the like result observer knows which post to report; the
     * next like overwrites it.
     */
    internal var clickItem: FarmerSayData? = null

    /**
     * 1-based page index shared by refresh, load more and retry; every response is read against
     * its current value.
     */
    private var page = 1

    override fun getLayoutId(): Int = R.layout.farmer_say_list_fragment

    override fun isEventBus(): Boolean = true

    override fun initView() {
        mSmartRefreshLayout.init({
            page = 1
            loadData()
        }, {
            // Load more asks for the next page, and because page is now above 1 the observer
            // appends the records instead of replacing them.
            page++
            loadData()
        })

        statusLayout.init(recyclerView) {
            page = 1
            loadData()
        }


        recyclerView.init(StaggeredGridLayoutManager(2, RecyclerView.VERTICAL), adapter)

        adapter.setLikeListener {
            LoginHelper.checkLogin(object : LoginHelper.LoginSuccessCallback {
                override fun loginSuccess() {
                    // Only a post not yet liked (isLike() == 0) sends a request; tapping an
                    // already liked post does nothing.
                    if (it.isLike == 0) {
                        clickItem = it
                        it.talkId?.let { talkId -> vm.likeSay(talkId) }
                    }
                }
            })
        }

        adapter.setGoListener {
            AnalysisUtils.setLevel4Analysis("1001")
            FarmerSayStoreActivity.go(mContext, it.userId, userType)
        }

        adapter.setGoDetailsListener {

            // 判断有无视頻，有视频弹框播放，没有进详情
            if (TextUtils.isEmpty(it.videoUrl)) {
                // The position in the loaded list tells the detail screen which post to open
                // first; it is -1 if the item is not in adapter.data.
                val indexOf = adapter.data.indexOf(it)
                val bundle = Bundle()
                bundle.putInt("currentIndex", indexOf)
                bundle.putString("userId", userId)
                bundle.putString("userType", userType)
                bundle.putString("isSelectSupport", isSelectSupport)
                startActivity(FarmerSayDetailActivity::class.java, bundle)
            } else {
                XPopup.Builder(mContext).autoFocusEditText(false)
                    .asCustom(VideoViewDialog.show(requireContext(), it)).show()
            }

        }


    }

    override fun initData() {
        // 添加遮罩
        statusLayout.showStatus(StatusLayout.Status.LOADING)
        loadData()
    }

    private fun loadData() {
        vm.listFarmerSay(isSelectLike, userId = userId, userType = userType, isSelectSupport = isSelectSupport, currentPage = page)
    }

    override fun registerObserver() {
        super.registerObserver()

        vm.farmerSayResult.observe(this, {
            mSmartRefreshLayout.finishLoadMore()
            mSmartRefreshLayout.finishRefresh()
            // A failed request shows the error on page 1; a failed later page steps back.
            if (it == null) {
                if (page == 1) statusLayout.showStatus(StatusLayout.Status.ERROR) else page--
                return@observe
            }
            // Page 1 covers the first load, refresh and retry, so the list is replaced; an empty
            // first page switches the status from DATA to EMPTY.
            if (page == 1) {
                statusLayout.showStatus(StatusLayout.Status.DATA)
                if (it.records.isEmpty()) {
                    statusLayout.showStatus(StatusLayout.Status.EMPTY)
                }
                adapter.setNewInstance(it.records)
            } else {
                adapter.addData(it.records)
            }
            // 少于总也就可以上拉刷新
            if (it.current < it.pages) {
                mSmartRefreshLayout.setEnableLoadMore(true)
            } else {
                mSmartRefreshLayout.setEnableLoadMore(false)
            }
        })

        vm.likeResult.observe(this, {
            clickItem?.apply {
                // 改变点赞的数量,并且点赞是我的点赞
                val bean = FarmerSayStatusEventbus(talkId, 1, likeNum?.plus(1), likeStatus, commentCount)
                EventBusUtils.post(bean)
            }
        })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun observerSayStatus(event: FarmerSayStatusEventbus) {
        for (it in adapter.data) {

            if (it.talkId == event.talkId) {
                if (event.isLike != null) {
                    // Null fields in the event leave the item's values unchanged, but commentCount
                    // is always overwritten, even with null.
                    it.isLike = event.isLike!!
                }
                if (event.likeNum != null) {
                    it.likeNum = event.likeNum
                }
                it.commentCount = event.commentNum
                if (event.likeStatus != null) {
                    it.likeStatus = event.likeStatus
                }
                // Only the first item with the same talkId is updated, and notifyDataSetChanged
                // redraws the whole list.
                adapter.notifyDataSetChanged()
                break
            }
        }
    }


}

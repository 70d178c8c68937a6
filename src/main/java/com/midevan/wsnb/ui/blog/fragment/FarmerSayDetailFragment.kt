/*
 * Shows a paged list of farmer posts in one of three modes chosen by the "type" argument: followed
 * users, recommended, or one store's posts. initView reads the arguments, connects pull-to-refresh
 * and load-more to loadFarmerSayList, and sends item-child taps to the follow, like, comment,
 * profile and video actions. initData picks the first status screen. Results arrive through the
 * view model's LiveData in registerObserver. Follow and like results are re-sent over EventBus so
 * that observerSayStatus can patch the matching post in every list that is open. In follow mode, a
 * header of followed and recommended users is added, and login changes reload the list.
 */
package com.midevan.wsnb.ui.blog.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.midevan.common.utils.DisplayUtils
import com.midevan.common.utils.EventBusUtils
import com.midevan.wsnb.R
import com.midevan.wsnb.app.ext.clickNoRepeat
import com.midevan.wsnb.app.ext.init
import com.midevan.wsnb.base.BaseMVVMFragment
import com.midevan.wsnb.databinding.LayoutAttentionUserBinding
import com.midevan.wsnb.db.UserInfoManager
import com.midevan.wsnb.live_new.routeToLiveRoom
import com.midevan.wsnb.tools.AnalysisUtils
import com.midevan.wsnb.tools.ext.showTipDialog
import com.midevan.wsnb.ui.blog.activity.FarmerSayStoreActivity
import com.midevan.wsnb.ui.blog.activity.RecommendUserListActivity
import com.midevan.wsnb.ui.blog.adapter.RecommendAdapter
import com.midevan.wsnb.ui.blog.adapter.RecommendUserAdapter
import com.midevan.wsnb.ui.blog.data.FarmerSayData
import com.midevan.wsnb.ui.blog.data.FarmerSayStatusEventbus
import com.midevan.wsnb.ui.blog.data.UserRecommendData
import com.midevan.wsnb.ui.blog.dialog.VideoViewDialog
import com.midevan.wsnb.ui.blog.mvvm.FarmerSayViewModel
import com.midevan.wsnb.ui.login.activity.LoginActivity
import com.midevan.wsnb.ui.login.data.UserInfo
import com.midevan.wsnb.ui.login.helper.LoginHelper
import com.lorneza.library.statuslayout.StatusLayout
import com.lxj.xpopup.XPopup
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import kotlinx.android.synthetic.main.visit_blog_list_fragment.*
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Must be created through newInstance so that its arguments exist. The page counter and clickItem
 * are shared between the click handlers and the observers.
 */
class FarmerSayDetailFragment :
    BaseMVVMFragment<FarmerSayViewModel>() {

    companion object {
        /**
         * These values are stored under "type" in the arguments and are also passed to
         * RecommendAdapter as its type.
         */
        const val ATTENTION_TYPE = 1//关注界面
        const val DETAILS_TYPE = 2//推荐界面
        const val STORE_TYPE = 3//店铺进入界面

        @JvmStatic
        fun newInstance(
            type: Int,
            userId: String? = null,
            userType: String? = null,
            isSelectSupport: String? = null,
            currentIndex:Int = 0,
            keyWords:String? = null
        ): FarmerSayDetailFragment {
            // Null strings are left out of the bundle, so initView's getString returns null for
            // them. Type and currentIndex are always stored.
            return FarmerSayDetailFragment().apply {
                val bundle = Bundle()
                bundle.putInt("type", type)
                userId?.let { bundle.putString("userId", it) }
                userType?.let { bundle.putString("userType", it) }
                isSelectSupport?.let { bundle.putString("isSelectSupport", it) }
                bundle.putInt("currentIndex", currentIndex)
                keyWords?.let { bundle.putString("keyWords", it) }
                arguments = bundle
            }
        }
    }

    private lateinit var headerBind: LayoutAttentionUserBinding

    /**
     * Falls back to follow mode when there are no arguments. It must be read before sayAdapter is
     * first touched, because the lazy adapter captures it when it is built.
     */
    private var thisType = ATTENTION_TYPE
    private var userId: String? = null
    private var userType: String? = null
    private var isSelectSupport: String? = null
    /**
     * Set to 1 only in follow mode, and sent as the first argument of every list request.
     */
    private var isSelectLike = 0
    private var currentIndex = 0
    /**
     * The 1-based list page. Refresh and login reset it to 1 and load-more raises it. The
     * farmerSayResult observer compares it with 1 to choose between replacing and appending.
     */
    private var page = 1
    private var keyWords:String? = null

    override fun getLayoutId() = R.layout.visit_blog_list_fragment
    override fun isEventBus(): Boolean = true


    override fun initView() {
        arguments?.run {
            thisType = getInt("type", ATTENTION_TYPE)
            userId = getString("userId")
            userType = getString("userType")
            isSelectSupport = getString("isSelectSupport")
            isSelectLike = if (thisType == ATTENTION_TYPE) 1 else 0
            currentIndex = getInt("currentIndex", 0)
            keyWords = getString("keyWords")
        }
        // A refresh resets paging and, in follow mode, also reloads the followed-users header.
        // Load-more only advances the page.
        with(mSmartRefreshLayout) {
            init(
                onRefreshListener = {
                    page = 1
                    loadFarmerSayList()
                    if (thisType == ATTENTION_TYPE) {
                        vm.attentionList()
                    }
                },
                onLoadMore = {
                    page++
                    loadFarmerSayList()
                }
            )
        }

        // The empty view is the login prompt layout, and its button starts login verification.
        // EMPTY is therefore shown only for a logged-out user in follow mode.
        with(statusLayout) {
            bindDataView(recyclerView)
            setEmptyView(R.layout.layout_logout)
            bindClick(StatusLayout.Status.EMPTY, R.id.tv_but) {
                LoginActivity.loginVerification()
            }
        }

        // This is the first access to sayAdapter, which happens after the arguments above have set
        // thisType.
        recyclerView.init(
            LinearLayoutManager(mContext), sayAdapter
        )

        sayAdapter.setOnItemChildClickListener { adapter, view, position ->
            val data = adapter.getItem(position) as FarmerSayData
            when (view.id) {
                R.id.tv_attention -> {//关注
                    // State-changing actions run only after login. clickItem is stored first so
                    // the attentionResult observer knows which post its answer belongs to.
                    LoginHelper.checkLogin(object : LoginHelper.LoginSuccessCallback {
                        override fun loginSuccess() {
                            clickItem = data
                            // A likeStatus of 1 means the user is already followed. Unfollowing
                            // asks for confirmation and then sends 0; following sends 1 without a
                            // prompt.
                            if (data.likeStatus!! == 1) {
                                requireContext().showTipDialog(
                                    "取消关注",
                                    "确认不再关注该用户?",
                                    "确定"
                                ) {
                                    attention(data.userId!!, data.userType, data.userName!!, 0)
                                }
                            } else {
                                attention(data.userId!!, data.userType, data.userName!!, 1)
                            }
                        }

                    })
                }
                R.id.iv_avatar,
                R.id.tv_user_name -> {//跳转资料详情
                    // Profile jumps are skipped in store mode, where every post belongs to the
                    // same user.
                    if (thisType == DETAILS_TYPE || thisType == ATTENTION_TYPE) {
                        FarmerSayStoreActivity.go(mContext, data.userId!!, data.userType)
                    }
                }

                R.id.iv_like,//点赞
                R.id.tv_like_count -> {
                    LoginHelper.checkLogin(object : LoginHelper.LoginSuccessCallback {
                        override fun loginSuccess() {
                            // Only a post whose isLike is 0 sends a like request. Tapping a liked
                            // post, or one with a null isLike, does nothing.
                            if (data.isLike != null && data.isLike == 0) {//未点赞
                                clickItem = data
                                vm.likeSay(data.talkId!!)
                            }
                        }

                    })
                }
                R.id.iv_comment,//评论
                R.id.tv_comment -> {
                    CommentListFragment.show(
                        requireContext(),
                        data.talkId!!, null, targetUserId = null,
                        commentCount = data.commentCount
                    )
                }

                R.id.iv_video -> {
                    XPopup.Builder(mContext)
                        .autoFocusEditText(false)
                        .asCustom(VideoViewDialog.show(requireContext(), data))
                        .show()
                }
            }
        }
    }

    /**
     * Sends the follow (1) or unfollow (0) request; the answer comes back through attentionResult.
     */
    fun attention(userId: String, userType: String?, userName: String, status: Int) {
        vm.attentionSay(userId, userType, userName, status)
    }

    /**
     * In follow mode without a login, this shows the login prompt and sends no request. Otherwise
     * LOADING stays on screen until the first list result switches the layout to DATA.
     */
    override fun initData() {
        if (thisType == ATTENTION_TYPE) {
            if (!UserInfoManager.getInstance().isLogin()) {
                statusLayout.showStatus(StatusLayout.Status.EMPTY)
            } else {
                vm.attentionList()
                statusLayout.showStatus(StatusLayout.Status.LOADING)
                loadFarmerSayList()
            }
        } else {
            statusLayout.showStatus(StatusLayout.Status.LOADING)
            loadFarmerSayList()
        }

    }

    /**
     * Requests the current page using the filters read from the arguments; the result arrives
     * through farmerSayResult.
     */
    private fun loadFarmerSayList() {
        vm.listFarmerSay(
            isSelectLike,
            userId = userId,
            userType = userType,
            currentPage = page,
            isSelectSupport = isSelectSupport,
            currentIndex = currentIndex,
            keyWords = keyWords
        )
    }


    /**
     * The header is added only in follow mode, so headerBind is initialised only then.
     * setAttentionHeader relies on it.
     */
    private val sayAdapter: RecommendAdapter by lazy {
        RecommendAdapter(type = thisType).apply {
            if (thisType == ATTENTION_TYPE) {
                val headerView =
                    layoutInflater.inflate(R.layout.layout_attention_user, null, false).apply {
                        headerBind = LayoutAttentionUserBinding.bind(this)
                        // Both header rows scroll horizontally.
                        with(headerBind.rvAttention) {
                            val linearLayoutManager = LinearLayoutManager(context).apply {
                                orientation = LinearLayoutManager.HORIZONTAL
                            }
                            init(linearLayoutManager, attentionAdapter)
                        }

                        with(headerBind.rvRecommend) {
                            val linearLayoutManager = LinearLayoutManager(context).apply {
                                orientation = LinearLayoutManager.HORIZONTAL
                            }
                            init(linearLayoutManager, recommendAdapter)
                        }
                    }
                addHeaderView(headerView)
            }

        }
    }


    /**
     * The row of followed users. A tap on a live user who has both roomId and liveActivityId opens
     * the live room; any other tap opens that user's store page.
     */
    private val attentionAdapter by lazy {
        RecommendUserAdapter(isShowAttention = false).apply {
            addFooterView(recommendFooter)

            setOnItemClickListener { adapter, _, position ->
                val item = adapter.getItem(position) as UserRecommendData
                // Both header rows report the same analytics code before navigating.
                AnalysisUtils.setLevel4Analysis("1001")
                openUser(item)
            }
        }
    }

    /**
     * Opens the live room of a live user who has both roomId and liveActivityId, and otherwise
     * the user's store page.
     */
    private fun openUser(item: UserRecommendData) {
        if (item.liveStatus != null && item.liveStatus == 1) {
            if (item.roomId == null || item.liveActivityId == null) {
                FarmerSayStoreActivity.go(mContext, item.userId!!, item.userType)
            } else {
                routeToLiveRoom(
                    requireContext(),
                    item.roomId!!, item.liveActivityId!!
                )
            }
        } else {

            FarmerSayStoreActivity.go(mContext, item.userId!!, item.userType)
        }
    }

    /**
     * The row of recommended users, which becomes visible when the follow list is empty. A live
     * user with both roomId and liveActivityId goes straight to the live room, and any other tap
     * goes to the store page.
     */
    private val recommendAdapter by lazy {
        RecommendUserAdapter(true).apply {
            addFooterView(recommendFooter)

            setOnItemClickListener { adapter, view, position ->
                val item = adapter.getItem(position) as UserRecommendData
                AnalysisUtils.setLevel4Analysis("1001")
                openUser(item)
            }
        }
    }

    /**
     * Null and empty are treated alike: the empty hint and the recommended row appear, and the
     * followed row is hidden. A non-empty list reverses that and replaces the followed row's
     * items.
     */
    private fun setAttentionHeader(attentionList: MutableList<UserRecommendData>?) {
        if (attentionList.isNullOrEmpty()) {// 关注为空
            headerBind.llEmpty.visibility = View.VISIBLE
            headerBind.llRecommend.visibility = View.VISIBLE
            headerBind.rvAttention.visibility = View.GONE
        } else {
            headerBind.llEmpty.visibility = View.GONE
            headerBind.llRecommend.visibility = View.GONE
            headerBind.rvAttention.visibility = View.VISIBLE
            attentionAdapter.setNewInstance(attentionList)
        }

    }

    // A new footer view is inflated on every access, one per adapter
    private val recommendFooter: View
        get() = layoutInflater.inflate(
            R.layout.layout_attention_more,
            null,
            false
        ).apply {
            // The tile is a fixed 60dp wide with a 10dp top gap so it sits within the horizontal
            // rows.
            layoutParams = LinearLayout.LayoutParams(
                DisplayUtils.dp2px(context, 60f), WRAP_CONTENT
            ).apply {
                topMargin = DisplayUtils.dp2px(context, 10f)
            }
            clickNoRepeat {
                startActivity(RecommendUserListActivity::class.java)
            }
        }

    /**
     * Holds the post from the latest follow or like tap. The observers read it when an answer
     * arrives, so the answer is always applied to the most recent tap.
     */
    private var clickItem: FarmerSayData? = null

    override fun registerObserver() {
        with(vm) {
            // Any result, even null, ends the loading state and stops both spinners. Load-more
            // stays on while current < pages: current 2 of 3 pages keeps it on, and 3 of 3 turns
            // it off.
            farmerSayResult.observe(this@FarmerSayDetailFragment) {
                statusLayout.showStatus(StatusLayout.Status.DATA)
                it?.apply {
                    mSmartRefreshLayout.finishLoadMore()
                    mSmartRefreshLayout.finishRefresh()
                    if (page == 1) {
                        sayAdapter.setNewInstance(it.records)
                    } else {
                        sayAdapter.addData(it.records)
                    }
                    if (it.current < it.pages) {
                        mSmartRefreshLayout.setEnableLoadMore(true)
                    } else {
                        mSmartRefreshLayout.setEnableLoadMore(false)
                    }
                }
                // A null result on page 1 turns load-more off. On later pages, load-more is left
                // as it was and page steps back, so the next load-more asks for the failed page.
                it ?: run {
                    mSmartRefreshLayout.finishLoadMore()
                    mSmartRefreshLayout.finishRefresh()
                    if (page == 1) {
                        mSmartRefreshLayout.setEnableLoadMore(false)
                    } else {
                        page--
                    }
                }

            }


            // A null list is passed on so that the header shows its empty state.
            attentionListResult.observe(this@FarmerSayDetailFragment) {
                it?.apply {
                    setAttentionHeader(it.toMutableList())
                } ?: kotlin.run {
                    setAttentionHeader(null)
                }

            }

            // Null results are ignored, so the previous recommended users remain.
            recommendUserListResult.observe(this@FarmerSayDetailFragment) {
                it ?: return@observe
                recommendAdapter.setNewInstance(it.toMutableList())
            }

            // A value of 1 shows the follow toast, and anything else shows the unfollow toast.
            attentionResult.observe(this@FarmerSayDetailFragment) {
                clickItem?.run {
                    if (it == 1) {
                        showToast("关注成功")
                    } else
                        showToast("已取消关注")

                    // Sends an event that flips the likeStatus the post had at tap time (for
                    // example, 0 becomes 1) and leaves the like fields null so they are untouched.
                    // commentCount is passed back because observerSayStatus always overwrites it.
                    val eventbus = FarmerSayStatusEventbus(
                        talkId,
                        null,
                        null,
                        if (likeStatus == 0) 1 else 0,
                        commentCount
                    )
                    EventBusUtils.post(eventbus)
                }
            }

            likeResult.observe(this@FarmerSayDetailFragment) {
                clickItem?.run {
                    // Marks the post as liked and adds one to its count, so a likeNum of 7 becomes
                    // 8. A null count stays null, which leaves the item's count as it was.
                    val eventbus = FarmerSayStatusEventbus(
                        talkId,
                        1,
                        if (likeNum == null) null else likeNum!!.plus(1),
                        null,
                        commentCount
                    )
                    EventBusUtils.post(eventbus)
                }
            }

        }
    }

    //登录信息变化
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun observerUserInfo(loginInfo: UserInfo?) {
        // Only the follow list depends on login. A logged-in user gets page 1 and the header
        // reloaded, while null or a logged-out user gets the login prompt.
        if (thisType != ATTENTION_TYPE) return
        if (loginInfo != null && !loginInfo.isLoginOut) {
            statusLayout.showStatus(StatusLayout.Status.DATA)
            page = 1
            loadFarmerSayList()
            vm.attentionList()

        } else {
            statusLayout.showStatus(StatusLayout.Status.EMPTY)
        }
    }

    /**
     * 点赞 、关注 、评论状态
     * 刷新对应item数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun observerSayStatus(statusBean: FarmerSayStatusEventbus) {
        // The first post with the same talkId is patched and the whole list is redrawn. Null
        // isLike, likeNum or likeStatus in the event keep the item's values, but commentNum is
        // always copied.
        for (item in sayAdapter.data) {
            if (item.talkId != statusBean.talkId) {
                continue
            }
            statusBean.isLike?.run {
                item.isLike = this
            }
            statusBean.likeNum?.run {
                item.likeNum = this
            }
            item.commentCount = statusBean.commentNum
            statusBean.likeStatus?.run {
                item.likeStatus = this
            }
            sayAdapter.notifyDataSetChanged()
            break
        }
    }
}

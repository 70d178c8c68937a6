/*
 * Shows one tab of search results, either posts in a two-column staggered grid, users, or topics,
 * chosen by the fragment's type argument. A keyword arrives through a FarmerSearchEventbus event,
 * which resets paging and calls apiSearch. apiSearch sends posts to the view model's post-list
 * request and users or topics to its search request. Results come back through LiveData observers
 * registered in initData, which fill the matching adapter, switch the status layout and keep
 * load-more enabled while the current page is below the page count. Like and follow actions store
 * the tapped item in clickItem or userClickItem before calling the view model, so the result
 * observers know which row to update.
 */
package com.midevan.wsnb.ui.blog.fragment.search

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.midevan.common.utils.EventBusUtils
import com.midevan.wsnb.R
import com.midevan.wsnb.app.ext.init
import com.midevan.wsnb.base.BaseNewFragment
import com.midevan.wsnb.databinding.FarmerSayListFragmentBinding
import com.midevan.wsnb.tools.AnalysisUtils
import com.midevan.wsnb.ui.blog.activity.FarmerSayDetailActivity
import com.midevan.wsnb.ui.blog.activity.FarmerSayStoreActivity
import com.midevan.wsnb.ui.blog.activity.TopicDetailActivity
import com.midevan.wsnb.ui.blog.adapter.FarmerSayRecommendAdapter
import com.midevan.wsnb.ui.blog.adapter.RecommendUserListAdapter
import com.midevan.wsnb.ui.blog.adapter.TopicSearchAdapter
import com.midevan.wsnb.ui.blog.data.FarmerSayData
import com.midevan.wsnb.ui.blog.data.FarmerSayStatusEventbus
import com.midevan.wsnb.ui.blog.data.FarmerSearchEventbus
import com.midevan.wsnb.ui.blog.data.FarmerTopicData
import com.midevan.wsnb.ui.blog.data.UserRecommendData
import com.midevan.wsnb.ui.blog.dialog.VideoViewDialog
import com.midevan.wsnb.ui.blog.mvvm.FarmerSayViewModel
import com.midevan.wsnb.ui.login.helper.LoginHelper
import com.lorneza.library.statuslayout.StatusLayout
import com.lxj.xpopup.XPopup
import kotlinx.android.synthetic.main.farmer_say_list_fragment.*
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FarmerSearchListFragment : BaseNewFragment() {
    private lateinit var bind: FarmerSayListFragmentBinding
    /**
     * Selects the adapter, the request and the branch of the searchList observer: 1 users, 2
     * topics, 3 posts. It stays 2 when the fragment has no arguments.
     */
    private var type = 2
    /**
     * This is the page being requested. Refresh and each new search reset it to 1, and load-more
     * increments it. The observers read it to choose between replacing and appending data, so it
     * must be set before apiSearch runs.
     */
    private var page = 1

    /**
     * Set only by the search event. While it is null, refresh finishes at once and apiSearch sends
     * nothing.
     */
    internal var keyWords: String? = null
        private set
    private val sayAdapter: FarmerSayRecommendAdapter by lazy {
        FarmerSayRecommendAdapter().apply {
            setLikeListener {
                LoginHelper.checkLogin(object : LoginHelper.LoginSuccessCallback {
                    override fun loginSuccess() {
                        // Only posts with isLike 0 start a request, so tapping an already liked
                        // post does nothing.
                        if (it.isLike == 0) {
                            showLoading()
                            // Stored so the likeResult observer knows which post to broadcast new
                            // counts for.
                            clickItem = it
                            it.talkId?.let { talkId -> vm.likeSay(talkId) }
                        }
                    }
                })
            }
            setGoListener {
                AnalysisUtils.setLevel4Analysis("1001")
                FarmerSayStoreActivity.go(mContext, it.userId!!, it.userType)
            }
            setGoDetailsListener {
                // A post with a non-empty video url plays in a popup dialog instead of opening the
                // detail screen.
                it.videoUrl?.let { url ->
                    if (url.isNotEmpty()) {
                        XPopup.Builder(mContext)
                            .autoFocusEditText(false).asCustom(
                                VideoViewDialog.show(
                                    requireContext(),
                                    it
                                )
                            ).show()
                        return@setGoDetailsListener
                    }
                }
                // The detail screen gets the post's position in the adapter list and the current
                // keywords, not the post itself.
                val index = this.data.indexOf(it)
                val bundle = Bundle()
                bundle.putInt("currentIndex", index)
                bundle.putString("keyWords", keyWords)
                startActivity(FarmerSayDetailActivity::class.java, bundle)
            }
        }
    }

    private val topicAdapter: TopicSearchAdapter by lazy {
        TopicSearchAdapter().apply {
            // Opens the topic detail screen with the tapped topic passed as a parcelable.
            setOnItemClickListener { adapter, view, position ->
                val item = adapter.getItem(position) as FarmerTopicData
                AnalysisUtils.setLevel4Analysis("1002")
                val bundle = Bundle()
                bundle.putParcelable("topic", item)
                startActivity(TopicDetailActivity::class.java, bundle)
            }
        }
    }

    private val userAdapter: RecommendUserListAdapter by lazy {
        RecommendUserListAdapter().apply {
            setOnItemChildClickListener { adapter, view, position ->
                val item = adapter.getItem(position) as UserRecommendData
                when (view.id) {
                    // Only the follow button is handled; other child clicks match no branch.
                    com.midevan.ymzx.R.id.tv_attention -> {
                        LoginHelper.checkLogin(object : LoginHelper.LoginSuccessCallback {
                            override fun loginSuccess() {
                                userClickItem = item
                                showLoading()
                                // The last argument asks for the opposite state: likeStatus 0
                                // sends 1, and any other value sends 0.
                                vm.attentionSay(
                                    item.userId!!,
                                    item.userType,
                                    item.userName!!,
                                    if (item.likeStatus!! == 0) 1 else 0
                                )
                            }
                        })
                    }
                }
            }
        }
    }
    internal var clickItem: FarmerSayData? = null
    internal var userClickItem: UserRecommendData? = null

    /**
     * Scoped to this fragment by viewModels() and shared by the adapter listeners and all
     * observers.
     */
    internal val vm: FarmerSayViewModel by viewModels()

    /**
     * Limits the automatic search in onResume to the first resume.
     */
    private var isFirst = true

    override fun initView() {
        bind = FarmerSayListFragmentBinding.bind(contentView)
        // argument 0 lists posts (3), 1 lists users (1), anything else lists topics (2)
        arguments?.let {
            type = when (it.getInt("type", 0)) {
                0 -> 3
                1 -> 1
                else -> 2
            }
        }
        when (type) {
            1 -> {
                bind.recyclerView.setBackgroundResource(R.drawable.bg_white_radius6)
                bind.recyclerView.init(bindAdapter = userAdapter)
            }
            2 -> {
                bind.recyclerView.init(bindAdapter = topicAdapter)
            }
            3 -> {
                bind.recyclerView.init(StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL), sayAdapter)
            }
        }
        // The status layout switches the recycler view between the loading, data, empty and error
        // states.
        bind.statusLayout.bindDataView(bind.recyclerView)
        // Load-more stays off until a result reports current below pages.
        bind.mSmartRefreshLayout.setEnableLoadMore(false)
        bind.mSmartRefreshLayout.init({
            // A pull-to-refresh before any search has arrived only stops the refresh animation.
            if (keyWords == null) {
                bind.mSmartRefreshLayout.finishRefresh()
                return@init
            }
            page = 1
            apiSearch()
        }, {
            // Load-more advances the page before searching, so the observers append instead of
            // replacing.
            page++
            apiSearch()
        })
    }

    override fun initData() {
        register()
    }

    override fun getLayoutId(): Int {
        return R.layout.farmer_say_list_fragment
    }

    override fun onResume() {
        super.onResume()
        // On the first resume, if keyWords was already set, the search runs again behind a loading
        // state. Later resumes keep the list that is already shown.
        if (!isFirst) return
        isFirst = false
        if (keyWords?.isNotEmpty() == true) {
            bind.statusLayout.showStatus(StatusLayout.Status.LOADING)
            apiSearch()
        }
    }

    private fun register() {
        // Handles post results for type 3. A null result on page 1 shows the error state and turns
        // load-more off; on a later page it steps the page back and keeps the loaded posts.
        vm.farmerSayResult.observe(this) {
            statusLayout.showStatus(StatusLayout.Status.DATA)
            it?.let { data ->
                mSmartRefreshLayout.finishLoadMore()
                mSmartRefreshLayout.finishRefresh()
                if (page == 1) {
                    if (data.records.isNullOrEmpty()) {
                        bind.statusLayout.showStatus(StatusLayout.Status.EMPTY)
                    } else {
                        bind.statusLayout.showStatus(StatusLayout.Status.DATA)
                        sayAdapter.setNewInstance(data.records)
                    }
                } else {
                    sayAdapter.addData(data.records)
                }
                // For example, current 2 with pages 5 keeps load-more on, while current 5 with
                // pages 5 turns it off.
                mSmartRefreshLayout.setEnableLoadMore(data.current < data.pages)
            } ?: run {
                mSmartRefreshLayout.finishLoadMore()
                mSmartRefreshLayout.finishRefresh()
                if (page == 1) {
                    mSmartRefreshLayout.setEnableLoadMore(false)
                    bind.statusLayout.showStatus(StatusLayout.Status.ERROR)
                } else {
                    page--
                }
            }
        }
        // Handles user and topic results. The response holds a separate paged list for each, and
        // the branch reads the one that matches type. A missing list shows the error state; a
        // failed later page steps back and keeps the rows.
        vm.searchList.observe(this) {
            bind.mSmartRefreshLayout.finishLoadMore()
            bind.mSmartRefreshLayout.finishRefresh()
            if (it == null) {
                if (page == 1) {
                    bind.statusLayout.showStatus(StatusLayout.Status.ERROR)
                } else {
                    page--
                }
                return@observe
            }
            when (type) {
                1 -> {
                    val data = it.tradeFarmerTalkRecommendDtoList
                    if (data == null) {
                        bind.statusLayout.showStatus(StatusLayout.Status.ERROR)
                        return@observe
                    }
                    // Load-more is decided before the page check, so it is updated on both first
                    // and later pages.
                    bind.mSmartRefreshLayout.setEnableLoadMore(data.current < data.pages)
                    if (page == 1) {
                        if (data.records.isNullOrEmpty()) {
                            bind.statusLayout.showStatus(StatusLayout.Status.EMPTY)
                        } else {
                            bind.statusLayout.showStatus(StatusLayout.Status.DATA)
                            userAdapter.setNewInstance(data.records)
                        }
                    } else {
                        userAdapter.addData(data.records)
                    }
                }
                2 -> {
                    val data = it.tradeTopicDtoList
                    if (data == null) {
                        bind.statusLayout.showStatus(StatusLayout.Status.ERROR)
                        return@observe
                    }
                    bind.mSmartRefreshLayout.setEnableLoadMore(data.current < data.pages)
                    if (page == 1) {
                        if (data.records.isNullOrEmpty()) {
                            bind.statusLayout.showStatus(StatusLayout.Status.EMPTY)
                        } else {
                            bind.statusLayout.showStatus(StatusLayout.Status.DATA)
                            topicAdapter.setNewInstance(data.records)
                        }
                    } else {
                        topicAdapter.addData(data.records)
                    }
                }
            }
        }
        // After a like, this broadcasts isLike 1 and likeNum one higher, for example 7 becomes 8,
        // while a null likeNum stays null. observerSayStatus then applies the values to the
        // matching post.
        vm.likeResult.observe(this) {
            dismissLoading()
            clickItem?.run {
                val eventbus = FarmerSayStatusEventbus(
                    talkId,
                    1,
                    likeNum?.plus(1),
                    likeStatus,
                    commentCount
                )
                EventBusUtils.post(eventbus)
            }
        }
        // The header count is added because notifyItemChanged takes an adapter position, not a
        // data index. A result of 1 picks the first toast; anything else, including null, picks
        // the second. The local likeStatus flips whatever the result value is.
        vm.attentionResult.observe(this) {
            dismissLoading()
            userClickItem?.let { user ->
                val position =
                    userAdapter.data.indexOf(userClickItem) + userAdapter.headerLayoutCount
                if (it != null && it == 1) {
                    showToast("关注成功")
                } else {
                    showToast("已取消关注")
                }
                user.likeStatus = if (user.likeStatus == 0) 1 else 0
                userAdapter.notifyItemChanged(position)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun search(event: FarmerSearchEventbus) {
        // A new keyword always starts again from page 1. The bind check lets the event arrive
        // before initView has run, and in that case only the request is sent.
        page = 1
        keyWords = event.keyWords
        if (this::bind.isInitialized) {
            bind.statusLayout.showStatus(StatusLayout.Status.LOADING)
        }
        apiSearch()
    }

    private fun apiSearch() {
        keyWords?.let {
            // Posts pass the keyword as the last argument and page as the seventh. The other
            // arguments are fixed values passed as they stand.
            if (type == 3) {
                vm.listFarmerSay(
                    0,
                    null,
                    null,
                    null,
                    null,
                    "0",
                    page,
                    0,
                    it
                )
            } else {
                // Users and topics pass the internal type, 1 or 2, straight to the search request.
                vm.search(
                    type,
                    it,
                    page
                )
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun observerSayStatus(event: FarmerSayStatusEventbus) {
        // Only the first post with a matching talkId is updated. isLike, likeNum and likeStatus
        // change only when the event carries them, but commentCount is always overwritten.
        for (item in sayAdapter.data) {
            if (item.talkId == event.talkId) {
                event.isLike?.let { like ->
                    item.isLike = like
                }
                event.likeNum?.let { like ->
                    item.likeNum = like
                }
                item.commentCount = event.commentNum
                event.likeStatus?.let { status ->
                    item.likeStatus = status
                }
                sayAdapter.notifyDataSetChanged()
                break
            }
        }
    }

    override fun isEventBus(): Boolean {
        return true
    }

    companion object {
        /**
         * Builds the fragment with its type and keyword in the arguments bundle; initView reads
         * the type to decide which list to show.
         */
        fun newInstance(type: Int, keyword: String?): FarmerSearchListFragment {
            val fragment = FarmerSearchListFragment()
            val bundle = Bundle()
            bundle.putInt("type", type)
            bundle.putString("keyword", keyword)
            fragment.arguments = bundle
            return fragment
        }
    }
}

/*
 * Shows a two-column staggered feed of farmer posts in one of two modes: a home recommendation
 * page with rows of recommended users and topics plus a post button, or a single topic's post list
 * under a topic detail header. initView reads the arguments, builds headers and listeners, and
 * wires pull-to-refresh and load-more to the view model's listFarmerSay through the shared page
 * counter. initData shows the loading state and requests page 1. registerObserver routes each view
 * model result into the adapters. A like goes through the view model, and its result is posted as
 * a FarmerSayStatusEventbus event that observerSayStatus applies to the matching post.
 */
package com.midevan.wsnb.ui.blog.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.observe
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.midevan.common.utils.DisplayUtils
import com.midevan.common.utils.EventBusUtils
import com.midevan.common.utils.ShapeCreator
import com.midevan.wsnb.R
import com.midevan.wsnb.app.ext.clickNoRepeat
import com.midevan.wsnb.app.ext.init
import com.midevan.wsnb.app.ext.setMediumStyle
import com.midevan.wsnb.base.BaseMVVMFragment
import com.midevan.wsnb.db.UserInfoManager
import com.midevan.wsnb.glide.GlideUtils
import com.midevan.wsnb.live_new.routeToLiveRoom
import com.midevan.wsnb.tools.AnalysisUtils
import com.midevan.wsnb.ui.blog.activity.FarmerSayCreateActivity
import com.midevan.wsnb.ui.blog.activity.FarmerSayDetailActivity
import com.midevan.wsnb.ui.blog.activity.FarmerSayStoreActivity
import com.midevan.wsnb.ui.blog.activity.RecommendUserListActivity
import com.midevan.wsnb.ui.blog.activity.TopicDetailActivity
import com.midevan.wsnb.ui.blog.adapter.FarmerSayRecommendAdapter
import com.midevan.wsnb.ui.blog.adapter.RecommendUserAdapter
import com.midevan.wsnb.ui.blog.adapter.TopicRecommendAdapter
import com.midevan.wsnb.ui.blog.data.FarmerSayData
import com.midevan.wsnb.ui.blog.data.FarmerSayStatusEventbus
import com.midevan.wsnb.ui.blog.data.FarmerTopicData
import com.midevan.wsnb.ui.blog.data.UserRecommendData
import com.midevan.wsnb.ui.blog.dialog.VideoViewDialog
import com.midevan.wsnb.ui.blog.mvvm.FarmerSayViewModel
import com.midevan.wsnb.ui.login.activity.LoginActivity
import com.midevan.wsnb.ui.login.helper.LoginHelper
import com.lorneza.library.statuslayout.StatusLayout
import com.lxj.xpopup.XPopup
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FarmerSayRecommendFragment : BaseMVVMFragment<FarmerSayViewModel>() {
    /**
     * Mode flag (RECOMMEND_HOME_TYPE or TOPIC_TYPE), taken from the arguments in initView. It
     * decides which headers, requests and empty-state handling apply.
     */
    private var type = RECOMMEND_HOME_TYPE
    /**
     * Page last requested. Refresh and initData reset it to 1, and load-more increments it. The
     * farmerSayResult observer reads it to choose between replacing the list and appending to it.
     */
    private var page = 1
    private val adapter: FarmerSayRecommendAdapter by lazy { FarmerSayRecommendAdapter() }
    private var topicDetailData: FarmerTopicData? = null
    private lateinit var topicAdapter: TopicRecommendAdapter
    /**
     * Created lazily, so its footer is added once, on first use by getRecommendHeaderView. A
     * recommended user who is live (liveStatus 1) and has a room opens the live room; any other user
     * opens their store page.
     */
    private val recommendAdapter: RecommendUserAdapter by lazy {
        RecommendUserAdapter().apply {
            addFooterView(getRecommendFooter())
            setOnItemClickListener { adapter, view, position ->
                val data = adapter.getItem(position) as UserRecommendData
                if (data.liveStatus==1 && data.roomId != null && data.liveActivityId != null){
                    routeToLiveRoom(requireContext(),data.roomId!!,data.liveActivityId!!)
                }else{
                    FarmerSayStoreActivity.go(mContext, data.userId!!,data.userType)
                }

            }
        }
    }
    /**
     * The post whose like request is in flight. The likeResult observer reads it to build the
     * status event.
     */
    var clickItem: FarmerSayData? = null
    override fun getLayoutId(): Int {
        return R.layout.fragment_farmer_say_list
    }

    /**
     * Registered as a property initializer, so the launcher exists before the fragment is created,
     * as the Activity Result API requires. A successful create reloads the feed from page 1.
     */
    private val createFarmerSayRegister =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                initData()
            }
        }

    /**
     * Uses requireView throughout, so it must run after the fragment's view exists.
     */
    override fun initView() {
        arguments?.let {
            type = it.getInt("type", RECOMMEND_HOME_TYPE)
            topicDetailData = it.getParcelable("topic")
        }
        // Only the home mode shows the rounded post button. Guests are sent to login, and
        // signed-in users open the create screen through the result launcher.
        if (type == RECOMMEND_HOME_TYPE) {
            val gradientDrawable = ShapeCreator.create()
                .setSolidColor(ContextCompat.getColor(mContext, R.color.colorAccent))
                .setCornerRadius(22f)
            gradientDrawable.into(requireView().findViewById(R.id.sendFarmerSayBtn))
            requireView().findViewById<View>(R.id.sendFarmerSayBtn).visibility = View.VISIBLE
            requireView().findViewById<View>(R.id.sendFarmerSayBtn).clickNoRepeat {
                if (!UserInfoManager.getInstance().isLogin()) {
                    LoginActivity.start(requireActivity())
                } else {
                    val intent = Intent(mContext, FarmerSayCreateActivity::class.java)
                    createFarmerSayRegister.launch(intent)
                }
            }
        }
        // The first lambda handles pull-to-refresh and restarts at page 1, also reloading topics
        // and users in home mode. The second handles load-more and fetches only the next page of
        // posts.
        requireView().findViewById<SmartRefreshLayout>(R.id.mSmartRefreshLayout).init({
            page = 1
            vm.listFarmerSay(
                0,
                topicId = topicDetailData?.topicId,
                currentPage = page
            )
            if (type == RECOMMEND_HOME_TYPE) {
                vm.listTopic(1)
                vm.listRecommendUser()
            }

        }, {
            page++
            vm.listFarmerSay(
                0,
                topicId = topicDetailData?.topicId,
                currentPage = page
            )
        })
        requireView().findViewById<StatusLayout>(R.id.statusLayout)
            .apply {
                bindDataView(requireView().findViewById(R.id.recyclerView))
                setText(StatusLayout.Status.EMPTY, R.id.subMsg, "")
                setLoadingView(R.layout.loading_layout)
            }
        requireView().findViewById<RecyclerView>(R.id.recyclerView).init(
            StaggeredGridLayoutManager(
                2,
                StaggeredGridLayoutManager.VERTICAL
            ), adapter
        )
        // Home mode adds the recommended-user header and then the topic header, in that order.
        // Topic mode requests the topic detail, and its header is added later by the
        // topicDetailResult observer.
        if (type == RECOMMEND_HOME_TYPE) {
            // The adapter outlives the view, so the headers of an earlier view go first.
            adapter.removeAllHeaderView()
            adapter.addHeaderView(getRecommendHeaderView())
            adapter.addHeaderView(getTopicHeaderView())
        } else if (type == TOPIC_TYPE) {
            vm.topicDetail(topicDetailData?.topicId!!)
        }
        // Only posts with isLike 0 send a like request, so tapping an already liked post does
        // nothing. The post is stored in clickItem first so the later result can refer to it.
        adapter.setLikeListener {
            LoginHelper.checkLogin(object : LoginHelper.LoginSuccessCallback {
                override fun loginSuccess() {
                    if (it.isLike == 0) {
                        clickItem = it
                        it.talkId?.let { talkId ->
                            vm.likeSay(talkId)
                        }
                    }
                }

            })
        }
        adapter.setGoListener {
            AnalysisUtils.setLevel4Analysis("1001")
            FarmerSayStoreActivity.go(mContext, it.userId!!,it.userType)
        }
        adapter.setGoDetailsListener {
            AnalysisUtils.setLevel4Analysis("1003")

            // Posts without a video open the detail screen. currentIndex is the post's position in
            // the adapter data, excluding headers. For example, the third post gives 2. Posts with
            // a video open a video popup instead.
            if (it.videoUrl.isNullOrEmpty()) {
                val currentIndex = adapter.data.indexOf(it)
                val bundle = Bundle()
                bundle.putInt("currentIndex", currentIndex)
                startActivity(FarmerSayDetailActivity::class.java, bundle)
            }else{
                XPopup.Builder(mContext).autoFocusEditText(false).asCustom(VideoViewDialog.show(requireContext(),it)).show()
            }
        }
    }

    override fun initData() {
        requireView().findViewById<StatusLayout>(R.id.statusLayout)
            .showStatus(StatusLayout.Status.LOADING)
        page = 1
        vm.listFarmerSay(
            0,
            topicId = topicDetailData?.topicId,
            currentPage = page
        )

        if (type == RECOMMEND_HOME_TYPE) {
            vm.listTopic(1)
            vm.listRecommendUser()
        }
    }

    /**
     * Inflated against the RecyclerView so its layout params resolve, with attachToRoot false
     * because the adapter attaches the header itself.
     */
    private fun getRecommendHeaderView(): View {
        val header =
            layoutInflater.inflate(
                R.layout.layout_farmer_recommend_header,
                requireView().findViewById(R.id.recyclerView),
                false
            )
        header.findViewById<RecyclerView>(R.id.rv_recommend).init(
            LinearLayoutManager(header.context).apply { orientation = LinearLayoutManager.HORIZONTAL },
            recommendAdapter
        )
        return header
    }

    private fun getTopicHeaderView(): View {
        // Initializes the lateinit topicAdapter that the topicListResult observer fills. listTopic
        // is requested only in home mode, which is the only mode that calls this.
        topicAdapter = TopicRecommendAdapter()
        topicAdapter.setOnItemClickListener { adapter, view, position ->
            val topicData = adapter.getItem(position) as FarmerTopicData
            AnalysisUtils.setLevel4Analysis("1002")
            val bundle = Bundle()
            bundle.putParcelable("topic", topicData)
            startActivity(TopicDetailActivity::class.java, bundle)
        }
        val header =
            layoutInflater.inflate(
                R.layout.layout_topic_recommend_header,
                requireView().findViewById(R.id.recyclerView),
                false
            )
        header.findViewById<RecyclerView>(R.id.rv_topic).init(
            LinearLayoutManager(header.context).apply { orientation = LinearLayoutManager.HORIZONTAL },
            topicAdapter
        )
        return header
    }

    private fun getTopicDetailHeaderView(topicDetailData: FarmerTopicData): View {
        val header =
            layoutInflater.inflate(
                R.layout.layout_topic_detail_header,
                requireView().findViewById(R.id.recyclerView),
                false
            )
        val iv_topic = header.findViewById<ImageView>(R.id.iv_topic)
        val tv_topic_name = header.findViewById<TextView>(R.id.tv_topic_name)
        val tv_topic_count = header.findViewById<TextView>(R.id.tv_topic_count)
        val tv_topic_label = header.findViewById<TextView>(com.midevan.live.R.id.tv_title)
        val tv_topic_content = header.findViewById<TextView>(R.id.tv_topic_content)

        tv_topic_name.setMediumStyle()
        tv_topic_label.setMediumStyle()
        GlideUtils.load(iv_topic, topicDetailData.topicImage)
        // Wraps the name in hash marks, so "Spring" becomes "#Spring#".
        tv_topic_name.text = "#${topicDetailData.topicName}#"
        tv_topic_name.setMediumStyle()

        // With contentCount 12 and readNum 300, this reads "12篇内容·300次浏览".
        tv_topic_count.text =
            "${topicDetailData.contentCount ?: 0}篇内容·${topicDetailData.readNum ?: 0}次浏览"
        tv_topic_content.text = topicDetailData.topicContent
        return header
    }

    private fun getRecommendFooter(): View {
        // Inflated without a parent, so layout params are set here explicitly, with a 10dp top
        // margin that separates the footer from the last user item.
        val footer =
            layoutInflater.inflate(R.layout.layout_attention_more, null, false)
        footer.layoutParams =
            LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                topMargin = DisplayUtils.dp2px(footer.context, 10f)
            }
        // Opens the full list of recommended users.
        footer.clickNoRepeat {
            AnalysisUtils.setLevel4Analysis("1001")
            startActivity(RecommendUserListActivity::class.java)
        }
        return footer
    }

    override fun registerObserver() {
        // Both refresh and load-more are finished on every result, whichever of them started the
        // request.
        vm.farmerSayResult.observe(this) {
            it?.let {
                requireView().findViewById<SmartRefreshLayout>(R.id.mSmartRefreshLayout)
                    .finishLoadMore()
                requireView().findViewById<SmartRefreshLayout>(R.id.mSmartRefreshLayout)
                    .finishRefresh()
                // Page 1 replaces the list. An empty first page switches to the empty state only
                // in home mode, so a topic page with no posts still shows its header. Later pages
                // are appended.
                if (page == 1) {
                    requireView().findViewById<StatusLayout>(R.id.statusLayout)
                        .showStatus(StatusLayout.Status.DATA)
                    if (it.records.isEmpty() && type == RECOMMEND_HOME_TYPE) {
                        requireView().findViewById<StatusLayout>(R.id.statusLayout)
                            .showStatus(StatusLayout.Status.EMPTY)
                    }
                    adapter.setNewInstance(it.records)
                } else {
                    adapter.addData(it.records)
                }
                when {
                    // Load-more stays enabled while pages remain. For example, current 2 of 3
                    // pages enables it, and current 3 of 3 disables it.
                    it.current < it.pages -> {
                        requireView().findViewById<SmartRefreshLayout>(R.id.mSmartRefreshLayout)
                            .setEnableLoadMore(true)
                    }
                    else -> {
                        requireView().findViewById<SmartRefreshLayout>(R.id.mSmartRefreshLayout)
                            .setEnableLoadMore(false)
                    }
                }
            } ?: if (type == RECOMMEND_HOME_TYPE || type == TOPIC_TYPE) {
                // a null result shows the error state on the first page; a later page steps back
                requireView().findViewById<SmartRefreshLayout>(R.id.mSmartRefreshLayout)
                    .finishLoadMore()
                requireView().findViewById<SmartRefreshLayout>(R.id.mSmartRefreshLayout)
                    .finishRefresh()
                if (page == 1) {
                    requireView().findViewById<StatusLayout>(R.id.statusLayout)
                        .showStatus(StatusLayout.Status.ERROR)
                    requireView().findViewById<SmartRefreshLayout>(R.id.mSmartRefreshLayout)
                        .setEnableLoadMore(false)
                } else {
                    page--
                }

            } else {

            }


        }
        // Only the records of the topic page are shown. A null result leaves the row unchanged.
        vm.topicListResult.observe(this) {
            it?.let {
                topicAdapter.setNewInstance(it.records)
            }

        }
        vm.recommendUserListResult.observe(this) {
            it?.let {
                recommendAdapter.setNewInstance(it.toMutableList())
            }
        }
        // Any like result triggers the event for clickItem, using the stored count plus one. If
        // likeNum is null, the sum stays null, and observerSayStatus then keeps the old count.
        vm.likeResult.observe(this) {
            clickItem?.let {
                EventBusUtils.post(
                    FarmerSayStatusEventbus(
                        it.talkId,
                        1,
                        it.likeNum?.plus(1),
                        it.likeStatus,
                        it.commentCount
                    )
                )
            }
        }
        // Adds a header on every emission. topicDetail is requested once, in initView, in topic
        // mode.
        vm.topicDetailResult.observe(this) {
            adapter.addHeaderView(getTopicDetailHeaderView(it))
        }
    }

    /**
     * Runs on the main thread because it changes adapter data and redraws the list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun observerSayStatus(farmerSayResult: FarmerSayStatusEventbus) {
        // Updates only the first post whose talkId matches, then stops. isLike, likeNum and
        // likeStatus are applied only when non-null, while commentCount is always overwritten with
        // commentNum. The whole list is redrawn, since the post's position is not tracked.
        for (itemData in adapter.data) {
            if (itemData.talkId == farmerSayResult.talkId) {
                farmerSayResult.isLike?.let {
                    itemData.isLike = it
                }
                farmerSayResult.likeNum?.let {
                    itemData.likeNum = it
                }
                itemData.commentCount = farmerSayResult.commentNum
                farmerSayResult.likeStatus?.let {
                    itemData.likeStatus = it
                }
                adapter.notifyDataSetChanged()
                break
            }
        }
    }

    companion object {
        const val RECOMMEND_HOME_TYPE = 1
        const val TOPIC_TYPE = 2

        /**
         * topic may be null in home mode. In TOPIC_TYPE it must carry a topicId, because initView
         * passes topicId to topicDetail with a non-null assertion.
         */
        @JvmStatic
        fun newInstance(type: Int, topic: FarmerTopicData?): FarmerSayRecommendFragment {
            val bundle = Bundle()
            bundle.putInt("type", type)
            bundle.putParcelable("topic", topic)
            return FarmerSayRecommendFragment().apply {
                arguments = bundle
            }
        }
    }

    override fun isEventBus(): Boolean {
        return true
    }
}

/*
 * Builds the "mine" tab: a profile header, balance and collection counters, an order-status grid,
 * a tools-and-services grid and an ad banner fed from the view model. initView wires the header
 * clicks, sets up both five-column RecyclerViews and then paints the cached user. initData asks
 * for banner ads, and onResume asks for the user's counters while logged in. The LiveData
 * observers copy results into views, and three EventBus subscribers react to login changes,
 * unread-message counts and new intentions. The order grid's five items are addressed by index
 * 0–4, so they rely on the fixed list built in initmine_user_order.
 */
package com.midevan.wsnb.ui.mine.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.LogUtils
import com.midevan.common.utils.AppUtils
import com.midevan.common.utils.DisplayUtils
import com.midevan.common.utils.ShapeCreator
import com.midevan.wsnb.R
import com.midevan.wsnb.app.AnChuApp
import com.midevan.wsnb.app.ext.setMediumStyle
import com.midevan.wsnb.base.BaseMVVMFragment
import com.midevan.wsnb.databinding.LayoutMineAdBannerBinding
import com.midevan.wsnb.db.SettingManager
import com.midevan.wsnb.db.UserInfoManager
import com.midevan.wsnb.entry.eventbus.AddNewIntentionEvent
import com.midevan.wsnb.entry.eventbus.UnreadMsgCountEventbus
import com.midevan.wsnb.ext.ClickNoRepeatListener
import com.midevan.wsnb.ext.setViewClick
import com.midevan.wsnb.glide.GlideUtils
import com.midevan.wsnb.manager.BadgeManager
import com.midevan.wsnb.manager.LoginManager
import com.midevan.wsnb.tools.AnalysisUtils
import com.midevan.wsnb.ui.balance.activity.BalanceActivity
import com.midevan.wsnb.ui.chat.activity.ConversationActivity
import com.midevan.wsnb.ui.home_new.operateRoute
import com.midevan.wsnb.ui.home_new.data.HomeOperateBannerModel
import com.midevan.wsnb.ui.intention.activity.IntentionListActivity
import com.midevan.wsnb.ui.login.activity.LoginActivity
import com.midevan.wsnb.ui.login.data.UserInfo
import com.midevan.wsnb.ui.login.helper.LoginHelper
import com.midevan.wsnb.ui.mine.activity.MineAddressActivity
import com.midevan.wsnb.ui.mine.activity.MineCollectionActivity
import com.midevan.wsnb.ui.mine.activity.MineCommentsActivity
import com.midevan.wsnb.ui.mine.activity.MineCouponActivity
import com.midevan.wsnb.ui.mine.activity.MineRecentlyViewedActivity
import com.midevan.wsnb.ui.mine.activity.MineSettingActivity
import com.midevan.wsnb.ui.mine.activity.MineShopAttentionActivity
import com.midevan.wsnb.ui.mine.activity.MineUserInfoActivity
import com.midevan.wsnb.ui.mine.adapter.MineUserOrderAdapter
import com.midevan.wsnb.ui.mine.adapter.MineUserServiceAdapter
import com.midevan.wsnb.ui.mine.data.MineItemData
import com.midevan.wsnb.ui.mine.mvvm.MineViewModel
import com.midevan.wsnb.ui.order.activity.OrderMainActivity
import com.midevan.wsnb.ui.shop.activity.StoreMainActivity
import com.midevan.wsnb.ui.webview.AgentWebActivity
import com.midevan.wsnb.qiyu.UnicornManager
import com.qw.curtain.lib.ViewGetter
import com.umeng.analytics.MobclickAgent

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Acts as the click listener for the views passed to setViewClick in initView, and those taps
 * arrive in onClick.
 */
class MineFragment : BaseMVVMFragment<MineViewModel>(), ClickNoRepeatListener {

    /**
     * Lazily created so it exists whenever first touched. observerUserInfo and registerObserver
     * write into data[0] to data[4], so it must already hold the five order items when they run.
     */
    private val mine_user_orderAdapter: MineUserOrderAdapter by lazy { MineUserOrderAdapter() }

    /**
     * Holds the tools-and-services items. The intention entry (id 17) is located by id, not
     * position, both in getNewIntentionMsg and in the click listener.
     */
    private val mine_user_serviceAdapter: MineUserServiceAdapter by lazy { MineUserServiceAdapter() }

    /**
     * Runs the one-time screen setup. The order of steps matters because the grids must be filled
     * before observerUserInfo indexes their data.
     */
    override fun initView() {
        // initBannerView inflates the banner and registers its LiveData observer, and its root is
        // nested inside the img_Ad frame, which that observer later shows or hides.
        requireView().findViewById<FrameLayout>(R.id.img_Ad).addView(initBannerView())
        // All eight views route to onClick, where only iv_setting is handled without a login
        // check.
        setViewClick(
            requireView().findViewById<View>(R.id.rl_title_bg),
            requireView().findViewById<View>(R.id.rl_balance),
            requireView().findViewById<View>(R.id.iv_setting),
            requireView().findViewById<View>(R.id.iv_msg),
            requireView().findViewById<View>(R.id.ll_goodsCollection),
            requireView().findViewById<View>(R.id.ll_storeCollection),
            requireView().findViewById<View>(R.id.ll_quanPackage),
            requireView().findViewById<View>(R.id.ll_historyCollection)
        )

        // Both grids are built here, before observerUserInfo runs. Its logged-out branch sets
        // counts on order items 0–4, which would throw on an empty list.
        initmine_user_order()
        initmine_user_service()

        // Fires on the first layout pass, adding the status-bar height as top padding so the
        // header content starts below the status bar. It then unregisters itself so the padding is
        // not re-applied and the listener stops firing on later layouts.
        requireView().findViewById<LinearLayout>(R.id.ll_topContent).viewTreeObserver.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    requireView().findViewById<LinearLayout>(R.id.ll_topContent)
                        .setPadding(0, AppUtils.getStatusBarHeight(context), 0, 0)
                    requireView().findViewById<LinearLayout>(R.id.ll_topContent)
                        .viewTreeObserver
                        .removeOnGlobalLayoutListener(this)
                }
            })
        // Called directly with the cached user so the header is correct before any EventBus event
        // arrives. A null or logged-out user takes the reset path.
        observerUserInfo(UserInfoManager.getInstance().getUserInfo())
        requireView().findViewById<TextView>(R.id.tv_balance).setMediumStyle()
        // Rounds only the top-left and top-right corners of ll_container (radius 12) and fills it
        // white, so the bottom edge stays square.
        ShapeCreator.create()
            .setCornerRadiusLT(12f)
            .setCornerRadiusRT(12f)
            .setSolidColor(mContext.resources.getColor(R.color.white)).into(requireView().findViewById<View>(R.id.ll_container))
        // Sent under the key "unread_msg". unreadMsg below is the subscriber that shows the
        // resulting UnreadMsgCountEventbus count on tv_num.
        BadgeManager.sendMsg("unread_msg")
    }

    /**
     * Builds the service list in display order. Behaviour is chosen by each item's id in the
     * listener set in initmine_user_service, so reordering these entries does not change what a
     * tap does.
     */
    private fun loadUserService() {
        val list = ArrayList<MineItemData>()
        list.add(MineItemData(4, "收货地址", R.drawable.icon_mine_address))
        list.add(MineItemData(6, "客服", R.drawable.icon_mine_kf))
        list.add(MineItemData(1, "投诉建议", R.drawable.icon_mine_tsjy))
        list.add(MineItemData(8, "评论", R.drawable.icon_mine_order_pj))
        if ("3100" == "3300") {
            list.add(MineItemData(15, "邀请新人", R.drawable.icon_mine_invite))
        }
        // Entry order here is the on-screen order after the full-width header.
        list.add(MineItemData(16, "分享有礼", R.drawable.icon_mine_share))
        // Id 17 is the intention entry, whose count getNewIntentionMsg increments and whose click
        // resets it to 0.
        list.add(
            MineItemData(
                17,
                "意向单",
                R.drawable.vc_mine_intention
            )
        )
        // Replaces whatever list the adapter held with this one.
        mine_user_serviceAdapter.setNewInstance(list)
        requireView().findViewById<NestedScrollView>(R.id.nestedScrollView).fullScroll(View.FOCUS_DOWN)
        // One-shot listener: it unregisters itself first so the body runs once, even though the
        // grid may lay out again.
        requireView().findViewById<RecyclerView>(R.id.mine_user_service).viewTreeObserver.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    requireView().findViewById<RecyclerView>(R.id.mine_user_service).viewTreeObserver
                        .removeOnGlobalLayoutListener(
                            this
                        )
                    // Stored before the child lookup below, so the flag is written even when that
                    // lookup returns early.
                    SettingManager.getInstance().put("mine_live", false)
                    val childAt: View? =
                        ViewGetter.getFromRecyclerView(requireView().findViewById<RecyclerView>(R.id.mine_user_service), 2)
                            ?: return
                    val position = IntArray(2)
                    childAt!!.getLocationInWindow(position)
                }
            })
    }

    /**
     * Settings opens without a login check. Every other view needs a logged-in user, so a
     * logged-out tap on rl_balance, for example, only opens LoginActivity.
     */
    override fun onClick(view: View) {
        if (view.id == R.id.iv_setting) {
            //设置
            startActivity(MineSettingActivity::class.java)
            return
        }
        if (!UserInfoManager.getInstance().isLogin()) {
            LoginActivity.start(requireActivity())
            return
        }
        // Logged for every logged-in tap before dispatch. The message branch adds its own code, so
        // a message tap records two events.
        AnalysisUtils.setLevel3Analysis("6002")
        when (view.id) {
            R.id.rl_balance -> {
                startActivity(BalanceActivity::class.java)
            }

            R.id.rl_title_bg -> {
                // Started for a result under EDIT_USER_INFO so onActivityResult can refresh the
                // name and avatar without refetching the user.
                startActivityForResult(
                    MineUserInfoActivity::class.java,
                    EDIT_USER_INFO
                )
            }

            R.id.iv_msg -> {//消息
                AnalysisUtils.setLevel3Analysis("6001")
                startActivity(ConversationActivity::class.java)
            }

            R.id.ll_goodsCollection -> {//收藏商品
                AnalysisUtils.setLevel4Analysis("1001")
                startActivity(MineCollectionActivity::class.java)
            }

            R.id.ll_storeCollection -> {//关注店铺
                AnalysisUtils.setLevel4Analysis("1002")
                startActivity(MineShopAttentionActivity::class.java)
            }

            R.id.ll_quanPackage -> {//查看优惠券
                AnalysisUtils.setLevel4Analysis("1004")
                startActivity(MineCouponActivity::class.java)
            }

            R.id.ll_historyCollection -> {//查看历史浏览
                AnalysisUtils.setLevel4Analysis("1003")
                startActivity(MineRecentlyViewedActivity::class.java)
            }
        }
    }

    /**
     * Only an OK result for EDIT_USER_INFO with non-null data updates the header, so a cancelled
     * edit leaves it untouched. A missing "name" extra yields null and empties the name view.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && data != null && requestCode == EDIT_USER_INFO) {
            val name = data.getStringExtra("name")
            val avatar = data.getStringExtra("avatar")
            GlideUtils.loadCircle(requireView().findViewById<ImageView>(R.id.img_user_head), avatar)
            requireView().findViewById<TextView>(R.id.mine_user_name).text = name
        }
    }

    /**
     * Sets up a five-span grid in which position 0, the header added by setHeaderView, spans all
     * five columns. Each order item takes one span, so the five items fill a single row.
     */
    private fun initmine_user_order() {
        val gridLayoutManager = GridLayoutManager(mContext, 5)
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return if (position == 0) {
                    5
                } else {
                    1
                }
            }
        }
        requireView().findViewById<RecyclerView>(R.id.mine_user_order).layoutManager = gridLayoutManager
        requireView().findViewById<RecyclerView>(R.id.mine_user_order).itemAnimator = null
        // Scrolling is left to the enclosing NestedScrollView instead of this grid.
        requireView().findViewById<RecyclerView>(R.id.mine_user_order).isNestedScrollingEnabled = false
        requireView().findViewById<RecyclerView>(R.id.mine_user_order).setHasFixedSize(true)

        requireView().findViewById<RecyclerView>(R.id.mine_user_order).adapter = mine_user_orderAdapter
        val headView =
            LayoutInflater.from(mContext).inflate(R.layout.mine_user_item_head, requireView().findViewById(R.id.mine_user_order), false)
        val tv_title = headView.findViewById<TextView>(com.midevan.live.R.id.tv_title)
        tv_title.text = "我的订单"
        tv_title.setTextColor(resources.getColor(R.color.defaultBlackColor))
        tv_title.paint.setFakeBoldText(true)
        val tv_right = headView.findViewById<TextView>(R.id.tv_right)
        tv_right.text = "全部"
        tv_right.visibility = View.VISIBLE
        mine_user_orderAdapter.setHeaderView(headView)
        // The "all orders" link. When logged out, it records LoginManager.add(3, "0") before
        // opening login, matching the item clicks, which pass the item id as the second value.
        // When logged in, it opens OrderMainActivity with TYPE 0.
        tv_right.setOnClickListener {
            if (!UserInfoManager.getInstance().isLogin()) {
                LoginManager.add(3, "0")
                LoginActivity.start(requireActivity())
                return@setOnClickListener
            }
            val bundle = Bundle()
            bundle.putInt("TYPE", 0)
            startActivity(OrderMainActivity::class.java, bundle)
        }
        // Item ids 1–5 and their positions 0–4 line up, which is what the index-based count
        // updates in observerUserInfo and registerObserver depend on.
        val list = ArrayList<MineItemData>()
        list.add(MineItemData(1, "待付款", R.drawable.icon_mine_order_wait_pay))
        list.add(MineItemData(2, "待收货", R.drawable.icon_mine_order_wait_fh))
        list.add(MineItemData(3, "待使用", R.drawable.icon_mine_order_wait_sh))
        list.add(MineItemData(4, "评价", R.drawable.icon_mine_order_pj))
        list.add(MineItemData(5, "退款/售后", R.drawable.icon_mine_order_sh))
        mine_user_orderAdapter.setNewInstance(list)
        // When logged out, the tapped id is recorded as a string, so tapping id 2 calls
        // LoginManager.add(3, "2"). Logged in, ids 1–4 pass the same number as TYPE to
        // OrderMainActivity, and id 5 opens the after-sale web page instead.
        mine_user_orderAdapter.setOnItemClickListener { adapter, _, position ->
            val data = adapter.getItem(position) as MineItemData
            if (!UserInfoManager.getInstance().isLogin()) {
                LoginManager.add(3, "" + data.id)
                LoginActivity.start(requireActivity())
                return@setOnItemClickListener
            }
            val bundle = Bundle()
            when (data.id) {
                1 -> {
                    bundle.putInt("TYPE", 1)
                    startActivity(OrderMainActivity::class.java, bundle)
                }

                2 -> {
                    bundle.putInt("TYPE", 2)
                    startActivity(OrderMainActivity::class.java, bundle)
                }

                3 -> {
                    bundle.putInt("TYPE", 3)
                    startActivity(OrderMainActivity::class.java, bundle)
                }

                4 -> {
                    bundle.putInt("TYPE", 4)
                    startActivity(OrderMainActivity::class.java, bundle)
                }

                5 -> {
                    AgentWebActivity.openPath(requireActivity(), "/aftersale/list", "售后列表")
                }
            }
        }
    }

    /**
     * Serves both as a main-thread EventBus subscriber and as the direct call in initView. A
     * non-null user with inner userInfo and loginOut false shows avatar and nickname. Anything
     * else resets the screen, so an event with loginOut true clears it even if userInfo.userInfo
     * is present.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun observerUserInfo(userInfo: UserInfo?) {
        LogUtils.d("observerUserInfo")
        if (userInfo != null && userInfo.userInfo != null && !userInfo.loginOut) {
            GlideUtils.loadCircle(requireView().findViewById<ImageView>(R.id.img_user_head), userInfo.userInfo?.headPic)
            requireView().findViewById<TextView>(R.id.mine_user_name).text = userInfo.userInfo?.nickname
            return
        }
        // The reset path loads a null avatar URL, shows the login prompt, hides the unread badge
        // and zeroes every counter.
        GlideUtils.loadCircle(requireView().findViewById<ImageView>(R.id.img_user_head), null)
        requireView().findViewById<TextView>(R.id.mine_user_name).text = "登陆/注册"
        requireView().findViewById<TextView>(R.id.tv_num).visibility = View.GONE
        //清空后面的数字
        mine_user_orderAdapter.data[0].count = 0
        mine_user_orderAdapter.data[1].count = 0
        mine_user_orderAdapter.data[2].count = 0
        mine_user_orderAdapter.data[3].count = 0
        mine_user_orderAdapter.data[4].count = 0
        // A full refresh because all five items changed at once.
        mine_user_orderAdapter.notifyDataSetChanged()

        requireView().findViewById<TextView>(R.id.tv_mine_collectionGoods).text = "0"
        requireView().findViewById<TextView>(R.id.tv_mine_collectionStore).text = "0"
        requireView().findViewById<TextView>(R.id.tv_mine_collectionHistory).text = "0"
        requireView().findViewById<TextView>(R.id.tv_mine_quanPackage).text = "0"
        requireView().findViewById<TextView>(R.id.tv_balance).text = "0"
    }

    /**
     * Checks view for null first because an event can arrive when the fragment has no view, and
     * requireView would then throw. A count of 0 hides the badge, 7 shows "7" and 150 shows "99+".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun unreadMsg(msg: UnreadMsgCountEventbus) {
        if (null != view?.findViewById<View>(R.id.tv_num)) {
            requireView().findViewById<TextView>(R.id.tv_num).visibility = if (msg.count > 0) View.VISIBLE else View.GONE
            requireView().findViewById<TextView>(R.id.tv_num).text =
                if (msg.count > 99) "99+" else "" + msg.count
        }
    }

    /**
     * Adds one to the intention entry's count per event. The index is counted alongside the loop
     * because setData needs the list position. If no item has id 17, nothing changes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getNewIntentionMsg(msg: AddNewIntentionEvent) {
        var index = 0
        for (itemData in mine_user_serviceAdapter.data) {
            if (itemData.id == 17) {
                itemData.count += 1
                mine_user_serviceAdapter.setData(index, itemData)
                break
            }
            index++
        }
    }

    /**
     * Copies each non-null userBaseInfo emission into the views, with the fragment as lifecycle
     * owner. Counter and balance texts are set as received. A null emission leaves the previous
     * values, including the zeros from the logged-out reset.
     */
    override fun registerObserver() {
        vm.userBaseInfo.observe(this) {
            if (it != null) {
                requireView().findViewById<TextView>(R.id.tv_mine_collectionGoods).text = it.collectGoodsCount
                requireView().findViewById<TextView>(R.id.tv_mine_collectionStore).text = it.likeStoreCount
                requireView().findViewById<TextView>(R.id.tv_mine_collectionHistory).text = it.visitCount
                requireView().findViewById<TextView>(R.id.tv_mine_quanPackage).text = it.couponCount
                requireView().findViewById<TextView>(R.id.tv_balance).text = it.userBalance

                // Positions 0–4 map to wait-pay, wait-delivery, wait-use, wait-comment and refund
                // counts, in the same order as the item ids 1–5.
                mine_user_orderAdapter.data[0].count = it.waitPayNum
                mine_user_orderAdapter.data[1].count = it.waitDeliveryNum
                mine_user_orderAdapter.data[2].count = it.waitUseNum
                mine_user_orderAdapter.data[3].count = it.waitCommentNum
                mine_user_orderAdapter.data[4].count = it.refundNum
                mine_user_orderAdapter.notifyDataSetChanged()

            }
        }
    }

    private fun initmine_user_service() {
        // Same five-span layout as the order grid: the header at position 0 takes the full row and
        // each service item takes one column, so six items wrap into two rows.
        val layoutManager = GridLayoutManager(mContext, 5)
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return if (position == 0) {
                    5
                } else {
                    1
                }
            }
        }

        requireView().findViewById<RecyclerView>(R.id.mine_user_service).layoutManager = layoutManager
        requireView().findViewById<RecyclerView>(R.id.mine_user_service).itemAnimator = null
        requireView().findViewById<RecyclerView>(R.id.mine_user_service).isNestedScrollingEnabled = false
        requireView().findViewById<RecyclerView>(R.id.mine_user_service).setHasFixedSize(true)
        requireView().findViewById<RecyclerView>(R.id.mine_user_service).adapter = mine_user_serviceAdapter

        val headView = LayoutInflater.from(mContext)
            .inflate(
                R.layout.mine_user_item_head,
                requireView().findViewById(R.id.mine_user_order), false
            )
        val tv_title = headView.findViewById<TextView>(com.midevan.live.R.id.tv_title)
        tv_title.text = "工具与服务"
        tv_title.setTextColor(resources.getColor(R.color.defaultBlackColor))
        tv_title.paint.setFakeBoldText(true)
        mine_user_serviceAdapter.setHeaderView(headView)

        // Dispatches on the item id. Most branches require login and otherwise open LoginActivity
        // and stop.
        mine_user_serviceAdapter.setOnItemClickListener { adapter, _, position ->
            val data = adapter.getItem(position) as MineItemData
            when (data.id) {
                0 -> {
                    AgentWebActivity.openPath(mContext, "/enternombo", "入驻农博")
                }

                4 -> {
                    if (!UserInfoManager.getInstance().isLogin()) {
                        LoginActivity.start(requireActivity())
                        return@setOnItemClickListener
                    }
                    startActivity(MineAddressActivity::class.java)
                }

                6 -> {
                    // Leaves the login check to LoginHelper; the customer-service chat opens only
                    // from the loginSuccess callback.
                    LoginHelper.checkLogin(object : LoginHelper.LoginSuccessCallback {
                        override fun loginSuccess() {
                            UnicornManager.open(
                                mContext,
                                getString(R.string.app_name), ""
                            )
                        }
                    })
                }

                1 -> {
                    if (!UserInfoManager.getInstance().isLogin()) {
                        LoginActivity.start(requireActivity())
                        return@setOnItemClickListener
                    }
                    AgentWebActivity.openPath(mContext, "/suggest", "投诉建议")
                }

                7 -> {
                    if (!UserInfoManager.getInstance().isLogin()) {
                        LoginActivity.start(requireActivity())
                        return@setOnItemClickListener
                    }
                }

                15 -> {
                    if (!UserInfoManager.getInstance().isLogin()) {
                        LoginActivity.start(requireActivity())
                        return@setOnItemClickListener
                    }
                    AgentWebActivity.openPath(requireContext(), "/couponShare")
                }

                16 -> {
                    if (!UserInfoManager.getInstance().isLogin()) {
                        LoginActivity.start(requireActivity())
                        return@setOnItemClickListener
                    }
                    AgentWebActivity.openPath(requireContext(), "/shareGift")
                }

                17 -> {
                    if (!UserInfoManager.getInstance().isLogin()) {
                        LoginActivity.start(requireActivity())
                        return@setOnItemClickListener
                    }
                    // Resets the intention count to 0 before opening the list, the counterpart of
                    // getNewIntentionMsg's increment.
                    var index = 0
                    for (itemData in mine_user_serviceAdapter.data) {
                        if (itemData.id == 17) {
                            itemData.count = 0
                            mine_user_serviceAdapter.setData(index, itemData)
                            break
                        }
                        index++
                    }
                    startActivity(IntentionListActivity::class.java)
                }

                8 -> {
                    if (!UserInfoManager.getInstance().isLogin()) {
                        LoginActivity.start(requireActivity())
                        return@setOnItemClickListener
                    }
                    startActivity(MineCommentsActivity::class.java)
                }

                // Opens the user's own store only when storeInfo is non-null; otherwise the tap
                // does nothing.
                5 -> {
                    val storeInfo = UserInfoManager.getInstance().storeInfo
                    if (null != storeInfo) {
                        StoreMainActivity.go(requireContext(), storeInfo.store_id, 1)
                    }
                }
            }
        }
        // Runs last, after the layout manager, adapter, header and listener are in place, so the
        // items appear in a fully configured grid.
        loadUserService()
    }

    /**
     * The observer runs again on every bannerAdList emission: it hides the frame for an empty
     * list, rebinds data, loader and click handler, then restarts auto-play.
     */
    private fun initBannerView(): View {
        val bannerBinding = LayoutMineAdBannerBinding.inflate(LayoutInflater.from(context))
        vm.bannerAdList.observe(this) {
            requireView().findViewById<View>(R.id.img_Ad).visibility = if (it.isNotEmpty()) View.VISIBLE else View.GONE
            val banner = bannerBinding.xbanner
            banner.setBannerData(it)
            // Requests an OSS-resized image that is displayParams[0] minus 24dp wide and 90dp
            // high. With displayParams[0] at 1080 and 1dp equal to 3px, that is 1008×270, drawn
            // with corner radius 5.
            banner.loadImage { _, model, view, _ ->
                GlideUtils.loadRadius(
                    (view as ImageView?)!!, DisplayUtils.changeImageSizeByOSS(
                        (model as HomeOperateBannerModel).xBannerUrl, AnChuApp.displayParams[0] - DisplayUtils.dip2px(
                            requireContext(), 24f
                        ), DisplayUtils.dip2px(mContext, 90f)
                    ), 5
                )
            }
            // Logs the banner tap, then hands the clicked model to operateRoute with the banner's
            // context to decide where it leads.
            banner.setOnItemClickListener { _, model, _, _ ->
                val info = model as HomeOperateBannerModel
                AnalysisUtils.setLevel3Analysis("6004")
                operateRoute(banner.context, info)
            }
            banner.startAutoPlay()
        }
        return bannerBinding.root
    }

    /**
     * Only banner ads are fetched here. User counters are requested in onResume so they refresh
     * each time the tab becomes visible.
     */
    override fun initData() {
        vm.getOperateAdList()
    }

    /**
     * Pairs onPageStart with onPageEnd in onPause under the same page name. Counters are fetched
     * only when logged in, so a logged-out screen keeps the zeros set by observerUserInfo.
     */
    override fun onResume() {
        super.onResume()
        MobclickAgent.onPageStart(pageViewName)
        AnalysisUtils.setLevel2Analysis("6001")
        if (UserInfoManager.getInstance().isLogin) {
            vm.getUserBaseInfo()
        }
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd(pageViewName)
    }

    override fun getLayoutId() = R.layout.mine_fragment

    override fun isEventBus() = true

    override fun getPageViewName(): String {
        return "我的"
    }

    companion object {
        /**
         * The request code checked in onActivityResult; it is the only one this fragment uses.
         */
        private const val EDIT_USER_INFO = 92
    }
}

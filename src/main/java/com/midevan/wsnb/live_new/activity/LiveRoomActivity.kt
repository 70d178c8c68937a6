/*
 * Runs the viewer side of a live room. It reads the room and live ids from the intent, loads room
 * details and goods through LiveRoomViewModel, and logs into MLVBLiveRoom as either the signed-in
 * user or a fetched visitor. After login it asks for audio and camera permission, and only once
 * permission is granted does it enter the room and play into liveCloudViewMain. The activity is
 * also the room listener, so incoming text and custom messages reach the chat list through
 * notifyMsg. On destroy it announces leaving, exits the room and logs out.
 */
package com.midevan.wsnb.live_new.activity

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import android.view.animation.AnimationUtils
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.midevan.common.utils.ALog
import com.midevan.common.utils.DisplayUtils
import com.midevan.common.utils.GsonUtils
import com.midevan.common.utils.PermissionUtils.PermissionRequestFragment
import com.midevan.common.utils.ShapeCreator
import com.midevan.live.IMLVBLiveRoomListener
import com.midevan.live.MLVBLiveRoom
import com.midevan.live.roomutil.commondef.AnchorInfo
import com.midevan.live.roomutil.commondef.AudienceInfo
import com.midevan.live.roomutil.commondef.LoginInfo
import com.midevan.live.roomutil.commondef.RoomInfo
import com.midevan.live.ui.dialog.InputDialog
import com.midevan.live.ui.like.GiveLikeView
import com.midevan.live.ui.msg.TCChatEntity
import com.midevan.live.ui.msg.TCSimpleUserInfo
import com.midevan.live.ui.msg.adapter.LiveMsgAdapter
import com.midevan.wsnb.app.AnChuApp
import com.midevan.wsnb.app.ext.clickNoRepeat
import com.midevan.wsnb.base.BaseActivity
import com.midevan.wsnb.db.UserInfoManager
import com.midevan.wsnb.entry.share.ShareBean
import com.midevan.wsnb.entry.user.VisitorInfoBean
import com.midevan.wsnb.ext.formatWithW
import com.midevan.wsnb.glide.GlideUtils
import com.midevan.wsnb.live_new.data.LiveGoodsInfoModel
import com.midevan.wsnb.live_new.dialog.LiveGoodsRecommendDialog
import com.midevan.wsnb.live_new.mvvm.LiveRoomViewModel
import com.midevan.wsnb.tools.ext.showTipDialog
import com.midevan.wsnb.ui.home_new.goodsInfoRoute
import com.midevan.wsnb.ui.login.helper.LoginHelper
import com.midevan.wsnb.ui.share.dialog.ShareFragmentDialog
import com.lxj.xpopup.XPopup
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import java.text.DecimalFormat

class LiveRoomActivity: BaseActivity(), IMLVBLiveRoomListener,
    PermissionRequestFragment.PermissionListener {

    val TAG = "LiveRoomActivity"
    /**
     * True when no user is signed in. In that case initView logs in with visitor credentials
     * fetched from the server instead of the stored profile.
     */
    private var isTourist //游客模式
            = false
    private lateinit var bind: com.midevan.wsnb.databinding.ActivityLiveRoomBinding
    private lateinit var mLiveId: String
    private lateinit var mRoomId: String
    internal val vmRoomInfo by viewModels<LiveRoomViewModel>()
    private val msgAdapter by lazy { LiveMsgAdapter() }
    internal lateinit var mLiveRoom: MLVBLiveRoom
    /**
     * Set right after enterRoom is called, not on success, so a second permission grant never
     * enters the room twice.
     */
    private var mPlaying = false
    /**
     * Counts messages added while the chat list was not scrolled to the bottom. tvNewMsgCount
     * shows it, and it goes back to zero whenever the list is brought to the end.
     */
    private var noScrollEndNewMsg = 0
    /**
     * Like counter shown in tvLikeCount. It only grows, through local or remote likes or a larger
     * server value passed to setLikeNum.
     */
    private var mHeartCount = 0
    /**
     * 1 means the viewer follows the anchor; any other value is shown as not following. It is
     * filled from room info, flipped after a successful attentionAnchor call, and overwritten by
     * the LiveCenterActivity result.
     */
    internal var isAttention = 0
    private var anchorUserId: String? = null
    internal var likeUserId: String? = null
    internal var anchorNickname: String? = null
    /**
     * Makes sure the room notice and the viewer's own join line are posted only once per activity
     * instance.
     */
    private var isSendSysMsg = false
    /**
     * Holds the visitor account when isTourist. Its presence decides whether sent messages and the
     * join line use visitor details.
     */
    internal var visitor: VisitorInfoBean? = null

    /**
     * Login outcome. On failure it shows the error and closes the screen. On success it fetches
     * the room list and calls startLive whether that fetch succeeds or fails, so the permission
     * request always follows a successful login.
     */
    private val liveRoomListener: IMLVBLiveRoomListener.LoginCallback =
        object : IMLVBLiveRoomListener.LoginCallback {
            override fun onError(errCode: Int, errInfo: String) {
                ALog.e("live room login error:$errCode  $errInfo")
                ToastUtil.toastShortMessage(errInfo)
                finish()
            }

            override fun onSuccess() {
                MLVBLiveRoom.sharedInstance(AnChuApp.app)
                    .getRoomList(0, Int.MAX_VALUE, object :
                        IMLVBLiveRoomListener.GetRoomListCallback{
                        override fun onError(errCode: Int, errInfo: String) {
                            startLive()
                        }

                        override fun onSuccess(roomInfoList: ArrayList<RoomInfo>) {
                            startLive()
                        }

                    })
            }
        }

    /**
     * Starts the SDK login. The result arrives in liveRoomListener, which drives the rest of the
     * start-up.
     */
    private fun login(context: Context, loginInfo: LoginInfo, intent: Intent) {
        mLiveRoom.login(loginInfo, liveRoomListener)
    }

    override fun getLayoutId(): Int {
        return com.midevan.wsnb.R.layout.activity_live_room
    }

    override fun isShowTitleBar(): Boolean {
        return false
    }

    /**
     * Both intent extras are required and read with !!, so starting this screen without them
     * throws; go() always supplies both. bind and mLiveRoom must be set before clicks, observers
     * or login use them.
     */
    override fun initView() {
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        isTourist = !UserInfoManager.getInstance().isLogin
        mRoomId = intent.getStringExtra("live_room_id")!!
        mLiveId = intent.getStringExtra("liveId")!!
        vmRoomInfo.liveId = mLiveId
        bind = com.midevan.wsnb.databinding.ActivityLiveRoomBinding.bind(contentView)
        mLiveRoom = MLVBLiveRoom.sharedInstance(this@LiveRoomActivity)
        // Caps the chat list at 250dp so it does not cover the video.
        bind.rvLiveChat.setMaxHeight(DisplayUtils.dip2px(this, 250f))
        bind.rvLiveChat.adapter = msgAdapter
        setOnViewClick()
        vmRoomInfo.getLiveRoomInfo(mLiveId, mRoomId)
        vmRoomInfo.getLiveGoodsList(mLiveId)
        // Visitor path: the account is fetched asynchronously. A null result shows an "entry
        // failed, please retry" toast and closes the screen; otherwise the account is kept in
        // visitor and used for login.
        if (isTourist) {
            vmRoomInfo.getVisitorInfo { visitor ->
                if (visitor == null) {
                    showToast("进入直播间失败，请重试")
                    finish()
                } else {
                    this@LiveRoomActivity.visitor = visitor
                    val info = LoginInfo(
                        SDK_APP_ID,
                        visitor.identify,
                        visitor.nickname,
                        visitor.head_pic,
                        visitor.userSig
                    )
                    login(this@LiveRoomActivity, info, intent)
                }
            }
        } else {
            // Signed-in path: the credentials come from the locally stored user profile.
            val userInfo = UserInfoManager.getInstance().getUserInfo().userInfo
            val info = LoginInfo(
                SDK_APP_ID,
                userInfo.identify,
                userInfo.nickname,
                userInfo.headPic,
                userInfo.userSig
            )
            login(this@LiveRoomActivity, info, getIntent())
        }
        registerObserver()
    }

    /**
     * The task started here is stopped by cancelTask in onDestroy. Loading state from the view
     * model drives the base class loading indicator.
     */
    override fun initData() {
        vmRoomInfo.startTask()
        vmRoomInfo.loadingStatus.observe(this){ changeLoading(it) }
    }

    /**
     * Connects view model results to the header. Anchor fields are filled only when
     * tradeLiveActivityDto is present, while follow state and viewer count need just a non-null
     * result. The room id is shown without its "nb_" prefix, e.g. "nb_1024" becomes "ID:1024".
     */
    private fun registerObserver() {
        vmRoomInfo.roomInfoResult.observe(this) {
            if (it?.tradeLiveActivityDto != null) {
                anchorUserId = it.tradeLiveActivityDto!!.actorId
                anchorNickname = it.tradeLiveActivityDto!!.actorName
                GlideUtils.loadCircle(
                    bind.ivAnchorAvatar,
                    it.tradeLiveActivityDto!!.avatarImagePath
                )
                bind.tvAnchorName.text = it.tradeLiveActivityDto!!.actorName
                bind.tvRoomId.text = "ID:" + mRoomId.replace("nb_", "")
                GlideUtils.load(bind.ivRoomBg, it.tradeLiveActivityDto!!.coverImageId)
            }
            if (it != null) {
                likeUserId = it.likeUserId
                isAttention = it.isLike
                setAttention()
                bind.tvWatchCount.text = it.viewNum.formatWithW() + "人观看"
                mLiveRoom.setPlayUrl(mRoomId, it.pullUrl)
            }
        }
        // The goods badge is hidden when there are no records; with 3 records it shows "3". A null
        // records list leaves the badge unchanged.
        vmRoomInfo.goodsListResult.observe(this){
            it?.records?.let { list ->
                bind.tvGoodsCount.visibility = if (list.size > 0) View.VISIBLE else View.GONE
                bind.tvGoodsCount.text = list.size.toString()
            }
        }
        // Refreshes the viewer count and passes the server like count through setLikeNum, so a
        // smaller server number never lowers the displayed total.
        vmRoomInfo.liveRoomCountInfoResult.observe(this) {
            if (it != null) {
                bind.tvWatchCount.text = it.viewNum.formatWithW() + "人观看"
                setLikeNum(it.likeNum)
            }
        }
    }

    /**
     * Asks for microphone and camera together. The answer comes back in permissionGranted or
     * permissionDenied with REQUEST_PERMISSION_AUDIO.
     */
    internal fun startLive() {
        PermissionRequestFragment.requestPermission(
            supportFragmentManager,
            REQUEST_PERMISSION_AUDIO,
            this,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.CAMERA
        )
    }

    private fun setOnViewClick() {
        bind.ivExit.clickNoRepeat { onBackPressed() }//退出直播间
        // Following requires login and does nothing until room info has supplied likeUserId. The
        // local state flips only when the callback reports success, so a failed request leaves the
        // button unchanged.
        bind.tvAttention.clickNoRepeat {
            LoginHelper.checkLogin(object : LoginHelper.LoginSuccessCallback {
                override fun loginSuccess() {
                    if (likeUserId != null) {
                        showLoading()
                        vmRoomInfo.attentionAnchor(
                            likeUserId!!, anchorNickname ?: "", isAttention
                        ) {
                            dismissLoading()
                            if (it) {
                                isAttention = if (isAttention == 1) 0 else 1
                                setAttention()
                            }
                        }
                    }
                }

            })

        } //关注
        // Tapping the new-message badge hides it, resets the counter and jumps to the latest
        // message.
        bind.tvNewMsgCount.clickNoRepeat {
            bind.tvNewMsgCount.visibility = View.GONE
            noScrollEndNewMsg = 0
            bind.rvLiveChat.scrollToEnd()
        }
        bind.tvInput.clickNoRepeat { showInputDialog() } //输入聊天信息
        // A like is recorded on the server, then sent to the room as custom command "2" so other
        // viewers count it through handlePraiseMsg(false). Locally it is counted with the heart
        // animation and logged with event code 3.
        bind.ivLike.clickNoRepeat {
            vmRoomInfo.praise(mLiveId)
            mLiveRoom.sendRoomCustomMsg(
                "2",
                "",
                null
            )
            handlePraiseMsg(true)
            vmRoomInfo.liveBuryingPoint(3)
        } //点赞
        // Sharing requires login. The dialog gets type 10 and the live id, and event code 5 is
        // logged.
        bind.ivShare.clickNoRepeat {
            LoginHelper.checkLogin(object : LoginHelper.LoginSuccessCallback {
                override fun loginSuccess() {
                    ShareFragmentDialog.newInstance(
                        10,
                        mLiveId
                    )
                        .show(supportFragmentManager, "ShareFragmentDialog")
                    vmRoomInfo.liveBuryingPoint(5)
                }
            })

        } //分享直播间
        bind.ivLiveGoods.clickNoRepeat { LiveGoodsRecommendDialog.show(this,mLiveId,vmRoomInfo) } //直播商品列表
        bind.ivReprot.clickNoRepeat { } //直播举报
        // Only works once room info has supplied anchorUserId. The follow result is returned
        // through attentionResultRegister.
        bind.ivAnchorAvatar.clickNoRepeat {
            if(anchorUserId != null){
                val intent = Intent(this, LiveCenterActivity::class.java)
                intent.putExtra("actorId", anchorUserId)
                attentionResultRegister.launch(intent)
            }
        } //前往直播中心
    }

    /**
     * Declared as a property so it is registered during construction, because
     * registerForActivityResult must be called before the activity is started. The isLike extra
     * replaces isAttention; if it is missing, the current value is kept.
     */
    private val attentionResultRegister = registerForActivityResult(ActivityResultContracts.StartActivityForResult()){
        if(it.resultCode == RESULT_OK){
            it.data?.apply {
                isAttention = getIntExtra("isLike",isAttention)
                setAttention()
            }
        }
    }

    /**
     * Following shows "已关注" (Following) on a rounded solid background with no icon. Otherwise it
     * shows "关注" (Follow) with the follow icon and the follow background.
     */
    internal fun setAttention() {
        if (isAttention == 1) {
            bind.tvAttention.text = "已关注"
            bind.tvAttention.setCompoundDrawables(null, null, null, null)
            ShapeCreator.create()
                .setCornerRadius(30f)
                .setSolidColor(-0x222223)
                .into(bind.tvAttention!!)
        } else {
            bind.tvAttention.text = "关注"
            val drawable =
                resources.getDrawable(com.midevan.wsnb.R.drawable.live_attention_anchor_1)
            // setCompoundDrawables, unlike setCompoundDrawablesWithIntrinsicBounds, draws with the
            // bounds already set on the drawable.
            drawable.setBounds(
                0,
                0,
                drawable.minimumWidth,
                drawable.minimumHeight
            ) //必须设置图片大小，否则不显示
            bind.tvAttention.setCompoundDrawables(drawable, null, null, null)
            bind.tvAttention.setBackgroundResource(com.midevan.wsnb.R.drawable.live_attention_anchor)
        }
    }

    /**
     * 设置点赞数量
     *
     * @param num
     */
    private fun setLikeNum(num: Int) {
        // Keeps the larger of the server value and the local count. If mHeartCount is 12, a server
        // value of 10 leaves it at 12 and 15 raises it to 15. A zero count hides the label.
        if (num >= mHeartCount) mHeartCount = num
        bind.tvLikeCount.visibility = if (mHeartCount > 0) View.VISIBLE else View.GONE
        bind.tvLikeCount.text = mHeartCount.formatWithW()
    }

    /**
     * The listener is attached before enterRoom so room callbacks reach this activity. If entering
     * fails, a dialog saying the anchor has stepped away closes the screen and logs out. If it
     * succeeds, custom command "0" is sent, which other clients show as a join line, and the local
     * notice is posted.
     */
    private fun startPlay() {
        if (mPlaying) {
            return
        }
        mLiveRoom.setListener(this)
        mLiveRoom.enterRoom(
            mRoomId,
            bind.liveCloudViewMain,
            object : IMLVBLiveRoomListener.EnterRoomCallback {
                override fun onError(errCode: Int, errInfo: String) {
                    ALog.e("errCode=$errCode,errInfo=$errInfo")
                    this@LiveRoomActivity.showTipDialog(
                        null,"主播暂时离开，请稍候再来吧","退出", null,true, null){
                        finish()
                        mLiveRoom.logout()
                    }
                }

                override fun onSuccess() {
                    mLiveRoom.sendRoomCustomMsg(
                        "0",
                        "",
                        null
                    )
                    sendSysMsg()
                }
            })
        mPlaying = true
        vmRoomInfo.liveBuryingPoint(1)
    }

    /**
     * Sends custom command "1", exits the room, logs out and detaches the listener, in that order,
     * so no room callbacks reach the activity after it is destroyed.
     */
    private fun stopPlay() {
        mLiveRoom.sendRoomCustomMsg(
            "1", "", null
        )
        mLiveRoom.exitRoom(object : IMLVBLiveRoomListener.ExitRoomCallback {
            override fun onError(errCode: Int, errInfo: String) {
                ALog.w(TAG, "exit room error : $errInfo")
            }

            override fun onSuccess() {
                ALog.d(TAG, "exit room success ")
            }
        })
        mLiveRoom.logout()
        mLiveRoom.setListener(null)
    }

    /**
     * Posts the room notice as a type 4 entry, then a local join line for the viewer, because the
     * viewer's own "0" command is not shown here. The visitor and signed-in user branches are
     * checked separately.
     */
    private fun sendSysMsg() {
        if (isSendSysMsg) return
        isSendSysMsg = true
        val sysMsg = TCChatEntity()
        sysMsg.senderName = ""
        sysMsg.content = "为维护农博绿色直播，请遵守相关法律法规，为保障直播系统稳定，现在全局开放防主播沉迷功能，每次直播积累24小时后自动下播，请大家注意。"
        sysMsg.type = 4
        notifyMsg(sysMsg)
        if(visitor != null){
            handleAudienceJoinOrQuitMsg(TCSimpleUserInfo(visitor!!.identify,visitor!!.nickname,visitor!!.head_pic),true)
        }
        UserInfoManager.getInstance().userInfo?.let {
            it.userInfo?.let {
                handleAudienceJoinOrQuitMsg(TCSimpleUserInfo(it.userId.toString(),it.nickname,it.headPic),true)
            }
        }
    }

    /**
     * Uses the user id as the sender when the nickname is empty. The entry is type 1 with "来了"
     * (joined) or "走了" (left).
     */
    private fun handleAudienceJoinOrQuitMsg(userInfo: TCSimpleUserInfo?, isJoin: Boolean) {
        val joinOrQuit = TCChatEntity()
        joinOrQuit.senderName =
            if (TextUtils.isEmpty(userInfo!!.nickname)) userInfo.userid else userInfo.nickname
        joinOrQuit.content = if (isJoin) "来了" else "走了"
        joinOrQuit.type = 1
        notifyMsg(joinOrQuit)
    }

    /**
     * A null sender or message is dropped. Otherwise the nickname plus a colon becomes the sender
     * of a type 0 chat entry.
     */
    private fun handleTextMsg(userInfo: TCSimpleUserInfo?, message: String?) {
        if (userInfo == null || message == null) {
            return
        }
        val entity = TCChatEntity()
        entity.senderName = userInfo.nickname + ":"
        entity.content = message
        entity.userId = userInfo.userid
        entity.type = 0
        notifyMsg(entity)
    }

    private fun handleLiveInfo(message: String?) {
        ALog.d(TAG, "handleLiveInfo$message")
        if (message == null) {
            return
        }
        val liveInfoBean: ShareBean.LiveInfo = GsonUtils.fromJson(message, ShareBean.LiveInfo::class.java)
    }

    /**
     * Shows a pushed goods card. It slides in from the left, shows the image with 6px rounded
     * corners, and formats the price to two decimals, e.g. 12.5 becomes "¥12.50". When the
     * countdown ends, the card slides out and is hidden. Tapping it opens the goods page and logs
     * event code 2 with the goods id.
     */
    private fun handleRecommendMsg(message: String?) {
        val modelBean: LiveGoodsInfoModel =
            GsonUtils.fromJson(message, LiveGoodsInfoModel::class.java)
        bind.llRecommend.visibility = View.VISIBLE
        val showAnimation =
            AnimationUtils.loadAnimation(this@LiveRoomActivity, com.midevan.wsnb.R.anim.anim_left_in)
        bind.llRecommend.startAnimation(showAnimation)
        GlideUtils.loadRadius(bind.ivGoodsImage, modelBean.imageUrl, 6)
        bind.tvGoodsName.text = modelBean.name
        bind.tvGoodsPrice.text =
            "¥" + DecimalFormat("#0.00").format(
                modelBean.sellPrice
            )
        bind.countDown.startCountDown()
        bind.countDown.setAddCountDownListener {
            val dismissAnimatin = AnimationUtils.loadAnimation(
                this@LiveRoomActivity, com.midevan.wsnb.R.anim.anim_right_out
            )
            bind.llRecommend.startAnimation(dismissAnimatin)
            bind.llRecommend.visibility = View.GONE
        }
        bind.llRecommend.clickNoRepeat {
            this@LiveRoomActivity.goodsInfoRoute(modelBean.id.toString(),"1")
            vmRoomInfo.liveBuryingPoint(2,modelBean.id)
        }
    }

    /**
     * Checks whether the list is at the bottom before adding, so the new item does not affect that
     * check. If the list is at the bottom, it follows the new message. Otherwise the badge counts
     * up; for example, two messages arriving while scrolled up show "2条新消息" (2 new messages).
     */
    internal fun notifyMsg(entity: TCChatEntity) {
        val scrollEnd = bind.rvLiveChat.isScrollToEnd
        msgAdapter.addData(entity)
        if (scrollEnd) {
            bind.rvLiveChat.scrollToEnd()
            noScrollEndNewMsg = 0
            bind.tvNewMsgCount.visibility = View.GONE
        } else {
            ALog.e("新消息:$entity")
            noScrollEndNewMsg++
            bind.tvNewMsgCount.text = "${noScrollEndNewMsg}条新消息"
            bind.tvNewMsgCount.visibility = View.VISIBLE
        }
    }

    /**
     * Every like, local or remote, adds one to the counter. Only the viewer's own taps (bl true)
     * play the heart animation.
     */
    private fun handlePraiseMsg(bl: Boolean) {
        mHeartCount++
        setLikeNum(mHeartCount)
        if (bl) GiveLikeView.startAnimation(bind.ivLike!!, bind.liveLikeBg)
    }

    /**
     * Sends typed text to the room. Error code 10017 shows a "you are muted" toast, and any other
     * error shows a generic failure. On success the text is added to the chat locally, once for a
     * signed-in user and once for a visitor if present, and event code 4 is logged for each line
     * added.
     */
    private fun showInputDialog() {
        XPopup.Builder(this)
            .autoOpenSoftInput(true)
            .moveUpToKeyboard(true)
            .asCustom(InputDialog(this) { msg ->
                ALog.e(TAG, "msg:$msg")
                mLiveRoom.sendRoomTextMsg(
                    msg,
                    object : IMLVBLiveRoomListener.SendRoomTextMsgCallback {
                        override fun onError(errCode: Int, errInfo: String) {
                            ALog.e(TAG, "sendRoomTextMsg error:" + errCode + "  errInfo:" + errInfo)
                            if (10017 == errCode) {
                                showToast("你已被禁言，消息发送失败")
                            } else {
                                showToast("消息发送失败")
                            }
                        }

                        override fun onSuccess() {
                            ALog.d(TAG, "sendRoomTextMsg success:")
                            UserInfoManager.getInstance().userInfo?.let {
                                val entity = TCChatEntity()
                                entity.senderName = "${it.userInfo.nickname}:"
                                entity.content = msg
                                entity.type = 0
                                notifyMsg(entity)
                                vmRoomInfo.liveBuryingPoint(4)
                            }
                            visitor?.let {
                                val entity = TCChatEntity()
                                entity.senderName = "${it.nickname}:"
                                entity.content = msg
                                entity.type = 0
                                notifyMsg(entity)
                                vmRoomInfo.liveBuryingPoint(4)
                            }
                        }
                    })
            }).show()
    }



    /**
     * Asks for confirmation before leaving. Cleanup happens in onDestroy after finish.
     */
    override fun onBackPressed() {
        showTipDialog(null,"确定退出直播间吗？","退出", null, false, null){
            finish()
        }
    }

    /**
     * Room-level SDK errors are shown in a dialog whose only action closes the screen.
     */
    override fun onError(errCode: Int, errMsg: String?, extraInfo: Bundle?) {
        showTipDialog(null,errMsg!!,"退出", null, false, null){
            finish()
        }
    }

    override fun onWarning(warningCode: Int, warningMsg: String?, extraInfo: Bundle?) {}
    override fun onDebugLog(log: String?) {}
    /**
     * When the room is destroyed, the end screen opens and this one closes.
     */
    override fun onRoomDestroy(roomID: String?) {
        startActivity(LiveAudienceFinishActivity::class.java)
        finish()
    }

    override fun onAnchorEnter(anchorInfo: AnchorInfo?) {}

    /**
     * When the anchor leaves, the viewer is asked whether to exit.
     */
    override fun onAnchorExit(anchorInfo: AnchorInfo?) {
        showTipDialog("主播已离开","确定退出直播间吗？","退出", null, false, null){
            finish()
        }
    }

    override fun onRecvRoomTextMsg(
        roomID: String?,
        userID: String?,
        userName: String?,
        userAvatar: String?,
        message: String?
    ) {
        handleTextMsg(TCSimpleUserInfo(userID, userName, userAvatar), message)
    }

    /**
     * cmd is parsed as a double before converting to int, so "2" and "2.0" both select 2. Codes
     * without a branch, including the "1" sent on exit, are ignored.
     */
    override fun onRecvRoomCustomMsg(
        roomID: String?,
        userID: String?,
        userName: String?,
        userAvatar: String?,
        cmd: String?,
        message: String?
    ) {
        val userInfo = TCSimpleUserInfo(userID, userName, userAvatar)
        // A null cmd throws here.
        val type = cmd!!.toDouble().toInt()
        ALog.e("onRecvRoomCustomMsg()  type=$type")
        when (type) {
            4 -> handleRecommendMsg(
                message
            )
            3 -> handleLiveInfo(
                message
            )
            2 -> handlePraiseMsg(false)
            0 -> handleAudienceJoinOrQuitMsg(
                userInfo,
                true
            )
        }
    }

    override fun onAudienceEnter(audienceInfo: AudienceInfo?) {}

    override fun onAudienceExit(audienceInfo: AudienceInfo?) {}

    override fun onRequestJoinAnchor(anchorInfo: AnchorInfo?, reason: String?) {}

    override fun onKickoutJoinAnchor() {}

    override fun onRequestRoomPK(anchorInfo: AnchorInfo?) {}

    override fun onQuitRoomPK(anchorInfo: AnchorInfo?) {}
    /**
     * cancelTask and the animation cleanup run first, then stopPlay leaves the room before the
     * base class is destroyed.
     */
    override fun onDestroy() {
        vmRoomInfo.cancelTask()
        GiveLikeView.removeAnimationView()
        stopPlay()
        super.onDestroy()
    }

    /**
     * Playback starts only for this screen's own request code, whether permission is granted or
     * denied.
     */
    override fun permissionGranted(requestCode: Int) {
        if(requestCode == REQUEST_PERMISSION_AUDIO){
            startPlay()
        }
    }

    override fun permissionDenied(requestCode: Int) {
        if (requestCode == REQUEST_PERMISSION_AUDIO) {
            startPlay()
        }
    }

    companion object {
        /**
         * Request code that links startLive to permissionGranted and permissionDenied.
         */
        const val REQUEST_PERMISSION_AUDIO = 123

        // Tencent IM SDKAppID
        private const val SDK_APP_ID = 0

        /**
         * Starts the room screen with the two extras that initView requires.
         */
        @JvmStatic
        fun go(context: Context, roomId: String, liveId: String) {
            val intent = Intent(context, LiveRoomActivity::class.java)
            intent.putExtra("live_room_id", roomId)
            intent.putExtra("liveId", liveId)
            startPage(context, intent)
        }

        private fun startPage(context: Context, intent: Intent) {
            // FLAG_ACTIVITY_NEW_TASK lets callers that are not activities, such as the application
            // context, start this screen.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }
}

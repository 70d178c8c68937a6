/*
 * Plays back a recorded live session and shows its room details, follow state and goods count
 * alongside the video. Launching it through go() supplies the room and session IDs. initData asks
 * the view model for room info and goods. Each room-info result fills the header and stores the
 * playback URL, then requests permissions; the grant and denial callbacks call startPlay. After that, the
 * seek bar, the play button and the player's event callbacks share the flags mPlaying,
 * mVideoPause, mStartSeek and mTrackingTouchTS to keep the controls and the player consistent.
 */
package com.midevan.wsnb.live_new.activity

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import android.widget.SeekBar
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.view.isVisible
import com.midevan.common.utils.PermissionUtils.PermissionRequestFragment
import com.midevan.common.utils.ShapeCreator
import com.midevan.wsnb.R
import com.midevan.wsnb.app.ext.clickNoRepeat
import com.midevan.wsnb.base.BaseActivity
import com.midevan.wsnb.databinding.ActivityLiveReplayBinding
import com.midevan.wsnb.ext.formatWithW
import com.midevan.wsnb.glide.GlideUtils
import com.midevan.wsnb.live_new.dialog.LiveGoodsRecommendDialog
import com.midevan.wsnb.live_new.mvvm.LiveRoomViewModel
import com.midevan.wsnb.ui.share.dialog.ShareFragmentDialog
import com.tencent.rtmp.ITXVodPlayListener
import com.tencent.rtmp.TXLiveConstants
import com.tencent.rtmp.TXVodPlayConfig
import com.tencent.rtmp.TXVodPlayer
import java.util.Locale
import kotlin.math.abs

class LiveReplayActivity : BaseActivity(), ITXVodPlayListener,
    PermissionRequestFragment.PermissionListener {
    private val vmRoomInfo: LiveRoomViewModel by viewModels()
    /**
     * Receives the result from LiveCenterActivity; on RESULT_OK the returned "isLike" extra
     * replaces isAttention, falling back to the current value when the extra is absent, and the
     * button is redrawn.
     */
    private val attentionResultRegister =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                it.data?.apply {
                    isAttention = getIntExtra("isLike", isAttention)
                    setAttention()
                }
            }
        }

    private lateinit var bind: ActivityLiveReplayBinding

    private lateinit var roomId: String
    private lateinit var liveId: String
    private var anchorUserId: String? = null
    private var anchorNickname: String? = null
    /**
     * True while the user drags the seek bar, so player progress events do not move the thumb
     * under the finger.
     */
    private var mStartSeek = false
    /**
     * User-requested pause, kept apart from lifecycle pauses so onResume does not restart a video
     * the user paused.
     */
    private var mVideoPause = false
    private var mPlaying = false
    private var likeUserId: String? = null
    private var isAttention: Int = 0
    /**
     * Time of the last seek or accepted progress update; progress events within 500 ms of it are
     * dropped.
     */
    private var mTrackingTouchTS = 0L
    private var mTXVodPlayer: TXVodPlayer? = null
    private val mTXConfig: TXVodPlayConfig = TXVodPlayConfig()
    /**
     * Stays empty until the first room-info result sets the playback URL.
     */
    private var mPlayUrl = ""
    override fun getLayoutId(): Int = R.layout.activity_live_replay

    override fun isShowTitleBar(): Boolean = false

    override fun initView() {
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        bind = ActivityLiveReplayBinding.bind(contentView)
        mTXVodPlayer = TXVodPlayer(this)
        bind.seekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // The bar's max holds the duration in seconds, so this shows the time remaining:
                // max 3725 and progress 100 give 3625, shown as 01:00:25.
                val time = seekBar.max - progress
                val stringTime = String.format(
                    Locale.CHINA,
                    "%02d:%02d:%02d", time / 3600, time % 3600 / 60, time % 60
                )
                bind.playTime.text = stringTime
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                mStartSeek = true
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                // The bar's progress is in seconds, the same unit the player reports. Stamping the
                // time afterwards makes progress events in the next 500 ms be ignored, so the
                // thumb does not jump back before the seek takes effect.
                mTXVodPlayer?.seek(seekBar.progress)
                mTrackingTouchTS = System.currentTimeMillis()
                mStartSeek = false
            }
        })
        setOnViewClick()
        registerObserver()
    }

    override fun initData() {
        intent?.let {
            // Both extras are required and the non-null assertions throw without them; go() always
            // puts both.
            roomId = it.getStringExtra("live_room_id")!!
            liveId = it.getStringExtra("liveId")!!
            vmRoomInfo.apply {
                this.liveId = this@LiveReplayActivity.liveId
                getLiveRoomInfo(liveId, roomId)
                getLiveGoodsList(liveId)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Resumes only if the user had not paused, so returning to the screen keeps a user pause
        // in place.
        if (!mVideoPause) {
            mTXVodPlayer?.resume()
        }
    }

    override fun onPause() {
        super.onPause()
        mTXVodPlayer?.pause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches the listener and clears the last frame before the player reference is dropped.
        stopPlay(true)
        mTXVodPlayer = null
    }

    private fun registerObserver() {
        vmRoomInfo.apply {
            // Every room-info emission runs startLive, which leads to startPlay, so a repeated
            // result starts playback again with the latest URL.
            roomInfoResult.observe(this@LiveReplayActivity) {
                it?.tradeLiveActivityDto?.run {
                    anchorUserId = actorId
                    anchorNickname = actorName
                    GlideUtils.loadCircle(bind.ivAnchorAvatar, avatarImagePath)
                    bind.tvAnchorName.text = actorName
                    // Strips the "nb_" prefix for display, so "nb_1024" shows as "ID:1024".
                    bind.tvRoomId.text = "ID:${this@LiveReplayActivity.roomId.replace("nb_", "")}"
                    GlideUtils.load(bind.ivRoomBg, coverImageId)
                    mPlayUrl = this.playbackUrl.orEmpty()
                }
                it?.run {
                    this@LiveReplayActivity.likeUserId = likeUserId
                    isAttention = this.isLike
                    setAttention()
                    bind.tvWatchCount.text = "${viewNum.formatWithW()}人观看"
                    bind.tvLikeCount.apply {
                        isVisible = likeNum > 0
                        text = likeNum.formatWithW()
                    }
                }
                startLive()
            }
            goodsListResult.observe(this@LiveReplayActivity) {
                it?.records?.apply records@{
                    bind.tvGoodsCount.apply {
                        isVisible = this@records.size > 0
                        text = "${this@records.size}"
                    }
                }
            }
        }
    }

    private fun setOnViewClick() {
        bind.ivExit.clickNoRepeat {
            finish()
        }
        bind.tvAttention.clickNoRepeat {
            likeUserId?.let {
                showLoading()
                // Sends the current state and flips it between 0 and 1 only on success. Without
                // the anchor's name from room info an empty name is sent.
                vmRoomInfo.attentionAnchor(it, anchorNickname ?: "", isAttention) { isSuccess ->
                    dismissLoading()
                    if (isSuccess) {
                        isAttention = if (isAttention == 1) {
                            0
                        } else {
                            1
                        }
                        setAttention()
                    }
                }
            }
        }
        bind.ivShare.clickNoRepeat {
            ShareFragmentDialog.newInstance(10, liveId).show(supportFragmentManager, "ShareFragmentDialog")
        }
        bind.ivLiveGoods.clickNoRepeat {
            LiveGoodsRecommendDialog.show(this, liveId, vmRoomInfo)
        }
        bind.ivAnchorAvatar.clickNoRepeat {
            // Does nothing until room info has supplied the anchor ID.
            anchorUserId?.let { actorId ->
                attentionResultRegister.launch(
                    Intent(this@LiveReplayActivity, LiveCenterActivity::class.java).apply {
                        putExtra("actorId", actorId)
                    }
                )
            }
        }
        // When playing, this toggles pause and resume and swaps the icon. When not playing (before
        // the first start or after the video ends), it starts playback from the beginning.
        bind.playStatus.clickNoRepeat {
            if (mPlaying) {
                if (mVideoPause) {
                    mTXVodPlayer!!.resume()
                    bind.playStatus.setImageResource(R.drawable.live_back_play_pasue)
                } else {
                    mTXVodPlayer!!.pause()
                    bind.playStatus.setImageResource(R.drawable.live_back_play_start)
                }
                mVideoPause = !mVideoPause
            } else {
                bind.playStatus.setImageResource(R.drawable.live_back_play_pasue)
                startPlay()
            }
        }
    }

    /**
     * Playback starts only from the grant or denial callback for PERMISSION_AUDIO, never directly from here.
     */
    private fun startLive() {
        PermissionRequestFragment.requestPermission(
            supportFragmentManager,
            PERMISSION_AUDIO,
            this,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.CAMERA
        )
    }

    private fun startPlay() {
        // Keeps up to three cached items under the app cache directory.
        mTXConfig.setCacheFolderPath("${cacheDir.absolutePath}/playback")
        mTXConfig.setMaxCacheItems(3)
        mTXVodPlayer?.apply {
            setPlayerView(bind.liveCloudViewMain)
            setRenderRotation(TXLiveConstants.RENDER_ROTATION_PORTRAIT)
            setRenderMode(TXLiveConstants.RENDER_MODE_FULL_FILL_SCREEN)
            setVodListener(this@LiveReplayActivity)
            setConfig(mTXConfig)
            setAutoPlay(true)
        }
        // startPlay returns 0 on success. If the player is null, the safe call yields null, which
        // is not 0, so that case also takes the failure branch.
        if (mTXVodPlayer?.startPlay(mPlayUrl) != 0) {
            showToast("视频加载失败,无效地址")
            stopPlay(true)
        } else {
            mPlaying = true
        }
    }

    private fun stopPlay(clearLastFrame: Boolean) {
        // mPlaying is cleared only when a player exists.
        mTXVodPlayer?.run {
            setVodListener(null)
            stopPlay(clearLastFrame)
            mPlaying = false
        }
    }

    /**
     * isAttention 1 means followed and shows a grey rounded button with no icon. Any other value
     * shows the follow icon, whose bounds must be set because setCompoundDrawables draws nothing
     * without them.
     */
    internal fun setAttention() {
        if (isAttention == 1) {
            bind.tvAttention.text = "已关注"
            bind.tvAttention.setCompoundDrawables(null, null, null, null)
            ShapeCreator.create()
                .setCornerRadius(30f).setSolidColor(0xFFDDDDDD.toInt()).into(bind.tvAttention)
        } else {
            bind.tvAttention.text = "关注"
            val left = resources.getDrawable(R.drawable.live_attention_anchor_1)
            left.setBounds(0, 0, left.minimumWidth, left.minimumHeight)
            bind.tvAttention.setCompoundDrawables(left, null, null, null)
            bind.tvAttention.setBackgroundResource(R.drawable.live_attention_anchor)
        }
    }

    override fun onPlayEvent(player: TXVodPlayer, event: Int, param: Bundle) {
        when (event) {
            //播放结束
            TXLiveConstants.PLAY_EVT_PLAY_END -> {
                // Keeps the last frame on screen and resets both flags. With mPlaying false, the
                // next tap on the play button goes through startPlay again.
                stopPlay(false)
                mVideoPause = false
                bind.playTime?.text = String.format(Locale.CHINA, "%s", "00:00:00")
                bind.seekbar?.progress = 0
                bind.playStatus.setImageResource(R.drawable.live_back_play_start)
            }
            //视频播放进度
            TXLiveConstants.PLAY_EVT_PLAY_PROGRESS -> {
                // Drops updates during a drag and within 500 ms of the last seek or accepted
                // update. For example, an event 300 ms after a seek is ignored, and one at 600 ms
                // is shown and restarts the window.
                if (mStartSeek) return
                val progress = param.getInt(TXLiveConstants.EVT_PLAY_PROGRESS)
                val duration = param.getInt(TXLiveConstants.EVT_PLAY_DURATION)
                val curTS = System.currentTimeMillis()
                if (abs(curTS - mTrackingTouchTS) < 500) {
                    return
                }
                mTrackingTouchTS = curTS
                bind.seekbar?.progress = progress
                val time = duration - progress
                val stringTime = String.format(
                    Locale.CHINA,
                    "%02d:%02d:%02d", time / 3600, time % 3600 / 60, time % 60
                )
                bind.playTime?.text = stringTime
                // Max is set from the reported duration on each accepted update, and the
                // listener's remaining-time text depends on it.
                bind.seekbar?.max = duration
            }
            //收到首帧
            TXLiveConstants.PLAY_EVT_RCV_FIRST_I_FRAME -> {
                bind.playStatus.setImageResource(R.drawable.live_back_play_pasue)
                // Seeking becomes possible once the first frame has arrived.
                bind.seekbar.isEnabled = true
            }
            //网络断连，且经多次重连抢救无效
            TXLiveConstants.PLAY_ERR_NET_DISCONNECT -> {
                showToast("网络异常，请检查网络")
            }
        }
    }

    override fun onNetStatus(player: TXVodPlayer, status: Bundle) {
        // Switches to landscape rendering whenever the reported video width exceeds its height,
        // and portrait otherwise, including when they are equal.
        if (status.getInt(TXLiveConstants.NET_STATUS_VIDEO_WIDTH) > status.getInt(
                TXLiveConstants.NET_STATUS_VIDEO_HEIGHT
            )
        ) mTXVodPlayer?.setRenderRotation(TXLiveConstants.RENDER_ROTATION_LANDSCAPE)
        else mTXVodPlayer?.setRenderRotation(TXLiveConstants.RENDER_ROTATION_PORTRAIT)
    }

    /**
     * Only the request code used by startLive starts playback.
     */
    override fun permissionGranted(requestCode: Int) {
        when (requestCode) {
            PERMISSION_AUDIO -> {
                startPlay()
            }
        }
    }

    /**
     * A denial still starts playback, since playing a recording needs neither permission.
     */
    override fun permissionDenied(requestCode: Int) {
        when (requestCode) {
            PERMISSION_AUDIO -> {
                startPlay()
            }
        }
    }

    companion object {
        /**
         * Request code passed to the permission fragment and matched in permissionGranted and
         * permissionDenied.
         */
        const val PERMISSION_AUDIO = 232

        /**
         * @param roomId 直播间ID
         * @param liveId 直播活动ID
         */
        @JvmStatic
        fun go(context: Context, roomId: String, liveId: String) {
            // The extra keys must match the ones read in initData.
            context.startActivity(Intent(context, LiveReplayActivity::class.java).apply {
                putExtra("live_room_id", roomId)
                putExtra("liveId", liveId)
            })
        }
    }
}

/*
 * Wraps a Tencent TXVodPlayer in a FrameLayout. The layers, bottom to top, are an optional cover
 * image, a TXCloudVideoView, an optional thin progress bar, a centred start/pause button, a
 * loading view and an optional bottom bar holding elapsed time, a seek bar and the duration. The
 * player is created on the first tap of the start button, and that tap also starts playback. After
 * that, player events drive the controls: they hide the loading view, update the bars, restore the
 * controls at the end and set the duration. Touches bring hidden controls back, and only one
 * 3-second auto-hide is pending at a time. A lifecycle observer on the hosting context pauses,
 * resumes and releases playback.
 */
package com.midevan.common.player

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.SeekBar
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.midevan.common.R
import com.midevan.common.utils.DisplayUtils
import com.tencent.rtmp.ITXVodPlayListener
import com.tencent.rtmp.TXVodPlayer
import com.tencent.rtmp.ui.TXCloudVideoView

/**
 * 安初视频播放器
 */
class AnChuPlayer(
    var mContext: Context,
    var videoPath: String? = "",
    var isShowBottomLayout: Boolean = true, //是否显示底部控制栏
    var coverImgPath: String? = "",
    var isFullScreen: Boolean = false
) :
    FrameLayout(mContext) {

    private val tag = "AnChuPlayer"
    /**
     * Bound to the main looper because delayRunnable changes view visibility.
     */
    private val layoutHandler = Handler(Looper.getMainLooper())
    /**
     * Set only when the lifecycle ON_PAUSE stopped active playback, so ON_RESUME resumes that case
     * and leaves a user pause alone.
     */
    private var isPauseByStop = false
    private var lifecycleObserver: LifecycleObserver? = null
    /**
     * True while delayRunnable is queued, so postDelayHideMessage never stacks a second hide.
     */
    private var isPostHandler = false
    /**
     * One shared instance, so removeCallbacks can cancel exactly the pending hide.
     */
    private val delayRunnable: DelayRunnable by lazy {
        DelayRunnable()
    }
    private val videoView: VideoView = VideoView()
    private var imgCover: ImageView? = null
    /**
     * Stays null until initDefaultSettings runs on the first start-button click.
     */
    private var player: TXVodPlayer? = null
    private lateinit var imgStart: ImageView
    private lateinit var progressBar: ProgressBar
    private lateinit var bottomLayout: LinearLayout
    private lateinit var startTimeText: TextView
    private lateinit var endTimeText: TextView
    private lateinit var seekBar: SeekBar
    private lateinit var loadingView: View
    /**
     * Tells the click handler whether to call resume or startPlay; playback end resets it to
     * false.
     */
    private var isStartPlay = false
    /**
     * True while the user drags the seek bar; it gates seeking and stops progress events from
     * moving the thumb.
     */
    private var isMoveSeekBar = false
    private var isMeasureWidth = false

    /**
     * Auto-hides the start button and the bottom bar, and clears isPostHandler so a later hide can
     * be scheduled.
     */
    inner class DelayRunnable : Runnable {
        override fun run() {
            isPostHandler = false
            imgStart.visibility = GONE
            bottomLayout.visibility = GONE
        }
    }

    init {
        // The view is 200dp tall unless it is full screen.
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, if (isFullScreen) LayoutParams.MATCH_PARENT else DisplayUtils.dp2px(mContext, 200f))
        if (!coverImgPath.isNullOrEmpty()) {
            imgCover = ImageView(context)
            imgCover?.scaleType = ImageView.ScaleType.CENTER_CROP
            val glide = Glide.with(context)
                .load(DisplayUtils.changeImageSizeByOSS(coverImgPath, 800))
                .dontAnimate()
                .dontTransform()
            glide.into(imgCover!!)
            // Reuses this view's own layoutParams from the line above, so the cover fills the same
            // size. It is added before videoView so it sits underneath it.
            addView(imgCover, layoutParams)
        }
        addView(videoView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addLifeEvent()
        // Runs after videoView is added, so the controls stack above the video.
        initLayout()
    }


    /**
     * Acts only while playing and cancels any pending auto-hide, so the start icon stays visible.
     */
    fun pause() {
        if (player?.isPlaying == true) {
            player?.pause();
            imgStart.setImageResource(R.mipmap.player_start)
            layoutHandler.removeCallbacks(delayRunnable)
            imgStart.visibility = VISIBLE
            loadingView.visibility = GONE
        }
    }

    /**
     * With no player yet, `null == false` is false, so this does nothing before the first click.
     * It schedules no auto-hide.
     */
    fun start() {
        if (player?.isPlaying == false) {
            player?.resume()
            isPostHandler = false
            imgStart.setImageResource(R.mipmap.player_pause)
            imgStart.visibility = VISIBLE
            loadingView.visibility = GONE
        }

    }

    /**
     * Posted so the click runs once imgStart is in the message queue after attachment. It goes
     * through the click path, which creates the player.
     */
    fun preStart() {
        imgStart.post {
            imgStart.performClick()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        LogUtils.d("ssss   onDetachedFromWindow")
    }


    private fun initLayout() {
        LogUtils.d("anchuPlayer: initLayout")
        imgStart = ImageView(mContext)
        imgStart.setImageResource(R.mipmap.player_start)
        val startParams = LayoutParams(DisplayUtils.dip2px(mContext, 48f), DisplayUtils.dip2px(mContext, 48f))
        startParams.gravity = Gravity.CENTER
        imgStart.layoutParams = startParams
        // Horizontal style is needed for a determinate bar whose max and progress are set from
        // player events.
        progressBar = ProgressBar(mContext, null, android.R.attr.progressBarStyleHorizontal)
        progressBar.progressDrawable =
            this.resources.getDrawable(R.drawable.anchu_progress_bar, null);
        // Thin progress bar at the bottom when the control bar is hidden
        if (!isShowBottomLayout) {
            val progressParams = LayoutParams(LayoutParams.MATCH_PARENT, DisplayUtils.dp2px(mContext, 5f))
            progressParams.gravity = Gravity.BOTTOM
            addView(progressBar, progressParams)
        }
        addView(imgStart)
        // Added after imgStart, so the loading view draws above the button.
        initLoading()
        initBottomLayout()
        initClickListener()
    }

    private fun initLoading(){
        loadingView = LayoutInflater.from(mContext).inflate(R.layout.loading,this,false)
        loadingView.visibility = GONE
        addView(loadingView)
    }

    /**
     * Schedules the 3000 ms hide only when none is pending and the button is showing.
     */
    private fun postDelayHideMessage() {
        if (!isPostHandler) {
            if (imgStart.visibility == VISIBLE) {
                isPostHandler = true
                layoutHandler.postDelayed(delayRunnable, 3000)
            }
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Touches are ignored while loading, and when the controls are already showing.
                // Hiding is scheduled only while playing, so the controls of a paused video stay
                // up.
                if (loadingView.visibility == GONE) {
                    if (imgStart.visibility == GONE) {
                        LogUtils.d("111  onTouchEvent")
                        imgStart.visibility = VISIBLE
                        if (isShowBottomLayout) {
                            bottomLayout.visibility = VISIBLE
                        }
                        if (player?.isPlaying == true) {
                            postDelayHideMessage()
                        }
                    }
                }
            }
        }
        return super.onTouchEvent(event)
    }

    private fun initBottomLayout() {
        bottomLayout = LinearLayout(mContext)
        startTimeText = TextView(mContext)
        startTimeText.setText("00:00")
        startTimeText.width = DisplayUtils.dp2px(mContext, 48f)
        startTimeText.gravity = Gravity.CENTER_HORIZONTAL
        endTimeText = TextView(mContext)
        endTimeText.setText("00:00")
        endTimeText.gravity = Gravity.CENTER_HORIZONTAL
        endTimeText.width = DisplayUtils.dp2px(mContext, 48f)
        startTimeText.setTextColor(resources.getColor(R.color.white))
        startTimeText.textSize = 12f
        endTimeText.textSize = 12f
        endTimeText.setTextColor(resources.getColor(R.color.white))
        seekBar = SeekBar(mContext)
        // Weight 1 lets the seek bar take all the width between the two 48dp time labels.
        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT,
            1f
        )
        layoutParams.bottomMargin = DisplayUtils.dp2px(mContext, 12f)
        seekBar.layoutParams = layoutParams
        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Seeks only during a user drag. Progress is in seconds, matching the max set from
                // the duration.
                if (isMoveSeekBar && player != null) {
                    player?.seek(progress);
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                isMoveSeekBar = true
                // The controls must not vanish mid-drag, so the pending hide is cancelled.
                isPostHandler = false
                layoutHandler.removeCallbacks(delayRunnable)
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                isMoveSeekBar = false
                // Releasing the thumb resumes a paused video, then schedules the auto-hide.
                player?.let {
                    if (!it.isPlaying) {
                        it.resume()
                        imgStart.setImageResource(R.mipmap.player_pause)
                    }

                }
                postDelayHideMessage()
            }
        })
        bottomLayout.addView(startTimeText)
        bottomLayout.addView(seekBar)
        bottomLayout.addView(endTimeText)
        // The bar is always built because other code sets its visibility, but it is attached only
        // when isShowBottomLayout is true.
        if (isShowBottomLayout) {
            val bottomParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            bottomParams.gravity = Gravity.BOTTOM
            bottomParams.marginStart = DisplayUtils.dp2px(mContext, 12f)
            bottomParams.marginEnd = DisplayUtils.dp2px(mContext, 12f)
            addView(bottomLayout, bottomParams)
        }
    }

    private fun initClickListener() {
        imgStart.setOnClickListener {
            // Creates the player on the first click. Later calls do nothing.
            initDefaultSettings()
            isPostHandler = false
            // Any pending hide is cancelled first, so in the pause branch the start icon stays on
            // screen.
            layoutHandler.removeCallbacks(delayRunnable)
            if (!player!!.isPlaying) {
                imgStart.setImageResource(R.mipmap.player_pause)
                imgStart.visibility = GONE
                loadingView.visibility = VISIBLE
                // The cover is removed once playback is requested, and the black background shows
                // until frames arrive.
                imgCover?.let {
                    if (indexOfChild(it) != -1) {
                        removeView(it)
                    }
                }
                setBackgroundColor(resources.getColor(R.color.black))
                if (isStartPlay) {
                    player!!.resume()
                } else {
                    // Only a null path shows the toast and restores the start button. isStartPlay
                    // becomes true only when playback was started.
                    videoPath?.let {
                        player!!.startPlay(it)
                        isStartPlay = true
                    } ?: run {
                        ToastUtils.showShort("当前视频地址有误")
                        imgStart.setImageResource(R.mipmap.player_start)
                        imgStart.visibility = VISIBLE
                        loadingView.visibility = GONE
                    }
                }
            } else {
                // The icon changes to "start" because the video is now paused.
                imgStart.setImageResource(R.mipmap.player_start)
                player!!.pause()
            }
        }
    }

    /**
     * Formats seconds as MM:SS, or HH:MM:SS from one hour up. Zero or negative gives "00:00". For
     * example, 125 gives minute 2 and second 5, so "02:05". 3725 gives hour 1, minute 2 and second
     * 5, so "01:02:05".
     */
    private fun formatTime(time: Long): String {
        if (time <= 0) {
            return "00:00";
        }
        val hour = time / 3600L;
        val minute = (time % 3600L) / 60L;
        val second = time % 3600L % 60L;
        return if (hour == 0L) {
            (if (minute < 10) "0$minute" else minute.toString()) + ":" + if (second < 10) "0$second" else second.toString()
        } else {
            (if (hour < 10) "0$hour" else hour.toString()) + ":" + (if (minute < 10) "0$minute" else minute.toString()) + ":" + if (second < 10) "0$second" else second.toString()
        }
    }

    private fun addLifeEvent() {
        // Registers once, and only when the context is a LifecycleOwner. Otherwise the caller must
        // call release itself.
        if (mContext is LifecycleOwner && lifecycleObserver == null) {
            lifecycleObserver = LifecycleEventObserver { source, event ->
                if (event == Lifecycle.Event.ON_DESTROY) {
                    release()
                } else if (event == Lifecycle.Event.ON_PAUSE) {
                    if (player?.isPlaying == true) {
                        isPauseByStop = true
                        player?.pause()
                    }
                } else if (event == Lifecycle.Event.ON_RESUME) {
                    if (player?.isPlaying == false && isPauseByStop) {
                        player?.resume()
                        isPauseByStop = false
                    }
                }
            }
            (mContext as? LifecycleOwner)?.lifecycle?.addObserver(lifecycleObserver!!)
        }
    }


    /**
     * Unregisters the lifecycle observer and stops the player with stopPlay(true). It drops every
     * queued handler callback, including the auto-hide, and tears down the video view.
     */
    fun release() {
        LogUtils.d("anchuPlayer:  release")
        lifecycleObserver?.let {
            (mContext as? LifecycleOwner)?.lifecycle?.removeObserver(it)
        }
        player?.stopPlay(true);
        layoutHandler.removeCallbacksAndMessages(null)
        videoView.onDestroy()
        videoView.removeVideoView();
    }


    /**
     * Creates the player and attaches the listener before binding it to videoView.
     */
    private fun initDefaultSettings() {
        if (player == null) {
            player = TXVodPlayer(mContext);
            initDefaultListener()
            player!!.setPlayerView(videoView);
            player!!.setRenderMode(1)
        }
    }

    private fun initDefaultListener() {
        player!!.setVodListener(object : ITXVodPlayListener {
            override fun onPlayEvent(player: TXVodPlayer, event: Int, param: Bundle) {
                when (event) {
                    // Playback started
                    2004 -> {
                        LogUtils.d("anchuPlayer:  EVT_VIDEO_PLAY_BEGIN")
                        imgStart.setImageResource(R.mipmap.player_pause)
                        imgStart.visibility = VISIBLE
                        loadingView.visibility = GONE
                        postDelayHideMessage()
                    }
                    // Playback progress, in seconds
                    2005 -> {
                        // The elapsed position, in seconds, read from the event bundle.
                        val progress = param.getInt("EVT_PLAY_PROGRESS")
                        startTimeText.setText(formatTime(progress.toLong()))
                        // Only one bar is on screen: the thin progress bar when the control bar is
                        // hidden, otherwise the seek bar unless a drag is in progress.
                        if (!isShowBottomLayout) {
                            progressBar.progress = progress
                        }
                        if (isShowBottomLayout && !isMoveSeekBar) {
                            seekBar.progress = progress
                        }
                    }
                    // Playback finished
                    2006 -> {
                        // Resetting this makes the next tap call startPlay again instead of
                        // resume. The controls are shown with no hide scheduled.
                        isStartPlay = false
                        imgStart.setImageResource(R.mipmap.player_start)
                        layoutHandler.removeCallbacks(delayRunnable)
                        imgStart.visibility = VISIBLE
                        bottomLayout.visibility = VISIBLE
                    }
                    // Buffering
                    2007 -> {
                        // The button is hidden while loading is shown. Touches are then ignored
                        // until the play-begin event hides the loading view.
                        imgStart.visibility = GONE
                        loadingView.visibility = VISIBLE
                    }
                    // Video prepared, duration is known
                    2013 -> {
                        // The duration in seconds is truncated to Int for both bars, so 95.6
                        // becomes 95. A full secondary progress draws the whole track as
                        // available.
                        endTimeText.setText(formatTime(player.duration.toLong()))
                        seekBar.max = player.duration.toInt()
                        seekBar.secondaryProgress = seekBar.max
                        progressBar.max = seekBar.max
                        progressBar.secondaryProgress = seekBar.max
                        imgCover?.let {
                            videoView.removeView(it)
                        }
                    }

                }
            }

            // Network status reports are received but not used.
            override fun onNetStatus(player: TXVodPlayer, status: Bundle) {

            }
        })
    }

    /**
     * An inner class, so it can be built from mContext in a field initializer before init runs.
     */
    inner class VideoView : TXCloudVideoView(mContext)

}

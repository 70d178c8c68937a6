/*
 * Shows a floating red-packet-rain widget that switches between a collapsed icon and an expanded
 * panel and counts down to the next rain. The status LiveData drives which view is visible and the
 * slide animation between them, and countDownTime drives the HH:MM:SS label. initData stores the
 * rain data, starts the countdown from remainMis and sets status to 0, so the binding and
 * observers must already be set up to render those values. When a countdown ends, the rain package
 * is fetched again: the countdown restarts if time remains, otherwise the event removes itself
 * from GlobalPopup.
 */
package com.midevan.wsnb.global.floatevent

import android.animation.ObjectAnimator
import android.graphics.Typeface
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import com.midevan.common.utils.ToastUtils
import com.midevan.wsnb.R
import com.midevan.wsnb.app.AnChuApp
import com.midevan.wsnb.app.ext.clickNoRepeat
import com.midevan.wsnb.databinding.LayoutRedPackageBinding
import com.midevan.wsnb.global.BaseFloatEvent
import com.midevan.wsnb.global.GlobalPopup
import com.midevan.wsnb.global.data.RedPackageRain
import com.midevan.wsnb.global.dialog.RedPackRainReadyDialog
import com.midevan.wsnb.http.scopeLaunch
import com.midevan.wsnb.http.serviceApi
import com.midevan.wsnb.http.transformHttpResponse
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * @Description: 红包雨全局悬浮事件
 */
class RedPackageFloatEvent(private val rainData: RedPackageRain) : BaseFloatEvent() {

    /**
     * Last animated translationX value; the listeners compare it with the animation's end value to
     * detect when a slide has finished.
     */
    private var scrollLength: Float = 0F
    private lateinit var viewBinding: LayoutRedPackageBinding

    /**
     * Starts as the constructor data and is replaced by each refetched package; read when the
     * countdown reaches zero to open the ready dialog.
     */
    var redPackData: RedPackageRain? = null
    val countDownTime by lazy { MutableLiveData<Long>() }

    /**
     * 0: 隐藏状态
     * 1：手指滑入的状态
     * 2：展开的状态
     * 3：手指划出的状态
     */
    val status by lazy { MutableLiveData<Int>() }

    override fun setLayout(): Int {
        return R.layout.layout_red_package
    }

    override fun initViewBinding(root: View) {
        viewBinding = LayoutRedPackageBinding.bind(root)
    }

    override fun registerObserver(activity: AppCompatActivity) {
        status.observe(activity) {
            when (it) {
                0 -> {
                    viewBinding.redPackage.visibility = View.VISIBLE
                    viewBinding.redPackageExpand.visibility = View.INVISIBLE
                }
                1 -> {
                    viewBinding.redPackage.visibility = View.INVISIBLE
                    viewBinding.redPackageExpand.visibility = View.VISIBLE
                    // Slides in from an offset of expanded width minus icon width down to 0; e.g.
                    // widths 300 and 100 start the panel 200px to the right.
                    val show = ObjectAnimator.ofFloat(viewBinding.redPackageExpand, "translationX",
                        (viewBinding.redPackageExpand.width - viewBinding.redPackage.width).toFloat(), 0F)
                    show.duration = 500
                    show.addUpdateListener {
                        scrollLength = it.animatedValue as Float
                        // The last frame reports exactly the end value 0, so the exact float check
                        // moves the state to 2 (expanded).
                        if (scrollLength == 0F) {
                            status.value = 2
                        }
                    }
                    show.start()
                }
                2 -> {
                    viewBinding.redPackage.visibility = View.INVISIBLE
                    viewBinding.redPackageExpand.visibility = View.VISIBLE
                }
                3 -> {
                    viewBinding.redPackage.visibility = View.INVISIBLE
                    viewBinding.redPackageExpand.visibility = View.VISIBLE
                    val show = ObjectAnimator.ofFloat(viewBinding.redPackageExpand, "translationX", 0F,
                        (viewBinding.redPackageExpand.width - viewBinding.redPackage.width).toFloat())
                    show.duration = 500
                    show.addUpdateListener {
                        scrollLength = it.animatedValue as Float
                        // Reaching the collapsed offset again returns to state 0, which shows the
                        // icon and hides the panel.
                        if (scrollLength ==
                            (viewBinding.redPackageExpand.width - viewBinding.redPackage.width).toFloat()
                        ) {
                            status.value = 0
                        }
                    }
                    show.start()

                }
            }
        }
        countDownTime.observe(activity) {
            // At zero the ready dialog opens, with an empty sponsor name if none is set;
            // formatting below still runs and shows 00:00:00.
            if (it == 0L) {
                redPackData?.let {
                    RedPackRainReadyDialog.show(activity, it.rainId, it.sponsorName ?: "")
                }
            }
            // Splits seconds into fields; e.g. 3725 gives hour 1, minute 2, second 5, shown as
            // "01:02:05". Hours are not capped at 24.
            val hour = it / 60 / 60
            val cutHours = hour * 60 * 60
            val minute = (it - cutHours) / 60
            val second = (it - cutHours) - 60 * minute
            val hourStr = if (hour < 10) "0$hour" else "$hour"
            val minuteStr = if (minute < 10) "0$minute" else "$minute"
            val secondStr = if (second < 10) "0$second" else "$second"
            viewBinding.timeTv.text = java.lang.String.format("%s:%s:%s", hourStr, minuteStr, secondStr)
        }
    }

    /**
     * Removes every observer that this activity owns on both LiveData fields.
     */
    override fun unRegisterObserver(activity: AppCompatActivity) {
        status.removeObservers(activity)
        countDownTime.removeObservers(activity)
    }

    override fun initData() {
        // Set before the countdown starts so a zero value always finds data for the dialog.
        redPackData = rainData
        countDown(rainData.remainMis)
        status.value = 0
    }

    override fun initView() {
        viewBinding.redPackage.clickNoRepeat {
            // Expands now and collapses three seconds later through state 3; each click launches
            // its own MainScope, which nothing here cancels.
            status.value = 1
            val mainScope = MainScope()
            mainScope.launch {
                delay(3000L)
                status.value = 3
            }
        }

        viewBinding.redPackageExpand.clickNoRepeat {
            ToastUtils.showShort("跳转红包雨")
        }

        viewBinding.timeTv.typeface =
            Typeface.createFromAsset(AnChuApp.app.assets, "fonts/D-DINExp-Bold.ttf")
    }

    /**
     * Flow 倒计时
     */
    fun countDown(time: Long) {
        // Counts whole seconds from time/1000 down to 0 inclusive, waiting one second before each
        // value; e.g. 3500 ms emits 3, 2, 1, 0 over four seconds, and the leftover 500 ms is
        // dropped.
        val mainScope = MainScope()
        mainScope.launch {
            (time / 1000L downTo 0L)
                .asFlow() //将区间转换为一个Flow流
                .onEach {
                    delay(1000) //每次发射延迟1秒
                }
                .onCompletion {
                    // Runs once the countdown has emitted 0; both a non-positive remainMis and a
                    // failed request unregister the event.
                    mainScope.scopeLaunch({
                        val repositoryResult = transformHttpResponse(serviceApi.getRainPackage())
                        if (repositoryResult != null && repositoryResult.remainMis > 0L) {
                            redPackData = repositoryResult
                            // Starts a fresh countdown in a new scope with the refetched remaining
                            // time, so this cycle repeats while the server reports time left.
                            countDown(repositoryResult.remainMis)
                        } else {
                            GlobalPopup.unRegisterEvent(this@RedPackageFloatEvent)
                        }
                    }, {
                        GlobalPopup.unRegisterEvent(this@RedPackageFloatEvent)
                    })

                }
                .collect {
                    countDownTime.value = it //每次更新UI
                }
        }
    }
}

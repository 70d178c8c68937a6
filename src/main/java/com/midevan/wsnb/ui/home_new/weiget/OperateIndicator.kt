/*
 * Draws a row of rounded line-segment page markers for a banner; the current page's marker is
 * twice as long and fills with the accent color over the page's dwell time. onPageSelected records
 * the page count and index. startSmooth runs a coroutine that advances currentTime by 50 ms per
 * tick and invalidates until the time passes 5000 ms. onDraw reads currentTime to size the
 * progress bar. onMeasure sizes the view from pointNum, so a change in count requests a new
 * layout.
 */
package com.midevan.wsnb.ui.home_new.weiget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.midevan.common.utils.DisplayUtils
import com.midevan.wsnb.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.cancellable
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class OperateIndicator : View {

    private val bgPaint = Paint()
    private val fgPaint = Paint()
    private var selectedLength = 0f //选中状态指示器的长度
    private var unSelectedLength = 0f //非选中状态指示器的长度
    private var spaceLength = 0f //指示器之间间隔
    private var paintWidth = 0f //画笔的宽度(px)
    private var paintRadius = 0f //画笔的半径的距离
    /**
     * Number of markers; it drives both the width in onMeasure and the loop in onDraw.
     */
    private var pointNum = 0
    //当前索引值
    private var currentIndex = 0

    //当前页已经过的时间(ms)
    private var currentTime = 0L

    constructor(context: Context) : super(context){
        init(context)
    }
    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet){
        init(context)
    }

    private fun init(context: Context) {
        selectedLength = DisplayUtils.dp2px(context, 12f).toFloat()
        unSelectedLength = DisplayUtils.dp2px(context, 6f).toFloat()
        spaceLength = DisplayUtils.dp2px(context, 6f).toFloat()
        paintWidth = DisplayUtils.dp2px(context, 3f).toFloat()
        // Half the stroke width; round caps reach this far past each line end, so lines are inset
        // by it horizontally and drawn at this y to stay inside the view.
        paintRadius = paintWidth / 2

        bgPaint.run {
            strokeCap = Paint.Cap.ROUND
            isDither = true //防止抖动
            style = Paint.Style.FILL //填充模式
            color = Color.parseColor("#ffffff")
            // White at 80% opacity, alpha 204.
            alpha = (0.8 * 255).toInt()
            strokeWidth = paintWidth
        }

        fgPaint.run {
            strokeCap = Paint.Cap.ROUND
            isDither = true
            style = Paint.Style.FILL
            color = ContextCompat.getColor(context, R.color.colorAccent)
            strokeWidth = paintWidth
        }
    }

    fun onPageSelected(pagerSize: Int, position: Int) {
        if (pointNum != pagerSize) {
            this.pointNum = pagerSize
            // Width depends on pointNum, so layout must be redone; posting queues it on the UI
            // thread.
            post(Runnable {
                requestLayout()
            })
        }
        currentIndex = position;
        // An index at or beyond the count skips the restart and leaves any earlier timer running.
        if (currentIndex >= pointNum) {
            return;
        }
        startSmooth();
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        startSmooth()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopSmooth()
    }

    private var timer : Job?= null
    fun startSmooth(){
        // Resetting before cancelling the old job restarts the progress bar from empty for each
        // new page.
        currentTime = 0
        stopSmooth()
        timer = MainScope().launch {
            flow<Long> {
                // The loop ends when the job is cancelled or the view detaches; ticks accumulate
                // 50 ms each and run on the IO dispatcher.
                var elapsed = 0L
                while(isActive && isAttachedToWindow){
                    elapsed += pointSmoothSpeed
                    delay(pointSmoothSpeed)
                    emit(elapsed)
                }
            }.flowOn(Dispatchers.IO)
                .cancellable()
                .collect {
                    currentTime = it
                    // The 5000 ms tick still redraws a full bar; the next tick, at 5050 ms,
                    // cancels the launched job, so the bar stays full until the next startSmooth.
                    if (it > changePagerTime){
                        cancel()
                    }else{
                        invalidate()
                    }
                }
        }

    }

    /**
     * Cancels a running timer but leaves currentTime as it is, so the bar freezes at its current
     * length.
     */
    fun stopSmooth(){
        timer?.let {
            if (it.isActive){
                timer?.cancel()
            }
        }
    }

    //指示器进度刷新的间隔(ms)
    internal val pointSmoothSpeed = 50L
    //一页的停留时间
    internal val changePagerTime = 5000.0f


    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Nothing is drawn for one page or none, though onMeasure still reserves width.
        if (pointNum <= 1) {
            return
        }
        for (i in 0 until pointNum) {
            //起点需要偏移画笔宽度的一半
            val marginStart: Float = paintRadius
            // Slot i starts at the cap radius plus i times 12 dp (6 dp marker plus 6 dp gap). The
            // current marker is 12 dp long, and its progress at 2500 ms covers 12*2500/5000 = 6
            // dp.
            if (i == currentIndex) {
                //画出背景色
                canvas.drawLine(
                    marginStart + i * (unSelectedLength + spaceLength),
                    paintRadius,
                    marginStart + i * (unSelectedLength + spaceLength) + selectedLength,
                    paintRadius,
                    bgPaint
                )
                //画出选中的进度
                canvas.drawLine(
                    marginStart + i * (unSelectedLength + spaceLength),
                    paintRadius,
                    marginStart + i * (unSelectedLength + spaceLength) + selectedLength * (currentTime / changePagerTime),
                    paintRadius, fgPaint
                )
            } else if (i < currentIndex) { //选中前的圆点，用背景色
                canvas.drawLine(
                    marginStart + i * (unSelectedLength + spaceLength),
                    paintRadius,
                    marginStart + i * (spaceLength + unSelectedLength) + unSelectedLength,
                    paintRadius,
                    bgPaint
                )
            } else { //选中后的圆点，也用背景色
                // Markers after the current one shift right by the 6 dp extra length of the longer
                // current marker.
                canvas.drawLine(
                    marginStart + i * (unSelectedLength + spaceLength) + (selectedLength - unSelectedLength),
                    paintRadius,
                    marginStart + i * (spaceLength + unSelectedLength) + (selectedLength - unSelectedLength) + unSelectedLength,
                    paintRadius,
                    bgPaint
                )
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The width in dp is 12n + (12 − 6) − 6 + 3 = 12n + 3: n slots, the current marker's extra
        // length, no trailing gap and a cap radius on each side. For three pages that gives 39 dp,
        // and the height equals the stroke width.
        var measureWidth =
            ((unSelectedLength + spaceLength) * pointNum + (selectedLength - unSelectedLength) - spaceLength + 2 * paintRadius + 0.5f).toInt()
        var measureHeight = paintWidth.toInt()
        setMeasuredDimension(measureWidth, measureHeight)
    }
}

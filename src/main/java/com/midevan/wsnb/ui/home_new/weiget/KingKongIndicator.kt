/*
 * The scroll mark under the home shortcut pages: a short grey track with an accent thumb one page
 * long that slides along as the pages of the ViewPager2 given to setViewPager are swiped, or as a
 * caller that follows its own pager reports them through smooth. Nothing is drawn for one page.
 */
package com.midevan.wsnb.ui.home_new.weiget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.midevan.common.utils.DisplayUtils

class KingKongIndicator(context: Context, attributeSet: AttributeSet?) : View(context, attributeSet) {

    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#E5E5E5") }
    private val thumbPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#23D6A5") }
    private val rect = RectF()
    private var pageCount = 0
    // Current page plus the fraction scrolled towards the next one.
    private var progress = 0f

    fun setViewPager(viewPager: ViewPager2) {
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                pageCount = viewPager.adapter?.itemCount ?: 0
                progress = position + positionOffset
                invalidate()
            }
        })
    }

    // Puts the thumb at page position plus offset, of count pages.
    fun smooth(count: Int, position: Int, offset: Float) {
        pageCount = count
        progress = position + offset
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Without a size from the layout the track is 30 x 3 dp.
        setMeasuredDimension(
            resolveSize(DisplayUtils.dp2px(context, 30f), widthMeasureSpec),
            resolveSize(DisplayUtils.dp2px(context, 3f), heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        if (pageCount <= 1) return
        val r = height / 2f
        rect.set(0f, 0f, width.toFloat(), height.toFloat())
        canvas.drawRoundRect(rect, r, r, trackPaint)
        val thumb = width.toFloat() / pageCount
        rect.set(progress * thumb, 0f, (progress + 1) * thumb, height.toFloat())
        canvas.drawRoundRect(rect, r, r, thumbPaint)
    }
}

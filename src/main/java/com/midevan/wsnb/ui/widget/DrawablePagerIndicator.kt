/*
 * Draws a bitmap as the sliding indicator of a MagicIndicator navigator. onPositionDataProvide
 * stores the bounds of each tab. onPageScrolled moves the destination rect between the current tab
 * and the next one, and onDraw paints the bitmap into that rect. setDrawable must be called before
 * anything is drawn, and it also sets the indicator's size to the bitmap's pixel size.
 */
package com.midevan.wsnb.ui.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.view.View
import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator
import net.lucode.hackware.magicindicator.FragmentContainerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData

class DrawablePagerIndicator(context: Context) :
    View(context),
    IPagerIndicator {
    override fun onPositionDataProvide(dataList: List<PositionData>) {
        mPositionDataList = dataList
    }

    override fun onPageSelected(position: Int) {
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int,
    ) {
        // Without position data there is nothing to anchor to, so the rect keeps its last value.
        if (mPositionDataList == null || mPositionDataList!!.isEmpty()) {
            return
        }

        // 计算锚点位置
        val current = FragmentContainerHelper.getImitativePositionData(mPositionDataList!!, position)
        // getImitativePositionData is used instead of indexing the list directly because position
        // + 1 can pass the last index.
        val next = FragmentContainerHelper.getImitativePositionData(mPositionDataList!!, position + 1)
        // Each edge centres the bitmap's width on a tab. For example, a tab spanning 100 to 300
        // with a 40px bitmap gives left 180 and right 220.
        val leftX: Float = current.mLeft + (current.width() - mLineWidth) / 2
        val nextLeftX: Float = next.mLeft + (next.width() - mLineWidth) / 2
        val rightX: Float = current.mLeft + (current.width() + mLineWidth) / 2
        val nextRightX: Float = next.mLeft + (next.width() + mLineWidth) / 2
        // Each edge moves linearly with the scroll offset. If the next tab spans 300 to 500, its
        // edges are 380 and 420. At offset 0.5, left is then 180 + 200 × 0.5 = 280 and right is
        // 320.
        mLineRect.left = leftX + (nextLeftX - leftX) *
            mStartInterpolator.getInterpolation(positionOffset)
        mLineRect.right = rightX + (nextRightX - rightX) *
            mEndInterpolator.getInterpolation(positionOffset)
        // The rect is pinned to the view's bottom and lifted by mYOffset, which stays 0 here.
        mLineRect.top = height - mLineHeight - mYOffset
        mLineRect.bottom = (height - mYOffset).toFloat()
        invalidate()
    }

    fun setDrawable(drawableId: Int) {
        // If decoding fails, the old bitmap is replaced by null and nothing draws. The previous
        // size values are kept.
        bitmap = BitmapFactory.decodeResource(resources, drawableId)
        if (bitmap != null) {
            mBitmapRect.set(0, 0, bitmap!!.width, bitmap!!.height)
            mLineWidth = bitmap!!.width.toFloat()
            mLineHeight = bitmap!!.height.toFloat()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The whole bitmap is scaled into mLineRect. That rect has the bitmap's own size, so the
        // bitmap is only positioned, not stretched.
        if (bitmap != null && !bitmap!!.isRecycled) {
            canvas.drawBitmap(bitmap!!, mBitmapRect, mLineRect, mPaint)
        }
    }

    private val mStartInterpolator: Interpolator = LinearInterpolator()
    private val mEndInterpolator: Interpolator = LinearInterpolator()
    private var mYOffset = 0f
    private var mLineHeight = 0f
    private var mLineWidth = 0f
    private var mPositionDataList: List<PositionData>? = null
    private val mLineRect = RectF()
    private val mBitmapRect = Rect()
    private val mPaint = Paint()
    private var bitmap: Bitmap? = null
}

/*
 * Draws a section title above the first item of each run of coupons that share the same couponType
 * in a RecyclerView. getItemOffsets leaves rectHeight of blank space above each such item, and
 * onDraw paints the title into that gap, so both must agree on which positions start a group. Both
 * read couponBeanList by adapter position, so the list must stay aligned with the adapter's data.
 */
package com.midevan.wsnb.ui.newgoods.dialog

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.text.TextPaint
import android.util.TypedValue
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.midevan.wsnb.R
import com.midevan.wsnb.entry.coupon.CouponBean

/**
 *  description :分类优惠券分隔线
 */

class CouponTypeItemDecoration constructor(
    var context: Context,
    var couponBeanList: List<CouponBean>,
    var textSize: Int
) : RecyclerView.ItemDecoration() {
    //每个分类的标题
    private val titles = arrayOf("店铺优惠", "平台优惠")

    //每组标题的高度
    private val rectHeight = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        32f,
        context.resources.displayMetrics
    ).toInt()

    //标题与左边的间距
    private val marginX = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        12f,
        context.resources.displayMetrics
    ).toInt()

    //字体画笔
    private val mTextPaint = TextPaint()

    //字体的高度
    private val textHeight: Int

    init {
        mTextPaint.isAntiAlias = true
        mTextPaint.textSize =
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP,
                textSize.toFloat(),
                context.resources.displayMetrics
            )
        mTextPaint.color = context.resources.getColor(R.color.color_black_33333)
        // Full glyph height from the font's top to its bottom, used to centre the title inside the
        // rectHeight band.
        textHeight = (mTextPaint.fontMetrics.bottom - mTextPaint.fontMetrics.top).toInt()
    }


    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val childCount = parent.childCount
        if (childCount > 0) {
            for (i in 0 until childCount) {
                val child = parent.getChildAt(i) ?: continue
                val pos = parent.getChildAdapterPosition(child)
                if (pos == RecyclerView.NO_POSITION) continue
                // A group starts at position 0 or wherever the type differs from the previous
                // item, the same test getItemOffsets uses to reserve space.
                if (pos == 0 || couponBeanList[pos].couponType != couponBeanList[pos - 1].couponType) {
                    // Position 0 always gets the first title, and every later group boundary gets
                    // the second.
                    val title = titles[if (pos == 0) 0 else 1]
                    // Centres the text in the band above the child. With rectHeight 96 and
                    // textHeight 42, the text's bottom sits 27 above child.top, and subtracting
                    // fontMetrics.bottom turns that into the baseline.
                    val baseline: Float =
                        child.top - (rectHeight - textHeight) / 2.0f - mTextPaint.fontMetrics.bottom
                    canvas.drawText(
                        title,
                        marginX.toFloat(),
                        baseline,
                        mTextPaint
                    )
                }
            }
        }
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {

        //获取position
        val pos = parent.getChildAdapterPosition(view)
        // Views with no adapter position are skipped, as in onDraw.
        if (pos == RecyclerView.NO_POSITION) return
        if (pos == 0) {
            //第一个view需要绘制title,需要预留出rectHeight的空间
            outRect.set(0, rectHeight, 0, 0)
            return
        }
        //以前一个的title是不是和自己一样，不一样的话就是另一个title
        if (couponBeanList[pos].couponType != couponBeanList[pos - 1].couponType) {
            //与前一个的couponType不一样了，需要绘制当前组的title，距离顶部需要预留出空间
            outRect.set(0, rectHeight, 0, 0)
        } else {
            //如果同属同一组，就不需要绘制title，预留的空间也不需要
            outRect.set(0, 0, 0, 0)
        }
    }
}

/*
 * Shows a row of short bars as a step indicator. setIndicatorSize rebuilds the row with one 18×2dp
 * bar per step, with 2dp margins on each side. setCurrentIndex then colours the bars. Until
 * setCurrentIndex runs, the bars have no background.
 */
package com.midevan.wsnb.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.midevan.common.utils.DisplayUtils
import com.midevan.common.utils.ShapeCreator
import com.midevan.wsnb.R

class PersonalSetIndicatorView(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    override fun onFinishInflate() {
        super.onFinishInflate()
    }

    fun setIndicatorSize(size: Int) {
        // Removing the old bars first means repeated calls replace the row rather than add to it.
        // A size of 0 or less leaves an empty row.
        this.removeAllViews()
        repeat(size) {
            addItem()
        }
    }

    private fun addItem() {
        val view = View(context)
        val layoutParams = LayoutParams(
            DisplayUtils.dp2px(context, 18f),
            DisplayUtils.dp2px(context, 2f)
        ).apply {
            leftMargin = DisplayUtils.dp2px(context, 2f)
            rightMargin = DisplayUtils.dp2px(context, 2f)
        }
        view.layoutParams = layoutParams
        this.addView(view)
    }

    fun setCurrentIndex(position: Int) {
        val count = this.childCount
        // The loop counts from 1, so position is the number of filled bars, not a zero-based
        // index. With 4 bars and position 2, the first two take the accent colour and the last two
        // turn gray. Position 0 turns them all gray.
        for (i in 1..count) {
            val v = this.getChildAt(i - 1)
            if (i <= position) {
                ShapeCreator.create()
                    .setCornerRadius(2f)
                    .setSolidColor(ContextCompat.getColor(context, R.color.colorAccent))
                    .into(v)
            } else {
                ShapeCreator.create()
                    .setCornerRadius(2f)
                    .setSolidColor(context.resources.getColor(R.color.color_gray_F2F2F2))
                    .into(v)
            }
        }
    }

}

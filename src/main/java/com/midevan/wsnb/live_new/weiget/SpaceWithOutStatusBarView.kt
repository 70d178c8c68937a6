/*
 * A blank space for screens drawn under the status bar: it is as tall as the layout makes it plus
 * the status bar's height, so content pinned below it clears the status bar as well.
 */
package com.midevan.wsnb.live_new.weiget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.midevan.common.utils.DisplayUtils

class SpaceWithOutStatusBarView(context: Context, attributeSet: AttributeSet?) : View(context, attributeSet) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // A wrap_content height counts as 0, leaving only the status bar.
        val height = if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            MeasureSpec.getSize(heightMeasureSpec)
        } else 0
        setMeasuredDimension(
            getDefaultSize(suggestedMinimumWidth, widthMeasureSpec),
            height + DisplayUtils.getStatusHeight(context)
        )
    }
}

/*
 * Extends XBanner with a custom OperateIndicator pinned to the bottom centre, replacing the
 * built-in points. A page-change listener forwards realCount and the selected position to the
 * indicator. The autoplay start and stop overrides start or stop its progress animation alongside
 * the banner's own playback.
 */
package com.midevan.wsnb.ui.home_new.weiget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import androidx.viewpager.widget.ViewPager
import com.midevan.common.utils.DisplayUtils
import com.stx.xhb.androidx.XBanner

class OperateXBanner : XBanner {
    
    private val TAG = "OperateXBanner"
    
    private var indicator: OperateIndicator? = null
    
    constructor(context: Context) : super(context) {
        initView(context)
    }
    
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
    }
    
    private fun initView(context: Context) {
        setPointsIsVisible(false)
        // Each selection restarts the indicator's progress timer and triggers a relayout when the
        // page count differs.
        setOnPageChangeListener(object : ViewPager.OnPageChangeListener{
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                indicator?.onPageSelected(realCount, position)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })
        // RelativeLayout rules centre the indicator horizontally at the bottom, 6 dp up;
        // wrap_content lets OperateIndicator.onMeasure decide its size.
        val params = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
            addRule(RelativeLayout.CENTER_HORIZONTAL)
            bottomMargin = DisplayUtils.dp2px(context, 6f)
        }
        indicator = OperateIndicator(getContext()).apply {
            id = View.generateViewId()
        }
        addView(indicator, params)
    }
    
    override fun startAutoPlay() {
        super.startAutoPlay()
        indicator?.startSmooth()
    }
    
    override fun stopAutoPlay() {
        super.stopAutoPlay()
        // Stopping also cancels the indicator's timer, so its bar freezes while playback is
        // paused.
        indicator?.stopSmooth()
    }
}

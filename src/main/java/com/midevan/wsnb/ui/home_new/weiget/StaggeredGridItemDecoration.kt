/*
 * Spaces the cards of a grid or staggered grid evenly: the same gap (in px) between columns, at
 * both side edges and under every card. Items spanning the full width (headers, the load-more
 * row) get no gap.
 */
package com.midevan.wsnb.ui.home_new.weiget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

class StaggeredGridItemDecoration(private val spanCount: Int, private val space: Int) :
    RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val spanIndex = when (val lp = view.layoutParams) {
            is StaggeredGridLayoutManager.LayoutParams -> if (lp.isFullSpan) -1 else lp.spanIndex
            is GridLayoutManager.LayoutParams -> if (lp.spanSize == spanCount) -1 else lp.spanIndex
            else -> -1
        }
        if (spanIndex < 0) return
        // Each column gives up an equal share so all cards stay the same width; with 2 columns
        // and a 12 px gap the left card gets 12 | 6 and the right card 6 | 12.
        outRect.left = space - spanIndex * space / spanCount
        outRect.right = (spanIndex + 1) * space / spanCount
        outRect.bottom = space
    }
}

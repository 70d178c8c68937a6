/*
 * The chat list of a live room: a list that grows with its messages up to the height given in
 * setMaxHeight and scrolls beyond it. isScrollToEnd tells whether the newest message is in view,
 * and scrollToEnd jumps to it.
 */
package com.midevan.live.ui.msg;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class MaxHeightRecyclerView extends RecyclerView {

    // 0 = no limit.
    private int maxHeight;

    public MaxHeightRecyclerView(Context context) {
        this(context, null);
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (getLayoutManager() == null) {
            setLayoutManager(new LinearLayoutManager(context));
        }
    }

    public void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        if (maxHeight > 0) {
            int size = MeasureSpec.getSize(heightSpec);
            boolean unbounded = MeasureSpec.getMode(heightSpec) == MeasureSpec.UNSPECIFIED;
            heightSpec = MeasureSpec.makeMeasureSpec(unbounded ? maxHeight : Math.min(size, maxHeight),
                    MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthSpec, heightSpec);
    }

    public boolean isScrollToEnd() {
        // A positive direction asks whether the list can still move towards its end.
        return !canScrollVertically(1);
    }

    public void scrollToEnd() {
        Adapter<?> adapter = getAdapter();
        if (adapter != null && adapter.getItemCount() > 0) {
            scrollToPosition(adapter.getItemCount() - 1);
        }
    }
}

/*
 * Lays tags out in rows that wrap to the next line when full. setAdapter replaces the children
 * with one view per adapter item, in order, each a few dp from its neighbours.
 */
package com.midevan.common.widget.flexbox;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayout;
import com.midevan.common.utils.DisplayUtils;

public class FlexboxListView extends FlexboxLayout {

    public FlexboxListView(Context context) {
        this(context, null);
    }

    public FlexboxListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlexWrap(FlexWrap.WRAP);
    }

    public void setAdapter(TagAdapter<?> adapter) {
        removeAllViews();
        int gap = DisplayUtils.dp2px(getContext(), 4);
        for (int i = 0; i < adapter.getCount(); i++) {
            View child = getChildView(adapter, i);
            LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            lp.setMargins(0, gap, gap, 0);
            addView(child, lp);
        }
    }

    private <T> View getChildView(TagAdapter<T> adapter, int position) {
        return adapter.getView(this, position, adapter.getItem(position));
    }
}

/*
 * Puts a gap of the given number of dp above every item of a list, so the cards of a vertical
 * list stand apart from each other and from the top edge.
 */
package com.midevan.common.widget.ItemDecoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.midevan.common.utils.DisplayUtils;

public class MarginItemDecoration extends RecyclerView.ItemDecoration {

    private final int margin;

    public MarginItemDecoration(Context context, int marginDp) {
        margin = DisplayUtils.dp2px(context, marginDp);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        outRect.top = margin;
    }
}

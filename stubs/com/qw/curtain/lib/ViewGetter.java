/*
 * Stand-in for Curtain's ViewGetter: only getFromRecyclerView, the item view shown at an adapter
 * position of a RecyclerView, or null while that item is not laid out.
 */
package com.qw.curtain.lib;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ViewGetter {
    public static View getFromRecyclerView(RecyclerView recyclerView, int position) {
        RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }
}

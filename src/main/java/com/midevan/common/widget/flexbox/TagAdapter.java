/*
 * Supplies the tags of a FlexboxListView: it holds the items, and a subclass builds the view of
 * each one in getView.
 */
package com.midevan.common.widget.flexbox;

import android.view.View;

import java.util.List;

public abstract class TagAdapter<T> {

    private final List<T> data;

    public TagAdapter(List<T> data) {
        this.data = data;
    }

    public int getCount() {
        return data == null ? 0 : data.size();
    }

    public T getItem(int position) {
        return data.get(position);
    }

    public abstract View getView(FlexboxListView parent, int position, T t);
}

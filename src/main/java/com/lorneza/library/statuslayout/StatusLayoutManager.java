/*
 * Drives a StatusLayout from code. inject puts a StatusLayout in the place of a view (same layout
 * params, in the same parent) with the view inside as its data view; wrap takes an existing
 * StatusLayout; newBuilder sets state layouts before injecting. The show methods and setters
 * return this for chaining.
 */
package com.lorneza.library.statuslayout;

import android.view.View;
import android.view.ViewGroup;

public class StatusLayoutManager {

    private final StatusLayout statusLayout;

    private StatusLayoutManager(StatusLayout statusLayout) {
        this.statusLayout = statusLayout;
    }

    public static StatusLayoutManager wrap(StatusLayout statusLayout) {
        return new StatusLayoutManager(statusLayout);
    }

    public static StatusLayoutManager inject(View view) {
        return newBuilder().inject(view);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public StatusLayout getStatusLayout() {
        return statusLayout;
    }

    public StatusLayoutManager showStatus(StatusLayout.Status status) {
        statusLayout.showStatus(status);
        return this;
    }

    public StatusLayoutManager showData() {
        return showStatus(StatusLayout.Status.DATA);
    }

    public StatusLayoutManager showLoading() {
        return showStatus(StatusLayout.Status.LOADING);
    }

    public StatusLayoutManager showEmpty() {
        return showStatus(StatusLayout.Status.EMPTY);
    }

    public StatusLayoutManager showError() {
        return showStatus(StatusLayout.Status.ERROR);
    }

    public StatusLayoutManager bindClick(StatusLayout.Status status, int viewId, View.OnClickListener listener) {
        statusLayout.bindClick(status, viewId, listener);
        return this;
    }

    public StatusLayoutManager setText(StatusLayout.Status status, int viewId, CharSequence text) {
        statusLayout.setText(status, viewId, text);
        return this;
    }

    public StatusLayoutManager setImageRes(StatusLayout.Status status, int viewId, int resId) {
        statusLayout.setImageRes(status, viewId, resId);
        return this;
    }

    public static class Builder {
        private int emptyLayoutId;

        public Builder setEmptyLayoutId(int layoutId) {
            emptyLayoutId = layoutId;
            return this;
        }

        public StatusLayoutManager inject(View view) {
            StatusLayout layout = new StatusLayout(view.getContext());
            if (emptyLayoutId != 0) layout.setEmptyView(emptyLayoutId);
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                int index = parent.indexOfChild(view);
                ViewGroup.LayoutParams params = view.getLayoutParams();
                parent.removeViewAt(index);
                parent.addView(layout, index, params);
            }
            layout.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            layout.bindDataView(view);
            return new StatusLayoutManager(layout);
        }
    }
}

/*
 * A FrameLayout that shows one of four states over its content: LOADING, DATA, EMPTY or ERROR.
 * DATA shows the data view (the one given to bindDataView, or else every child of the layout);
 * the other states hide it and show that state's view instead. The state views come from the
 * layouts named by the attributes status_layout_loading / _empty / _error (in the layout XML or
 * the theme) or by setLoadingView / setEmptyView; without one a plain view is built in code (a
 * ProgressBar, or a line of text). status_show picks the first state (default DATA).
 */
package com.lorneza.library.statuslayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class StatusLayout extends FrameLayout {

    /** The states; value is the status_show attribute's enum value. */
    public enum Status {
        LOADING(0), DATA(1), EMPTY(2), ERROR(3);

        public final int value;

        Status(int value) {
            this.value = value;
        }
    }

    private final int[] layoutIds = new int[4];
    private final View[] statusViews = new View[4];
    private View dataView;
    private Status status = Status.DATA;
    private Status initialStatus = Status.DATA;

    public StatusLayout(Context context) {
        this(context, null);
    }

    public StatusLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StatusLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The app's merged R: aapt 1 can't give the attrs the numbers this library's R.java holds.
        TypedArray a = context.obtainStyledAttributes(attrs, com.midevan.wsnb.R.styleable.StatusLayout, defStyleAttr, 0);
        layoutIds[Status.LOADING.value] = a.getResourceId(com.midevan.wsnb.R.styleable.StatusLayout_status_layout_loading, 0);
        layoutIds[Status.EMPTY.value] = a.getResourceId(com.midevan.wsnb.R.styleable.StatusLayout_status_layout_empty, 0);
        layoutIds[Status.ERROR.value] = a.getResourceId(com.midevan.wsnb.R.styleable.StatusLayout_status_layout_error, 0);
        int show = a.getInt(com.midevan.wsnb.R.styleable.StatusLayout_status_show, Status.DATA.value);
        a.recycle();
        for (Status s : Status.values()) {
            if (s.value == show) initialStatus = s;
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (initialStatus != Status.DATA) showStatus(initialStatus);
    }

    /** The view DATA shows and the other states hide. */
    public StatusLayout bindDataView(View view) {
        dataView = view;
        showStatus(status);
        return this;
    }

    public StatusLayout setLoadingView(int layoutId) {
        return setStatusLayoutId(Status.LOADING, layoutId);
    }

    public StatusLayout setEmptyView(int layoutId) {
        return setStatusLayoutId(Status.EMPTY, layoutId);
    }

    public StatusLayout setErrorView(int layoutId) {
        return setStatusLayoutId(Status.ERROR, layoutId);
    }

    public View getLoadingView() {
        return getStatusView(Status.LOADING);
    }

    public View getEmptyView() {
        return getStatusView(Status.EMPTY);
    }

    public View getErrorView() {
        return getStatusView(Status.ERROR);
    }

    public void showStatus(Status status) {
        if (status == null) return;
        this.status = status;
        for (Status s : Status.values()) {
            View v = s == status && s != Status.DATA ? getStatusView(s) : statusViews[s.value];
            if (v != null) v.setVisibility(s == status ? VISIBLE : GONE);
        }
        int dataVisibility = status == Status.DATA ? VISIBLE : GONE;
        if (dataView != null) {
            dataView.setVisibility(dataVisibility);
        } else {
            for (View child : dataChildren()) child.setVisibility(dataVisibility);
        }
    }

    public boolean isShowing(Status status) {
        return this.status == status;
    }

    public Status getStatus() {
        return status;
    }

    /**
     * Calls listener when the view with viewId in the state's view is clicked; if that view has
     * no such child, a click anywhere on the state's view does.
     */
    public StatusLayout bindClick(Status status, int viewId, View.OnClickListener listener) {
        View target = findIn(status, viewId);
        if (target == null) target = getStatusView(status);
        if (target != null) target.setOnClickListener(listener);
        return this;
    }

    public StatusLayout setText(Status status, int viewId, CharSequence text) {
        View target = findIn(status, viewId);
        if (target instanceof TextView) ((TextView) target).setText(text);
        return this;
    }

    public StatusLayout setImageRes(Status status, int viewId, int resId) {
        View target = findIn(status, viewId);
        if (target instanceof ImageView) ((ImageView) target).setImageResource(resId);
        return this;
    }

    private View findIn(Status status, int viewId) {
        View v = getStatusView(status);
        return v == null ? null : v.findViewById(viewId);
    }

    private StatusLayout setStatusLayoutId(Status status, int layoutId) {
        layoutIds[status.value] = layoutId;
        View old = statusViews[status.value];
        if (old != null) {
            removeView(old);
            statusViews[status.value] = null;
            if (this.status == status) showStatus(status);
        }
        return this;
    }

    private View getStatusView(Status status) {
        if (status == Status.DATA) return dataView;
        View v = statusViews[status.value];
        if (v != null) return v;
        int layoutId = layoutIds[status.value];
        if (layoutId != 0) {
            v = LayoutInflater.from(getContext()).inflate(layoutId, this, false);
        } else {
            v = buildDefaultView(status);
        }
        if (v.getId() == NO_ID) {
            v.setId(status == Status.LOADING ? R.id.loading : status == Status.EMPTY ? R.id.empty : R.id.error);
        }
        v.setVisibility(GONE);
        addView(v, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        statusViews[status.value] = v;
        return v;
    }

    private View buildDefaultView(Status status) {
        if (status == Status.LOADING) {
            FrameLayout box = new FrameLayout(getContext());
            box.addView(new ProgressBar(getContext()),
                    new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            return box;
        }
        TextView text = new TextView(getContext());
        text.setGravity(Gravity.CENTER);
        text.setText(status == Status.EMPTY ? "暂无数据" : "加载失败，点击重试");
        return text;
    }

    private List<View> dataChildren() {
        List<View> children = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            boolean isStatusView = false;
            for (View v : statusViews) {
                if (v == child) isStatusView = true;
            }
            if (!isStatusView) children.add(child);
        }
        return children;
    }
}

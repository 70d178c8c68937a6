/*
 * Shows loading, empty or error pages in place of a BaseQuickAdapter's list. wrap installs a
 * StatusLayout as the adapter's empty view. Each show method switches the layout's state and
 * clears the adapter's data, so the empty view, and with it the chosen page, is what appears. The
 * setters customise the empty and error pages and return this for chaining.
 */
package com.midevan.wsnb.base;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.midevan.wsnb.R;
import com.lorneza.library.statuslayout.StatusLayout;
import com.lorneza.library.statuslayout.StatusLayoutManager;

/**
 * 在recyclerview为空的时候显示，可以显示加载中、无数据、错误
 */
public class BaseQuickAdapterHelper {

    private StatusLayoutManager slm;
    private BaseQuickAdapter adapter;
    private Context context;

    /**
     * Private so callers go through wrap; from construction on, the adapter's empty view is this
     * helper's status layout.
     */
    private BaseQuickAdapterHelper(Context context, BaseQuickAdapter adapter) {
        this.context = context;
        this.adapter = adapter;
        slm = StatusLayoutManager.wrap(new StatusLayout(context));
        adapter.setEmptyView(slm.getStatusLayout());
    }
    public static BaseQuickAdapterHelper wrap(Context context, BaseQuickAdapter adapter){
        return new BaseQuickAdapterHelper(context, adapter);
    }

    /**
     * Setting the data to null leaves the adapter with no items, so it displays the status layout
     * in its new state.
     */
    public void showEmpty(){
        slm.showEmpty();
        adapter.setNewData(null);
    }

    public void showError(){
        slm.showError();
        adapter.setNewData(null);
    }

    public void showLoading(){
        slm.showLoading();
        adapter.setNewData(null);
    }

    /**
     * Forwards to the status layout so that a view inside the page for the given state, such as a
     * retry button on ERROR, calls listener.
     */
    public void bindClick(StatusLayout.Status status, int viewResId, View.OnClickListener listener){
        slm.bindClick(status, viewResId, listener);
    }

    //自定义空白页图标及显示文字
    public BaseQuickAdapterHelper setEmptyImageText(int resId, String text){
        slm.setImageRes(StatusLayout.Status.EMPTY, R.id.icon_empty, resId)
                .setText(StatusLayout.Status.EMPTY, R.id.tv_empty_msg, text);
        return this;
    }

    //自定义空白页显示文字
    public BaseQuickAdapterHelper setEmptyText(String text){
        slm.setText(StatusLayout.Status.EMPTY, R.id.tv_empty_msg, text);
        return this;
    }

    public BaseQuickAdapterHelper setErrorImageText(int resId, String text){
        slm.setImageRes(StatusLayout.Status.ERROR, R.id.icon_error, resId)
                .setText(StatusLayout.Status.ERROR, R.id.tv_error_msg, text);
        return this;
    }
}

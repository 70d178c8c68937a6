/*
 * Shows a paged list of platform notices and reuses the refresh and load-more flow of the account
 * screen. Loading, error and empty states go through a BaseQuickAdapterHelper wrapped around the
 * adapter. initView builds the list and helper and hooks both gestures to vm.platformMsgList.
 * initData shows loading and requests page 1. The observer chooses error, empty or data, and it
 * replaces or appends rows according to the shared page field.
 */
package com.midevan.wsnb.ui.message.activity;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hjq.bar.TitleBar;
import com.midevan.wsnb.base.BaseMVVMActivity;
import com.midevan.wsnb.base.BaseQuickAdapterHelper;
import com.midevan.wsnb.entry.message.PlatformNoticeBean;
import com.midevan.wsnb.http.BaseRow;
import com.midevan.wsnb.ui.message.adapter.PlatformMsgAdapter;
import com.midevan.wsnb.ui.message.mvvm.MessageVM;
import com.midevan.ymzx.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public class PlatformMsgActivity extends BaseMVVMActivity<MessageVM> {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    PlatformMsgAdapter adapter;
    /**
     * Wraps the adapter to show loading, error and empty states. It is created in initView, and
     * initData's showLoading depends on it.
     */
    BaseQuickAdapterHelper helper;
    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;

    /**
     * Holds the last requested 1-based page, which the observer reads to choose between replace
     * and append.
     */
    private int page = 1;

    @Override
    protected void initTitleBar(TitleBar titleBar) {
        super.initTitleBar(titleBar);
        titleBar.setBackgroundColor(getResources().getColor(com.midevan.wsnb.R.color.color_main_bg));
        titleBar.setTitle("平台通知");
    }

    @Override
    protected String getPageViewName() {
        return null;
    }

    @Override
    protected void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // With no item animator, replacing the data on refresh redraws the rows without animating
        // them.
        recyclerView.setItemAnimator(null);
        adapter = new PlatformMsgAdapter();
        recyclerView.setAdapter(adapter);
        // Wrapping happens after setAdapter, so the helper acts on the adapter the list already
        // uses.
        helper = BaseQuickAdapterHelper.wrap(this, adapter);

        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Incremented before the request so the observer sees a page above 1 and appends
                // the result.
                page++;
                vm.platformMsgList(page);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Back to 1 so the next result replaces the list.
                page = 1;
                vm.platformMsgList(page);
            }
        });
    }

    @Override
    protected void initData() {
        helper.showLoading();
        vm.platformMsgList(page);
    }

    @Override
    protected void registerObserver() {
        vm.getPlatformMsgResult().observe(this, new Observer<BaseRow<PlatformNoticeBean>>() {
            @Override
            public void onChanged(BaseRow<PlatformNoticeBean> baseRow) {
                // Both are ended on every result because one observer handles both gestures.
                mSmartRefreshLayout.finishLoadMore();
                mSmartRefreshLayout.finishRefresh();
                // Null means the request failed; an empty records list means no notices. On page 1
                // the helper's error or empty view shows; a failed load-more steps page back and an
                // empty one keeps the rows (the helper's views would clear them).
                if (baseRow == null) {
                    if (page > 1) {
                        page--;
                    } else {
                        helper.showError();
                    }
                } else if (baseRow.records.isEmpty()) {
                    if (page == 1) {
                        helper.showEmpty();
                    } else {
                        mSmartRefreshLayout.setEnableLoadMore(false);
                    }
                } else {
                    if (page == 1) {
                        adapter.setNewInstance(baseRow.records);
                    } else {
                        adapter.addData(baseRow.records);
                    }
                    // Load-more is allowed only while current is below pages. For example, a
                    // result of 3 of 3 turns it off.
                    mSmartRefreshLayout.setEnableLoadMore(baseRow.current < baseRow.pages);
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return com.midevan.wsnb.R.layout.chat_platform_msg_activity;
    }
}

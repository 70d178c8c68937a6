/*
 * A paged list of activity notices, laid out in a StatusLayout that switches between loading,
 * error, empty and data views. Pull-to-refresh and load-more both call vm.promMsgList with the
 * shared page counter. A single LiveData observer handles every response. It reads page to decide
 * between replacing the list (page 1) and appending to it. It also turns load-more off once the
 * server reports that the last page has been reached.
 */
package com.midevan.wsnb.ui.message.activity;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.hjq.bar.TitleBar;
import com.midevan.common.widget.ItemDecoration.MarginItemDecoration;
import com.midevan.wsnb.base.BaseMVVMActivity;
import com.midevan.wsnb.http.BaseRow;
import com.midevan.wsnb.ui.message.adapter.MessageGroupBuyAdapter;
import com.midevan.wsnb.entry.message.PromMessageBean;
import com.midevan.wsnb.ui.message.mvvm.MessageVM;
import com.midevan.ymzx.R;
import com.lorneza.library.statuslayout.StatusLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public class MessageGroupBuyActivity extends BaseMVVMActivity<MessageVM> {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.sl_status)
    StatusLayout slStatus;
    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    private MessageGroupBuyAdapter adapter;
    /**
     * Shared by the refresh and load-more listeners and by the observer. The observer assumes it
     * still holds the page of the request whose result has just arrived.
     */
    private int page = 1;

    @Override
    protected int getLayoutId() {
        return com.midevan.wsnb.R.layout.activity_notice_group_buy;
    }

    @Override
    protected void initTitleBar(TitleBar bar) {
        super.initTitleBar(bar);
        bar.setBackgroundColor(getResources().getColor(com.midevan.wsnb.R.color.color_main_bg));
        bar.setTitle("活动通知");
    }


    @Override
    protected void initView() {
        // Gives the StatusLayout the RecyclerView as its data view, so that DATA shows the list
        // and the other statuses hide it.
        slStatus.bindDataView(recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new MarginItemDecoration(this, 12));
        adapter = new MessageGroupBuyAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                PromMessageBean message = (PromMessageBean) adapter.getItem(position);

            }
        });
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The pre-increment moves the counter before the request is made. On page 1, a
                // load-more asks for page 2 and leaves page at 2.
                vm.promMsgList(++page);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 1 makes the observer replace the adapter's contents instead of
                // appending.
                page=1;
                vm.promMsgList(page);

            }
        });
    }

    @Override
    protected void initData() {
        // The loading view stays up until the first result reaches the observer.
        slStatus.showStatus(StatusLayout.Status.LOADING);
        vm.promMsgList(page);
    }

    @Override
    protected void registerObserver() {

        vm.getPromMsgResult().observe(this, new Observer<BaseRow<PromMessageBean>>() {
            @Override
            public void onChanged(BaseRow<PromMessageBean> messageGroupBuyBaseRow) {

                // Both indicators are finished on every result, because the observer cannot tell
                // whether the request came from refresh or load-more.
                mSmartRefreshLayout.finishRefresh();
                mSmartRefreshLayout.finishLoadMore();

                // A null result on page 1 is shown as the error view. A failed load-more steps the
                // counter back and keeps the loaded list visible.
                if (messageGroupBuyBaseRow == null) {
                    if (page > 1) {
                        page--;
                    } else {
                        slStatus.showStatus(StatusLayout.Status.ERROR);
                    }
                } else if (messageGroupBuyBaseRow.records.isEmpty()) {
                    if (page > 1) {
                        mSmartRefreshLayout.setEnableLoadMore(false);
                    } else {
                        slStatus.showStatus(StatusLayout.Status.EMPTY);
                    }
                } else {
                    slStatus.showStatus(StatusLayout.Status.DATA);
                    // Page 1 replaces the list, and any later page appends to it.
                    if (page == 1) {
                        adapter.setNewInstance(messageGroupBuyBaseRow.records);
                    } else {
                        adapter.addData(messageGroupBuyBaseRow.records);
                    }
                    // Load-more is turned off once current reaches pages. With current 3 of 3 it
                    // is turned off, and with current 2 of 5 it stays on.
                    mSmartRefreshLayout.setEnableLoadMore(!(messageGroupBuyBaseRow.current >= messageGroupBuyBaseRow.pages));

                }
            }
        });
    }

    @Override
    protected String getPageViewName() {
        return null;
    }

}

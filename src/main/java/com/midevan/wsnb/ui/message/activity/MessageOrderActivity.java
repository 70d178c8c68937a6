/*
 * A paged list of order notices that works the same way as the activity-notice list. Refresh and
 * load-more move a shared page counter and call vm.orderMsgList. One LiveData observer updates the
 * StatusLayout and either replaces the adapter's items (page 1) or appends to them. It also turns
 * load-more off when current reaches pages.
 */
package com.midevan.wsnb.ui.message.activity;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hjq.bar.TitleBar;
import com.midevan.common.widget.ItemDecoration.MarginItemDecoration;
import com.midevan.wsnb.base.BaseMVVMActivity;
import com.midevan.wsnb.http.BaseRow;
import com.midevan.wsnb.ui.message.adapter.MessageOrderAdapter;
import com.midevan.wsnb.entry.message.OrderMessageBean;
import com.midevan.wsnb.ui.message.mvvm.MessageVM;
import com.midevan.ymzx.R;
import com.lorneza.library.statuslayout.StatusLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public class MessageOrderActivity extends BaseMVVMActivity<MessageVM> {


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.sl_status)
    StatusLayout slStatus;
    MessageOrderAdapter adapter;
    /**
     * Read by the observer to choose between replacing and appending. It must therefore match the
     * page of the request that produced each result.
     */
    private int page = 1;


    @Override
    protected int getLayoutId() {
        return com.midevan.wsnb.R.layout.message_order_activity;
    }

    @Override
    protected void initTitleBar(TitleBar bar) {
        super.initTitleBar(bar);
        bar.setBackgroundColor(getResources().getColor(com.midevan.wsnb.R.color.color_main_bg));
        bar.setTitle("订单通知");
    }


    @Override
    protected void initView() {
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The counter is incremented before the request, so from page 1 this asks for page
                // 2.
                page++;
                vm.orderMsgList(page);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 1 makes the next result replace the list instead of extending it.
                page = 1;
                vm.orderMsgList(page);
            }
        });
        // Gives the StatusLayout the RecyclerView as its data view, so that it is hidden under the
        // loading, error and empty views.
        slStatus.bindDataView(recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new MarginItemDecoration(this, 12));
        // With no item animator, replacing or appending items shows the result at once, without
        // the default change animations.
        recyclerView.setItemAnimator(null);
        adapter = new MessageOrderAdapter();
        recyclerView.setAdapter(adapter);

    }

    @Override
    protected void initData() {
        slStatus.showStatus(StatusLayout.Status.LOADING);
        // The first fetch uses page 1, and the loading view stays until the observer runs.
        vm.orderMsgList(page);
    }

    @Override
    protected void registerObserver() {
        vm.getOrderMsgResult().observe(this, new Observer<BaseRow<OrderMessageBean>>() {
            @Override
            public void onChanged(BaseRow<OrderMessageBean> messageOrderBaseRow) {

                // Both indicators are finished on every result, whichever gesture started the
                // request.
                mSmartRefreshLayout.finishRefresh();
                mSmartRefreshLayout.finishLoadMore();

                // On page 1, null becomes the error view and an empty records list becomes the
                // empty view. On a load-more, the loaded list stays visible.
                if (messageOrderBaseRow == null) {
                    if (page > 1) {
                        page--;
                    } else {
                        slStatus.showStatus(StatusLayout.Status.ERROR);
                    }
                } else if (messageOrderBaseRow.records.isEmpty()) {
                    if (page == 1) {
                        slStatus.showStatus(StatusLayout.Status.EMPTY);
                    }
                } else {
                    slStatus.showStatus(StatusLayout.Status.DATA);
                    // Page 1 replaces the list, and any later page appends to it.
                    if (page == 1) {
                        adapter.setNewInstance(messageOrderBaseRow.records);
                    } else {
                        adapter.addData(messageOrderBaseRow.records);
                    }
                    // With current 4 of 4, load-more is turned off. With current 1 of 4, it stays
                    // on.
                    mSmartRefreshLayout.setEnableLoadMore(!(messageOrderBaseRow.current >= messageOrderBaseRow.pages));
                }


            }
        });
    }

    @Override
    protected String getPageViewName() {
        return null;
    }


}

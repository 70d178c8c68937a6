/*
 * Shows a paged list of account notifications with pull-to-refresh and load-more. initView
 * connects both gestures to vm.accountMsgList and builds the list and its click routing. initData
 * shows the loading status and asks for the first page. The observer set up in registerObserver
 * receives every page result, ends both gesture animations, switches the status layout, and then
 * replaces or appends adapter data. The page field is the state shared by the listeners and the
 * observer: a request sets it, and the observer reads it later to choose between replacing the
 * list and appending to it.
 */
package com.midevan.wsnb.ui.message.activity;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hjq.bar.TitleBar;
import com.midevan.common.widget.ItemDecoration.MarginItemDecoration;
import com.midevan.wsnb.base.BaseMVVMActivity;
import com.midevan.wsnb.entry.message.AccountMessageBean;
import com.midevan.wsnb.http.BaseRow;
import com.midevan.wsnb.ui.balance.activity.BalanceActivity;
import com.midevan.wsnb.ui.message.adapter.MessageUserAdapter;
import com.midevan.wsnb.ui.message.mvvm.MessageVM;
import com.midevan.wsnb.ui.mine.activity.MineCouponActivity;
import com.midevan.ymzx.R;
import com.lorneza.library.statuslayout.StatusLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public class MessageUserActivity extends BaseMVVMActivity<MessageVM> {


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.sl_status)
    StatusLayout slStatus;
    MessageUserAdapter adapter;
    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;

    /**
     * Holds the 1-based number of the most recently requested page. The observer compares it with
     * 1 to decide between replacing the list and appending to it.
     */
    private int page = 1;


    @Override
    protected void initTitleBar(TitleBar titleBar) {
        super.initTitleBar(titleBar);
        titleBar.setBackgroundColor(getResources().getColor(com.midevan.wsnb.R.color.color_main_bg));
        titleBar.setTitle("账户通知");
    }

    @Override
    protected String getPageViewName() {
        return null;
    }

    @Override
    protected void initView() {
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The pre-increment sends the next number and stores it before the result comes
                // back. For example, page goes from 1 to 2, so the observer sees page 2 and
                // appends.
                vm.accountMsgList(++page);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 1 makes the observer replace the whole list instead of appending
                // the first page again.
                page = 1;
                vm.accountMsgList(page);
            }
        });

        // Links the recycler view to the status layout, whose showStatus calls below switch
        // between loading, error, empty and data.
        slStatus.bindDataView(recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new MarginItemDecoration(this,12));
        adapter = new MessageUserAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter,view,position)->{
            // Message type 3 opens the balance screen and every other type opens coupons. This
            // matches MessageUserAdapter, which shows the account icon and commission only for
            // type 3.
            if(((AccountMessageBean)adapter.getItem(position)).getMsgType()==3){
                startActivity(BalanceActivity.class);
            }else {
                startActivity(MineCouponActivity.class);
            }
        });
    }

    @Override
    protected void initData() {
        // Loading is shown before the first request, and the observer replaces it with error,
        // empty or data.
        slStatus.showStatus(StatusLayout.Status.LOADING);
        vm.accountMsgList(page);
    }

    @Override
    protected void registerObserver() {
        vm.getAccountMsgResult().observe(this, new Observer<BaseRow<AccountMessageBean>>() {
            @Override
            public void onChanged(BaseRow<AccountMessageBean> baseRow) {
                // Both are finished on every result because one observer serves refresh and
                // load-more alike.
                mSmartRefreshLayout.finishRefresh();
                mSmartRefreshLayout.finishLoadMore();
                // A null result is a failed request: on page 1 the error status shows, and a failed
                // load-more steps page back and keeps the rows.
                if(baseRow == null){
                    if (page > 1) {
                        page--;
                    } else {
                        slStatus.showStatus(StatusLayout.Status.ERROR);
                    }
                }else {
                    if(baseRow.records.isEmpty()){
                        if (page == 1) {
                            slStatus.showStatus(StatusLayout.Status.EMPTY);
                        }
                    }else {
                        slStatus.showStatus(StatusLayout.Status.DATA);
                        // Page 1 comes from the first load or a refresh and replaces the rows.
                        // Later pages are appended.
                        if (page == 1) {
                            adapter.setNewInstance(baseRow.records);
                        } else {
                            adapter.addData(baseRow.records);
                        }
                        // Load-more stays on while the returned page is before the last one. For
                        // example, current 2 of pages 3 keeps it on, and current 3 of pages 3
                        // turns it off, so onLoadMore no longer fires.
                        mSmartRefreshLayout.setEnableLoadMore(baseRow.current < baseRow.pages);
                    }
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return com.midevan.wsnb.R.layout.message_user_activity;
    }
}

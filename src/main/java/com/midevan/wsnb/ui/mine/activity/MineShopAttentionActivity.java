/*
 * Shows the stores the user follows in a paged pull-to-refresh list. A row's button opens the
 * store; the title bar's right button switches the rows to an unfollow mode, where the button
 * unfollows the store and drops its row once the view model reports success.
 */
package com.midevan.wsnb.ui.mine.activity;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.hjq.bar.TitleBar;
import com.midevan.wsnb.R;
import com.midevan.wsnb.base.BaseMVVMActivity;
import com.midevan.wsnb.databinding.MineShopAttentionActivityBinding;
import com.midevan.wsnb.entry.store.AttentionStoreList;
import com.midevan.wsnb.ui.mine.adapter.MineShopAttentionAdapter;
import com.midevan.wsnb.ui.mine.mvvm.MineShopAttentionViewModel;
import com.midevan.wsnb.ui.shop.activity.StoreMainActivity;

public class MineShopAttentionActivity extends BaseMVVMActivity<MineShopAttentionViewModel> {

    private MineShopAttentionActivityBinding bind;
    private MineShopAttentionAdapter adapter;
    /**
     * The last page requested. A refresh sets it to 1 and load more raises it. The list observer
     * treats page 1 as a replace and any other page as an append.
     */
    private int page = 1;
    /** Row whose unfollow request is pending, removed when it succeeds. */
    private int cancelPosition = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bind = MineShopAttentionActivityBinding.bind(contentView);
        initView();
        initData();
    }

    @Override
    protected void initTitleBar(TitleBar titleBar) {
        titleBar.setTitle("关注店铺");
        titleBar.setBackgroundColor(getResources().getColor(R.color.color_main_bg));
        titleBar.setRightTitle("管理");
        titleBar.setRightColor(ContextCompat.getColor(this, R.color.color_black_33333));
    }

    @Override
    public void onRightClick(View v) {
        // There is nothing to switch before initView has built the adapter.
        if (adapter == null) {
            return;
        }
        // Flips edit mode and names the button for the next action: 完成 while editing, 管理
        // otherwise.
        adapter.setEdit(!adapter.isEdit());
        mTitleBar.getRightView().setText(adapter.isEdit() ? "完成" : "管理");
    }

    @Override
    protected void initView() {
        // The base calls this before onCreate sets bind; onCreate calls it again afterwards.
        if (bind == null) {
            return;
        }
        bind.mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            vm.getAttentionStoreList(page);
        });
        bind.mSmartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            page++;
            vm.getAttentionStoreList(page);
        });
        bind.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MineShopAttentionAdapter(R.layout.mine_shop_attention_item);
        adapter.setEmptyTitle("您还没有关注过店铺哦，快去逛逛吧～");
        adapter.addChildClickViewIds(R.id.tv_enter);
        // A row's tv_enter button unfollows the store in edit mode and opens it otherwise; a tap
        // elsewhere on the row always opens the store.
        adapter.setOnItemChildClickListener((a, view, position) -> {
            AttentionStoreList.RecordsDTO store = adapter.getData().get(position);
            if (adapter.isEdit()) {
                // Remembered so the row can be dropped when cancelAttentionStatus reports. Only
                // one position is kept at a time.
                cancelPosition = position;
                vm.cancelAttention(store.getStoreId());
            } else {
                StoreMainActivity.go(this, store.getStoreId(), 1);
            }
        });
        adapter.setOnItemClickListener((a, view, position) ->
                StoreMainActivity.go(this, adapter.getData().get(position).getStoreId(), 1));
        bind.recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        // Also skipped while bind is null, so the list is requested only once the views are bound.
        if (bind != null) {
            vm.getAttentionStoreList(page);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.mine_shop_attention_activity;
    }

    @Override
    protected void registerObserver() {
        vm.attentionList.observe(this, list -> {
            // Page 1 is a refresh, so the old rows are removed before the new ones are added.
            if (page == 1) {
                adapter.getData().clear();
                adapter.notifyDataSetChanged();
            }
            // Both are finished, since either a refresh or a load more may be running.
            bind.mSmartRefreshLayout.finishRefresh();
            bind.mSmartRefreshLayout.finishLoadMore();
            if (list != null) {
                adapter.addData(list);
            }
            // Load more stays on only after a page of 30 or more rows; a shorter or null page ends
            // paging. E.g. 30 rows keeps it on, while 12 turns it off.
            bind.mSmartRefreshLayout.setEnableLoadMore(list != null && list.size() >= 30);
        });
        vm.cancelAttentionStatus.observe(this, ok -> {
            // Removes the row only on success, and only if the position still exists in the data.
            // The pending position is cleared either way.
            if (ok && cancelPosition >= 0 && cancelPosition < adapter.getData().size()) {
                adapter.removeAt(cancelPosition);
            }
            cancelPosition = -1;
        });
        // Shows or hides the loading dialog as the view model reports its requests.
        vm.getLoadingStatus().observe(this, isShow -> {
            if (isShow) {
                showLoading();
            } else {
                dismissLoading();
            }
        });
    }
}

/*
 * Shows the user's favourited goods in a paged pull-to-refresh list, with an edit mode for
 * selecting and deleting several at once. initData, refresh and load-more all ask the view model
 * for a page using the shared page counter. The collectGoods observer then appends the results,
 * clearing the list first if a refresh is in progress. The title bar's right button toggles edit
 * mode through setCanEdit, and selectedItemNum tracks how many items are marked.
 */
package com.midevan.wsnb.ui.mine.activity;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.midevan.common.utils.ToastUtils;
import com.midevan.wsnb.R;
import com.midevan.wsnb.base.BaseMVVMActivity;
import com.midevan.wsnb.databinding.MineCollectionActivityBinding;
import com.midevan.wsnb.ui.home_new.HomeRouterKt;
import com.midevan.wsnb.ui.mine.adapter.MineCollectionAdapter;
import com.midevan.wsnb.ui.mine.data.MineCollection;
import com.midevan.wsnb.ui.mine.mvvm.MineCollectionViewModel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

public class MineCollectionActivity extends BaseMVVMActivity<MineCollectionViewModel> {

    private MineCollectionAdapter adapter;
    private MineCollectionActivityBinding bind;
    /**
     * 1-based page index shared by every load path. Refresh and a successful delete reset it to 1,
     * and load-more increments it before requesting.
     */
    private int page = 1;
    /**
     * Kept in step with item taps, so the select-all box and the delete check need not rescan the
     * list.
     */
    private int selectedItemNum = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bind = MineCollectionActivityBinding.bind(contentView);
        initView();
        initData();
    }

    @Override
    protected void initTitleBar(TitleBar titleBar) {
        titleBar.setTitle("商品收藏");
        titleBar.setBackgroundColor(getResources().getColor(R.color.color_main_bg));
        titleBar.setRightTitle("管理");
        titleBar.setRightColor(ContextCompat.getColor(this, R.color.color_black_33333));
        titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                MineCollectionActivity.this.finish();
            }

            @Override
            public void onTitleClick(View v) {

            }

            @Override
            public void onRightClick(View v) {
                v.setSelected(!v.isSelected());
                setCanEdit(v.isSelected());
            }
        });
    }

    /**
     * Leaving edit mode zeroes selectedItemNum. Both directions uncheck select-all. The null check
     * covers calls made before initView creates the adapter.
     */
    private void setCanEdit(boolean isEdit) {
        mTitleBar.getRightView().setText(isEdit?"完成":"管理");
        bind.rlBottom.setVisibility(isEdit?View.VISIBLE:View.GONE);
        bind.checkboxAll.setChecked(false);
        if (!isEdit) {
            selectedItemNum = 0;
        }
        if (adapter != null) {
            adapter.setEdit(isEdit);
        }
    }

    private void finishLoad() {
        bind.mSmartRefreshLayout.finishRefresh();
        bind.mSmartRefreshLayout.finishLoadMore();
    }

    @Override
    protected void initView() {
        // A call made before onCreate assigns bind does nothing, and onCreate calls this again
        // once bind is set.
        if (bind != null) {
            bind.mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore(RefreshLayout refreshLayout) {
                    page++;
                    vm.getMineCollectGoods(page);
                }
            });
            bind.mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> {
                page = 1;
                selectedItemNum = 0;
                bind.checkboxAll.setChecked(false);
                vm.getMineCollectGoods(page);
            });
            bind.recyclerView.setLayoutManager(new LinearLayoutManager(this));
            bind.recyclerView.setItemAnimator(null);
            adapter = new MineCollectionAdapter();
            adapter.setEmptyTitle("您还没有收藏过商品哦，快去逛逛吧～");
            bind.recyclerView.setAdapter(adapter);
            adapter.setOnItemClickListener((adapter, view, position) -> {
                MineCollection.Goods m = (MineCollection.Goods) MineCollectionActivity.this.adapter.getData().get(position);
                // In edit mode a tap toggles the item's selection and redraws only that row with a
                // payload. Otherwise the tap opens the goods page.
                if (MineCollectionActivity.this.adapter.getIsCanEdit()) {
                    m.setSelected(!m.isSelected());
                    MineCollectionActivity.this.adapter.notifyItemChanged(position, "updateItem");
                    if (m.isSelected()) {
                        selectedItemNum++;
                    } else {
                        selectedItemNum--;
                    }
                    // Checked only when every loaded item is selected: 3 of 3 selected checks it,
                    // 2 of 3 unchecks it.
                    bind.checkboxAll.setChecked(selectedItemNum != MineCollectionActivity.this.adapter.getData().size()?false:true);
                } else {
                    HomeRouterKt.goodsInfoRoute(MineCollectionActivity.this, m);
                }
            });
            bind.btnDelete.setOnClickListener(v -> {
                if (selectedItemNum == 0) {
                    ToastUtils.showShort("请选择商品");
                    return;
                }
                // Every selected id is followed by a comma, so ids 5 and 9 become "5,9,".
                StringBuilder builder = new StringBuilder();
                for (MineCollection.Goods datum : adapter.getData()) {
                    if (datum.isSelected()) {
                        builder.append(datum.getId());
                        builder.append(",");
                    }
                }
                vm.delCollection(builder.toString());
            });
        }
    }

    @Override
    protected void initData() {
        if (bind != null) {
            vm.getMineCollectGoods(page);
        }
    }

    @Override
    protected String getPageViewName() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.mine_collection_activity;
    }

    @Override
    protected void registerObserver() {
        vm.getCollectGoods().observe(this, collectionList->{
            // Read before finishLoad while the refresh state is still set. Only a refresh replaces
            // the list; load-more results are appended.
            if (bind.mSmartRefreshLayout.isRefreshing()) {
                adapter.getData().clear();
                adapter.notifyDataSetChanged();
            }
            finishLoad();
            if (collectionList != null) {
                adapter.addData(collectionList);
            }
            bind.rlBottom.setVisibility(!adapter.getData().isEmpty() && adapter.getIsCanEdit()?View.VISIBLE:View.GONE);
            // With an empty list the manage button turns INVISIBLE, so it keeps its space in the
            // bar.
            mTitleBar.getRightView().setVisibility(!adapter.getData().isEmpty()?View.VISIBLE:View.INVISIBLE);
            // A page of at least 30 items enables load-more. Fewer, for example 12, disables it
            // until a later full page turns it back on.
            bind.mSmartRefreshLayout.setEnableLoadMore(collectionList != null && collectionList.size() >= 30);
        });
        vm.getDelIdsStatus().observe(this, isSuccess->{
            if (isSuccess) {
                page = 1;
                // The list is cleared here because this reload is not a pull-to-refresh, so the
                // first observer would otherwise append to the old items.
                adapter.getData().clear();
                adapter.notifyDataSetChanged();
                selectedItemNum = 0;
                vm.getMineCollectGoods(page);
                bind.checkboxAll.setChecked(false);
            }
        });
        vm.getLoadingStatus().observe(this, isShow->{
            if (isShow) {
                showLoading();
            } else {
                dismissLoading();
            }
        });
    }
}

/*
 * Shows the user's paged address list in a RecyclerView with pull-to-refresh and load-more. Pages
 * are fetched through MineAddressViewModel, and each posted list is appended to the adapter. When
 * launched with a request code, the screen acts as a picker: tapping a row returns that address
 * under the extra "result". A row's edit button and the add button both open
 * MineAddressNewActivity. An OK result from that screen triggers autoRefresh, which clears the
 * list and reloads from the start.
 */
package com.midevan.wsnb.ui.mine.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hjq.bar.TitleBar;
import com.midevan.common.widget.ItemDecoration.MarginItemDecoration;
import com.midevan.wsnb.base.BaseActivity;
import com.midevan.wsnb.base.BaseMVVMActivity;
import com.midevan.wsnb.entry.mine.MineAddressBean;
import com.midevan.wsnb.ui.mine.adapter.MineAddressAdapter;
import com.midevan.wsnb.ui.mine.mvvm.MineAddressViewModel;
import com.midevan.ymzx.R;
import com.lorneza.library.statuslayout.StatusLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.List;

public class MineAddressActivity extends BaseMVVMActivity<MineAddressViewModel> {
    private static final String REQUEST_CODE = "requestCode";
    /**
     * Page size sent with every request; a reply shorter than this is treated as the last page.
     */
    public static final int PAGE_COUNT = 30;

    public static final int RESULT_CODE_ADD = 0x3e9;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.sl_status)
    StatusLayout slStatus;


    private MineAddressAdapter addressAdapter;
    boolean isEdit;
    private int selectedNum;
    //请求页数
    int page = 1;


    /**
     * -1 means the screen was opened without a request code, in which case row taps do nothing.
     */
    private int requestCode = -1;
    /**
     * Request code passed to MineAddressNewActivity for both adding and editing.
     */
    private int REQUEST_CODE_ADD = 2;
    private int REQUEST_CODE_EDIT = -1;


    /**
     * The caller's request code is stored as an extra and also used as the launch request code, so
     * initView can detect picker mode.
     */
    public static void start(final BaseActivity activity, int requestCode) {
        Intent intent = new Intent(activity, MineAddressActivity.class);
        intent.putExtra(REQUEST_CODE, requestCode);
        activity.startActivityFromChild(activity, intent, requestCode);
    }

    @Override
    protected int getLayoutId() {
        return com.midevan.wsnb.R.layout.mine_adress_activity;
    }


    @Override
    protected String getPageViewName() {
        return null;
    }

    @Override
    protected void initTitleBar(TitleBar titleBar) {
        super.initTitleBar(titleBar);
        titleBar.setTitle("收货地址");
        titleBar.setBackgroundColor(getResources().getColor(com.midevan.wsnb.R.color.F5F5F5));
    }

    @Override
    protected void initView() {
        requestCode = getIntent().getIntExtra(REQUEST_CODE, -1);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        MarginItemDecoration mMarginItemDecoration = new MarginItemDecoration(this, 15);
        recyclerView.addItemDecoration(mMarginItemDecoration);
        // The status layout switches between its loading state and this data view.
        slStatus.bindDataView(recyclerView);
        addressAdapter = new MineAddressAdapter();
        recyclerView.setAdapter(addressAdapter);

        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page is incremented before the request, so the first load-more after the initial
                // page 1 asks for page 2.
                page++;
                vm.getUserAddress(page, PAGE_COUNT);
            }
        });

        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            // Old rows are cleared before the request, so the observer's addData starts from an
            // empty list instead of appending duplicates.
            addressAdapter.getData().clear();
            addressAdapter.notifyDataSetChanged();
            page = 1;
            mSmartRefreshLayout.setEnableLoadMore(true);
            vm.getUserAddress(page, PAGE_COUNT);
        });

        addressAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            MineAddressBean addressbean = (MineAddressBean) adapter.getItem(position);
            // Only the edit child view is handled. The bean is passed as a Parcelable with
            // KEY_EDIT set to 1, so the next screen prefills its fields.
            if (view.getId() == com.midevan.wsnb.R.id.tv_edit) {
                Bundle bundle = new Bundle();
                bundle.putInt(MineAddressNewActivity.KEY_EDIT, 1);
                bundle.putParcelable(MineAddressNewActivity.KEY_DATA, addressbean);
                MineAddressNewActivity.start(MineAddressActivity.this, REQUEST_CODE_ADD, bundle);
            }
        });

        addressAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Outside picker mode a row tap has no effect.
                if (MineAddressActivity.this.requestCode != -1) {
                    MineAddressBean addressBean = (MineAddressBean) adapter.getItem(position);
                    Intent intent = new Intent();
                    intent.putExtra("result", addressBean);
                    setResult(RESULT_OK, intent);
                    MineAddressActivity.this.finish();
                }
            }
        });
    }

    @Override
    protected void initData() {
        // The loading status is replaced by DATA when the first list reaches the observer.
        slStatus.showStatus(StatusLayout.Status.LOADING);
        vm.getUserAddress(page, PAGE_COUNT);
    }

    @Override
    protected void registerObserver() {
        vm.userAddressList.observe(this, new Observer<List<MineAddressBean>>() {
            @Override
            public void onChanged(List<MineAddressBean> mineAddressBeans) {
                // Both finish calls run every time, since the observer cannot tell whether a
                // refresh or a load-more started the request.
                mSmartRefreshLayout.finishLoadMore();
                mSmartRefreshLayout.finishRefresh();
                slStatus.showStatus(StatusLayout.Status.DATA);
                // Example: with PAGE_COUNT 30, a reply of 12 rows disables load-more, while a full
                // 30 leaves it on. A null list skips this check.
                if (mineAddressBeans != null && mineAddressBeans.size() < PAGE_COUNT) {
                    mSmartRefreshLayout.setEnableLoadMore(false);
                }
                addressAdapter.addData(mineAddressBeans);
            }
        });
    }


    @OnClick(com.midevan.wsnb.R.id.btn_add)
    public void viewClick(View view) {
        MineAddressNewActivity.start(this, REQUEST_CODE_ADD, new Bundle());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result refreshes. Both branches call autoRefresh, which fires the refresh
        // listener set in initView.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE_ADD) {
                mSmartRefreshLayout.autoRefresh();
            } else {
                mSmartRefreshLayout.autoRefresh();
            }
        }
    }
}

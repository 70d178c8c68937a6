/*
 * Account and security screen whose only action opens the user-destroy screen. Layout, title and
 * the click handler are supplied through the BaseActivity hooks.
 */
package com.midevan.wsnb.ui.mine.activity;

import butterknife.OnClick;

import com.hjq.bar.TitleBar;
import com.midevan.wsnb.R;
import com.midevan.wsnb.base.BaseActivity;

public class MineAccountActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.mine_account_activity;
    }

    @Override
    protected String getPageViewName() {
        return null;
    }

    @Override
    protected void initTitleBar(TitleBar titleBar) {
        super.initTitleBar(titleBar);
        titleBar.setTitle("帐号与安全");
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }


    /**
     * Bound by the matching _ViewBinding class, which wraps the click in a debouncing listener
     * before calling this method.
     */
    @OnClick(R.id.btn_destroy_phone)
    public void onViewClicked() {
        startActivity(MineDestroyUserActivity.class);
    }
}

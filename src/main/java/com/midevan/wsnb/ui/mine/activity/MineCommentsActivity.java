/*
 * Sets up a comments screen on the shared MVVM base: it only sets the title and requests no data.
 */
package com.midevan.wsnb.ui.mine.activity;

import com.midevan.wsnb.R;
import com.midevan.wsnb.base.BaseMVVMActivity;
import com.midevan.wsnb.ui.mine.mvvm.MineViewModel;

public class MineCommentsActivity extends BaseMVVMActivity<MineViewModel> {
    @Override
    protected void initView() {
        mTitleBar.setTitle("评论");
    }

    @Override
    protected String getPageViewName() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cart_activity;
    }

    /**
     * Empty: this screen requests nothing.
     */
    @Override
    protected void initData() {

    }
}

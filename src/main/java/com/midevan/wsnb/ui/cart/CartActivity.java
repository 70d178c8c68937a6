/*
 * Cart screen with no title bar that only hosts a cart fragment in fl_content and loads nothing
 * itself.
 */
package com.midevan.wsnb.ui.cart;

import com.midevan.wsnb.R;
import com.midevan.wsnb.base.BaseActivity;
import com.midevan.wsnb.ui.cart.fragment.CartFragment;

public class CartActivity extends BaseActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.cart_activity;
    }

    @Override
    protected void initView() {
        // commitAllowingStateLoss lets the fragment be placed even after state was saved, but such
        // a transaction can be lost on restore.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_content, CartFragment.newInstance(true))
                .commitAllowingStateLoss();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected String getPageViewName() {
        return null;
    }

    @Override
    protected boolean isShowTitleBar() {
        return false;
    }
}

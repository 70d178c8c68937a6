/*
 * Base of the app's screens. onCreate puts an optional TitleBar above the layout of getLayoutId,
 * keeps the inflated layout in contentView, binds ButterKnife and EventBus when asked, then runs
 * initView and initData. The title bar's back arrow finishes the screen.
 */
package com.midevan.wsnb.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.midevan.common.utils.DialogUtils;
import com.midevan.common.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

import butterknife.ButterKnife;
import butterknife.Unbinder;

public abstract class BaseActivity extends AppCompatActivity implements OnTitleBarListener {

    protected Context mContext;
    protected TitleBar mTitleBar;
    /**
     * The inflated getLayoutId view, not the root LinearLayout that holds it and the title bar.
     */
    protected View contentView;
    /**
     * At most one loading popup at a time; null whenever none is showing.
     */
    private LoadingPopupView loadingView;
    private Unbinder unbinder;

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void initData();

    protected String getPageViewName() {
        return null;
    }

    /**
     * Override to false to drop the bar; mTitleBar then stays null and initTitleBar is not called.
     */
    protected boolean isShowTitleBar() {
        return true;
    }

    /**
     * Runs after the bar has been added with its title and listener, so overrides can change or
     * add to them.
     */
    protected void initTitleBar(TitleBar titleBar) {
    }

    protected boolean isNeedButterKnife() {
        return true;
    }

    /**
     * Override to true to register with the default EventBus in onCreate; onDestroy unregisters
     * whenever registered.
     */
    protected boolean isEventBus() {
        return false;
    }

    protected void loginSuccess() {
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        if (isShowTitleBar()) {
            mTitleBar = new TitleBar(this);
            // A fixed id lets layouts and findViewById refer to the bar; the title starts as the
            // activity's title from getTitle.
            mTitleBar.setId(com.midevan.wsnb.R.id.titleBar);
            mTitleBar.setTitle(getTitle());
            mTitleBar.setOnTitleBarListener(this);
            root.addView(mTitleBar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT));
            initTitleBar(mTitleBar);
        }
        // Inflating against root gives LinearLayout params without attaching; the view is then
        // added with height 0 and weight 1 so it fills all the space under the bar.
        contentView = LayoutInflater.from(this).inflate(getLayoutId(), root, false);
        root.addView(contentView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(root);
        // Binding comes after setContentView because ButterKnife looks the views up in the
        // activity's content.
        if (isNeedButterKnife()) {
            unbinder = ButterKnife.bind(this);
        }
        if (isEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // initView runs before initData, so data loading can rely on views already set up.
        initView();
        initData();
    }

    @Override
    protected void onDestroy() {
        // Closes any popup still showing so it does not outlive the screen.
        dismissLoading();
        if (unbinder != null) {
            unbinder.unbind();
        }
        // Checks registration rather than isEventBus, so a subscriber registered by other means is
        // removed too.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    public void showLoading() {
        showLoading("");
    }

    public void showLoading(String tip) {
        // A call while a popup shows does nothing and its tip is ignored; a null tip becomes
        // empty.
        if (loadingView == null) {
            loadingView = DialogUtils.showLoading(this, tip == null ? "" : tip);
        }
    }

    public void changeLoading(boolean show) {
        if (show) {
            showLoading();
        } else {
            dismissLoading();
        }
    }

    public void dismissLoading() {
        if (loadingView != null) {
            loadingView.dismiss();
            loadingView = null;
        }
    }

    public void showToast(String msg) {
        ToastUtils.showShort(msg);
    }

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    public void startActivity(Class<?> cls, Bundle bundle) {
        startActivity(new Intent(this, cls).putExtras(bundle));
    }

    @Override
    public void onLeftClick(View view) {
        finish();
    }

    @Override
    public void onTitleClick(View view) {
    }

    @Override
    public void onRightClick(View view) {
    }
}

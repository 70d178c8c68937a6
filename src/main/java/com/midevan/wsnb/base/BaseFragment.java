/*
 * Base of the app's fragments: inflates getLayoutId into contentView, binds ButterKnife and
 * EventBus when asked, and runs initView then initData once the view exists.
 */
package com.midevan.wsnb.base;

import android.content.Intent;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.lxj.xpopup.impl.LoadingPopupView;
import com.midevan.common.utils.DialogUtils;
import com.midevan.common.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

import butterknife.ButterKnife;
import butterknife.Unbinder;

public abstract class BaseFragment extends Fragment {

    /**
     * Set in onAttach, so it is null before the fragment attaches; showLoading and the
     * startActivity helpers need it.
     */
    protected Context mContext;
    /**
     * Replaced by each onCreateView, since the view can be recreated while the fragment lives on.
     */
    protected View contentView;
    private LoadingPopupView loadingView;
    private Unbinder unbinder;

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void initData();

    protected String getPageViewName() {
        return null;
    }

    protected boolean isNeedButterKnife() {
        return true;
    }

    protected boolean isEventBus() {
        return false;
    }

    protected void loginSuccess() {
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        contentView = inflater.inflate(getLayoutId(), container, false);
        return contentView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (isNeedButterKnife()) {
            // Binds to the given view, since a fragment has no window of its own for ButterKnife
            // to search.
            unbinder = ButterKnife.bind(this, view);
        }
        // Registration follows the view's life: made here, undone in onDestroyView, made again
        // when the view is recreated.
        if (isEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initView();
        initData();
    }

    @Override
    public void onDestroyView() {
        // Closes any loading popup together with the view so it does not remain after it.
        dismissLoading();
        if (unbinder != null) {
            unbinder.unbind();
            // Cleared so the next view binds afresh and a second onDestroyView does not unbind
            // again.
            unbinder = null;
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroyView();
    }

    public void showLoading() {
        showLoading("");
    }

    public void showLoading(String tip) {
        // Only one popup at a time; a later tip is ignored while one is showing.
        if (loadingView == null) {
            loadingView = DialogUtils.showLoading(mContext, tip == null ? "" : tip);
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

    public void startActivity(Class<?> cls) {
        // Uses the fragment's own startActivity; mContext only builds the Intent.
        startActivity(new Intent(mContext, cls));
    }

    public void startActivity(Class<?> cls, Bundle bundle) {
        startActivity(new Intent(mContext, cls).putExtras(bundle));
    }

    public void startActivityForResult(Class<?> cls, int requestCode) {
        // The fragment's own startActivityForResult, so the result comes back to this fragment's
        // onActivityResult.
        startActivityForResult(new Intent(mContext, cls), requestCode);
    }

    public void showToast(String msg) {
        ToastUtils.showShort(msg);
    }
}

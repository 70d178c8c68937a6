/*
 * Keeps one lazily created shared instance that opens the share dialog for group-buy data and
 * holds a single loading popup, which showLoading replaces and dismissLoading closes and clears.
 */
package com.midevan.wsnb.tools;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.midevan.common.utils.DialogUtils;
import com.midevan.wsnb.ui.share.dialog.ShareFragmentDialog;
import com.lxj.xpopup.impl.LoadingPopupView;

public class SharManager {

    public static SharManager instance;
    private LoadingPopupView loading;  // 加载框

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static SharManager getSharManager() {
        if (instance == null) {
            instance = new SharManager();
        }
        return instance;
    }

    // 拼团分享
    public void shareGroupBuy(AppCompatActivity activity,  String data) {
        ShareFragmentDialog dialog = ShareFragmentDialog.Companion.newInstance(11, data);
        dialog.show(activity.getSupportFragmentManager(), "ShareFragmentDialog");
    }

    /**
     * 加载中
     */
    public void showLoading(Context context, String msg) {
        loading = DialogUtils.showLoading(context, msg);
    }

    /**
     * 关闭加载中
     */
    public void dismissLoading() {
        // Clearing the field makes a second dismissLoading call do nothing.
        if (loading != null) {
            loading.dismiss();
            loading = null;
        }
    }

}

/*
 * Builds XPopup loading dialogs that stay open on outside taps and don't auto-focus an edit text.
 * showLoading displays the dialog at once. getLoadingView returns it unshown, so the caller
 * decides when to call show(). In both cases the caller must dismiss it.
 */
package com.midevan.common.utils;

import android.content.Context;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;

public class DialogUtils {

    public static LoadingPopupView showLoading(Context context, String text) {
        LoadingPopupView loadingPopupView = (LoadingPopupView) new XPopup.Builder(context)
                .dismissOnTouchOutside(false)
                .autoFocusEditText(false)
                .asLoading(text)
                .show();
        return loadingPopupView;
    }

    public static LoadingPopupView getLoadingView(Context context, String text) {
        LoadingPopupView loadingPopupView = (LoadingPopupView) new XPopup.Builder(context)
                .dismissOnTouchOutside(false)
                .autoFocusEditText(false)
                .asLoading(text);
        return loadingPopupView;
    }
}

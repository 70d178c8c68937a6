/*
 * Stand-in for Qiyu's YSFOptions: the settings the app hands to Unicorn.
 */
package com.qiyukf.unicorn.api;

import android.content.Context;

import com.qiyukf.nimlib.sdk.StatusBarNotificationConfig;
import com.qiyukf.unicorn.api.customization.input.InputPanelOptions;
import com.qiyukf.unicorn.api.customization.page_ad.IMPageViewConfig;

public class YSFOptions {
    public interface OnMessageItemClickListener {
        void onURLClicked(Context context, String url);
    }

    public StatusBarNotificationConfig statusBarNotificationConfig;
    public OnMessageItemClickListener onMessageItemClickListener;
    public UICustomization uiCustomization;
    public InputPanelOptions inputPanelOptions;
    public IMPageViewConfig imPageViewConfig;
}

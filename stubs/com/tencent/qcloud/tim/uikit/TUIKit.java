/*
 * Stand-in for TUIKit, Tencent's IM UI kit: init keeps the application context, login and logout
 * sign the user in and out of the in-memory IM of TIMManager. Messages live in
 * ConversationManagerKit.
 */
package com.tencent.qcloud.tim.uikit;

import android.content.Context;

import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMManager;
import com.tencent.qcloud.tim.uikit.base.IMEventListener;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;

import java.util.ArrayList;
import java.util.List;

public class TUIKit {
    private static Context appContext;
    private static final List<IMEventListener> listeners = new ArrayList<>();

    public static void init(Context context, int sdkAppId) {
        appContext = context.getApplicationContext();
    }

    public static Context getAppContext() {
        return appContext;
    }

    /** mode is passed on by the caller and not used here; the userSig is not checked. */
    public static void login(String userId, String userSig, int mode, IUIKitCallBack callBack) {
        TIMManager.getInstance().autoLogin(userId, new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                callBack.onError("TUIKit", code, desc);
            }

            @Override
            public void onSuccess() {
                callBack.onSuccess(null);
            }
        });
    }

    public static void logout() {
        TIMManager.getInstance().logout(null);
    }

    public static void unInit() {
        listeners.clear();
    }

    public static void addIMEventListener(IMEventListener listener) {
        listeners.add(listener);
    }
}

/*
 * Signs the current app user into the Tencent IM channel and reports the outcome. Callers build an
 * instance with with(owner), optionally chain setOnIMLoginCallBack, then call login(). login()
 * exits silently when no app account is signed in. It reports success at once when IM is already
 * logged in, and otherwise logs in with the stored identify and userSig. On success it requests
 * the conversation list and the push token upload before the callback fires.
 */
package com.midevan.wsnb.ui.chat.helper;

import androidx.lifecycle.LifecycleOwner;

import com.midevan.common.utils.ALog;
import com.midevan.wsnb.db.UserInfoManager;
import com.midevan.wsnb.thirdpush.ThirdPushTokenMgr;
import com.midevan.wsnb.ui.login.activity.LoginActivity;
import com.midevan.wsnb.ui.login.data.UserInfo;
import com.tencent.imsdk.TIMManager;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

public class TIMLoginHelper {

    /**
     * A single method carries both outcomes, passing true or false.
     */
    public interface OnIMLoginCallBack{
        /**
         * 登录腾讯IM通道的结果
         * @param success
         */
        void onSuccess(boolean success);
    }
    /**
     * The callback is optional; every use checks for null, so login works without one.
     */
    private OnIMLoginCallBack callBack;
    private TIMLoginHelper(LifecycleOwner owner){
        this.owner = owner;
    }
    private LifecycleOwner owner;


    /**
     * Each call returns a fresh helper, so callbacks are never shared between callers.
     */
    public static TIMLoginHelper with(LifecycleOwner owner){
        return new TIMLoginHelper(owner);
    }


    public TIMLoginHelper setOnIMLoginCallBack(OnIMLoginCallBack callBack){
        this.callBack = callBack;
        return this;
    }

    public void login(){
        //第一步：是否登录应用账号 没有登录直接就返回
        if(!UserInfoManager.getInstance().isLogin()){
            // No callback fires here, so a caller waiting for a result hears nothing while the
            // user is logged out.
            return;
        }
        //IM登录状态不是已登录时(包括登录中)都登录IM
        if(TIMManager.getInstance().getLoginStatus() != 1){
            //第二步：登录腾讯Im服务器(登录三方通道 这样应用账号可以和腾讯IM账号匹配上)
            UserInfo.User user = UserInfoManager.getInstance().getUserInfo().getUserInfo();
            // The credentials come from the locally stored user record.
            login(user.identify, user.userSig);
        }else{
            ALog.e("已经登录了....");
            if(callBack != null){
                callBack.onSuccess(true);
            }
        }


    }

    /**
     * 登录IM通道 这样应用账号可以和腾讯IM账号匹配上
     * @param identify
     * @param userSig
     */
    private void login(String identify, String userSig) {
        TUIKit.login(identify, userSig, 3, new IUIKitCallBack() {
            @Override
            public void onError(String module, int errCode, String errMsg) {
                ALog.e("module:" + module + "  code:" + errCode + " desc:" + errMsg);
                // Error 6206 shows a toast and calls LoginActivity.loginVerification() without
                // invoking the callback. Any other error reports false.
                if(errCode == 6206){
                    ToastUtil.toastShortMessage("登录过期请重新登录");
                    LoginActivity.loginVerification();
                }else{
                    if(callBack != null){
                        callBack.onSuccess(false);
                    }
                }
            }

            @Override
            public void onSuccess(Object data) {
                ALog.e("登录成功:");
                //登录成功后加载会话列表
                ConversationManagerKit.getInstance().loadConversation(null);
                //上报推送token
                ThirdPushTokenMgr.getInstance().setPushTokenToTIM();
                // The callback runs only after the conversation load and the push token upload
                // have been requested.
                if(callBack != null){
                    callBack.onSuccess(true);
                }
            }
        });
    }


}

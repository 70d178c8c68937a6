/*
 * Opens one chat screen, either from an in-app launch that carries a ChatInfo extra or from a
 * vendor push notification. Every incoming Intent, from onCreate or onNewIntent, goes through
 * chat(). chat() picks a push branch by phone brand, and onPushInfo parses the payload into a
 * PushInfo. After an IM auto-login it builds a ChatInfo and hands it to initChatInfo to attach a
 * ChatFragment. isPush marks a push launch, so the first finish or back press opens MainActivity
 * instead of just closing. Missing or unusable data also ends in startSplashActivity, which opens
 * MainActivity and finishes.
 */
package com.midevan.wsnb.ui.chat.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonObject;
import com.midevan.common.utils.ALog;
import com.midevan.common.utils.GsonUtils;
import com.midevan.wsnb.R;
import com.midevan.wsnb.db.UserInfoManager;
import com.midevan.wsnb.ui.chat.data.PushInfo;
import com.midevan.wsnb.ui.chat.fragment.ChatFragment;
import com.midevan.wsnb.ui.login.data.UserInfo;
import com.midevan.wsnb.ui.main.activity.MainActivity;
import com.leaf.library.StatusBarUtil;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.utils.IMFunc;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.umeng.analytics.MobclickAgent;
import com.xiaomi.mipush.sdk.MiPushMessage;

import java.io.Serializable;
import java.util.Map;
import java.util.Set;

public class ChatActivity extends AppCompatActivity {

    private static final String TAG = "ChatActivity";

    /**
     * Extra key for the ChatInfo; initChatInfo reads it, and the same Bundle becomes the
     * fragment's arguments.
     */
    public static final String CHAT_INFO = "chatInfo";
    private ChatFragment mChatFragment;
    private ChatInfo mChatInfo;
    /**
     * Set only by onPushInfo and cleared by the first finish or back press that reroutes to
     * MainActivity.
     */
    private boolean isPush;

    @Override
    public void finish() {
        // Clearing isPush before startSplashActivity matters: that method calls finish() again,
        // and this second call takes the else branch and really closes the activity.
        if(isPush){
            isPush = false;
            startSplashActivity();
        } else{
            ALog.e("........finish.....");

            if(mChatFragment != null) {
                ALog.e("........finish.....mChatFragment!=null");
                // commitAllowingStateLoss lets the removal go through even after state has been
                // saved, where a plain commit would throw IllegalStateException.
                getSupportFragmentManager().beginTransaction().remove(mChatFragment).commitAllowingStateLoss();
                mChatFragment = null;
            }else{
                ALog.e("........finish.....mChatFragment==null");
            }

            super.finish();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        MobclickAgent.onEvent(this, "ChatActivity: onSaveInstanceState");
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        MobclickAgent.onEvent(this, "ChatActivity: onRestoreInstanceState");
    }

    @Override
    public void onBackPressed() {
        // Same reroute as finish(); clearing isPush first lets the finish() inside
        // startSplashActivity close this activity normally.
        if (isPush){
            isPush = false;
            startSplashActivity();
        } else{
            ALog.e("........onBackPressed.....");
            super.onBackPressed();
        }
    }

    @SuppressLint("SourceLockedOrientationActivity")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        super.onCreate(savedInstanceState);
        ALog.e("........onCreate.....");
        setContentView(R.layout.conversation_chat_activity);
        StatusBarUtil.setDarkMode(this);
        chat(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        ALog.e(TAG, "onNewIntent");
        super.onNewIntent(intent);
        // A reused instance receives new pushes or chat targets here; the passed Intent is used,
        // because getIntent() still returns the old one when setIntent is not called.
        chat(intent);
    }

    @Override
    protected void onResume() {
        ALog.e(TAG, "onResume");
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        ALog.e(TAG, "onDestroy");
        super.onDestroy();
    }

    private void chat(Intent intent) {
        Bundle bundle = intent.getExtras();

        ALog.e(TAG, "bundle: " + bundle + " intent: " + intent);

        // With no extras, the data URI's query parameters are only logged, never used, and the
        // user is sent to MainActivity.
        if (null == bundle) {
            Uri data = intent.getData();
            if (null != data) {
                Set<String> names = data.getQueryParameterNames();
                if (null != names) {
                    for (String name : names) {
                        String value = data.getQueryParameter(name);
                        ALog.e(TAG, "oppo push scheme url key: " + name + " value: " + value);
                    }
                }
            }
            startSplashActivity();
            return;
        }
        // Xiaomi delivers a serialized MiPushMessage under key_message, whose extra map must carry
        // ext, the JSON given to onPushInfo; without key_message the code falls through to
        // initChatInfo.
        if (IMFunc.isBrandXiaoMi()) {
            Serializable serializable = bundle.getSerializable("key_message");
            if (null != serializable) {
                MiPushMessage miPushMessage = (MiPushMessage) serializable;
                Map<String, String> hashMap = miPushMessage.getExtra();
                if (hashMap.get("ext") == null) {
                    startSplashActivity();
                    return;
                }
                String customData = hashMap.get("ext");
                ALog.e(TAG, "MI push custom data ext: " + customData);
                onPushInfo(customData);
                return;
            }
        } else if (IMFunc.isBrandOppo()) {
            // Oppo supplies type and ext as separate extras, which are rebuilt into one JSON
            // object: type "1" and ext "abc" become {"type":"1","ext":"abc"}. type defaults to
            // "0", and a "0" type or an empty ext falls through to initChatInfo.
            String type = bundle.getString("type", "0");
            String customData = bundle.getString("ext");
            if (!TextUtils.isEmpty(type) && !type.equals("0") && !TextUtils.isEmpty(customData)) {
                JsonObject object = new JsonObject();
                object.addProperty("type", type);
                object.addProperty("ext", customData);
                onPushInfo(object.toString());
                return;
            }
        } else {
            // Any other brand reads a ready JSON string from ext; an empty value means an ordinary
            // launch.
            String customData = bundle.getString("ext");
            ALog.e(TAG, "huawei push custom data ext: " + customData);
            if (!TextUtils.isEmpty(customData)) {
                onPushInfo(customData);
                return;
            }
        }
        // Reached for in-app launches and for push intents whose branch found no usable payload.
        initChatInfo(bundle);
    }

    private void initChatInfo(Bundle bundle){
        // A Bundle without chatInfo cannot open a conversation and reroutes to MainActivity.
        mChatInfo = (ChatInfo) bundle.getSerializable(CHAT_INFO);
        if (null == mChatInfo) {
            startSplashActivity();
            return;
        }

            mChatFragment = new ChatFragment();
            // The whole Bundle is passed to ChatFragment, and replace swaps out any fragment
            // already in chat_fragment, so a new intent shows the new conversation.
            mChatFragment.setArguments(bundle);
            getSupportFragmentManager().beginTransaction().replace(R.id.chat_fragment, mChatFragment)
                    .commitAllowingStateLoss();
    }

    private void startSplashActivity() {
        startActivity(new Intent(ChatActivity.this, MainActivity.class));
        // If isPush is still set, as on onPushInfo's failure paths, finish() clears it and enters
        // this method once more before the activity closes.
        finish();
    }

    private void onPushInfo(String data) {
        ALog.e(TAG, "onPushInfo:msg="+data);
        // Set before parsing and login, so every exit from here, failure paths included, goes
        // through the push reroute in finish().
        isPush = true;
        final PushInfo info = GsonUtils.fromJson(data, PushInfo.class);
        // Push handling needs a logged-in user with stored IM credentials; otherwise MainActivity
        // opens.
        if(UserInfoManager.getInstance().isLogin()) {
            UserInfo.IMUserInfo userSig = UserInfoManager.getInstance().getIMUserInfo();
            if (userSig != null) {
                // The login result arrives in these callbacks, and only onSuccess goes on to open
                // a chat.
                TIMManager.getInstance().autoLogin(userSig.identifier, new TIMCallBack() {
                    @Override
                    public void onError(int code, String s) {
                        ALog.e("auto login error:" + code + "  " + s);
                        startSplashActivity();
                    }

                    @Override
                    public void onSuccess() {
                        // Only type 1 opens a chat; any other type reroutes to MainActivity.
                        if (info.type == 1) { //来消息
                            // ext is parsed a second time, as a Sender; sender type 2 maps to a
                            // group chat and any other value to one-to-one. For example, senderId
                            // "u1" with type 2 gives a Group ChatInfo with id u1.
                            PushInfo.Sender sender = GsonUtils.fromJson(info.ext, PushInfo.Sender.class);
                            if (sender != null && !TextUtils.isEmpty(sender.senderId)) {
                                mChatInfo = new ChatInfo();
                                mChatInfo.setId(sender.senderId);
                                mChatInfo.setChatName(sender.nickname);
                                mChatInfo.setType(sender.type == 2 ? TIMConversationType.Group : TIMConversationType.C2C);
                            }

                            // If the sender was missing or had no id, mChatInfo keeps its previous
                            // value (null on a fresh launch), and initChatInfo then reroutes to
                            // MainActivity.
                            Bundle bundle = new Bundle();
                            bundle.putSerializable(CHAT_INFO, mChatInfo);
                            initChatInfo(bundle);
                        } else {
                            startSplashActivity();
                        }
                    }
                });
            }else{
                startSplashActivity();
            }
        }else{
            startSplashActivity();
        }
    }

    /**
     * 从会话信息启动聊天页面
     */
    public static void startChatActivity(Context context, ConversationInfo conversationInfo) {
        ChatInfo chatInfo = new ChatInfo();
        // Group conversations map to Group and all others to C2C, the same split onPushInfo uses
        // for pushes.
        chatInfo.setType(conversationInfo.isGroup() ? TIMConversationType.Group : TIMConversationType.C2C);
        chatInfo.setId(conversationInfo.getId());
        chatInfo.setChatName(conversationInfo.getTitle());
        Intent intent = new Intent(context, ChatActivity.class);
        intent.putExtra(CHAT_INFO, chatInfo);
        // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK,
        // because such a context has no task to launch into.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * 按会话 id 和名称启动聊天页面
     */
    public static void startChatActivity(Context context, final String targetChatId, final String chatName, final boolean isGroup) {
        ChatInfo chatInfo = new ChatInfo();
        chatInfo.setType(isGroup ? TIMConversationType.Group : TIMConversationType.C2C);
        chatInfo.setId(targetChatId);
        chatInfo.setChatName(chatName);
        Intent intent = new Intent(context, ChatActivity.class);
        intent.putExtra(CHAT_INFO, chatInfo);
        // Same task rule as the ConversationInfo overload above.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}

/*
 * Receives Getui push callbacks, which the SDK delivers on a worker thread. onReceiveMessageData
 * decodes a pass-through payload to a string, parses it as JSON into instance fields, and posts a
 * GeTuiStatistical on the event bus. A new client id posts a SetClientIdEvent, but only while a
 * user is logged in. A command result with action 10006 is cast to FeedbackCmdMessage and passed
 * to feedbackResult. The latest payload string stays in the data field, and getDefalutIntent
 * places it in an intent for GeTuiService.
 */
package com.midevan.wsnb.getui;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.midevan.common.utils.ALog;
import com.midevan.common.utils.EventBusUtils;
import com.midevan.wsnb.db.UserInfoManager;
import com.midevan.wsnb.event.SetClientIdEvent;
import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.message.FeedbackCmdMessage;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 继承 GTIntentService 接收来自个推的消息, 所有消息在线程中回调, 如果注册了该服务, 则务必要在 AndroidManifest中声明, 否则无法接受消息<br>
 * onReceiveMessageData 处理透传消息<br>
 * onReceiveClientId 接收 cid <br>
 * onReceiveOnlineState cid 离线上线通知 <br>
 * onReceiveCommandResult 各种事件处理回执 <br>
 */
public class GeTuiIntentService extends GTIntentService {
    //要跳转的页面链接
    private String link;
    //页面名称
    private String name;
    private String obj_id;
    private String type;
    private String is_share;

    private String push_id;

    /**
     * Last decoded payload; getDefalutIntent reads it, so it reflects whichever message arrived
     * most recently.
     */
    private String data;

    /**
     * 为了观察透传数据变化.
     */
    private static int cnt;

    public GeTuiIntentService() {

    }

    @Override
    public void onReceiveServicePid(Context context, int pid) {

    }

    /**
     * 处理透传消息
     *
     * @param context
     * @param msg
     */
    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage msg) {
        msg.getAppid();
        msg.getTaskId();
        msg.getMessageId();
        byte[] payload = msg.getPayload();
        msg.getPkgName();
        msg.getClientId();
        ALog.e("个推", "onReceiveMessageData:" + (payload == null ? null : new String(payload)));
        if (payload == null) {
            Log.e("GTIntentService", "receiver payload = null");
        } else {
            // new String(payload) decodes the bytes with the platform default charset.
            data = new String(payload);

            // The fixed test text gets a "-N" suffix from the static counter, so repeated test
            // messages can be told apart in the log; cnt persists across service instances in one
            // process.
            if (data.equals("收到一条透传测试消息")) {
                data = data + "-" + cnt;
                cnt++;
            }
            Log.i("GTIntentService", "onReceiveMessageData: " + data);

            if (!TextUtils.isEmpty(data)) {
                try {
                    // A payload that is not a JSON object throws JSONException, which is printed,
                    // and nothing is posted.
                    JSONObject jsonObject = new JSONObject(data);
                    this.link = "" + jsonObject.optString("link");
                    // optInt returns 0 for a missing or non-numeric key, so obj_id, type,
                    // is_share and push_id become "0" in that case; name keeps its text and
                    // falls back to "0" when missing; link uses optString and becomes an
                    // empty string.
                    this.name = "" + jsonObject.optString("name", "0");
                    this.obj_id = "" + jsonObject.optInt("obj_id");
                    this.type = "" + jsonObject.optInt("type");
                    this.is_share = "" + jsonObject.optInt("is_share");
                    this.push_id = "" + jsonObject.optInt("push_id");
                    // Arguments follow the constructor order pushId, type, name, link, objId,
                    // is_share, not the order the fields were parsed in.
                    EventBusUtils.post(new GeTuiStatistical(push_id,type,name,link,obj_id,is_share));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public PendingIntent getDefalutIntent(int flags) {
        Intent intent = new Intent(this, GeTuiService.class);
        intent.putExtra("data", data);
        // Request code 0 with FLAG_UPDATE_CURRENT makes every call reuse one PendingIntent and
        // replace its data extra with the current value.
        PendingIntent pendingIntent = PendingIntent.getService(this, 0, intent, PendingIntent
            .FLAG_UPDATE_CURRENT);
        return pendingIntent;
    }

    private void showNotification() {
    }

    /**
     * 接收 cid
     *
     * @param context
     * @param clientid
     */
    @Override
    public void onReceiveClientId(Context context, String clientid) {
        ALog.e("onReceiveClientId:" + clientid);
        // When no user is logged in, the new id is only logged and no event is posted.
        if (UserInfoManager.getInstance().isLogin()) {
            EventBusUtils.post(new SetClientIdEvent());
        }
    }

    /**
     * cid 离线上线通知
     *
     * @param context
     * @param online
     */
    @Override
    public void onReceiveOnlineState(Context context, boolean online) {
    }

    /**
     * 各种事件处理回执
     *
     * @param context
     * @param cmdMessage
     */
    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage) {
        int action = cmdMessage.getAction();

        // 10006: 第三方回执
        if (action == 10006) {
            // The cast depends on action 10006 always arriving as a FeedbackCmdMessage; every
            // other action is ignored.
            feedbackResult((FeedbackCmdMessage) cmdMessage);
        }
    }

    /**
     * 通知到达，只有个推SDK基础版通道透传的通知消息回调此方法
     *
     * @param context
     * @param message
     */
    @Override
    public void onNotificationMessageArrived(Context context, GTNotificationMessage message) {
    }

    /**
     * 通知点击，只有个推SDK基础版通道透传的通知消息回调此方法
     *
     * @param context
     * @param message
     */
    @Override
    public void onNotificationMessageClicked(Context context, GTNotificationMessage message) {
    }

    private void feedbackResult(FeedbackCmdMessage cmdMessage) {
        cmdMessage.getAppid();
        cmdMessage.getTaskId();
        cmdMessage.getActionId();
        cmdMessage.getResult();
        cmdMessage.getTimeStamp();
        cmdMessage.getClientId();
    }

    private void sendMessage(String message, int id) {
        Message msg = Message.obtain();
        msg.what = id;
        msg.obj = message;
    }

}

/*
 * Started service that takes the payload from the "data" extra, which
 * GeTuiIntentService.getDefalutIntent sets, and parses it as JSON into the link, name, obj_id,
 * type and is_share fields. It refuses binding and leaves the restart mode to
 * Service.onStartCommand.
 */
package com.midevan.wsnb.getui;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class GeTuiService extends Service {

    //要跳转的页面链接
    private String link;
    //页面名称
    private String name;
    private String obj_id;
    private String type;
    private String is_share;


    private String data;
    public GeTuiService() {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        this.data = intent != null ? intent.getStringExtra("data") : null;
        // An empty or absent extra skips parsing, so the fields keep their earlier values.
        if (!TextUtils.isEmpty(data)) {
            try {
                JSONObject jsonObject = new JSONObject(data);
                this.link = "" + jsonObject.optString("link");
                this.name = "" + jsonObject.optString("name");
                // Numeric keys go through optInt, so a missing key yields the string "0".
                this.obj_id = "" + jsonObject.optInt("obj_id");
                this.type = "" + jsonObject.optInt("type");
                this.is_share = "" + jsonObject.optInt("is_share");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}

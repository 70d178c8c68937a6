/*
 * Stand-in for Getui's PushManager. Once initialised and given the app's GTIntentService
 * subclass, it reports a client id (made once per install and kept in preferences) to that service
 * on the main thread, as the push service would after registering.
 */
package com.igexin.sdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;

import java.util.UUID;

public class PushManager {
    private static final PushManager INSTANCE = new PushManager();
    private String clientId;
    private Class<? extends GTIntentService> intentService;

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context, Class<? extends PushService> pushService) {
        SharedPreferences prefs = context.getSharedPreferences("getui_standin", Context.MODE_PRIVATE);
        clientId = prefs.getString("cid", null);
        if (clientId == null) {
            clientId = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("cid", clientId).apply();
        }
        report(context);
    }

    public void registerPushIntentService(Context context, Class<? extends GTIntentService> service) {
        intentService = service;
        report(context);
    }

    /** Null until initialize has run. */
    public String getClientid(Context context) {
        return clientId;
    }

    private void report(Context context) {
        if (clientId == null || intentService == null) {
            return;
        }
        Context app = context.getApplicationContext();
        Class<? extends GTIntentService> type = intentService;
        String cid = clientId;
        new Handler(Looper.getMainLooper()).post(() -> {
            GTIntentService service;
            try {
                service = type.newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            service.attach(app);
            service.onReceiveServicePid(app, Process.myPid());
            service.onReceiveClientId(app, cid);
        });
    }
}

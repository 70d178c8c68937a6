/*
 * Starts the replacement backend (stubs/server) once for the test JVM and points the app's base
 * URL setting at it; call it before the app's first request.
 */
package com.midevan.wsnb;

import server.ReplacementServer;

public final class Backend {

    private static ReplacementServer server;

    public static synchronized ReplacementServer start() throws java.io.IOException {
        if (server == null) {
            server = new ReplacementServer();
            server.start();
            System.setProperty("app.base.url", server.url());
        }
        return server;
    }

    /** Logs the app in with this phone number through the server's SMS login, reading the code from the server. */
    public static void login(String mobile) throws java.io.IOException {
        ReplacementServer s = start();
        okhttp3.OkHttpClient http = new okhttp3.OkHttpClient();
        http.newCall(new okhttp3.Request.Builder().url(s.url() + "consumer/login/getMessageCaptcha?mobile=" + mobile).build()).execute().close();
        String body = "{\"mobile\":\"" + mobile + "\",\"smsCode\":\"" + s.smsCode(mobile) + "\"}";
        try (okhttp3.Response r = http.newCall(new okhttp3.Request.Builder().url(s.url() + "consumer/login/messageVerfiyLogin")
                .post(okhttp3.RequestBody.create(okhttp3.MediaType.get("application/json"), body)).build()).execute()) {
            com.google.gson.JsonElement data = com.google.gson.JsonParser.parseString(r.body().string()).getAsJsonObject().get("data");
            com.midevan.wsnb.db.UserInfoManager.getInstance().save(new com.google.gson.Gson().fromJson(data, com.midevan.wsnb.ui.login.data.UserInfo.class));
            com.midevan.wsnb.app.AnChuApp.isLogin = true;
        }
    }
}

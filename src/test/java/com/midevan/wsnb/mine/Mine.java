/*
 * Small helpers for the Mine tests: shows the Mine tab of the main screen, and makes a server call
 * as the logged-in user (what another screen of the app would do first, e.g. collect goods).
 */
package com.midevan.wsnb.mine;

import androidx.viewpager.widget.ViewPager;

import com.midevan.wsnb.AppRunner;
import com.midevan.wsnb.Backend;
import com.midevan.wsnb.R;
import com.midevan.wsnb.db.UserInfoManager;

final class Mine {

    private Mine() {
    }

    /** Starts the app from the launcher (agreeing to the terms if asked) and shows the Mine tab. */
    static void open(AppRunner runner) throws Exception {
        runner.launch();
        ViewPager pager = runner.top().findViewById(R.id.viewPager);
        pager.setCurrentItem(4, false);
        runner.await();
    }

    /** POST the JSON body to path as the logged-in user; returns the answer's text. */
    static String post(String path, String json) throws Exception {
        okhttp3.Request request = new okhttp3.Request.Builder().url(Backend.start().url() + path)
                .header("token", UserInfoManager.getInstance().getUserInfo().getToken())
                .post(okhttp3.RequestBody.create(okhttp3.MediaType.get("application/json"), json)).build();
        try (okhttp3.Response r = new okhttp3.OkHttpClient().newCall(request).execute()) {
            return r.body().string();
        }
    }

    /** GET path as the logged-in user; returns the answer's text. */
    static String get(String path) throws Exception {
        okhttp3.Request request = new okhttp3.Request.Builder().url(Backend.start().url() + path)
                .header("token", UserInfoManager.getInstance().getUserInfo().getToken()).build();
        try (okhttp3.Response r = new okhttp3.OkHttpClient().newCall(request).execute()) {
            return r.body().string();
        }
    }
}

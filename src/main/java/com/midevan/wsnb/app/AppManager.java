/*
 * Keeps the stack of live activities, fed by the Application's lifecycle callbacks, so code
 * without an activity at hand can reach the current one, finish them all, or leave the app.
 */
package com.midevan.wsnb.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.midevan.wsnb.ui.main.activity.MainActivity;
import com.midevan.wsnb.ui.webview.AgentWebActivity;

import java.util.ArrayList;
import java.util.List;

public class AppManager {

    private static final AppManager INSTANCE = new AppManager();

    /**
     * Ordered by creation, as the Application's lifecycle callbacks add each activity when created
     * and drop it when destroyed; there is no locking.
     */
    private final List<Activity> activities = new ArrayList<>();

    public static AppManager getAppManager() {
        return INSTANCE;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    public Activity currentActivity() {
        // The most recently created activity still alive, not necessarily the one in front; null
        // when none is tracked.
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    public void finishAllActivity() {
        // Iterates a copy because finishing leads to onActivityDestroyed removing entries; clear
        // then empties the list at once instead of waiting for those callbacks.
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
        activities.clear();
    }

    public void appExit(Context context) {
        finishAllActivity();
    }

    public void startMainActivity() {
        // Falls back to the Application when no activity is tracked; starting from a non-activity
        // context needs FLAG_ACTIVITY_NEW_TASK, and CLEAR_TOP with SINGLE_TOP reuses a running
        // MainActivity and closes the screens above it.
        Context context = currentActivity() != null ? currentActivity() : AnChuApp.Companion.getApp();
        Intent intent = new Intent(context, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public void startMainActivityFinishWebView() {
        for (Activity activity : new ArrayList<>(activities)) {
            if (activity instanceof AgentWebActivity) {
                activity.finish();
            }
        }
        startMainActivity();
    }
}

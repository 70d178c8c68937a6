/*
 * Sets up logging, then registers one PageLifecycle with the Application so that every activity,
 * and through it every support fragment, is timed and logged.
 */
package com.lorneza.lib.statistics;

import android.app.Application;

import com.lorneza.lib.statistics.lifecycle.PageLifecycle;
import com.lorneza.lib.statistics.utils.SLog;

public class Statistics {
    private static Statistics INSTANCE;
    private Statistics(Application application,boolean showLog){
        this.application = application;
        // This runs before the registration, so the log flag and tag are already set when the
        // first lifecycle callback logs.
        SLog.init(showLog,"Statistics");
        pageLifecycle = new PageLifecycle();
        application.registerActivityLifecycleCallbacks(pageLifecycle);
    }
    private Application application;
    public static void init(Application application,boolean showLog) {
        INSTANCE = new Statistics(application,showLog);
    }
    private PageLifecycle pageLifecycle;
}

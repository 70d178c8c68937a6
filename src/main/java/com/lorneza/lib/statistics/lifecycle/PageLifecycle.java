/*
 * Records when each activity or support fragment resumes and logs how long it stayed until it
 * stopped, along with app foreground and background changes. The Application delivers the activity
 * callbacks. onActivityCreated attaches this same object as recursive fragment callbacks to each
 * FragmentActivity's support FragmentManager, and onActivityDestroyed detaches it. Both paths
 * share one map of start times, keyed by strings built from class names plus a title or tag.
 */
package com.lorneza.lib.statistics.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.lorneza.lib.statistics.utils.SLog;

import java.util.concurrent.ConcurrentHashMap;

public class PageLifecycle extends FragmentManager.FragmentLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {

    /**
     * Holds the start time in milliseconds of the latest resume for each page key. A new resume
     * overwrites the entry and nothing removes it, so pages that build the same key share one
     * slot.
     */
    private ConcurrentHashMap<String,Long> hashMap = new ConcurrentHashMap<>();

    //可见的Activity个数
    private int foregroundActivities;

    public PageLifecycle() {
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        if (activity instanceof FragmentActivity){
            FragmentManager fragmentManager = ((FragmentActivity) activity).getSupportFragmentManager();
            // Passing true makes the callbacks also fire for nested child fragments, not only for
            // fragments added directly to this activity.
            fragmentManager.registerFragmentLifecycleCallbacks(this,true);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        //app又可见了，doForeground
        if (++foregroundActivities == 1) {
            // Only the change from zero to one started activity counts as entering the foreground;
            // when A opens B, B starts before A stops, so the count goes 1, 2, 1 and no second
            // message appears.
            SLog.d("app enter foreground");
        }

    }

    @Override
    public void onActivityResumed(Activity activity) {
        String key = getActivityKey(activity);
        long l = System.currentTimeMillis();
        // The start mark is taken at resume, not at start, and a later resume overwrites the
        // earlier mark.
        hashMap.put(key,l);
        SLog.d(key+" 运行:"+l);
    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {
        //当前可见的Activity个数减1，如果已经为0了，说明app不可见了
        if (--foregroundActivities == 0) {
            // This is logged when the last started activity stops, that is, when the count falls
            // from 1 to 0.
            SLog.d("app exit doBackground");
        }
        String key = getActivityKey(activity);
        // With no stored start, the duration log is skipped; a resume at 1000 and a stop at 4500
        // logs 3500. Because the key includes the title, a title changed between resume and stop
        // looks up a different entry.
        Long start = hashMap.get(key);
        long stop = System.currentTimeMillis();
        if (start!=null){
            long s = stop - start;
            SLog.d(key+" 停止:"+s);
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (activity instanceof FragmentActivity){
            FragmentManager fragmentManager = ((FragmentActivity) activity).getSupportFragmentManager();
            // Pairs with the registration in onActivityCreated, so a destroyed activity's manager
            // no longer calls back into this object.
            fragmentManager.unregisterFragmentLifecycleCallbacks(this);
        }
    }

    @Override
    public void onFragmentResumed(FragmentManager fm, Fragment fragment) {
        super.onFragmentResumed(fm, fragment);
        String key = getFragmentKey(fragment);
        long l = System.currentTimeMillis();
        hashMap.put(key,l);
        SLog.d(key+" 运行:"+l);
    }

    @Override
    public void onFragmentStopped(FragmentManager fm, Fragment fragment) {
        super.onFragmentStopped(fm, fragment);
        String key = getFragmentKey(fragment);
        Long start = hashMap.get(key);
        long stop = System.currentTimeMillis();
        if (start!=null){
            long s = stop - start;
            SLog.d(key+" 停止:"+s);
        }else {
            SLog.d(key+" start null 停止:"+0);
        }
    }

    @Override
    public void onFragmentViewDestroyed(FragmentManager fm, Fragment f) {
        super.onFragmentViewDestroyed(fm, f);
        String key = getFragmentKey(f);
        SLog.e(key+"->onFragmentViewDestroyed");
    }

    /**
     * Gives the class name, plus an underscore and the title when the title is not empty, e.g.
     * MainActivity_Home.
     */
    private String getActivityKey(Activity activity){
        String cl = activity.getClass().getName();
        CharSequence charSequence = activity.getTitle();
        if (!TextUtils.isEmpty(charSequence)){
            cl = cl+"_"+charSequence;
        }
        return cl;
    }

    private String getFragmentKey(Fragment fragment){
        String cl = fragment.getClass().getName();
        String tag = fragment.getTag();
        if (!TextUtils.isEmpty(tag)){
            // A tag that starts with android:switcher and splits into exactly four colon-separated
            // parts is cut down to its last part, so android:switcher:7:1 becomes 1.
            if (tag.startsWith("android:switcher")){
                String[] split = tag.split(":");
                if (split.length==4){
                    tag = split[3];
                }
            }
            cl = cl+"_"+tag;
        }
        // The host activity's class is put in front, so the same fragment class in two activities
        // gets two keys; a fragment with no activity gets no prefix.
        FragmentActivity activity = fragment.getActivity();
        if (activity!=null){
            String gl = activity.getClass().getName();
            cl = gl+"_"+cl;
        }
        return cl;

    }
}

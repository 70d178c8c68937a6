/*
 * Drives the app under Robolectric as a device would: starts an activity from an intent, follows
 * every activity the app starts next, taps views by their text, and reads what the screen shows
 * (visible texts, a PNG of the window).
 */
package com.midevan.wsnb;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

public class AppRunner {

    private final List<ActivityController<? extends Activity>> controllers = new ArrayList<>();

    /** The intent the launcher sends for the manifest's MAIN/LAUNCHER activity. */
    public static Intent launcherIntent() {
        android.content.Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent == null) {
            intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
        }
        return intent;
    }

    /** Starts the activity of the intent, then every activity started after it, and returns the top one. */
    @SuppressWarnings("unchecked")
    public Activity start(Intent intent) throws ClassNotFoundException {
        String name = intent.getComponent() != null ? intent.getComponent().getClassName()
                : RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0).activityInfo.name;
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(name);
        controllers.add(Robolectric.buildActivity(cls, intent).setup());
        return settle();
    }

    /** Starts the app from the launcher and agrees to the consent popup if it shows; returns the main screen. */
    public Activity launch() throws Exception {
        return launch(launcherIntent());
    }

    /** Starts the app with the intent and agrees to the consent popup if it shows. */
    public Activity launch(Intent intent) throws Exception {
        start(intent);
        await();
        return findByText("同意") != null ? tap("同意") : top();
    }

    /** Runs pending work and follows started activities; returns the activity now on top. */
    public Activity settle() throws ClassNotFoundException {
        for (int i = 0; i < 20; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            // Robolectric hands back the newest start first; the system stacks them in the order started.
            java.util.Deque<Intent> started = new java.util.ArrayDeque<>();
            for (Intent next; (next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                started.push(next);
            }
            if (started.isEmpty()) {
                break;
            }
            for (Intent next : started) {
                if (next.getComponent() != null) {
                    pauseTop();
                    start(next);
                }
            }
        }
        return top();
    }

    private void pauseTop() {
        ActivityController<? extends Activity> c = controllers.get(controllers.size() - 1);
        if (!c.get().isFinishing()) {
            c.pause().stop();
        }
    }

    /** Presses the back key on the top activity, then back() once it finishes. */
    public Activity pressBack() throws Exception {
        top().onBackPressed();
        idle(100);
        return back();
    }

    /**
     * After the top activity finished itself: hands its result to the activity below (which started
     * it) and resumes that one, as the system does; repeats while the top is finishing.
     */
    public Activity back() throws ClassNotFoundException {
        while (controllers.size() > 1 && controllers.get(controllers.size() - 1).get().isFinishing()) {
            ActivityController<? extends Activity> done = controllers.remove(controllers.size() - 1);
            ActivityController<? extends Activity> below = controllers.get(controllers.size() - 1);
            org.robolectric.shadows.ShadowActivity result = Shadows.shadowOf(done.get());
            Shadows.shadowOf(below.get()).receiveResult(done.getIntent(), result.getResultCode(), result.getResultIntent());
            if (!below.get().isFinishing()) {
                below.restart().resume();
            }
        }
        return settle();
    }

    /**
     * Hands the intent to the top activity's onNewIntent, as the system does when it brings an
     * activity declared singleTask back to the top; waits for what follows (await).
     */
    public Activity newIntent(Intent intent) throws Exception {
        controllers.get(controllers.size() - 1).newIntent(intent);
        return await();
    }

    public Activity top() {
        for (int i = controllers.size() - 1; i >= 0; i--) {
            Activity a = controllers.get(i).get();
            if (!a.isFinishing() && !a.isDestroyed()) {
                return a;
            }
        }
        return controllers.get(controllers.size() - 1).get();
    }

    public void idle(long millis) {
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Waits up to ten seconds of real time, as answers from the server arrive on other threads,
     * for a view showing the text; returns it, or null.
     */
    public View waitForText(String text) throws Exception {
        for (int i = 0; i < 100; i++) {
            settle();
            View view = findByText(text);
            if (view != null) {
                return view;
            }
            Thread.sleep(100);
        }
        return null;
    }

    /** The first shown view whose text is exactly the given text, in the top activity's window. */
    public View findByText(String text) {
        return find(top().getWindow().getDecorView(), text);
    }

    /** Shown and at least partly on the screen (not on a pager's other page). */
    private static boolean onScreen(View view) {
        return view.isShown() && view.getGlobalVisibleRect(new android.graphics.Rect());
    }

    private static View find(View view, String text) {
        if (!onScreen(view)) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the view showing the text and follows what it starts. */
    public Activity click(String text) throws ClassNotFoundException {
        View view = findByText(text);
        if (view == null) {
            throw new AssertionError("no view shows \"" + text + "\"; the screen shows " + visibleTexts());
        }
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        return settle();
    }

    /** Like click(text), through tap(view). */
    public Activity tap(String text) throws Exception {
        View view = findByText(text);
        if (view == null) {
            throw new AssertionError("no view shows \"" + text + "\"; the screen shows " + visibleTexts());
        }
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        return tap(view);
    }

    /**
     * Taps the view as a person would and waits for what follows (await). A person's taps are
     * never within the app's double-tap guard (clickNoRepeat, a static kept across tests), so it
     * is cleared first.
     */
    public Activity tap(View view) throws Exception {
        com.midevan.wsnb.app.ext.CustomViewExtKt.setLastClickTime(0L);
        view.performClick();
        return await();
    }

    /**
     * settle(), and again while work from other threads (network answers, decoders) keeps arriving
     * on the main thread, until none came for about 300 ms of real time.
     */
    public Activity await() throws Exception {
        settle();
        for (int quiet = 0, rounds = 0; quiet < 15 && rounds < 300; quiet++, rounds++) {
            Thread.sleep(20);
            if (!Shadows.shadowOf(Looper.getMainLooper()).isIdle()) {
                settle();
                quiet = 0;
            }
        }
        return settle();
    }

    public List<String> visibleTexts() {
        List<String> texts = new ArrayList<>();
        collect(top().getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (!onScreen(view)) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    /** Draws the top activity's window into a PNG file. */
    public void screenshot(File file) throws Exception {
        View root = top().getWindow().getDecorView();
        int width = root.getWidth() > 0 ? root.getWidth() : 1080;
        int height = root.getHeight() > 0 ? root.getHeight() : 1920;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}

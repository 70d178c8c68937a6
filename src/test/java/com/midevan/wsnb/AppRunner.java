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
    public Activity launch() throws ClassNotFoundException {
        return launch(launcherIntent());
    }

    /** Starts the app with the intent and agrees to the consent popup if it shows. */
    public Activity launch(Intent intent) throws ClassNotFoundException {
        start(intent);
        return findByText("同意") != null ? click("同意") : top();
    }

    /** Runs pending work and follows started activities; returns the activity now on top. */
    public Activity settle() throws ClassNotFoundException {
        for (int i = 0; i < 20; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            Intent next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next == null) {
                break;
            }
            if (next.getComponent() == null) {
                continue;
            }
            pauseTop();
            start(next);
        }
        return top();
    }

    private void pauseTop() {
        ActivityController<? extends Activity> c = controllers.get(controllers.size() - 1);
        if (!c.get().isFinishing()) {
            c.pause().stop();
        }
    }

    /** Presses back: the top activity handles it (and finishes), then the one below comes back to the front. */
    public Activity back() throws ClassNotFoundException {
        ActivityController<? extends Activity> c = controllers.get(controllers.size() - 1);
        c.get().onBackPressed();
        idle(100);
        if (c.get().isFinishing()) {
            c.pause().stop().destroy();
            controllers.remove(c);
            for (int i = controllers.size() - 1; i >= 0; i--) {
                ActivityController<? extends Activity> below = controllers.get(i);
                if (!below.get().isFinishing() && !below.get().isDestroyed()) {
                    below.restart().resume();
                    break;
                }
            }
        }
        return settle();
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

    /** The first shown view whose text is exactly the given text, in the top activity's window. */
    public View findByText(String text) {
        return find(top().getWindow().getDecorView(), text);
    }

    private static View find(View view, String text) {
        if (!view.isShown()) {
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
        return tap(view);
    }

    /**
     * Taps the view and follows what it starts. A person's taps are never within the app's
     * double-tap guard (clickNoRepeat, kept in a static across tests), so it is cleared first.
     */
    public Activity tap(View view) throws ClassNotFoundException {
        com.midevan.wsnb.app.ext.CustomViewExtKt.setLastClickTime(0L);
        view.performClick();
        return settle();
    }

    public List<String> visibleTexts() {
        List<String> texts = new ArrayList<>();
        collect(top().getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) {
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

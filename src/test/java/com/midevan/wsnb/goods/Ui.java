/*
 * Small test helpers for the shop screens: taps a view by id or by its text inside the popup laid
 * over the screen (XPopup adds it last to the decor view), waiting as a person would between taps
 * (the app drops taps within 500 ms of the last one), and waits for answers of the server, which
 * arrive on other threads.
 */
package com.midevan.wsnb.goods;

import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.midevan.wsnb.AppRunner;

import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

public final class Ui {

    private Ui() {
    }

    public static ViewGroup popup(AppRunner runner) {
        ViewGroup decor = (ViewGroup) runner.top().getWindow().getDecorView();
        return (ViewGroup) decor.getChildAt(decor.getChildCount() - 1);
    }

    /** The window of the top screen's dialog fragment with this tag while it shows; null otherwise. */
    public static View dialog(AppRunner runner, String tag) {
        DialogFragment f = (DialogFragment) ((FragmentActivity) runner.top()).getSupportFragmentManager().findFragmentByTag(tag);
        return f == null || f.getDialog() == null || !f.getDialog().isShowing() ? null : f.getDialog().getWindow().getDecorView();
    }

    public static void tap(AppRunner runner, View v) throws Exception {
        Thread.sleep(550);
        while (!v.isClickable() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
        runner.settle();
    }

    public static void tapId(AppRunner runner, int id) throws Exception {
        View v = runner.top().findViewById(id);
        assertNotNull("view " + id, v);
        tap(runner, v);
    }

    /** Taps the view showing the text within root. */
    public static void tapText(AppRunner runner, View root, String text) throws Exception {
        await(runner, () -> find(root, text) != null);
        View v = find(root, text);
        assertNotNull("shows " + text, v);
        tap(runner, v);
    }

    /** The first visible view within root that shows the text, also when scrolled out of sight. */
    public static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View f = find(((ViewGroup) view).getChildAt(i), text);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    /** The texts of every shown view of the top screen, also those scrolled out of sight. */
    public static List<String> texts(AppRunner runner) {
        List<String> texts = new ArrayList<>();
        collect(runner.top().getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** Runs the main looper until the condition holds, for up to 10 s. */
    public static boolean await(AppRunner runner, BooleanSupplier condition) throws Exception {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            runner.settle();
        }
        return condition.getAsBoolean();
    }

    public static boolean toast(AppRunner runner, String text) throws Exception {
        return await(runner, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }
}

/*
 * Test helper for list screens: scrolls a list until a row showing a text is on the screen, as a
 * person scrolls to it, and returns that row.
 */
package com.midevan.wsnb.blog;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.midevan.wsnb.AppRunner;

public final class Rows {

    private Rows() {
    }

    /**
     * The row (a RecyclerView child) of the top screen whose texts include one containing text;
     * waits up to about 5 s of real time for a slow server answer.
     */
    public static View row(AppRunner runner, String text) throws Exception {
        for (int i = 0; i < 10; i++) {
            View row = findRow(runner, text);
            if (row != null) {
                return row;
            }
            Thread.sleep(500);
            runner.await();
        }
        throw new AssertionError(text + " is in no list; the screen shows " + runner.visibleTexts());
    }

    /** The shown view with exactly this text, waiting like row() for it to come; null if it never does. */
    public static View text(AppRunner runner, String text) throws Exception {
        for (int i = 0; i < 10 && runner.findByText(text) == null; i++) {
            Thread.sleep(500);
            runner.await();
        }
        return runner.findByText(text);
    }

    /** Waits like row() until the condition holds (a slow server answer); returns whether it does. */
    public static boolean until(AppRunner runner, java.util.function.BooleanSupplier condition) throws Exception {
        for (int i = 0; i < 10 && !condition.getAsBoolean(); i++) {
            Thread.sleep(500);
            runner.await();
        }
        return condition.getAsBoolean();
    }

    private static View findRow(AppRunner runner, String text) {
        View root = runner.top().getWindow().getDecorView();
        for (RecyclerView list : lists(root, new java.util.ArrayList<>())) {
            for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
                list.scrollToPosition(i);
                runner.idle(50);
                for (int c = 0; c < list.getChildCount(); c++) {
                    if (shows(list.getChildAt(c), text)) {
                        return list.getChildAt(c);
                    }
                }
            }
        }
        return null;
    }

    private static java.util.List<RecyclerView> lists(View view, java.util.List<RecyclerView> found) {
        if (view.isShown() && view.getGlobalVisibleRect(new Rect())) {
            if (view instanceof RecyclerView) {
                found.add((RecyclerView) view);
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    lists(((ViewGroup) view).getChildAt(i), found);
                }
            }
        }
        return found;
    }

    private static boolean shows(View view, String text) {
        if (!view.isShown()) {
            return false;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}

/*
 * A text that counts down as hours, minutes and seconds (HH:mm:ss), as on a group-buy order row.
 * start takes the milliseconds left and ticks once a second until zero; detaching from the window
 * stops the ticks, and the last shown time stays.
 */
package com.midevan.common.widget.countdownView;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.Locale;

public class CountdownView extends AppCompatTextView {

    private long endTime;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            long left = Math.max(0, endTime - SystemClock.elapsedRealtime());
            show(left);
            if (left > 0) {
                postDelayed(this, Math.min(1000, left));
            }
        }
    };

    public CountdownView(Context context) {
        this(context, null);
    }

    public CountdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
        show(0);
    }

    public void start(long millis) {
        endTime = SystemClock.elapsedRealtime() + millis;
        removeCallbacks(tick);
        tick.run();
    }

    private void show(long millis) {
        // Rounds up, so 1.2 s left shows 00:00:02 and only a finished count shows 00:00:00.
        long seconds = (millis + 999) / 1000;
        setText(String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60));
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeCallbacks(tick);
    }
}

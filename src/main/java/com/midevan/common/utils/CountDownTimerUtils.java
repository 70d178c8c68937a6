/*
 * A countdown over android.os.CountDownTimer: execut() starts it, each tick reports the
 * milliseconds left to the listener, and onFinish is called at zero. cancel() stops it.
 */
package com.midevan.common.utils;

import android.os.CountDownTimer;

public class CountDownTimerUtils {

    public interface OnTimeChangeListener {
        void onTick(long time);

        void onFinish();
    }

    private final CountDownTimer timer;
    private OnTimeChangeListener listener;

    public CountDownTimerUtils(long millisInFuture, long countDownInterval) {
        timer = new CountDownTimer(millisInFuture, countDownInterval) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (listener != null) listener.onTick(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                if (listener != null) listener.onFinish();
            }
        };
    }

    public void setOnTimeChangeListener(OnTimeChangeListener listener) {
        this.listener = listener;
    }

    public void execut() {
        timer.start();
    }

    public void cancel() {
        timer.cancel();
    }
}

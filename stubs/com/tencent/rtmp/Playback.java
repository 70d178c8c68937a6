/*
 * Part of the stand-in for the LiteAV SDK's players (no class of the SDK): what TXVodPlayer and
 * TXLivePlayer share. A player is a renderer, which can't run here, so an address plays as an
 * empty surface in the player's view, described by the address: no picture, and what lies under the
 * view shows through. An empty string or one that is no address (no scheme, no file path) doesn't
 * play. Play events reach the app on the main
 * thread, one message each, as the SDK sends them; stopping drops those not yet sent.
 */
package com.tencent.rtmp;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.tencent.rtmp.ui.TXCloudVideoView;

final class Playback {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private TXCloudVideoView view;
    private View surface;
    /** Between a start and its end or stop. */
    boolean started;
    boolean paused;

    void setView(TXCloudVideoView view) {
        this.view = view;
    }

    /** Starts the address; false for one that can't play. */
    boolean start(String url) {
        stop(true);
        if (TextUtils.isEmpty(url) || Uri.parse(url).getScheme() == null && !url.startsWith("/")) {
            return false;
        }
        if (view != null) {
            surface = new View(view.getContext());
            surface.setContentDescription(url);
            view.addView(surface, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT));
        }
        started = true;
        paused = false;
        return true;
    }

    /** Ends the play; the last frame (the surface) stays unless it is cleared. */
    void stop(boolean clearLastFrame) {
        handler.removeCallbacksAndMessages(null);
        started = false;
        if (clearLastFrame && surface != null) {
            if (surface.getParent() != null) {
                ((ViewGroup) surface.getParent()).removeView(surface);
            }
            surface = null;
        }
    }

    boolean isPlaying() {
        return started && !paused;
    }

    void send(Runnable event) {
        handler.post(event);
    }

    /** The error event's parameters: what went wrong, in words. */
    static Bundle error() {
        Bundle param = new Bundle();
        param.putString(TXLiveConstants.EVT_DESCRIPTION, "播放地址无效");
        return param;
    }
}

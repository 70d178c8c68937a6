/*
 * Stand-in for the LiteAV SDK's TXVodPlayer, the player of a video file or a replay. The SDK is a
 * renderer that loads a native library, which can't load here: this one decodes nothing (see
 * Playback), so a video has no picture and no length. startPlay answers 0 and reports to the
 * listener that the video is prepared, its first frame, the begin, its progress (0 of 0 seconds)
 * and its end; for an address that can't play it answers -1 and reports PLAY_ERR_NET_DISCONNECT.
 * The render, rotation, cache and auto-play settings change nothing, as nothing is drawn.
 */
package com.tencent.rtmp;

import android.content.Context;
import android.os.Bundle;

import com.tencent.rtmp.ui.TXCloudVideoView;

public class TXVodPlayer {

    private final Playback playback = new Playback();
    private ITXVodPlayListener listener;

    public TXVodPlayer(Context context) {
    }

    public void setPlayerView(TXCloudVideoView view) {
        playback.setView(view);
    }

    public void setVodListener(ITXVodPlayListener listener) {
        this.listener = listener;
    }

    public void setConfig(TXVodPlayConfig config) {
    }

    public void setRenderMode(int mode) {
    }

    public void setRenderRotation(int rotation) {
    }

    public void setAutoPlay(boolean autoPlay) {
    }

    public int startPlay(String url) {
        if (!playback.start(url)) {
            send(TXLiveConstants.PLAY_ERR_NET_DISCONNECT, Playback.error());
            return -1;
        }
        Bundle progress = new Bundle();
        progress.putInt(TXLiveConstants.EVT_PLAY_PROGRESS, 0);
        progress.putInt(TXLiveConstants.EVT_PLAY_DURATION, 0);
        send(TXLiveConstants.PLAY_EVT_VOD_PLAY_PREPARED, new Bundle());
        send(TXLiveConstants.PLAY_EVT_RCV_FIRST_I_FRAME, new Bundle());
        send(TXLiveConstants.PLAY_EVT_PLAY_BEGIN, new Bundle());
        send(TXLiveConstants.PLAY_EVT_PLAY_PROGRESS, progress);
        send(TXLiveConstants.PLAY_EVT_PLAY_END, new Bundle());
        return 0;
    }

    public int stopPlay(boolean clearLastFrame) {
        playback.stop(clearLastFrame);
        return 0;
    }

    public boolean isPlaying() {
        return playback.isPlaying();
    }

    public void pause() {
        playback.paused = true;
    }

    public void resume() {
        playback.paused = false;
    }

    /** Nothing to seek in a video of no length. */
    public void seek(int time) {
    }

    /** In seconds. */
    public float getDuration() {
        return 0f;
    }

    private void send(int event, Bundle param) {
        playback.send(() -> {
            if (event == TXLiveConstants.PLAY_EVT_PLAY_END) {
                playback.started = false;
            }
            if (listener != null) {
                listener.onPlayEvent(this, event, param);
            }
        });
    }
}

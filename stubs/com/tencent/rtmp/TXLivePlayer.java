/*
 * Stand-in for the LiteAV SDK's TXLivePlayer, the player of a live stream. The SDK is a renderer
 * that loads a native library, which can't load here: this one decodes nothing (see Playback), so
 * the stream has no picture. startPlay answers 0 and reports the first frame and the begin to the
 * listener; for an address that can't play it answers -1 and reports PLAY_ERR_NET_DISCONNECT. The
 * play type is the SDK's choice of protocol, which changes nothing here.
 */
package com.tencent.rtmp;

import android.content.Context;
import android.os.Bundle;

import com.tencent.rtmp.ui.TXCloudVideoView;

public class TXLivePlayer {

    public static final int PLAY_TYPE_LIVE_RTMP = 0;
    public static final int PLAY_TYPE_LIVE_FLV = 1;

    private final Playback playback = new Playback();
    private ITXLivePlayListener listener;

    public TXLivePlayer(Context context) {
    }

    public void setPlayerView(TXCloudVideoView view) {
        playback.setView(view);
    }

    public void setPlayListener(ITXLivePlayListener listener) {
        this.listener = listener;
    }

    public int startPlay(String url, int type) {
        if (!playback.start(url)) {
            send(TXLiveConstants.PLAY_ERR_NET_DISCONNECT, Playback.error());
            return -1;
        }
        send(TXLiveConstants.PLAY_EVT_RCV_FIRST_I_FRAME, new Bundle());
        send(TXLiveConstants.PLAY_EVT_PLAY_BEGIN, new Bundle());
        return 0;
    }

    public int stopPlay(boolean clearLastFrame) {
        playback.stop(clearLastFrame);
        return 0;
    }

    private void send(int event, Bundle param) {
        playback.send(() -> {
            if (listener != null) {
                listener.onPlayEvent(event, param);
            }
        });
    }
}

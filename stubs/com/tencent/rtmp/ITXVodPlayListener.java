/*
 * Stand-in for the LiteAV SDK's ITXVodPlayListener: what a TXVodPlayer tells the app, its play
 * events (TXLiveConstants.PLAY_EVT_* / PLAY_ERR_*) and its network status.
 */
package com.tencent.rtmp;

import android.os.Bundle;

public interface ITXVodPlayListener {
    void onPlayEvent(TXVodPlayer player, int event, Bundle param);

    void onNetStatus(TXVodPlayer player, Bundle status);
}

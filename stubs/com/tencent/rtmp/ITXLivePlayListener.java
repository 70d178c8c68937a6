/*
 * Stand-in for the LiteAV SDK's ITXLivePlayListener: what a TXLivePlayer tells the app, its play
 * events (TXLiveConstants.PLAY_EVT_* / PLAY_ERR_*) and its network status.
 */
package com.tencent.rtmp;

import android.os.Bundle;

public interface ITXLivePlayListener {
    void onPlayEvent(int event, Bundle param);

    void onNetStatus(Bundle status);
}

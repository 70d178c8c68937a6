/*
 * Stand-in for the LiteAV SDK's TXVodPlayConfig, the video player's cache settings: the stand-in
 * player fetches nothing, so there is nothing to cache and the settings change nothing.
 */
package com.tencent.rtmp;

public class TXVodPlayConfig {

    public void setCacheFolderPath(String path) {
    }

    public void setMaxCacheItems(int count) {
    }
}

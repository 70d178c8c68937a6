/*
 * Stand-in for TUIKit's AudioPlayer. The stand-in chat sends no voice messages, so there is never
 * anything playing to stop.
 */
package com.tencent.qcloud.tim.uikit.component;

public class AudioPlayer {
    private static final AudioPlayer INSTANCE = new AudioPlayer();

    public static AudioPlayer getInstance() {
        return INSTANCE;
    }

    public void stopPlay() {
    }
}

/*
 * Stand-in for TUIKit's video ResultListener. The app only stores one and never calls it, so it
 * declares nothing.
 */
package com.tencent.qcloud.tim.uikit.component.video.listener;

public interface ResultListener {
}

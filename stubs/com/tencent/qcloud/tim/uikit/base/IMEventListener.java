/*
 * Stand-in for TUIKit's IMEventListener: IM account events. The in-memory IM never kicks a user
 * off or expires a signature, so nothing calls these.
 */
package com.tencent.qcloud.tim.uikit.base;

public abstract class IMEventListener {
    public void onForceOffline() {
    }

    public void onUserSigExpired() {
    }
}

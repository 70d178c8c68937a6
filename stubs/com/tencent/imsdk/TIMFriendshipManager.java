/*
 * Stand-in for the Tencent IM SDK's TIMFriendshipManager: holds the signed-in user's profile
 * fields in memory.
 */
package com.tencent.imsdk;

import java.util.HashMap;

public class TIMFriendshipManager {
    private static final TIMFriendshipManager INSTANCE = new TIMFriendshipManager();
    private final HashMap<String, Object> selfProfile = new HashMap<>();

    public static TIMFriendshipManager getInstance() {
        return INSTANCE;
    }

    public void modifySelfProfile(HashMap<String, Object> profile, TIMCallBack callBack) {
        selfProfile.putAll(profile);
        callBack.onSuccess();
    }
}

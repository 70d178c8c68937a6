/*
 * The live room's IM layer: one signed-in member of one room's chat group. The groups are an
 * in-process message bus shared by every IMMessageMgr, so a text or custom message sent in a group
 * reaches the listener of every other member in it (the sender shows its own lines itself), and a
 * member muted in a group can't send text there (error 10017); the group's owner can end it.
 * Callbacks arrive on the main thread.
 */
package com.midevan.live.roomutil.im;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.tencent.imsdk.TIMUserProfile;
import com.tencent.imsdk.TIMValueCallBack;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class IMMessageMgr {

    public interface Callback {
        void onError(int code, String errInfo);

        void onSuccess(Object... args);
    }

    public interface IMMessageListener {
        void onGroupTextMessage(String groupID, String senderID, String userName, String headPic, String message);

        void onGroupCustomMessage(String groupID, String senderID, String userName, String headPic, String cmd, String message);

        void onGroupDestroyed(String groupID);
    }

    public static final int ERR_NOT_LOGIN = -1;
    public static final int ERR_NOT_IN_GROUP = -2;
    /** The IM code for a muted sender, which the room screen tells apart. */
    public static final int ERR_SILENCED = 10017;

    /** Members of each group, in joining order. */
    private static final Map<String, List<IMMessageMgr>> GROUPS = new LinkedHashMap<>();
    /** Muted members of each group: user id to nickname. */
    private static final Map<String, Map<String, String>> SILENCED = new HashMap<>();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private IMMessageListener listener;
    private String userID;
    private String userName;
    private String userAvatar;
    private String groupID;

    public void setIMMessageListener(IMMessageListener listener) {
        this.listener = listener;
    }

    public void login(String userID, String userName, String userAvatar, Callback callback) {
        if (TextUtils.isEmpty(userID)) {
            fail(callback, ERR_NOT_LOGIN, "userID is empty");
            return;
        }
        this.userID = userID;
        this.userName = userName;
        this.userAvatar = userAvatar;
        succeed(callback);
    }

    public void logout() {
        leave();
        userID = null;
    }

    public void joinGroup(String groupID, Callback callback) {
        if (userID == null) {
            fail(callback, ERR_NOT_LOGIN, "not logged in");
            return;
        }
        leave();
        synchronized (GROUPS) {
            List<IMMessageMgr> members = GROUPS.get(groupID);
            if (members == null) {
                members = new ArrayList<>();
                GROUPS.put(groupID, members);
            }
            members.add(this);
        }
        this.groupID = groupID;
        succeed(callback);
    }

    public void quitGroup(Callback callback) {
        if (groupID == null) {
            fail(callback, ERR_NOT_IN_GROUP, "not in a group");
            return;
        }
        leave();
        succeed(callback);
    }

    /** Ends the current group, as its owner (the anchor) does when a live ends; the others hear of it. */
    public void destroyGroup(Callback callback) {
        if (groupID == null) {
            fail(callback, ERR_NOT_IN_GROUP, "not in a group");
            return;
        }
        String id = groupID;
        synchronized (GROUPS) {
            for (IMMessageMgr member : others()) {
                member.groupID = null;
                member.post(() -> {
                    if (member.listener != null) {
                        member.listener.onGroupDestroyed(id);
                    }
                });
            }
            GROUPS.remove(id);
            SILENCED.remove(id);
        }
        groupID = null;
        succeed(callback);
    }

    /** The ids of the groups that have members, with how many each has. */
    public static Map<String, Integer> getGroups() {
        Map<String, Integer> groups = new LinkedHashMap<>();
        synchronized (GROUPS) {
            for (Map.Entry<String, List<IMMessageMgr>> e : GROUPS.entrySet()) {
                groups.put(e.getKey(), e.getValue().size());
            }
        }
        return groups;
    }

    public void sendGroupTextMessage(String text, Callback callback) {
        if (groupID == null) {
            fail(callback, ERR_NOT_IN_GROUP, "not in a group");
            return;
        }
        synchronized (GROUPS) {
            Map<String, String> silenced = SILENCED.get(groupID);
            if (silenced != null && silenced.containsKey(userID)) {
                fail(callback, ERR_SILENCED, "silenced in this group");
                return;
            }
            String group = groupID, sender = userID, name = userName, avatar = userAvatar;
            for (IMMessageMgr member : others()) {
                member.post(() -> {
                    if (member.listener != null) {
                        member.listener.onGroupTextMessage(group, sender, name, avatar, text);
                    }
                });
            }
        }
        succeed(callback);
    }

    public void sendGroupCustomMessage(String cmd, String message, Callback callback) {
        if (groupID == null) {
            fail(callback, ERR_NOT_IN_GROUP, "not in a group");
            return;
        }
        synchronized (GROUPS) {
            String group = groupID, sender = userID, name = userName, avatar = userAvatar;
            for (IMMessageMgr member : others()) {
                member.post(() -> {
                    if (member.listener != null) {
                        member.listener.onGroupCustomMessage(group, sender, name, avatar, cmd, message);
                    }
                });
            }
        }
        succeed(callback);
    }

    /** The muted members of the current group. */
    public void getForbidden(TIMValueCallBack<List<TIMUserProfile>> callback) {
        if (groupID == null) {
            post(() -> callback.onError(ERR_NOT_IN_GROUP, "not in a group"));
            return;
        }
        List<TIMUserProfile> profiles = new ArrayList<>();
        synchronized (GROUPS) {
            Map<String, String> silenced = SILENCED.get(groupID);
            if (silenced != null) {
                for (Map.Entry<String, String> e : silenced.entrySet()) {
                    profiles.add(new TIMUserProfile(e.getKey(), e.getValue()));
                }
            }
        }
        post(() -> callback.onSuccess(profiles));
    }

    /** Mutes (isSilence true) or unmutes a member of the current group. */
    public void setForbidden(String userId, boolean isSilence, Callback callback) {
        if (groupID == null) {
            fail(callback, ERR_NOT_IN_GROUP, "not in a group");
            return;
        }
        synchronized (GROUPS) {
            Map<String, String> silenced = SILENCED.get(groupID);
            if (silenced == null) {
                silenced = new LinkedHashMap<>();
                SILENCED.put(groupID, silenced);
            }
            if (isSilence) {
                String name = userId;
                List<IMMessageMgr> members = GROUPS.get(groupID);
                for (IMMessageMgr member : members == null ? new ArrayList<IMMessageMgr>() : members) {
                    if (userId.equals(member.userID) && member.userName != null) {
                        name = member.userName;
                    }
                }
                silenced.put(userId, name);
            } else {
                silenced.remove(userId);
            }
        }
        succeed(callback);
    }

    /** Members of the current group other than this one; call holding the GROUPS lock. */
    private List<IMMessageMgr> others() {
        List<IMMessageMgr> others = new ArrayList<>(GROUPS.get(groupID));
        others.remove(this);
        return others;
    }

    private void leave() {
        if (groupID == null) {
            return;
        }
        synchronized (GROUPS) {
            List<IMMessageMgr> members = GROUPS.get(groupID);
            if (members != null) {
                members.remove(this);
                if (members.isEmpty()) {
                    GROUPS.remove(groupID);
                }
            }
        }
        groupID = null;
    }

    private void post(Runnable runnable) {
        handler.post(runnable);
    }

    private void succeed(Callback callback) {
        if (callback != null) {
            post(() -> callback.onSuccess());
        }
    }

    private void fail(Callback callback, int code, String info) {
        if (callback != null) {
            post(() -> callback.onError(code, info));
        }
    }
}

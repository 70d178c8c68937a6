/*
 * Stand-in for TUIKit's ConversationManagerKit, and the in-memory IM store behind the stand-in:
 * for each signed-in user, the conversations (newest first) and their messages. A sent or received
 * message becomes its conversation's last message; a received one counts as unread until its chat
 * is shown. Views that show this data register an observer and redraw on every change.
 */
package com.tencent.qcloud.tim.uikit.modules.conversation;

import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMManager;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ConversationManagerKit {
    private static final ConversationManagerKit INSTANCE = new ConversationManagerKit();
    /** Signed-in user -> peer id -> conversation, oldest activity first. */
    private final Map<String, LinkedHashMap<String, ConversationInfo>> conversations = new HashMap<>();
    /** "user\npeer" -> messages, oldest first. */
    private final Map<String, List<MessageInfo>> messages = new HashMap<>();
    private final List<Runnable> observers = new ArrayList<>();

    public static ConversationManagerKit getInstance() {
        return INSTANCE;
    }

    public void loadConversation(IUIKitCallBack callBack) {
        changed();
        if (callBack != null) {
            callBack.onSuccess(getConversationList());
        }
    }

    /** The app draws its own header row above the list; this redraws the list under it. */
    public void setHeadConversationInfo() {
        changed();
    }

    public List<ConversationInfo> getConversationList() {
        List<ConversationInfo> list = new ArrayList<>(mine().values());
        Collections.reverse(list);
        return list;
    }

    public List<MessageInfo> getMessages(String peer) {
        List<MessageInfo> list = messages.get(key(peer));
        return list == null ? new ArrayList<>() : new ArrayList<>(list);
    }

    /** Stores a message the signed-in user sent in this chat. */
    public void addMessage(ChatInfo chat, MessageInfo message) {
        LinkedHashMap<String, ConversationInfo> mine = mine();
        ConversationInfo info = mine.remove(chat.getId());
        if (info == null) {
            info = new ConversationInfo();
            info.setId(chat.getId());
            info.setGroup(chat.getType() == TIMConversationType.Group);
        }
        if (chat.getChatName() != null) {
            info.setTitle(chat.getChatName());
        }
        info.setLastMessage(message);
        if (!message.isSelf()) {
            info.setUnRead(info.getUnRead() + 1);
        }
        mine.put(chat.getId(), info);
        List<MessageInfo> list = messages.get(key(chat.getId()));
        if (list == null) {
            list = new ArrayList<>();
            messages.put(key(chat.getId()), list);
        }
        list.add(message);
        changed();
    }

    /** Stores a message the peer of this chat sent to the signed-in user; it counts as unread. */
    public void receiveMessage(ChatInfo chat, MessageInfo message) {
        message.setSelf(false);
        if (message.getFromUser() == null) {
            message.setFromUser(chat.getId());
        }
        addMessage(chat, message);
    }

    public void markRead(String peer) {
        ConversationInfo info = mine().get(peer);
        if (info != null && info.getUnRead() > 0) {
            info.setUnRead(0);
            changed();
        }
    }

    public void deleteConversation(String peer) {
        if (mine().remove(peer) != null) {
            messages.remove(key(peer));
            changed();
        }
    }

    public void deleteMessage(MessageInfo message) {
        for (ConversationInfo info : mine().values()) {
            List<MessageInfo> list = messages.get(key(info.getId()));
            if (list != null && list.remove(message)) {
                info.setLastMessage(list.isEmpty() ? null : list.get(list.size() - 1));
                changed();
                return;
            }
        }
    }

    public void addObserver(Runnable observer) {
        observers.add(observer);
    }

    public void removeObserver(Runnable observer) {
        observers.remove(observer);
    }

    private void changed() {
        for (Runnable observer : new ArrayList<>(observers)) {
            observer.run();
        }
    }

    private LinkedHashMap<String, ConversationInfo> mine() {
        String user = String.valueOf(TIMManager.getInstance().getLoginUser());
        LinkedHashMap<String, ConversationInfo> mine = conversations.get(user);
        if (mine == null) {
            mine = new LinkedHashMap<>();
            conversations.put(user, mine);
        }
        return mine;
    }

    private String key(String peer) {
        return TIMManager.getInstance().getLoginUser() + "\n" + peer;
    }
}

/*
 * ButterKnife binding for ChatFragment that finds the required ChatLayout in the root view and
 * assigns it to mChatLayout. unbind clears that field and the stored target.
 */
package com.midevan.wsnb.ui.chat.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.midevan.wsnb.R;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;

public class ChatFragment_ViewBinding implements Unbinder {
    private ChatFragment target;

    public ChatFragment_ViewBinding(ChatFragment target, View source) {
        this.target = target;

        target.mChatLayout = Utils.findRequiredViewAsType(source, R.id.mChatLayout, "field 'mChatLayout'", ChatLayout.class);
    }

    @Override
    public void unbind() {
        ChatFragment target = this.target;
        // target is nulled on the first unbind, so a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mChatLayout = null;
    }
}

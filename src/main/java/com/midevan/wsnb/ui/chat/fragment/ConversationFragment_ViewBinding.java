/*
 * ButterKnife binding for ConversationFragment that looks up the ConversationLayout in the root
 * view and stores it in mConversationLayout. unbind releases both the field and the fragment
 * reference.
 */
package com.midevan.wsnb.ui.chat.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.midevan.wsnb.R;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationLayout;

public class ConversationFragment_ViewBinding implements Unbinder {
    private ConversationFragment target;

    public ConversationFragment_ViewBinding(ConversationFragment target, View source) {
        this.target = target;

        // Fails with an error naming the field if the id is absent or the view is not a
        // ConversationLayout.
        target.mConversationLayout = Utils.findRequiredViewAsType(source, R.id.mConversationLayout, "field 'mConversationLayout'", ConversationLayout.class);
    }

    @Override
    public void unbind() {
        ConversationFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first means any later unbind hits the check above and throws.
        this.target = null;

        target.mConversationLayout = null;
    }
}

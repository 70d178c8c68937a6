/*
 * Stand-in for TUIKit's ConversationIconView: the picture of a conversation row.
 */
package com.tencent.qcloud.tim.uikit.modules.conversation.base;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class ConversationIconView extends ImageView {
    public ConversationIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setResId(int resId) {
        setImageResource(resId);
    }
}

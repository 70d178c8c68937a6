/*
 * Stand-in for TUIKit's MessageCustomHolder: one row of the chat, its content in msgContentFrame,
 * on the right for the user's own messages and on the left for the peer's.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

public class MessageCustomHolder extends RecyclerView.ViewHolder implements ICustomMessageViewGroup {
    public final FrameLayout msgContentFrame;

    public MessageCustomHolder(Context context) {
        super(new LinearLayout(context));
        int pad = (int) (8 * context.getResources().getDisplayMetrics().density);
        itemView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        itemView.setPadding(pad, pad, pad, pad);
        msgContentFrame = new FrameLayout(context);
        ((LinearLayout) itemView).addView(msgContentFrame);
    }

    public void setSelf(boolean self) {
        ((LinearLayout) itemView).setGravity(self ? Gravity.END : Gravity.START);
    }

    @Override
    public void addMessageContentView(View view) {
        msgContentFrame.removeAllViews();
        msgContentFrame.addView(view);
    }
}

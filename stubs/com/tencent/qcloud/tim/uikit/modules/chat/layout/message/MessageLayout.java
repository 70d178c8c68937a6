/*
 * Stand-in for TUIKit's MessageLayout: the list of a chat's messages. A custom message is drawn by
 * the app's draw listener; text, and anything the listener leaves empty, shows as a text bubble.
 * A long press reports the message (position counted from 1); showItemPopMenu offers to delete it.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.imsdk.TIMCustomElem;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.IOnCustomMessageDrawListener;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.MessageCustomHolder;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import java.util.ArrayList;
import java.util.List;

public class MessageLayout extends RecyclerView {
    public interface OnItemClickListener {
        void onMessageLongClick(View view, int position, MessageInfo messageInfo);

        /**
         * No avatar is drawn for any message, so nothing in this stub calls onUserIconClick; the
         * kit calls it when an avatar is tapped.
         */
        void onUserIconClick(View view, int position, MessageInfo messageInfo);
    }

    private final List<MessageInfo> messages = new ArrayList<>();
    private OnItemClickListener onItemClickListener;
    private IOnCustomMessageDrawListener onCustomMessageDrawListener;

    public MessageLayout(Context context) {
        super(context);
        setLayoutManager(new LinearLayoutManager(context));
        setAdapter(new Adapter<MessageCustomHolder>() {
            @NonNull
            @Override
            public MessageCustomHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new MessageCustomHolder(parent.getContext());
            }

            @Override
            public void onBindViewHolder(@NonNull MessageCustomHolder holder, int position) {
                bind(holder, messages.get(position));
            }

            @Override
            public int getItemCount() {
                return messages.size();
            }
        });
    }

    private void bind(MessageCustomHolder holder, MessageInfo info) {
        holder.setSelf(info.isSelf());
        holder.msgContentFrame.removeAllViews();
        if (onCustomMessageDrawListener != null && info.getElement() instanceof TIMCustomElem) {
            onCustomMessageDrawListener.onDraw(holder, info);
        }
        if (holder.msgContentFrame.getChildCount() == 0) {
            TextView text = new TextView(getContext());
            int pad = (int) (10 * getResources().getDisplayMetrics().density);
            GradientDrawable bubble = new GradientDrawable();
            bubble.setColor(info.isSelf() ? 0xFFA0E75A : Color.WHITE);
            bubble.setCornerRadius(pad / 2f);
            text.setBackground(bubble);
            text.setPadding(pad, pad, pad, pad);
            text.setText(info.getExtra());
            holder.addMessageContentView(text);
        }
        holder.itemView.setOnLongClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onMessageLongClick(v, holder.getAdapterPosition() + 1, info);
            }
            return true;
        });
    }

    public void setMessages(List<MessageInfo> list) {
        messages.clear();
        messages.addAll(list);
        getAdapter().notifyDataSetChanged();
        if (!messages.isEmpty()) {
            scrollToPosition(messages.size() - 1);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public void setOnCustomMessageDrawListener(IOnCustomMessageDrawListener listener) {
        onCustomMessageDrawListener = listener;
        getAdapter().notifyDataSetChanged();
    }

    /**
     * index is ignored, and the menu has only a delete item that removes messageInfo from
     * ConversationManagerKit; the kit's menu also offers items such as copy for text messages.
     */
    public void showItemPopMenu(int index, MessageInfo messageInfo, View view) {
        PopupMenu menu = new PopupMenu(getContext(), view);
        menu.getMenu().add("删除");
        menu.setOnMenuItemClickListener(item -> {
            ConversationManagerKit.getInstance().deleteMessage(messageInfo);
            return true;
        });
        menu.show();
    }
}

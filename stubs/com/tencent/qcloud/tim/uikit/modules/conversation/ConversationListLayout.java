/*
 * Stand-in for TUIKit's ConversationListLayout: the signed-in user's conversations from
 * ConversationManagerKit, newest first, each with title, last message, time and unread count,
 * below an optional header view. A tap reports the conversation; a long press offers to delete it.
 */
package com.tencent.qcloud.tim.uikit.modules.conversation;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tim.uikit.component.UnreadCountTextView;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.tencent.qcloud.tim.uikit.utils.DateTimeUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Shows the signed-in user's conversations from ConversationManagerKit, reloading them on each
 * store change while attached: attaching registers the adapter's refresh as an observer and runs
 * it once, and detaching unregisters it. A set header view becomes position 0 (view type 1) and
 * shifts every conversation down one, so adapter position 1 shows item 0; the header is first
 * removed from any earlier parent. A row's title falls back to the id, and its unread badge hides
 * at zero. A tap goes to the click listener; a long press opens a one-item menu whose choice goes
 * to the delete listener, and the list deletes nothing itself.
 */
public class ConversationListLayout extends RecyclerView {
    public interface OnItemClickListener {
        void onItemClick(View view, int position, ConversationInfo conversation);
    }

    public interface OnItemDeleteListener {
        void onItemDelete(View view, int position, ConversationInfo conversation);
    }

    private final Runnable refresher;
    private OnItemClickListener onItemClickListener;
    private OnItemDeleteListener onItemDeleteListener;

    public ConversationListLayout(Context context) {
        super(context);
        ConversationListAdapter adapter = new ConversationListAdapter();
        refresher = adapter::refresh;
        setLayoutManager(new LinearLayoutManager(context));
        setAdapter(adapter);
    }

    @Override
    public ConversationListAdapter getAdapter() {
        return (ConversationListAdapter) super.getAdapter();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public void setOnItemDeleteListener(OnItemDeleteListener listener) {
        onItemDeleteListener = listener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        ConversationManagerKit.getInstance().addObserver(refresher);
        refresher.run();
    }

    @Override
    protected void onDetachedFromWindow() {
        ConversationManagerKit.getInstance().removeObserver(refresher);
        super.onDetachedFromWindow();
    }

    private static class RowHolder extends ViewHolder {
        final TextView title;
        final TextView lastMessage;
        final TextView time;
        final UnreadCountTextView unread;

        RowHolder(Context context) {
            super(new LinearLayout(context));
            int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
            LinearLayout row = (LinearLayout) itemView;
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            row.setPadding(pad, pad, pad, pad);
            row.setBackgroundColor(Color.WHITE);
            LinearLayout texts = new LinearLayout(context);
            texts.setOrientation(LinearLayout.VERTICAL);
            title = new TextView(context);
            title.setTypeface(Typeface.DEFAULT_BOLD);
            lastMessage = new TextView(context);
            lastMessage.setSingleLine();
            texts.addView(title);
            texts.addView(lastMessage);
            LinearLayout side = new LinearLayout(context);
            side.setOrientation(LinearLayout.VERTICAL);
            time = new TextView(context);
            unread = new UnreadCountTextView(context);
            side.addView(time);
            side.addView(unread);
            row.addView(texts, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            row.addView(side);
        }
    }

    public class ConversationListAdapter extends Adapter<ViewHolder> {
        private final List<ConversationInfo> items = new ArrayList<>();
        private View headerView;

        public void setHeaderView(View view) {
            headerView = view;
            notifyDataSetChanged();
        }

        void refresh() {
            items.clear();
            items.addAll(ConversationManagerKit.getInstance().getConversationList());
            notifyDataSetChanged();
        }

        private int headerCount() {
            return headerView == null ? 0 : 1;
        }

        @Override
        public int getItemViewType(int position) {
            return position < headerCount() ? 1 : 0;
        }

        @Override
        public int getItemCount() {
            return headerCount() + items.size();
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType == 1) {
                if (headerView.getParent() != null) {
                    ((ViewGroup) headerView.getParent()).removeView(headerView);
                }
                return new ViewHolder(headerView) {
                };
            }
            return new RowHolder(parent.getContext());
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            if (!(holder instanceof RowHolder)) {
                return;
            }
            RowHolder row = (RowHolder) holder;
            ConversationInfo info = items.get(position - headerCount());
            row.title.setText(info.getTitle() != null ? info.getTitle() : info.getId());
            row.lastMessage.setText(info.getLastMessage() == null ? "" : info.getLastMessage().getExtra());
            row.time.setText(info.getLastMessage() == null ? "" : DateTimeUtil.getTimeFormatText(new Date(info.getLastMessage().getMsgTime())));
            row.unread.setText(String.valueOf(info.getUnRead()));
            row.unread.setVisibility(info.getUnRead() > 0 ? VISIBLE : GONE);
            row.itemView.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(v, row.getAdapterPosition(), info);
                }
            });
            row.itemView.setOnLongClickListener(v -> {
                PopupMenu menu = new PopupMenu(v.getContext(), v);
                menu.getMenu().add("删除会话");
                menu.setOnMenuItemClickListener(item -> {
                    if (onItemDeleteListener != null) {
                        onItemDeleteListener.onItemDelete(v, row.getAdapterPosition(), info);
                    }
                    return true;
                });
                menu.show();
                return true;
            });
        }
    }
}

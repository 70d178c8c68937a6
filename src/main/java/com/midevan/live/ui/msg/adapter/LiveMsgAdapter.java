/*
 * Lists a live room's chat: each TCChatEntity is one rounded, translucent line with the sender's
 * name highlighted before the text. Room notices (type 4) show their text alone in green, and
 * join or leave lines (type 1) read "name 来了".
 */
package com.midevan.live.ui.msg.adapter;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.midevan.common.utils.DisplayUtils;
import com.midevan.common.utils.ShapeCreator;
import com.midevan.live.ui.msg.TCChatEntity;

/**
 * Each row is a FrameLayout holding one TextView, built in code; convert reaches the text as child
 * 0 of the row, so the two methods must change together.
 */
public class LiveMsgAdapter extends BaseQuickAdapter<TCChatEntity, BaseViewHolder> {

    public LiveMsgAdapter() {
        // Layout id 0 because onCreateDefViewHolder builds every row itself instead of inflating a
        // resource.
        super(0);
    }

    @NonNull
    @Override
    protected BaseViewHolder onCreateDefViewHolder(@NonNull ViewGroup parent, int viewType) {
        // pad is dip2px of 6: the bubble gets twice pad at the sides and pad above and below, and
        // the row adds pad / 2 above and below, so integer division drops half a pixel when pad is
        // odd.
        int pad = DisplayUtils.dip2px(parent.getContext(), 6f);
        TextView text = new TextView(parent.getContext());
        text.setTextSize(13);
        text.setTextColor(Color.WHITE);
        text.setPadding(pad * 2, pad, pad * 2, pad);
        // Alpha 0x4D is 77 of 255, about 30% black behind the white text.
        ShapeCreator.create().setCornerRadius(12f).setSolidColor(0x4D000000).into(text);
        FrameLayout row = new FrameLayout(parent.getContext());
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        row.setPadding(0, pad / 2, 0, pad / 2);
        row.addView(text, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return createBaseViewHolder(row);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, TCChatEntity item) {
        SpannableStringBuilder line = new SpannableStringBuilder();
        if (item.type == 4) {
            line.append(item.content == null ? "" : item.content);
            line.setSpan(new ForegroundColorSpan(0xFF8DE7A6), 0, line.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            String name = item.senderName == null ? "" : item.senderName;
            line.append(name);
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps the yellow from spreading onto the text appended
            // after the name; a null name becomes an empty span over 0..0.
            line.setSpan(new ForegroundColorSpan(0xFFFFD479), 0, name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Only type 1 gets a space: sender "Ann" with content "来了" reads "Ann 来了", yellow over
            // the first three characters; other types join name and content directly.
            line.append(item.type == 1 ? " " : "").append(item.content == null ? "" : item.content);
        }
        ((TextView) ((FrameLayout) holder.itemView).getChildAt(0)).setText(line);
    }
}

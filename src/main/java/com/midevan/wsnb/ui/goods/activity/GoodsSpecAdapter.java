/*
 * The spec list of GoodsSpecChooseDialog: each spec group shows as a header row (itemType 0) over
 * its values (itemType 1), which wrap as tags in the dialog's flexbox. A selected value is drawn
 * in the theme green, a value whose SKU is sold out in grey; taps on a value reach the dialog's
 * child-click listener, which decides what they do.
 */
package com.midevan.wsnb.ui.goods.activity;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.midevan.common.utils.DisplayUtils;
import com.midevan.wsnb.R;
import com.midevan.wsnb.entry.spec.TradeSpecValueDto;

public class GoodsSpecAdapter extends BaseMultiItemQuickAdapter<TradeSpecValueDto, BaseViewHolder> {

    public GoodsSpecAdapter() {
        super(null);
        addItemType(0, R.layout.item_spec_header);
        addItemType(1, R.layout.item_spec_content);
        addChildClickViewIds(R.id.tv_content);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, TradeSpecValueDto item) {
        int dp = DisplayUtils.dip2px(getContext(), 1);
        if (item.getItemType() == 0) {
            TextView type = holder.getView(R.id.tv_type);
            type.setText(item.getName());
            type.setTextColor(Color.parseColor("#222222"));
            type.setPadding(0, 12 * dp, 0, 4 * dp);
            // A header takes a whole line, so its values start on the next one.
            ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
            if (lp instanceof FlexboxLayoutManager.LayoutParams) {
                ((FlexboxLayoutManager.LayoutParams) lp).setFlexBasisPercent(1f);
            }
            return;
        }
        TextView content = holder.getView(R.id.tv_content);
        content.setText(item.getName());
        int color = item.getDisable() ? Color.parseColor("#C8C8C8")
                : item.getSelected() ? Color.parseColor("#00BE6E") : Color.parseColor("#333333");
        content.setTextColor(color);
        content.setPadding(12 * dp, 5 * dp, 12 * dp, 5 * dp);
        GradientDrawable bg = new GradientDrawable();
        bg.setCornerRadius(14 * dp);
        bg.setColor(item.getSelected() && !item.getDisable() ? Color.parseColor("#1A00BE6E") : Color.parseColor("#F5F5F5"));
        bg.setStroke(dp, item.getSelected() && !item.getDisable() ? color : Color.TRANSPARENT);
        content.setBackground(bg);
        ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
        if (lp instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) lp).setMargins(0, 4 * dp, 10 * dp, 4 * dp);
        }
    }
}

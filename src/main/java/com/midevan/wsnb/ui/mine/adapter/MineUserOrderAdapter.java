/*
 * Binds MineItemData entries to mine_user_item rows: a title in a fixed color and size, an icon
 * from the item's resource, and a numeric badge.
 */
package com.midevan.wsnb.ui.mine.adapter;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.midevan.wsnb.R;
import com.midevan.wsnb.ui.mine.data.MineItemData;

public class MineUserOrderAdapter extends BaseQuickAdapter<MineItemData, BaseViewHolder> {

    public MineUserOrderAdapter() {
        super(R.layout.mine_user_item);
    }

    @Override
    protected void convert(BaseViewHolder holder, MineItemData item) {
        holder.setText(R.id.tv_title,item.title).
                setTextColor(R.id.tv_title, ContextCompat.getColor(getContext(),R.color.color_black_33333)).
                setImageResource(R.id.iv_icon, item.res);
        holder.<TextView>getView(R.id.tv_title).setTextSize(14);
        // The badge shows only for a positive count and caps its text: 5 shows "5", 150 shows
        // "99+".
        holder.setVisible(R.id.tv_num, item.count > 0);
        holder.setText(R.id.tv_num, item.count > 99 ? "99+" : "" +item.count);
    }
}

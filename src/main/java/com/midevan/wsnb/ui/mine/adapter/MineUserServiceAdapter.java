/*
 * Binds MineItemData to mine_user_item rows with a title, an icon and a red dot. It uses the same
 * layout as the count-badge adapter but a different title color.
 */
package com.midevan.wsnb.ui.mine.adapter;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.midevan.wsnb.R;
import com.midevan.wsnb.ui.mine.data.MineItemData;

public class MineUserServiceAdapter extends BaseQuickAdapter<MineItemData, BaseViewHolder> {

    public MineUserServiceAdapter() {
        super(R.layout.mine_user_item);
    }

    @Override
    protected void convert(BaseViewHolder holder, MineItemData item) {
        holder.setText(R.id.tv_title,item.title).
                setTextColor(R.id.tv_title, ContextCompat.getColor(getContext(),R.color.color_222222)).
                setImageResource(R.id.iv_icon, item.res);
        holder.<TextView>getView(R.id.tv_title).setTextSize(14);
        // The dot carries no number; any nonzero count, negative ones included, shows it, and zero
        // hides it.
        holder.setVisible(R.id.redPoint,item.count!=0);
    }
}

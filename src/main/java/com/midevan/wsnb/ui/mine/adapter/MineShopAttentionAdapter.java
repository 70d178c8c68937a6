/*
 * Shows followed stores in a list built on LoadAdapter, each row with name, star rating and logo.
 * An edit flag switches every row's action button between a visit-store style and an unfollow
 * style. setEdit stores the flag and redraws all rows, and convert reads it through setStyle on
 * every bind.
 */
package com.midevan.wsnb.ui.mine.adapter;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.midevan.common.utils.ShapeCreator;
import com.midevan.wsnb.entry.store.AttentionStoreList;
import com.midevan.wsnb.glide.GlideUtils;
import com.midevan.wsnb.recyclerView.adapter.LoadAdapter;
import com.midevan.ymzx.R;
import com.willy.ratingbar.ScaleRatingBar;

public class MineShopAttentionAdapter extends LoadAdapter<AttentionStoreList.RecordsDTO, BaseViewHolder>
{

    public MineShopAttentionAdapter(int layoutId)
    {
        super(layoutId);
        setAnimationEnable(true);
    }

    public boolean isEdit()
    {
        return edit;
    }

    public void setEdit(boolean edit)
    {
        this.edit = edit;
        notifyDataSetChanged();
    }

    /**
     * Read by setStyle during each bind, so it should change only through setEdit to keep the
     * visible rows in step.
     */
    private boolean edit;

    @Override
    protected void convert(BaseViewHolder holder, AttentionStoreList.RecordsDTO recordsDTO)
    {
        setStyle(holder);
        holder.setText(R.id.txt_shop_name, recordsDTO.getStoreName());
        ScaleRatingBar scaleRatingBar = holder.getView(R.id.rating_bar);
        // storeStar arrives as text: "4.5" sets both bar and label to 4.5, while null or a
        // non-numeric string throws and the catch falls back to five stars with the label "5".
        try
        {
            scaleRatingBar.setRating(Float.parseFloat(recordsDTO.getStoreStar()));
            holder.setText(R.id.tv_rating, recordsDTO.getStoreStar());
        } catch (Exception e)
        {
            scaleRatingBar.setRating(5);
            holder.setText(R.id.tv_rating, "5");
        }
        GlideUtils.loadRadius(holder.<ImageView>getView(R.id.img_shop_logo), recordsDTO.getHeadPic(),4);
    }


    /**
     * Both branches give tv_enter its full background and text color, because recycled rows would
     * otherwise keep the other mode's look.
     */
    private void setStyle(BaseViewHolder holder)
    {
        ShapeCreator.create()
                .setCornerRadius(14)
                .setSolidColor(0x2B000000)
                .into(holder.getView(R.id.ll_shop_score_bg));
        TextView enter = holder.getView(R.id.tv_enter);
        if (edit)
        {
            ShapeCreator.create()
                    .setCornerRadius(5)
                    .setSolidColor(Color.WHITE)
                    .setStrokeWidth(1)
                    .setStrokeColor(0xFFDCDCDC)
                    .into(enter);
            enter.setTextColor(0xFF999999);
            enter.setText("取消关注");
        } else
        {
            ShapeCreator.create()
                    .setCornerRadius(3)
                    .setStrokeColor(ContextCompat.getColor(getContext(), R.color.colorAccent))
                    .setStrokeWidth(1)
                    .into(holder.getView(R.id.tv_enter));
            enter.setTextColor(ContextCompat.getColor(getContext(), R.color.colorAccent));
            enter.setText("进店逛逛");
        }
    }
}

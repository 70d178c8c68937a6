/*
 * Binds platform notices, whose look depends on message type. Type 2 shows the sender's avatar,
 * hides the status badge and limits the description to two lines. Other types show the full
 * description and a rounded status badge. Type 1 picks the badge color from the item's status, and
 * type 3 uses one fixed color.
 */
package com.midevan.wsnb.ui.message.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.midevan.common.utils.ShapeCreator;
import com.midevan.wsnb.R;
import com.midevan.wsnb.entry.message.PlatformNoticeBean;
import com.midevan.wsnb.glide.GlideUtils;
import com.tencent.qcloud.tim.uikit.utils.DateTimeUtil;

import java.util.Date;

public class PlatformMsgAdapter extends BaseQuickAdapter<PlatformNoticeBean, BaseViewHolder> {
    public PlatformMsgAdapter() {
        super(R.layout.item_chat_platform_msg);
    }

    @Override
    protected void convert(BaseViewHolder helper, PlatformNoticeBean item) {
        // The avatar starts hidden on every bind, and only type 2 makes it visible below.
        helper.setText(com.midevan.ymzx.R.id.txtTitle, item.getTitle())
                .setText(R.id.txt_time,  DateTimeUtil.getTimeFormatText(new Date(item.getReciveDate())))
                .setText(R.id.tvNickname, item.getNickName())
                .setGone(com.midevan.ymzx.R.id.imgHeader, true);
        TextView txtDesc = helper.getView(R.id.txtDesc);
        txtDesc.setText(item.getContent());
        TextView txtStatus = helper.getView(R.id.txtStatus);


        if (item.getMsgType() == 2) {
            txtStatus.setVisibility(View.GONE);
            helper.setGone(com.midevan.ymzx.R.id.imgHeader, false);
            GlideUtils.loadRadius((ImageView) helper.getView(com.midevan.ymzx.R.id.imgHeader), item.getHeadPic(), 4);
            txtDesc.setMaxLines(2);
        } else {
            // Max lines are reset to unlimited because a recycled row may have been limited to 2
            // by a type 2 item.
            txtDesc.setMaxLines(Integer.MAX_VALUE);
            txtStatus.setVisibility(View.VISIBLE);
            if (item.getMsgType() == 1) {
                // Status 2 gets one badge color and any other status gets the other.
                if (item.getStatus() == 2) {
                    ShapeCreator.create().
                            setCornerRadius(8)
                            .setSolidColor(0xFFF65757)
                            .into(txtStatus);
                } else {
                    ShapeCreator.create()
                            .setCornerRadius(8)
                            .setSolidColor(0xFF18B24F)
                            .into(txtStatus);
                }
            } else if (item.getMsgType() == 3) {
                ShapeCreator.create()
                        .setCornerRadius(8)
                        .setSolidColor(0xFFFFA957)
                        .into(txtStatus);
            }
        }
    }
}

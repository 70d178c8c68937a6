/*
 * Builds each payment option row (icon, name, optional description, recommend badge) from
 * PayChoose items and records which option the user tapped. A tap stores that item's pay code in
 * pay_type and keeps a single checkbox checked by clearing the one remembered from the previous
 * tap. Callers read the choice through getPayType.
 */
package com.midevan.wsnb.ui.pay.adapter;

import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.midevan.wsnb.R;
import com.midevan.wsnb.glide.GlideUtils;
import com.midevan.wsnb.ui.pay.data.PayChoose;

/**
 * 支付方式选择Adapter
 */
public class PayChooseAdapter extends BaseQuickAdapter<PayChoose, BaseViewHolder> {

    /**
     * Pay code of the last tapped row; it keeps its initial value until some row is tapped.
     */
    private String pay_type = "";
    private OnPayChooseListener listener;
    /**
     * Checkbox of the last tapped row, kept so the next tap can uncheck it before checking its
     * own.
     */
    private CheckBox checkBox;

    public PayChooseAdapter() {
        super(R.layout.pay_choose_item);
    }

    public void setOnPayChooseListener(OnPayChooseListener listener) {
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder holder, PayChoose item) {
        GlideUtils.load(holder.getView(R.id.img_pay_icon), item.getIcon());
        TextView title = holder.getView(R.id.tv_pay_title);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) title.getLayoutParams();
        holder.setText(R.id.tv_pay_title, item.getPayName()).setText(R.id.tv_pay_activity, item.getDesc());
        // Rows are rebound to other items, so each branch undoes the other's rule: with no
        // description the title is centered vertically, otherwise it sits in its normal place
        // above the description.
        if (TextUtils.isEmpty(item.getDesc())) {
            holder.setGone(R.id.tv_pay_activity, true);
            params.addRule(RelativeLayout.CENTER_VERTICAL);
        } else {
            params.removeRule(RelativeLayout.CENTER_VERTICAL);
            holder.setGone(R.id.tv_pay_activity, false);
        }
        // The badge shows only when isRecommend() equals 1; any other value hides it.
        if (item.isRecommend() == 1) {
            holder.setGone(R.id.recommend_view, false);
        } else {
            holder.setGone(R.id.recommend_view, true);
        }
        holder.itemView.setOnClickListener(view -> {
            if (checkBox != null) {
                checkBox.setChecked(false);
            }
            pay_type = item.getPayCode();
            checkBox = view.findViewById(R.id.checkbox);
            checkBox.setChecked(true);
        });
    }

    public interface OnPayChooseListener {
        void onPayChoose(int action_item);
    }

    public String getPayType() {
        return pay_type;
    }
}

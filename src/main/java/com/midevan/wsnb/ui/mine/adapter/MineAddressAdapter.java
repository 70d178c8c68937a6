/*
 * Binds address beans to rows of mine_adress_item and supports a multi-select mode. setIsEditing
 * shows or removes the checkbox on every row, while setAllCheck and each bean's selected flag
 * drive the checkbox state. getSelected reads those flags back as a comma-joined id string. Taps
 * on the checkbox and the edit button reach the child click listener.
 */
package com.midevan.wsnb.ui.mine.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.midevan.wsnb.R;
import com.midevan.wsnb.app.ext.CustomViewExtKt;
import com.midevan.wsnb.entry.mine.MineAddressBean;

import java.util.List;

public class MineAddressAdapter extends BaseQuickAdapter<MineAddressBean, BaseViewHolder> {

    /**
     * Controls whether rows show the selection checkbox; it is changed only through setIsEditing,
     * which rebinds every row.
     */
    private boolean isEditing = false;

    public MineAddressAdapter() {
        super(R.layout.mine_adress_item);
        addChildClickViewIds(R.id.checkbox,R.id.tv_edit);
    }

    public void setIsEditing(boolean isEditing){
        this.isEditing = isEditing;
        this.notifyDataSetChanged();
    }

    public void setAllCheck(boolean check){
        for (MineAddressBean datum : getData()) {
            datum.setSelected(check);
        }
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder holder, MineAddressBean bean) {
        // Region parts are joined with no separator between them.
        holder.<TextView>getView(R.id.tv_title).setText(bean.getProvinceName()+bean.getCityName()+bean.getDistrictName()+bean.getTownName());
        CustomViewExtKt.setMediumStyle(holder.<TextView>getView(R.id.tv_address_detail));
        holder.setText(R.id.tv_address_detail,bean.getAddress());
        holder.getView(R.id.checkbox).setSelected(bean.isSelected());
        // isDefault must be a numeric string, and only 1 shows the default tag; with editing off
        // the checkbox is gone, not just hidden.
        holder.setText(R.id.tv_name,bean.getReceiverName())
                .setText(R.id.tv_phone,bean.getReceiverMobile())
                .setVisible(R.id.tv_default,Integer.parseInt(bean.getIsDefault())==1)
                .setGone(R.id.checkbox,!isEditing);
    }

    /**
     * A payload bind touches only the checkbox state, so a selection toggle can refresh one row
     * without rebinding its text.
     */
    @Override
    protected void convert(BaseViewHolder holder, MineAddressBean bean, List<?> payloads) {
        if(payloads == null){
            convert(holder,bean);
        }else {
            holder.getView(R.id.checkbox).setSelected(bean.isSelected());
        }
    }

    /**
     * Each selected id is followed by a comma, e.g. ids 3 and 7 give "3,7,"; with nothing selected
     * the result is empty.
     */
    public String getSelected(){
        StringBuilder builder = new StringBuilder();
        for (MineAddressBean datum : getData()) {
            if(datum.isSelected()){
                builder.append(datum.getId()).append(",");
            }
        }
        return builder.toString();
    }
}

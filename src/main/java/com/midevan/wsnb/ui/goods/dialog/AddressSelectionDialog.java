/*
 * Shows a bottom sheet that lists shipping addresses so the user can pick one or ask for another
 * address. onCreate fills a RecyclerView from addressData.rows, shows an empty notice when there
 * are no rows, and styles the sheet and the other-address button. Tapping a row or that button
 * dismisses the sheet and reports the choice through OnAddressSelectionListener. The chosen index
 * lives in the static SELECT_POSITION, which the inner adapter reads to draw the checked icon.
 */
package com.midevan.wsnb.ui.goods.dialog;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.midevan.common.utils.DisplayUtils;
import com.midevan.common.utils.ShapeCreator;
import com.midevan.common.utils.StringUtils;
import com.midevan.wsnb.ui.mine.data.ShippingAddress;
import com.midevan.ymzx.R;
import com.lxj.xpopup.core.BottomPopupView;

/**
 * @describe: 选择地址弹窗
 */
public class AddressSelectionDialog extends BottomPopupView {
    private OnAddressSelectionListener listener;
    private ShippingAddress addressData;
    /**
     * Static, so every dialog instance shares it and it keeps its value between showings. It
     * starts at 0, so the first row shows as checked before any choice is made.
     */
    public static int SELECT_POSITION=0;//选择的索引
    public AddressSelectionDialog(Context context, ShippingAddress addressData) {
        super(context);
        this.addressData=addressData;
    }

    @Override
    protected int getImplLayoutId() {
        return com.midevan.wsnb.R.layout.layout_address_dialog;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // The bare R here is the imported com.midevan.ymzx.R, while the other ids spell out
        // com.midevan.wsnb.R; every id must exist in layout_address_dialog.
        RecyclerView recyclerView=findViewById(R.id.recycler);//地址列表
        LinearLayout relative=findViewById(R.id.relative);//弹窗整体容器

        TextView otherAddress=findViewById(com.midevan.wsnb.R.id.other_address);//其他地址
        TextView tvAddressEmpty=findViewById(com.midevan.wsnb.R.id.tv_address_empty);
        ImageView imaCancel=findViewById(R.id.ima_cancel);//关闭按钮
        LinearLayoutManager manager=new LinearLayoutManager(getContext());
        manager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(manager);
        AddressDialogAdapter adapter=new AddressDialogAdapter();
        recyclerView.setAdapter(adapter);
        // A null addressData and an empty rows list both show the empty notice; only the non-null
        // case fills the adapter.
        if (addressData!=null){
            adapter.setNewData(addressData.rows);
            if (addressData.rows.size()==0){
                tvAddressEmpty.setVisibility(VISIBLE);
            }else {
                tvAddressEmpty.setVisibility(GONE);
            }
        }else {
            tvAddressEmpty.setVisibility(VISIBLE);
        }


        imaCancel.setOnClickListener(v->{
            dismiss();
        });
        ShapeCreator.create().setCornerRadius(16).setGradientAngle(0).setGradientStartColor(getContext().getResources().getColor(com.midevan.wsnb.R.color.color_00DDA0))
                .setGradientEndColor(getContext().getResources().getColor(com.midevan.wsnb.R.color.color_00CB99)).into(otherAddress);
        // Rounds only the top-left and top-right corners, 20 each, with a white fill, to fit a
        // sheet that rises from the bottom.
        ShapeCreator.create().setCornerRadiusLT(20).setCornerRadiusRT(20).setSolidColor(getContext().getResources().getColor(com.midevan.wsnb.R.color.white)).into(relative);
        otherAddress.setOnClickListener(v->{
            dismiss();
            // The listener is called after dismiss and always receives 1 here. It must be set
            // through setListener before the user taps.
            listener.selectOther(1);
        });
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            dismiss();
            // position indexes addressData.rows directly, because the adapter was given that same
            // list.
            ShippingAddress.Address address=addressData.rows.get(position);
            listener.selectThis(address);
            // SELECT_POSITION changes only after selectThis returns, so code in the listener still
            // sees the previous index.
            SELECT_POSITION=position;

        });
    }

    @Override
    protected int getPopupHeight() {
        // The sheet height is two thirds of the screen height; for example, a 2400-pixel screen
        // gives 1600.
        return DisplayUtils.getScreenHeight(getContext())*2/3;
    }

    class AddressDialogAdapter extends BaseQuickAdapter<ShippingAddress.Address, BaseViewHolder> {

        public AddressDialogAdapter() {
            super(com.midevan.wsnb.R.layout.layout_goods_details_address_dialog);
        }

        @Override
        protected void convert(BaseViewHolder helper, ShippingAddress.Address item) {
            // A null or empty street_name becomes empty text, so the line is just address; for
            // example, street "A" and address "No.5" give "ANo.5".
            helper.setText(com.midevan.wsnb.R.id.tv_street,(StringUtils.isEmpty(item.street_name)?"":item.street_name)+item.address);
            helper.setText(com.midevan.wsnb.R.id.tv_address,item.province_name+item.city_name+item.district_name);
            // Only the row whose layout position equals SELECT_POSITION gets the chosen icon;
            // every other row gets the unchosen one.
            if (SELECT_POSITION==helper.getLayoutPosition()){
                helper.setImageResource(com.midevan.wsnb.R.id.tv_default,com.midevan.wsnb.R.drawable.choose_select);
            }else {
                helper.setImageResource(com.midevan.wsnb.R.id.tv_default,com.midevan.wsnb.R.drawable.cb_unchosen);
            }
        }
    }

    //地址选择监听
    public interface OnAddressSelectionListener{

        //选择其他地址
        void selectOther(int isOther);

        //选择当前地址
        void selectThis(ShippingAddress.Address address);
    }
    public void setListener(OnAddressSelectionListener listener){
        this.listener=listener;
    }

}

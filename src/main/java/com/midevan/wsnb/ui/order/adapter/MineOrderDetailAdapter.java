/*
 * Binds one order's detail list: a store-name head, one row per purchased goods and a footer with
 * the item count and amount paid. convert branches on each OrderBean's item type, and any type
 * other than HEAD or BOTTOM is drawn as a goods row. The store row, the after-sale button and the
 * goods row are registered for child clicks, so the host screen handles their navigation.
 */
package com.midevan.wsnb.ui.order.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.midevan.common.utils.SpannableHelper;
import com.midevan.wsnb.R;
import com.midevan.wsnb.entry.goods.OrderListBean;
import com.midevan.wsnb.glide.GlideUtils;
import com.midevan.wsnb.recyclerView.adapter.LoadMultiItemAdapter;
import com.midevan.wsnb.tools.FontTypeFactory;

import java.text.DecimalFormat;

public class MineOrderDetailAdapter extends LoadMultiItemAdapter<OrderListBean.Records.OrderBean, BaseViewHolder> {

    public final static int HEAD = 0;
    public final static int CONTENT = 1;
    public final static int BOTTOM = 2;

    /**
     * Two decimals with at least one integer digit, e.g. 3 becomes "3.00".
     */
    private DecimalFormat decimalFormat = new DecimalFormat("#0.00");

    public MineOrderDetailAdapter() {
        super(null);
        addItemType(HEAD, R.layout.order_detail_store_name_item);
        addItemType(CONTENT, R.layout.order_detail_goods_item);
        addItemType(BOTTOM, R.layout.order_detail_goods_bottom_item);
        // These clicks go to the adapter's child-click listener instead of per-view listeners.
        addChildClickViewIds(R.id.ll_Store, R.id.tv_after_sale,R.id.ll_item);
    }


    @Override
    protected void convert(BaseViewHolder holder, OrderListBean.Records.OrderBean item) {
        if (item.getItemType() == HEAD) {
            holder.setText(R.id.tv_store_name, item.getStoreName());
        } else if (item.getItemType() == BOTTOM) {
            holder.setText(R.id.tv_goodsNum, "共" + item.getGoodsNum() + "件");
            TextView textView = holder.getView(R.id.tv_goodsTotalPrice);
            // getPayment is passed to the null-tolerant getPrice, so a missing payment shows as
            // 0.00.
            FontTypeFactory.getNormalPrice(getPrice(item.getPaymet()),
                    textView);
        } else {

            // Requests the image resized to width 800 with corner radius 6, the same as the list
            // adapter.
            GlideUtils.loadRadius((ImageView) holder.getView(R.id.img_goods),
                    item.getGoodsImage() + "?x-oss-process=image/resize,w_800", 6);
            holder.setText(R.id.tv_goods_name, item.getGoodsName())
                    .setText(R.id.tv_goods_sku, item.getSkuName())
                    .setText(R.id.tv_goods_num, "x" + item.getSellCount());
            // After-sale entry only for statuses 4, 5, 6 and 7
            if (item.getOrderStatus().equals("5")
                    || item.getOrderStatus().equals("4")
                    || item.getOrderStatus().equals("6")
                    || item.getOrderStatus().equals("7")) {
                holder.getView(R.id.tv_after_sale).setVisibility(View.VISIBLE);
            } else {
                holder.getView(R.id.tv_after_sale).setVisibility(View.GONE);
            }
            // The plain sell price is written first and is replaced below when a promotion
            // applies.
            holder.setText(R.id.tv_goods_price, FontTypeFactory.getPriceText(getPrice(Double.valueOf(item.getSellPrice())), getContext().getResources().getColor(R.color.defaultBlackColor), 12, 16));
            View isZiTi = holder.getView(R.id.isZiTi);
            // Only shippingType 3 shows the isZiTi marker; the explicit GONE keeps recycled rows
            // from carrying it over.
            isZiTi.setVisibility(item.getShippingType() == 3 ? View.VISIBLE : View.GONE);
            // A positive promFee replaces the price with the promotional price, then the sell
            // price struck through in grey.
            if (item.getPromFee() > 0) {
                SpannableHelper.bind(holder.getView(R.id.tv_goods_price))
                        .add("活动价:")
                        .setTextColor(getContext().getResources().getColor(R.color.FE3300))
                        .setTextSize(12)
                        .add(FontTypeFactory.getPriceText(getPrice(item.getPromPrice()), getContext().getResources().getColor(R.color.FE3300), 12, 16))
                        .setTextColor(getContext().getResources().getColor(R.color.FE3300))
                        .setTextSize(16)
                        .add("   ")
                        .add(FontTypeFactory.getPriceText(getPrice(item.getSellPrice()), getContext().getResources().getColor(R.color.defaultBlackColor), 12, 16))
                        .enabledDeleteLine()
                        .setTextSize(14)
                        .setTextColor(getContext().getResources().getColor(R.color.color_8A8E8C))
                        .show();
            }
        }
    }

    /**
     * Null, zero and negative values all give "0.00", e.g. null becomes "0.00" and 12 becomes
     * "12.00".
     */
    private String getPrice(Double price) {
        if (price != null && !(price <= 0)) {
            return decimalFormat.format(price);
        } else {
            return "0.00";
        }

    }


}

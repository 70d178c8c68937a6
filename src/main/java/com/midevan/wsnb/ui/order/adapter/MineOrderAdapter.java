/*
 * Binds the rows of an order list onto a RecyclerView through the quick-adapter library: store
 * head, single goods, a goods summary with up to three thumbnails, a footer with totals and action
 * buttons, and a hotel stay. Each OrderBean carries its own item type, so one order spans several
 * consecutive rows, and convert sends each row to the matching show method. Two pixel widths are
 * measured on first use and cached in fields for every later row: the thumbnail side length and
 * the bottom menu width. The thumbnail width depends on displayWidth, which the constructor
 * captures. All prices go through one shared two-decimal DecimalFormat.
 */
package com.midevan.wsnb.ui.order.adapter;

import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.midevan.common.utils.DisplayUtils;
import com.midevan.common.utils.SpannableHelper;
import com.midevan.wsnb.R;
import com.midevan.wsnb.app.AnChuApp;
import com.midevan.wsnb.entry.goods.OrderListBean;
import com.midevan.wsnb.glide.GlideUtils;
import com.midevan.wsnb.tools.FontTypeFactory;
import com.midevan.wsnb.ui.order.adapter.extensionFun.GoodsExtensionKt;

import java.text.DecimalFormat;
import java.util.List;

public class MineOrderAdapter extends BaseMultiItemQuickAdapter<OrderListBean.Records.OrderBean, BaseViewHolder> {
    /**
     * Item type keys registered against layouts in the constructor; both convert overloads switch
     * on the same values.
     */
    public final static int HEAD = 0;
    public final static int CENTER = 1;
    public final static int BOTTOM = 2;
    public final static int CENTER_MORE3 = 3;
    public final static int HOTEL = 4;

    /**
     * Pixel width cached by initDefaultBottomMenuWidth; zero means not yet measured.
     */
    private int itemBottomMenuWidth = 0;
    private int displayWidth = 0;
    /**
     * Side length in pixels for each of the three thumbnails, computed on the first three-image
     * row; zero means not yet computed.
     */
    private int itemImgWidthMore3Layout = 0;
    /**
     * At least one integer digit and exactly two decimals, e.g. 5 becomes "5.00" and 0.5 becomes
     * "0.50".
     */
    private DecimalFormat decimalFormat = new DecimalFormat("#0.00");
    private boolean isWaitEvaluation;

    public MineOrderAdapter() {
        super(null);
        //绑定item适配器
        displayWidth = AnChuApp.getDisplayParams()[0];
        addItemType(HEAD, R.layout.order_head_item);
        addItemType(CENTER, R.layout.order_detail_goods_item);
        addItemType(BOTTOM, R.layout.order_bottom_item);
        addItemType(CENTER_MORE3, R.layout.order_detail_goods_item_more3);
        addItemType(HOTEL, R.layout.order_detail_hotel_item);
        // Clicks on these views reach the adapter's child-click listener, so the host screen
        // handles every footer button and head tap in one place.
        addChildClickViewIds(R.id.tv_inputEvalute,
                R.id.rl_order_head, R.id.rl_order_head,
                R.id.tv_cancle, R.id.tv_pay, R.id.tv_remind,
                R.id.tv_bugAgain, R.id.tv_del, R.id.tv_showLogistics,
                R.id.tv_shouhuo, R.id.tv_code, R.id.tv_shouhou, R.id.tv_invitePerson);
    }


    @Override
    protected void convert(BaseViewHolder holder, OrderListBean.Records.OrderBean item) {
        switch (item.getItemType()) {
            case HEAD:
                showHead(holder, item);
                break;
            case CENTER:
                showCenter(holder, item);
                break;
            case BOTTOM:
                showBottom(holder, item);
                break;
            case CENTER_MORE3:
                showCenterMore3(holder, item);
                break;
            case HOTEL:
                showHotel(holder, item);
                break;
        }
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, OrderListBean.Records.OrderBean item, @NonNull List<?> payloads) {
        // Payload contents are never inspected, so a partial refresh still rebinds the whole row
        // and gives the same result as a full bind.
        if (payloads == null || payloads.isEmpty()) {
            convert(holder, item);
        } else {
            switch (item.getItemType()) {
                case HEAD:
                    showHead(holder, item);
                    break;
                case CENTER:
                    showCenter(holder, item);
                    break;
                case BOTTOM:
                    showBottom(holder, item);
                    break;
                case CENTER_MORE3:
                    showCenterMore3(holder, item);
                    break;
                case HOTEL:
                    showHotel(holder, item);
                    break;
            }
        }
    }

    private void showHotel(@NonNull BaseViewHolder holder, OrderListBean.Records.OrderBean item) {
        // The appended object-storage query asks for the image resized to width 800 instead of the
        // full original; corner radius is 6.
        GlideUtils.loadRadius(holder.getView(R.id.img_goods_hotel), item.getGoodsImage() + "?x-oss-process=image/resize,w_800", 6);
        holder.setText(R.id.tv_goods_name_hotel, item.getGoodsName())
                .setText(R.id.tv_goods_sku_hotel, item.getSkuName());
        TextView tv_SinglePrice = holder.getView(R.id.tv_singlePrice);
        FontTypeFactory.getNormalPrice(decimalFormat.format(item.getSellPrice()), tv_SinglePrice);
        holder.setText(R.id.tv_Date, "入离日期：" + item.getHotelStartDate() + "-" + item.getHotelEndDate())
                .setText(R.id.tv_num, "共" + item.getHotelDays() + "晚");


    }

    private void showCenterMore3(@NonNull BaseViewHolder holder, OrderListBean.Records.OrderBean item) {
        TextView tv_GoodsNum = holder.getView(R.id.tv_goodsNum);
        holder.setText(R.id.tv_goodsNum, "共" + item.getGoodsNum() + "件");
        // Split the width left beside the count label evenly across three images
        if (itemImgWidthMore3Layout == 0) {
            Rect tv_SaleRect = new Rect();
            Drawable rightX = tv_GoodsNum.getCompoundDrawables()[2];
            TextPaint paint = tv_GoodsNum.getPaint();
            // Measures a sample label sized for a three-digit count, so the reserved space stays
            // the same whatever the real count is.
            paint.getTextBounds("共100件", 0, 5, tv_SaleRect);
            // Index 2 of getCompoundDrawables is the right drawable, and this line needs it to be
            // set in the layout. Reserved width is drawable width plus left padding plus sample
            // text width.
            int textRightDrawWidth = rightX.getBounds().width() + tv_GoodsNum.getPaddingLeft() + tv_SaleRect.width();
            int allSaveSpace = textRightDrawWidth + DisplayUtils.dip2px(getContext(), 47 + 1);
            // Example: displayWidth 1080, text part 150 px and 48dp at density 3 = 144 px give
            // (1080 - 294) / 3 = 262 px per image.
            itemImgWidthMore3Layout = (displayWidth - allSaveSpace) / 3;
        }

        setNewItemImgParams(R.id.card_view1, holder);
        setNewItemImgParams(R.id.card_view2, holder);
        setNewItemImgParams(R.id.card_view3, holder);

        // Images load only when there are at least three comma-separated URLs; anything past the
        // third is ignored.
        String[] more3Img = item.getMore3Img().split(",");
        if (more3Img.length >= 3) {
            GlideUtils.loadRadius(holder.getView(R.id.img_goods1), more3Img[0], 6);
            GlideUtils.loadRadius(holder.getView(R.id.img_goods2), more3Img[1], 6);
            GlideUtils.loadRadius(holder.getView(R.id.img_goods3), more3Img[2], 6);
        }


    }

    /**
     * Makes the card square at the cached side length, so it must run after
     * itemImgWidthMore3Layout is computed or both sides become 0. The cast assumes the parent
     * supplies margin layout params.
     */
    private void setNewItemImgParams(int viewId, BaseViewHolder holder) {
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) holder.getView(viewId).getLayoutParams();
        layoutParams.width = itemImgWidthMore3Layout;
        layoutParams.height = itemImgWidthMore3Layout;
        holder.getView(viewId).setLayoutParams(layoutParams);
    }


    /**
     * Measures a four-character label at text size 12, then adds 24dp of padding and 4 px, and
     * caches the result the first time only.
     */
    private void initDefaultBottomMenuWidth() {
        if (itemBottomMenuWidth == 0) {
            Rect tv_SaleRect = new Rect();
            TextView textView = new TextView(getContext());
            textView.setTextSize(12);
            TextPaint paint = textView.getPaint();
            paint.getTextBounds("测量宽度", 0, 4, tv_SaleRect);
            itemBottomMenuWidth = tv_SaleRect.width()
                    + DisplayUtils.dip2px(getContext(), 6 + 6 + 6 + 6)
                    + 4;
        }
    }

    //不可见的item回收
    @Override
    public void onViewRecycled(@NonNull BaseViewHolder holder) {
        super.onViewRecycled(holder);
    }

    private void showBottom(@NonNull BaseViewHolder holder, OrderListBean.Records.OrderBean item) {
        TextView tv_GoodsPriceInfo = holder.getView(R.id.tv_goodsPriceInfo);
        TextView tv_LogisticsMoney = holder.getView(R.id.tv_logisticsMoney);
        // A missing or non-positive fee hides the line; a fee of 12.5 shows as ¥12.50 inside the
        // parentheses.
        if (item.getPostFee() == null || item.getPostFee() <= 0) {
            tv_LogisticsMoney.setVisibility(View.GONE);
        } else {
            tv_LogisticsMoney.setVisibility(View.VISIBLE);
            tv_LogisticsMoney.setText("(运费: ¥" + decimalFormat.format(item.getPostFee()) + ")");
        }
        // Without a positive discount the text is cleared, so a recycled row does not keep the
        // previous order's totals.
        if (item.getDiscountTotal() != null && item.getDiscountTotal() > 0) {
            String priceText = String.format("总价 ¥%.2f 优惠 ¥%.2f ", item.getTotalPrice(), item.getDiscountTotal());
            SpannableHelper.bind(tv_GoodsPriceInfo).add(priceText)
                    .setTextColor(Color.parseColor("#8A8E8C"))
                    .setTextSize(12)
                    .add("合计:")
                    .setTextColor(getContext().getResources().getColor(R.color.defaultBlackColor))
                    .show();
        } else {
            tv_GoodsPriceInfo.setText("");
        }
        initDefaultBottomMenuWidth();
        TextView textView = holder.getView(R.id.tv_order_total_price);
        // The payment string goes through Double.valueOf and getPrice, so a non-positive payment
        // shows as 0.00.
        textView.setText(FontTypeFactory.getPriceText(getPrice(Double.valueOf(item.getPaymet())), getContext().getResources().getColor(R.color.FE3300), 12, 16));
        textView.setTypeface(FontTypeFactory.getFontType(FontTypeFactory.FONT.RED_PRICE));
        LinearLayout ll_btn = holder.getView(R.id.ll_btn);
        int childCount = ll_btn.getChildCount();
        View childAt;
        // Every possible button sits in ll_btn with a String tag. A button is shown only when the
        // item's btns list contains its tag, so that list alone decides which actions appear.
        for (int i = 0; i < childCount; i++) {
            childAt = ll_btn.getChildAt(i);
            int status = item.getBtns().indexOf((String) childAt.getTag());
            childAt.setVisibility(status != -1 ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Non-positive values become "0.00", e.g. -3 becomes "0.00" and 2.5 becomes "2.50". The Double
     * is unboxed, so null is not accepted here.
     */
    private String getPrice(Double price) {
        if (price <= 0) {
            return "0.00";
        } else {
            return decimalFormat.format(price);
        }

    }

    private void showCenter(@NonNull BaseViewHolder holder, OrderListBean.Records.OrderBean item) {
        GoodsExtensionKt.setGoodsItemLayout(holder, item);
        // The plain sell price is written first; the promotional branch below replaces the whole
        // text when it applies.
        holder.setText(R.id.tv_goods_price, FontTypeFactory.getPriceText(getPrice(Double.valueOf(item.getSellPrice())), getContext().getResources().getColor(R.color.defaultBlackColor), 12, 16));
        // A positive promFee switches the text to the promotional price in the FE3300 colour, then
        // the sell price struck through in grey.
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

    /**
     * Status codes "7" and "8" get themeColor_alpha70; every other value, including null or empty,
     * gets color_orange_FE3300.
     */
    private int diffStatusTextColor(String status) {
        if (!TextUtils.isEmpty(status) && ((status.equals("8") || status.equals("7")))) {
            return getContext().getResources().getColor(R.color.themeColor_alpha70);
        } else {
            return getContext().getResources().getColor(R.color.color_orange_FE3300);
        }
    }

    private void showHead(@NonNull BaseViewHolder holder, OrderListBean.Records.OrderBean item) {
        holder.setText(R.id.tv_store_name, item.getStoreName())
                .setVisible(R.id.tv_order_status, true)
                .setTextColor(R.id.tv_order_status, diffStatusTextColor(item.getOrderStatus()));
        // Status "3" shows how many participants are still missing, groupCount minus joinCount,
        // e.g. 5 and 3 give 2. Other statuses map through OrderListBean.getOrderStatus.
        if ("3".equals(item.getOrderStatus())) {
            holder.setText(R.id.tv_order_status, "拼团中，还差" + (item.getGroupCount() - item.getJoinCount()) + "人");
        } else {
            holder.setText(R.id.tv_order_status, OrderListBean.getOrderStatus(item.getOrderStatus()));
        }
    }


}

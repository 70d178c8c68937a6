/*
 * Renders the order-confirmation list with three row types. Type 0 is a store name header, type 1
 * is a goods line with its price and shipping method, and type 2 is a per-store summary of fees,
 * memo, pickup address and subtotal. The registered child view ids forward taps to whatever
 * child-click listener the caller sets. Memo edits are written back into the row's bean, so the
 * bean carries the buyer's text when the order is submitted.
 */
package com.midevan.wsnb.ui.order.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.midevan.common.utils.SpannableHelper;
import com.midevan.common.utils.ToastUtils;
import com.midevan.wsnb.R;
import com.midevan.wsnb.glide.GlideUtils;
import com.midevan.wsnb.tools.FontTypeFactory;
import com.midevan.wsnb.ui.cart.data.ShoppingCarListBean;

import java.text.DecimalFormat;

public class MakeSureOrderAdapter
    extends BaseMultiItemQuickAdapter<ShoppingCarListBean.GoodsInfoBean, BaseViewHolder> {

  /**
   * Formats to two decimals with at least one integer digit: 3.5 becomes "3.50" and 0.456 becomes
   * "0.46".
   */
  private DecimalFormat decimalFormatPrice = new DecimalFormat("#0.00");

  public MakeSureOrderAdapter() {
    // Starts with no data; rows are supplied later, and each row's getItemType picks one of the
    // three layouts registered below.
    super(null);
    addItemType(0, R.layout.order_head_item);
    addItemType(1, R.layout.order_detail_goods_item);
    addItemType(2, R.layout.item_make_sure_reporter);

    addChildClickViewIds(R.id.ll_storeName, R.id.fl_zitiLayout,R.id.ll_choosePeiSong, R.id.fl_store_reducedPrice);

  }

  /**
   * Maps the shipping code: "1" is express, "2" is same-city delivery, "3" is self-pickup. Any
   * other code is shown as outside the delivery range.
   */
  private String getPeiSongType(String shippingType){
    switch (shippingType){
      case "1":return "普通快递";
      case "2":return "同城配送";
      case "3":return "自提";
      default:return "超出配送范围";
    }
  }

  @Override protected void convert(final BaseViewHolder holder, final ShoppingCarListBean.GoodsInfoBean item) {
    switch (item.getItemType()) {
      case 0:
        holder.setText(com.midevan.ymzx.R.id.tv_store_name, item.getStoreName());
        break;
      case 1:
        ImageView img_goods = holder.getView(R.id.img_goods);
        holder.setText(R.id.tv_goods_name, item.getGoodsName());
        // A positive promotion price is shown as the main price, and the normal sell price is then
        // shown struck through below it.
        if (item.getPromPrice() != null && item.getPromPrice() > 0) {
          SpannableHelper.bind((TextView) holder.getView(R.id.tv_goods_price))
              .add("活动价:¥").setTextColor(getContext().getResources().getColor(R.color.FE3300))
              .setTextSize(12)
              .add(decimalFormatPrice.format(item.getPromPrice())).setTextSize(16)
              .setTextColor(getContext().getResources().getColor(R.color.FE3300))
              .show();
          SpannableHelper.bind((TextView) holder.getView(R.id.tv_sell_price))
              .add("¥" + decimalFormatPrice.format(item.getSellPrice())).enabledDeleteLine().show();
        } else {
          holder.setText(R.id.tv_goods_price, FontTypeFactory.getPriceText(
              decimalFormatPrice.format(item.getSellPrice()),
              getContext().getResources().getColor(R.color.defaultBlackColor), 12, 16));
        }
        // Hides the struck-through price in exactly the case where the else branch above ran,
        // meaning no promotion or a promotion price of 0 or less.
        holder.setGone(R.id.tv_sell_price, item.getPromPrice() == null || item.getPromPrice() <= 0);
        holder.setText(R.id.tv_goods_num, "x" + item.getSellCount());
        holder.setText(R.id.tv_goods_sku, item.getSkuName());
        GlideUtils.loadRadius(img_goods, item.getGoodsImage(), 6);
        holder.setText(R.id.tv_choosePeiSong,getPeiSongType(item.getShippingType()));
        holder.getView(R.id.ll_choosePeiSong).setVisibility(View.VISIBLE);

        // Only shipping code "3" shows the self-pickup marker.
        holder.getView(R.id.isZiTi).setVisibility(item.getShippingType().equals("3") ? View.VISIBLE : View.GONE);
        break;
      case 2:
        // The promotion row is hidden for a zero fee, but its text is still filled in as "-¥0.00".
        holder.getView(R.id.prom_container)
            .setVisibility(item.getPromFee() > 0 ? View.VISIBLE : View.GONE);
        holder.setText(R.id.tv_activityPrice, "-¥" + decimalFormatPrice.format(item.getPromFee()));
        // A post fee of 0 or less is shown as free shipping ("包邮") rather than "¥0.00".
        holder.setText(R.id.tv_yunfei, item.getPostFee() > 0 ? "¥" + decimalFormatPrice.format(item.getPostFee()) : "包邮");
        holder.setText(R.id.tv_store_reducedPrice,item.getDiscountFee() > 0 ? ("-¥"+decimalFormatPrice.format(item.getDiscountFee())):"");
        // A positive discount is shown in the highlight colour, and a zero discount leaves the
        // text empty with the grey colour.
        holder.setTextColor(R.id.tv_store_reducedPrice,item.getDiscountFee() > 0 ? getContext().getResources().getColor(R.color.FE3300) : getContext().getResources().getColor(R.color.color_8A8E8C));
        // The pickup section appears only when getZiTiGoods is above 0.
        holder.setGone(R.id.fl_zitiLayout,!(item.getZiTiGoods()>0));
        EditText note = holder.getView(R.id.tv_note);
        Object oldWatcher = note.getTag(R.id.tv_note);
        if (oldWatcher instanceof TextWatcher) {
          note.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        // The memo is first filled from the bean, and the watcher added below copies each later
        // edit back into the bean.
        note.setText(item.getBuyerMemo());
        TextWatcher watcher = new TextWatcher() {
          @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {

          }

          @Override public void onTextChanged(CharSequence s, int start, int before, int count) {

          }

          @Override public void afterTextChanged(Editable s) {
            // Over 30 characters, the buyer is warned and only the first 30 are stored in the
            // bean; for example, 35 typed characters store characters 0–29.
            if (s.toString().length() > 30) {
              ToastUtils.showShort("超过限制字数");
              item.setBuyerMemo(s.toString().substring(0, 30));
            } else {
              item.setBuyerMemo(s.toString());
            }
          }
        };
        note.addTextChangedListener(watcher);
        note.setTag(R.id.tv_note, watcher);
        holder.setText(R.id.tv_zitiLocation,item.getPickAddress());

        TextView tv2 = holder.getView(R.id.subtotal_price);

        holder.setText(R.id.tv_total_num, "共" + item.getSellCount() + "件");

        tv2.setText(FontTypeFactory.getPriceText(getPrice(item.getTotalPayment()),
            getContext().getResources().getColor(R.color.FE3300), 12, 16));
        break;
      default:
        // Any item type other than 0–2 binds nothing and shows an update prompt instead.
        ToastUtils.showLong("当前版本不支持，请更新版本");
    }
  }

  /**
   * Returns "0" for a total of zero or less, and otherwise the two-decimal form, so 12.5 becomes
   * "12.50".
   */
  private String getPrice(Double res) {
    String storePrice = "0";
    if (res > 0) {
      storePrice = decimalFormatPrice.format(res);
    }
    return storePrice;
  }
}

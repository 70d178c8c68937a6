/*
 * Binds the order_detail_goods_bottom_item layout, a LinearLayout holding two text views, to typed
 * fields. inflate inflates the layout detached, optionally adds it to parent and passes the root
 * to bind, which resolves both views by id or throws.
 */
package com.midevan.wsnb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midevan.wsnb.R;

/**
 * Instances exist only through bind, so both text fields are always non-null.
 */
public final class OrderDetailGoodsBottomItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvGoodsNum;

  @NonNull
  public final TextView tvGoodsTotalPrice;

  private OrderDetailGoodsBottomItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvGoodsNum, @NonNull TextView tvGoodsTotalPrice) {
    this.rootView = rootView;
    this.tvGoodsNum = tvGoodsNum;
    this.tvGoodsTotalPrice = tvGoodsTotalPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderDetailGoodsBottomItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderDetailGoodsBottomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the root LinearLayout comes back rather than the parent;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.order_detail_goods_bottom_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderDetailGoodsBottomItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // If tv_goodsNum is missing, id stays R.id.tv_goodsNum and tv_goodsTotalPrice is never
    // searched, because only the first absent view is reported.
    missingId: {
      id = R.id.tv_goodsNum;
      TextView tvGoodsNum = rootView.findViewById(id);
      if (tvGoodsNum == null) {
        break missingId;
      }

      id = R.id.tv_goodsTotalPrice;
      TextView tvGoodsTotalPrice = rootView.findViewById(id);
      if (tvGoodsTotalPrice == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only here, after both lookups, so a wrong root type
      // surfaces as ClassCastException rather than as the missing-view message.
      return new OrderDetailGoodsBottomItemBinding((LinearLayout) rootView, tvGoodsNum,
          tvGoodsTotalPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

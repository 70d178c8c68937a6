/*
 * Binds the item_homestay_store_goods_recommend layout: a LinearLayout root with a FlexboxLayout
 * for labels, an image, name and price texts, an inner LinearLayout and an attribute text. inflate
 * feeds bind, which resolves the six children in declaration order and throws a
 * NullPointerException naming the first missing id. Two of the ids come from com.midevan.ymzx.R
 * and one from com.lxj.xpopup.R; the rest come from the app's own R class.
 */
package com.midevan.wsnb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.midevan.wsnb.R;

public final class ItemHomestayStoreGoodsRecommendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FlexboxLayout fblLabel;

  @NonNull
  public final ImageView goodsIma;

  @NonNull
  public final TextView goodsName;

  @NonNull
  public final TextView goodsPrice;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final TextView tvAttr;

  private ItemHomestayStoreGoodsRecommendBinding(@NonNull LinearLayout rootView,
      @NonNull FlexboxLayout fblLabel, @NonNull ImageView goodsIma, @NonNull TextView goodsName,
      @NonNull TextView goodsPrice, @NonNull LinearLayout linear, @NonNull TextView tvAttr) {
    this.rootView = rootView;
    this.fblLabel = fblLabel;
    this.goodsIma = goodsIma;
    this.goodsName = goodsName;
    this.goodsPrice = goodsPrice;
    this.linear = linear;
    this.tvAttr = tvAttr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomestayStoreGoodsRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomestayStoreGoodsRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_homestay_store_goods_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any addView, so a failing bind leaves the root attached to parent.
    return bind(root);
  }

  @NonNull
  public static ItemHomestayStoreGoodsRecommendBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so after a break it still holds the id that failed.
    // For example, it holds R.id.goods_ima when fbl_label resolves but goods_ima does not.
    missingId: {
      id = R.id.fbl_label;
      FlexboxLayout fblLabel = rootView.findViewById(id);
      if (fblLabel == null) {
        break missingId;
      }

      id = R.id.goods_ima;
      ImageView goodsIma = rootView.findViewById(id);
      if (goodsIma == null) {
        break missingId;
      }

      // The name and price views are located with constants from com.midevan.ymzx.R. The views
      // found must still be TextViews, or the assignment fails at runtime with ClassCastException.
      id = com.midevan.ymzx.R.id.goods_name;
      TextView goodsName = rootView.findViewById(id);
      if (goodsName == null) {
        break missingId;
      }

      id = com.midevan.ymzx.R.id.goods_price;
      TextView goodsPrice = rootView.findViewById(id);
      if (goodsPrice == null) {
        break missingId;
      }

      id = com.lxj.xpopup.R.id.linear;
      LinearLayout linear = rootView.findViewById(id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.tv_attr;
      TextView tvAttr = rootView.findViewById(id);
      if (tvAttr == null) {
        break missingId;
      }

      // All six lookups have succeeded here, so only the root cast can still fail.
      return new ItemHomestayStoreGoodsRecommendBinding((LinearLayout) rootView, fblLabel, goodsIma,
          goodsName, goodsPrice, linear, tvAttr);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

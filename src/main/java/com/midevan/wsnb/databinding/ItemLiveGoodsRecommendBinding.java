/*
 * Holds typed references to the item_live_goods_recommend layout: a goods image, name, attribute,
 * two price texts, a count, and a BLTextView buy button. bind treats the root ConstraintLayout as
 * the container. It then looks up the seven children in a fixed order and builds the binding only
 * when all are present; otherwise it throws with the missing ID's name. Both inflate overloads
 * funnel into bind, so its checks apply however the item is created.
 */
package com.midevan.wsnb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.midevan.wsnb.R;
import com.noober.background.view.BLTextView;

public final class ItemLiveGoodsRecommendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout flContainer;

  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final TextView tvAttr;

  @NonNull
  public final BLTextView tvBuy;

  @NonNull
  public final TextView tvDeletePrice;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPrice;

  private ItemLiveGoodsRecommendBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout flContainer, @NonNull ImageView ivGoods, @NonNull TextView tvAttr,
      @NonNull BLTextView tvBuy, @NonNull TextView tvDeletePrice, @NonNull TextView tvGoodsName,
      @NonNull TextView tvNum, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.ivGoods = ivGoods;
    this.tvAttr = tvAttr;
    this.tvBuy = tvBuy;
    this.tvDeletePrice = tvDeletePrice;
    this.tvGoodsName = tvGoodsName;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveGoodsRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveGoodsRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params. attachToParent is honoured by
    // the addView call afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_live_goods_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveGoodsRecommendBinding bind(@NonNull View rootView) {
    // The root layout doubles as the container view.
    ConstraintLayout fl_container = (ConstraintLayout) rootView;

    // The root cast runs before any lookup, so a root of another type throws ClassCastException
    // before the missing-ID handling is reached.
    int id;
    missingId: {
      // This ID, like tv_num below, is taken from com.midevan.ymzx.R rather than this module's R,
      // so the layout has to carry the view under that resource ID.
      id = com.midevan.ymzx.R.id.iv_goods;
      ImageView ivGoods = rootView.findViewById(id);
      if (ivGoods == null) {
        break missingId;
      }

      id = R.id.tv_attr;
      TextView tvAttr = rootView.findViewById(id);
      if (tvAttr == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      BLTextView tvBuy = rootView.findViewById(id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_delete_price;
      TextView tvDeletePrice = rootView.findViewById(id);
      if (tvDeletePrice == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = rootView.findViewById(id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = com.midevan.ymzx.R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      return new ItemLiveGoodsRecommendBinding((ConstraintLayout) rootView, fl_container, ivGoods,
          tvAttr, tvBuy, tvDeletePrice, tvGoodsName, tvNum, tvPrice);
    }
    // id holds whichever lookup failed first. For example, if tv_buy is missing, iv_goods and
    // tv_attr were found and the message names tv_buy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

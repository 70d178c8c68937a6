/*
 * Holds typed references to the views of the item_goods_recommend layout, whose root is a
 * CardView. Both inflate overloads end in bind, and a caller can also pass an already inflated
 * root straight to bind. bind looks up each required child by id in a fixed order, stops at the
 * first one that is absent, and turns that id into a resource name for the error. Once built, the
 * object only hands out the views it found.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.midevan.wsnb.R;

public final class ItemGoodsRecommendBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Points at the same CardView object as rootView, because bind casts the root itself rather than
   * searching for a child.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imgGoods;

  @NonNull
  public final ImageView ivActivityBg;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final ConstraintLayout llProm;

  @NonNull
  public final TextView tvActivityStatus;

  @NonNull
  public final TextView tvAttr;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvPrice;

  private ItemGoodsRecommendBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull ImageView imgGoods, @NonNull ImageView ivActivityBg, @NonNull LinearLayout linear,
      @NonNull ConstraintLayout llProm, @NonNull TextView tvActivityStatus,
      @NonNull TextView tvAttr, @NonNull TextView tvDistance, @NonNull TextView tvGoodsName,
      @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imgGoods = imgGoods;
    this.ivActivityBg = ivActivityBg;
    this.linear = linear;
    this.llProm = llProm;
    this.tvActivityStatus = tvActivityStatus;
    this.tvAttr = tvAttr;
    this.tvDistance = tvDistance;
    this.tvGoodsName = tvGoodsName;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a parent and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root, not the
    // parent. The parent, when given, still supplies layout params, and attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.item_goods_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsRecommendBinding bind(@NonNull View rootView) {
    // Fails with a ClassCastException if the given root is not a CardView.
    CardView cardView = (CardView) rootView;

    int id;
    // id always holds the last id searched for, so after any break below it names exactly the view
    // that was missing.
    missingId: {
      id = R.id.img_goods;
      ImageView imgGoods = rootView.findViewById(id);
      if (imgGoods == null) {
        break missingId;
      }

      id = R.id.iv_activity_bg;
      ImageView ivActivityBg = rootView.findViewById(id);
      if (ivActivityBg == null) {
        break missingId;
      }

      // This lookup uses the id constant from com.lxj.xpopup.R instead of the app's own R class.
      id = com.lxj.xpopup.R.id.linear;
      LinearLayout linear = rootView.findViewById(id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.ll_prom;
      ConstraintLayout llProm = rootView.findViewById(id);
      if (llProm == null) {
        break missingId;
      }

      id = R.id.tv_activity_status;
      TextView tvActivityStatus = rootView.findViewById(id);
      if (tvActivityStatus == null) {
        break missingId;
      }

      id = R.id.tv_attr;
      TextView tvAttr = rootView.findViewById(id);
      if (tvAttr == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = rootView.findViewById(id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = rootView.findViewById(id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      return new ItemGoodsRecommendBinding((CardView) rootView, cardView, imgGoods, ivActivityBg,
          linear, llProm, tvActivityStatus, tvAttr, tvDistance, tvGoodsName, tvPrice);
    }
    // Reached only through a break. For example, if img_goods is found but iv_activity_bg is not,
    // id still holds R.id.iv_activity_bg and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds one cart goods row from car_goods_item: a LinearLayout root with selection, image, name,
 * price, quantity, specification and availability views. inflate builds the tree, and bind
 * resolves fourteen children by ID in declaration order. Any absent child becomes a
 * NullPointerException that names it. The fifteen public fields are final and non-null, and
 * container is the root itself rather than a looked-up child.
 */
package com.midevan.wsnb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midevan.wsnb.R;

public final class CarGoodsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addLinear;

  /**
   * This is not looked up by ID. bind sets it to the root, so container and getRoot return one
   * view.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final FrameLayout flIvChoose;

  @NonNull
  public final TextView goodsAdd;

  @NonNull
  public final TextView goodsLess;

  @NonNull
  public final TextView goodsName;

  @NonNull
  public final TextView goodsNum;

  @NonNull
  public final TextView goodsOldprice;

  @NonNull
  public final TextView goodsPrice;

  @NonNull
  public final ImageView imaGoods;

  @NonNull
  public final ImageView ivChoose;

  @NonNull
  public final RelativeLayout rlInfo;

  @NonNull
  public final TextView tvGoodsIsUnable;

  @NonNull
  public final TextView tvShadow;

  @NonNull
  public final TextView tvSpecifications;

  /**
   * Argument order must match the order bind passes. Many parameters share a type, such as
   * goodsName and goodsNum, so swapping two of them would compile and wire the wrong view.
   */
  private CarGoodsItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout addLinear,
      @NonNull LinearLayout container, @NonNull FrameLayout flIvChoose, @NonNull TextView goodsAdd,
      @NonNull TextView goodsLess, @NonNull TextView goodsName, @NonNull TextView goodsNum,
      @NonNull TextView goodsOldprice, @NonNull TextView goodsPrice, @NonNull ImageView imaGoods,
      @NonNull ImageView ivChoose, @NonNull RelativeLayout rlInfo,
      @NonNull TextView tvGoodsIsUnable, @NonNull TextView tvShadow,
      @NonNull TextView tvSpecifications) {
    this.rootView = rootView;
    this.addLinear = addLinear;
    this.container = container;
    this.flIvChoose = flIvChoose;
    this.goodsAdd = goodsAdd;
    this.goodsLess = goodsLess;
    this.goodsName = goodsName;
    this.goodsNum = goodsNum;
    this.goodsOldprice = goodsOldprice;
    this.goodsPrice = goodsPrice;
    this.imaGoods = imaGoods;
    this.ivChoose = ivChoose;
    this.rlInfo = rlInfo;
    this.tvGoodsIsUnable = tvGoodsIsUnable;
    this.tvShadow = tvShadow;
    this.tvSpecifications = tvSpecifications;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarGoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but with attachToParent false lets the layout params fit the
    // parent. A true flag with a null parent fails in addView.
    View root = inflater.inflate(R.layout.car_goods_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarGoodsItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception.
    int id;
    missingId: {
      // add_linear is checked first. If it is missing, nothing else is looked up and the message
      // names add_linear.
      id = R.id.add_linear;
      LinearLayout addLinear = rootView.findViewById(id);
      if (addLinear == null) {
        break missingId;
      }

      // Assigning container leaves id unchanged, so a failure at the next lookup still reports
      // fl_iv_choose. This cast throws ClassCastException for a non-LinearLayout root before the
      // later views are checked.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.fl_iv_choose;
      FrameLayout flIvChoose = rootView.findViewById(id);
      if (flIvChoose == null) {
        break missingId;
      }

      // Several IDs come from a different R class than the layout. They must still match views in
      // this inflated tree, or the row fails to bind.
      id = com.midevan.ymzx.R.id.goods_add;
      TextView goodsAdd = rootView.findViewById(id);
      if (goodsAdd == null) {
        break missingId;
      }

      id = com.midevan.ymzx.R.id.goods_less;
      TextView goodsLess = rootView.findViewById(id);
      if (goodsLess == null) {
        break missingId;
      }

      id = com.midevan.ymzx.R.id.goods_name;
      TextView goodsName = rootView.findViewById(id);
      if (goodsName == null) {
        break missingId;
      }

      id = com.midevan.ymzx.R.id.goods_num;
      TextView goodsNum = rootView.findViewById(id);
      if (goodsNum == null) {
        break missingId;
      }

      id = R.id.goods_Oldprice;
      TextView goodsOldprice = rootView.findViewById(id);
      if (goodsOldprice == null) {
        break missingId;
      }

      id = com.midevan.ymzx.R.id.goods_price;
      TextView goodsPrice = rootView.findViewById(id);
      if (goodsPrice == null) {
        break missingId;
      }

      id = R.id.ima_goods;
      ImageView imaGoods = rootView.findViewById(id);
      if (imaGoods == null) {
        break missingId;
      }

      id = R.id.iv_choose;
      ImageView ivChoose = rootView.findViewById(id);
      if (ivChoose == null) {
        break missingId;
      }

      id = R.id.rl_info;
      RelativeLayout rlInfo = rootView.findViewById(id);
      if (rlInfo == null) {
        break missingId;
      }

      // tv_goodsIsUnable is required like every other view. No view in this row is optional.
      id = R.id.tv_goodsIsUnable;
      TextView tvGoodsIsUnable = rootView.findViewById(id);
      if (tvGoodsIsUnable == null) {
        break missingId;
      }

      id = R.id.tv_shadow;
      TextView tvShadow = rootView.findViewById(id);
      if (tvShadow == null) {
        break missingId;
      }

      id = R.id.tv_specifications;
      TextView tvSpecifications = rootView.findViewById(id);
      if (tvSpecifications == null) {
        break missingId;
      }

      // This is reached only after all fourteen lookups return non-null views, so every field is
      // set.
      return new CarGoodsItemBinding((LinearLayout) rootView, addLinear, container, flIvChoose,
          goodsAdd, goodsLess, goodsName, goodsNum, goodsOldprice, goodsPrice, imaGoods, ivChoose,
          rlInfo, tvGoodsIsUnable, tvShadow, tvSpecifications);
    }
    // Example: in a layout lacking tv_shadow, twelve checks pass, then id holds R.id.tv_shadow and
    // the message names that entry. tv_specifications is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

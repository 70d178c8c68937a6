/*
 * Binds one recently viewed goods row. inflate builds the row layout, and bind gathers the check
 * image, image frame, goods image, name text and price text by id before calling the private
 * constructor. The container field is not looked up: it is the root view itself, so getRoot and
 * container return the same LinearLayout. A missing view ends binding with a NullPointerException
 * naming its id.
 */
package com.midevan.wsnb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midevan.wsnb.R;

public final class MineRecentlyViewedGoodsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final FrameLayout imgContainer;

  @NonNull
  public final ImageView imgGoods;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvPrice;

  private MineRecentlyViewedGoodsItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull ImageView imgCheck,
      @NonNull FrameLayout imgContainer, @NonNull ImageView imgGoods,
      @NonNull TextView tvGoodsName, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.container = container;
    this.imgCheck = imgCheck;
    this.imgContainer = imgContainer;
    this.imgGoods = imgGoods;
    this.tvGoodsName = tvGoodsName;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineRecentlyViewedGoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineRecentlyViewedGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null because addView is called on it. When
    // it is false, parent only supplies layout params during inflation.
    View root = inflater.inflate(R.layout.mine_recently_viewed_goods_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineRecentlyViewedGoodsItemBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that the code after the labelled block can report which one
    // failed.
    int id;
    missingId: {
      // No lookup is needed here, so this step can never break out. A root that is not a
      // LinearLayout throws ClassCastException at this cast instead.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.imgCheck;
      ImageView imgCheck = rootView.findViewById(id);
      if (imgCheck == null) {
        break missingId;
      }

      id = R.id.img_container;
      FrameLayout imgContainer = rootView.findViewById(id);
      if (imgContainer == null) {
        break missingId;
      }

      id = R.id.img_goods;
      ImageView imgGoods = rootView.findViewById(id);
      if (imgGoods == null) {
        break missingId;
      }

      id = R.id.tv_goodsName;
      TextView tvGoodsName = rootView.findViewById(id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      return new MineRecentlyViewedGoodsItemBinding((LinearLayout) rootView, container, imgCheck,
          imgContainer, imgGoods, tvGoodsName, tvPrice);
    }
    // For example, if the price text is absent, id still holds the value set just before that
    // lookup, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

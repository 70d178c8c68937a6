/*
 * Turns the dialog_live_goods_recommend layout, or an already inflated view, into an object
 * exposing its root LinearLayout plus an ImageView, a RecyclerView and a TextView. The inflate
 * overloads only produce a view and hand it to bind, which looks up the three children in a fixed
 * order and fails on the first one absent.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.midevan.wsnb.R;

public final class DialogLiveGoodsRecommendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCart;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final TextView tvTitle;

  private DialogLiveGoodsRecommendBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCart, @NonNull RecyclerView rvGoods, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCart = ivCart;
    this.rvGoods = rvGoods;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveGoodsRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveGoodsRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_live_goods_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveGoodsRecommendBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_cart;
      ImageView ivCart = (ImageView) rootView.findViewById(id);
      if (ivCart == null) {
        break missingId;
      }

      // This id constant comes from a different R class than iv_cart's. findViewById treats it the
      // same, and getResourceName still reports its name on failure.
      id = com.midevan.ymzx.R.id.rv_goods;
      RecyclerView rvGoods = (RecyclerView) rootView.findViewById(id);
      if (rvGoods == null) {
        break missingId;
      }

      id = com.midevan.live.R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if bind receives a view that is not a
      // LinearLayout.
      return new DialogLiveGoodsRecommendBinding((LinearLayout) rootView, ivCart, rvGoods,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

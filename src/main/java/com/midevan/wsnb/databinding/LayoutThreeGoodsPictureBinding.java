/*
 * Binds a strip of three RoundImageViews, each inside a RelativeLayout, plus a LinearLayout and
 * three price text views. Unlike the other inflate methods here, inflate adds the layout's content
 * straight into the given parent and then binds that parent. As a result, getRoot returns the
 * caller's container rather than a new view. bind searches for the ten ids in order and throws
 * with the resource name of the first one missing.
 */
package com.midevan.wsnb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.midevan.common.widget.RoundImageView;
import com.midevan.wsnb.R;

public final class LayoutThreeGoodsPictureBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RoundImageView iv1;

  @NonNull
  public final RoundImageView iv2;

  @NonNull
  public final RoundImageView iv3;

  @NonNull
  public final LinearLayout llThreePic;

  @NonNull
  public final RelativeLayout rlIv1;

  @NonNull
  public final RelativeLayout rlIv2;

  @NonNull
  public final RelativeLayout rlIv3;

  @NonNull
  public final TextView tvPrice1;

  @NonNull
  public final TextView tvPrice2;

  @NonNull
  public final TextView tvPrice3;

  private LayoutThreeGoodsPictureBinding(@NonNull View rootView, @NonNull RoundImageView iv1,
      @NonNull RoundImageView iv2, @NonNull RoundImageView iv3, @NonNull LinearLayout llThreePic,
      @NonNull RelativeLayout rlIv1, @NonNull RelativeLayout rlIv2, @NonNull RelativeLayout rlIv3,
      @NonNull TextView tvPrice1, @NonNull TextView tvPrice2, @NonNull TextView tvPrice3) {
    this.rootView = rootView;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.llThreePic = llThreePic;
    this.rlIv1 = rlIv1;
    this.rlIv2 = rlIv2;
    this.rlIv3 = rlIv3;
    this.tvPrice1 = tvPrice1;
    this.tvPrice2 = tvPrice2;
    this.tvPrice3 = tvPrice3;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutThreeGoodsPictureBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required because the content is attached to it and bound through it. This check
    // reports a null parent by name before any inflating happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent, and its return value is
    // ignored. Because parent is what gets bound, lookups search the whole parent subtree,
    // including any views it already held.
    inflater.inflate(R.layout.layout_three_goods_picture, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutThreeGoodsPictureBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // With ten lookups, a layout lacking only tv_price3 passes nine checks and leaves id at
    // R.id.tv_price3, so the exception names tv_price3.
    missingId: {
      id = R.id.iv1;
      RoundImageView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      RoundImageView iv2 = rootView.findViewById(id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv3;
      RoundImageView iv3 = rootView.findViewById(id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.ll_three_pic;
      LinearLayout llThreePic = rootView.findViewById(id);
      if (llThreePic == null) {
        break missingId;
      }

      id = R.id.rl_iv1;
      RelativeLayout rlIv1 = rootView.findViewById(id);
      if (rlIv1 == null) {
        break missingId;
      }

      id = R.id.rl_iv2;
      RelativeLayout rlIv2 = rootView.findViewById(id);
      if (rlIv2 == null) {
        break missingId;
      }

      id = R.id.rl_iv3;
      RelativeLayout rlIv3 = rootView.findViewById(id);
      if (rlIv3 == null) {
        break missingId;
      }

      id = R.id.tv_price1;
      TextView tvPrice1 = rootView.findViewById(id);
      if (tvPrice1 == null) {
        break missingId;
      }

      id = R.id.tv_price2;
      TextView tvPrice2 = rootView.findViewById(id);
      if (tvPrice2 == null) {
        break missingId;
      }

      id = R.id.tv_price3;
      TextView tvPrice3 = rootView.findViewById(id);
      if (tvPrice3 == null) {
        break missingId;
      }

      // Every argument is non-null here, because each null result broke out above.
      return new LayoutThreeGoodsPictureBinding(rootView, iv1, iv2, iv3, llThreePic, rlIv1, rlIv2,
          rlIv3, tvPrice1, tvPrice2, tvPrice3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

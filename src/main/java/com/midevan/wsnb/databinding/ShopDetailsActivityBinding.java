/*
 * Inflates or wraps the shop_details_activity layout and exposes its RelativeLayout root with
 * thirteen typed descendants. Those descendants are two ImageViews, a ScaleRatingBar, three layout
 * containers and seven TextViews. Callers reach the constructor only through bind, either directly
 * with an existing root or via the inflate overloads. bind resolves each child in order and throws
 * on the first that cannot be found, so every field of a returned instance is non-null.
 */
package com.midevan.wsnb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.midevan.wsnb.R;
import com.willy.ratingbar.ScaleRatingBar;

public final class ShopDetailsActivityBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgShopLogo;

  @NonNull
  public final ImageView ivAttention;

  @NonNull
  public final LinearLayout llShopScoreBg;

  @NonNull
  public final ScaleRatingBar ratingBar;

  @NonNull
  public final RelativeLayout rlCall;

  /**
   * Declared as ConstraintLayout; bind assigns the lookup result to this type, so the view under
   * rl_title must be a ConstraintLayout or assignment throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rlTitle;

  @NonNull
  public final TextView tvRating;

  @NonNull
  public final TextView txtCg;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtPhone;

  @NonNull
  public final TextView txtShopName;

  @NonNull
  public final TextView txtStoreKf;

  @NonNull
  public final TextView txtZz;

  /**
   * Private so that construction always goes through bind's null checks; the argument order
   * matches the lookup order there.
   */
  private ShopDetailsActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgShopLogo, @NonNull ImageView ivAttention,
      @NonNull LinearLayout llShopScoreBg, @NonNull ScaleRatingBar ratingBar,
      @NonNull RelativeLayout rlCall, @NonNull ConstraintLayout rlTitle, @NonNull TextView tvRating,
      @NonNull TextView txtCg, @NonNull TextView txtDate, @NonNull TextView txtPhone,
      @NonNull TextView txtShopName, @NonNull TextView txtStoreKf, @NonNull TextView txtZz) {
    this.rootView = rootView;
    this.imgShopLogo = imgShopLogo;
    this.ivAttention = ivAttention;
    this.llShopScoreBg = llShopScoreBg;
    this.ratingBar = ratingBar;
    this.rlCall = rlCall;
    this.rlTitle = rlTitle;
    this.tvRating = tvRating;
    this.txtCg = txtCg;
    this.txtDate = txtDate;
    this.txtPhone = txtPhone;
    this.txtShopName = txtShopName;
    this.txtStoreKf = txtStoreKf;
    this.txtZz = txtZz;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Returns an unattached tree whose root has no parent layout params until the caller adds it
   * somewhere.
   */
  @NonNull
  public static ShopDetailsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so addView below is the single point of attachment; with
    // attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.shop_details_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopDetailsActivityBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // Each lookup first stores its id, then breaks on null. For example, if ll_shop_score_bg is
    // missing, id was set to that identifier just before the failed lookup, so the message names
    // it and the remaining ten children are not examined.
    missingId: {
      // img_shop_logo, rating_bar and txt_shop_name are looked up through com.midevan.ymzx.R; the
      // other ten ids come from this module's R.
      id = com.midevan.ymzx.R.id.img_shop_logo;
      ImageView imgShopLogo = rootView.findViewById(com.midevan.ymzx.R.id.img_shop_logo);
      if (imgShopLogo == null) {
        break missingId;
      }

      id = R.id.iv_attention;
      ImageView ivAttention = rootView.findViewById(R.id.iv_attention);
      if (ivAttention == null) {
        break missingId;
      }

      id = R.id.ll_shop_score_bg;
      LinearLayout llShopScoreBg = rootView.findViewById(R.id.ll_shop_score_bg);
      if (llShopScoreBg == null) {
        break missingId;
      }

      id = com.midevan.ymzx.R.id.rating_bar;
      ScaleRatingBar ratingBar = rootView.findViewById(com.midevan.ymzx.R.id.rating_bar);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.rl_call;
      RelativeLayout rlCall = rootView.findViewById(R.id.rl_call);
      if (rlCall == null) {
        break missingId;
      }

      id = R.id.rl_title;
      ConstraintLayout rlTitle = rootView.findViewById(R.id.rl_title);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_rating;
      TextView tvRating = rootView.findViewById(R.id.tv_rating);
      if (tvRating == null) {
        break missingId;
      }

      id = R.id.txt_cg;
      TextView txtCg = rootView.findViewById(R.id.txt_cg);
      if (txtCg == null) {
        break missingId;
      }

      id = R.id.txt_date;
      TextView txtDate = rootView.findViewById(R.id.txt_date);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txt_phone;
      TextView txtPhone = rootView.findViewById(R.id.txt_phone);
      if (txtPhone == null) {
        break missingId;
      }

      id = com.midevan.ymzx.R.id.txt_shop_name;
      TextView txtShopName = rootView.findViewById(com.midevan.ymzx.R.id.txt_shop_name);
      if (txtShopName == null) {
        break missingId;
      }

      id = R.id.txtStoreKf;
      TextView txtStoreKf = rootView.findViewById(R.id.txtStoreKf);
      if (txtStoreKf == null) {
        break missingId;
      }

      id = R.id.txt_zz;
      TextView txtZz = rootView.findViewById(R.id.txt_zz);
      if (txtZz == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups found a view; the root must be a RelativeLayout for
      // this cast.
      return new ShopDetailsActivityBinding((RelativeLayout) rootView, imgShopLogo, ivAttention,
          llShopScoreBg, ratingBar, rlCall, rlTitle, tvRating, txtCg, txtDate, txtPhone, txtShopName,
          txtStoreKf, txtZz);
    }
    // getResourceName converts the failing id into a readable package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

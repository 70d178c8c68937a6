/*
 * Binds the store main screen layout to thirteen typed fields: a FrameLayout root holding a
 * toolbar, shop header views, a rating bar, a goods list and a status layout. inflate builds the
 * tree and always delegates to bind, and bind can also be used alone on a tree inflated elsewhere.
 * bind checks every child id in a fixed order and throws on the first that is absent, so an
 * instance exists only when all thirteen views were found. The fields are final and set once in
 * the constructor.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.midevan.wsnb.R;
import com.lorneza.library.statuslayout.StatusLayout;
import com.willy.ratingbar.ScaleRatingBar;

public final class ActivityStoreMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgShopLogo;

  @NonNull
  public final ImageView ivAttention;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llShopScoreBg;

  @NonNull
  public final ScaleRatingBar ratingBar;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final StatusLayout statusLayout;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvRating;

  @NonNull
  public final TextView txtShopName;

  /**
   * This field is declared as a plain View, so any widget type under v_store_info is accepted
   * without a cast failure.
   */
  @NonNull
  public final View vStoreInfo;

  /**
   * The fourteen arguments follow the same order as the fields, and bind passes them by position.
   * Reordering same-typed parameters, such as the four ImageViews, would silently swap references
   * without any compile error.
   */
  private ActivityStoreMainBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgBack,
      @NonNull ImageView imgShopLogo, @NonNull ImageView ivAttention, @NonNull ImageView ivShare,
      @NonNull LinearLayout llContainer, @NonNull LinearLayout llShopScoreBg,
      @NonNull ScaleRatingBar ratingBar, @NonNull RecyclerView rvGoods,
      @NonNull StatusLayout statusLayout, @NonNull ConstraintLayout toolbar,
      @NonNull TextView tvRating, @NonNull TextView txtShopName, @NonNull View vStoreInfo) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgShopLogo = imgShopLogo;
    this.ivAttention = ivAttention;
    this.ivShare = ivShare;
    this.llContainer = llContainer;
    this.llShopScoreBg = llShopScoreBg;
    this.ratingBar = ratingBar;
    this.rvGoods = rvGoods;
    this.statusLayout = statusLayout;
    this.toolbar = toolbar;
    this.tvRating = tvRating;
    this.txtShopName = txtShopName;
    this.vStoreInfo = vStoreInfo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoreMainBinding inflate(@NonNull LayoutInflater inflater) {
    // This is equivalent to inflate(inflater, null, false): with no parent, the root's layout_
    // attributes produce no layout params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoreMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used here only to generate layout params; it must be non-null when attachToParent
    // is true, since addView is then called on it directly.
    View root = inflater.inflate(R.layout.activity_store_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoreMainBinding bind(@NonNull View rootView) {
    // The first missing view breaks out and its id is reported.
    int id;
    // Each step overwrites id before its lookup, so at the break id names exactly the view that
    // failed. If img_shop_logo and tv_rating are both missing, img_shop_logo is reported because
    // it is checked second and tv_rating eleventh.
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_shop_logo;
      ImageView imgShopLogo = rootView.findViewById(id);
      if (imgShopLogo == null) {
        break missingId;
      }

      id = R.id.iv_attention;
      ImageView ivAttention = rootView.findViewById(id);
      if (ivAttention == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = rootView.findViewById(id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.ll_shop_score_bg;
      LinearLayout llShopScoreBg = rootView.findViewById(id);
      if (llShopScoreBg == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      ScaleRatingBar ratingBar = rootView.findViewById(id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.rv_goods;
      RecyclerView rvGoods = rootView.findViewById(id);
      if (rvGoods == null) {
        break missingId;
      }

      id = R.id.statusLayout;
      StatusLayout statusLayout = rootView.findViewById(id);
      if (statusLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Because toolbar is bound as a ConstraintLayout, a view with this id of any other type
      // makes the assignment throw ClassCastException before the null check runs.
      ConstraintLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_rating;
      TextView tvRating = rootView.findViewById(id);
      if (tvRating == null) {
        break missingId;
      }

      id = R.id.txt_shop_name;
      TextView txtShopName = rootView.findViewById(id);
      if (txtShopName == null) {
        break missingId;
      }

      id = R.id.v_store_info;
      View vStoreInfo = rootView.findViewById(id);
      if (vStoreInfo == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only here, after all lookups, so a wrong root type
      // surfaces as ClassCastException and never as the missing-view error.
      return new ActivityStoreMainBinding((FrameLayout) rootView, imgBack, imgShopLogo, ivAttention,
          ivShare, llContainer, llShopScoreBg, ratingBar, rvGoods, statusLayout, toolbar, tvRating,
          txtShopName, vStoreInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_farmer_say_store layout, rooted at a CoordinatorLayout, to seventeen typed
 * fields. They cover an app bar with a collapsing toolbar, store header views, counters, a tab
 * indicator and a ViewPager. inflate loads the layout and delegates to bind, which searches the
 * tree by id in a fixed order. bind either throws naming the first missing id or returns an
 * instance built by the private constructor. The container field is not looked up: it is the root
 * itself, so container and getRoot() refer to the same object.
 */
package com.midevan.wsnb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.midevan.common.widget.RoundImageView;
import com.midevan.wsnb.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityFarmerSayStoreBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingLayout;

  /**
   * Holds the same object as rootView, because bind fills it from the root rather than by lookup.
   * Changes made through either field affect one view.
   */
  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final RoundImageView ivStore;

  @NonNull
  public final ConstraintLayout llBaseInfo;

  @NonNull
  public final LinearLayout llStore;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAttention;

  @NonNull
  public final TextView tvFans;

  @NonNull
  public final TextView tvFansCount;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvFollowCount;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvLikeCount;

  /**
   * Typed as plain View, so bind only checks that something with v_place exists, whatever its
   * class.
   */
  @NonNull
  public final View vPlace;

  @NonNull
  public final ViewPager viewPager;

  private ActivityFarmerSayStoreBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull CollapsingToolbarLayout collapsingLayout,
      @NonNull CoordinatorLayout container, @NonNull MagicIndicator indicator,
      @NonNull RoundImageView ivStore, @NonNull ConstraintLayout llBaseInfo,
      @NonNull LinearLayout llStore, @NonNull Toolbar toolbar, @NonNull TextView tvAttention,
      @NonNull TextView tvFans, @NonNull TextView tvFansCount, @NonNull TextView tvFollow,
      @NonNull TextView tvFollowCount, @NonNull TextView tvLike, @NonNull TextView tvLikeCount,
      @NonNull View vPlace, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.collapsingLayout = collapsingLayout;
    this.container = container;
    this.indicator = indicator;
    this.ivStore = ivStore;
    this.llBaseInfo = llBaseInfo;
    this.llStore = llStore;
    this.toolbar = toolbar;
    this.tvAttention = tvAttention;
    this.tvFans = tvFans;
    this.tvFansCount = tvFansCount;
    this.tvFollow = tvFollow;
    this.tvFollowCount = tvFollowCount;
    this.tvLike = tvLike;
    this.tvLikeCount = tvLikeCount;
    this.vPlace = vPlace;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFarmerSayStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the root detached for the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFarmerSayStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the CoordinatorLayout root and never
    // the parent.
    View root = inflater.inflate(R.layout.activity_farmer_say_store, parent, false);
    // A null parent with attachToParent true makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFarmerSayStoreBinding bind(@NonNull View rootView) {
    // Looks up each required view; leaves the block with the id of the first one missing.
    int id;
    // Fifteen lookups and one direct cast run in this order. The container step leaves id
    // untouched because it can never take the break.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.collapsingLayout;
      CollapsingToolbarLayout collapsingLayout = rootView.findViewById(id);
      if (collapsingLayout == null) {
        break missingId;
      }

      // The root is cast directly instead of searched for. A root that is not a CoordinatorLayout
      // therefore throws ClassCastException here, not the missing-view exception.
      CoordinatorLayout container = (CoordinatorLayout) rootView;

      id = R.id.indicator;
      MagicIndicator indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.iv_store;
      RoundImageView ivStore = rootView.findViewById(id);
      if (ivStore == null) {
        break missingId;
      }

      id = R.id.ll_base_info;
      ConstraintLayout llBaseInfo = rootView.findViewById(id);
      if (llBaseInfo == null) {
        break missingId;
      }

      id = R.id.ll_store;
      LinearLayout llStore = rootView.findViewById(id);
      if (llStore == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_attention;
      TextView tvAttention = rootView.findViewById(id);
      if (tvAttention == null) {
        break missingId;
      }

      id = R.id.tv_fans;
      TextView tvFans = rootView.findViewById(id);
      if (tvFans == null) {
        break missingId;
      }

      id = R.id.tv_fans_count;
      TextView tvFansCount = rootView.findViewById(id);
      if (tvFansCount == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = rootView.findViewById(id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_follow_count;
      TextView tvFollowCount = rootView.findViewById(id);
      if (tvFollowCount == null) {
        break missingId;
      }

      id = R.id.tv_like;
      TextView tvLike = rootView.findViewById(id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_like_count;
      TextView tvLikeCount = rootView.findViewById(id);
      if (tvLikeCount == null) {
        break missingId;
      }

      id = R.id.v_place;
      View vPlace = rootView.findViewById(id);
      if (vPlace == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when every lookup succeeds. The root is cast again here and is the same
      // object already stored as container.
      return new ActivityFarmerSayStoreBinding((CoordinatorLayout) rootView, appbar,
          collapsingLayout, container, indicator, ivStore, llBaseInfo, llStore, toolbar,
          tvAttention, tvFans, tvFansCount, tvFollow, tvFollowCount, tvLike, tvLikeCount, vPlace,
          viewPager);
    }
    // Converts the id left by the failed step into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds direct references to the views of the ticket goods detail layout so callers can reach them
 * without repeated lookups. Both inflate overloads build the view tree and pass its root to bind.
 * bind fetches every required child by id and builds the instance through the private constructor.
 * If any child is absent, bind stops at the first gap and throws, so an instance exists only when
 * every field is set. All fields are final and never change after construction.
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
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.midevan.common.widget.GoodsBannerView;
import com.midevan.common.widget.HeadZoomScrollView;
import com.midevan.wsnb.R;
import com.midevan.wsnb.ui.newgoods.widget.GoodsDetailEvaluateView;
import com.midevan.wsnb.ui.newgoods.widget.GoodsNavBarView;
import com.midevan.wsnb.ui.newgoods.widget.GoodsParameterDetailView;
import com.midevan.wsnb.ui.newgoods.widget.TicketBuyView;
import com.midevan.wsnb.ui.newgoods.widget.TicketGoodsInfoView;

public final class ActivityTicketGoodsDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills this and the public rootView field with the same FrameLayout
   * object.
   */
  @NonNull
  private final FrameLayout rootView_;

  /**
   * findViewById returns whatever View carries the id, and the typed local in bind casts it, so a
   * view of another class fails there with ClassCastException and never reaches this field.
   */
  @NonNull
  public final GoodsBannerView banner;

  @NonNull
  public final ConstraintLayout clBaseinfo;

  @NonNull
  public final FrameLayout flBanner;

  @NonNull
  public final ImageView ivStory;

  @NonNull
  public final GoodsDetailEvaluateView layoutGoodsEvaluate;

  @NonNull
  public final LinearLayout layoutGuessLike;

  @NonNull
  public final GoodsNavBarView layoutNavBar;

  @NonNull
  public final GoodsParameterDetailView layoutParameter;

  @NonNull
  public final TicketBuyView layoutTicketBuy;

  @NonNull
  public final TicketGoodsInfoView layoutTicketInfo;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llCoupon;

  @NonNull
  public final LinearLayout llCouponShow;

  @NonNull
  public final FlexboxLayout llGoodsLabel;

  /**
   * Not found by search: bind casts the root view itself and passes it here, so this is the same
   * object as rootView_ and getRoot().
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final HeadZoomScrollView scrollView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBanner;

  @NonNull
  public final TextView tvGoodsName;

  private ActivityTicketGoodsDetailBinding(@NonNull FrameLayout rootView_,
      @NonNull GoodsBannerView banner, @NonNull ConstraintLayout clBaseinfo,
      @NonNull FrameLayout flBanner, @NonNull ImageView ivStory,
      @NonNull GoodsDetailEvaluateView layoutGoodsEvaluate,
      @NonNull LinearLayout layoutGuessLike, @NonNull GoodsNavBarView layoutNavBar,
      @NonNull GoodsParameterDetailView layoutParameter, @NonNull TicketBuyView layoutTicketBuy,
      @NonNull TicketGoodsInfoView layoutTicketInfo, @NonNull LinearLayout llAddress,
      @NonNull LinearLayout llCoupon, @NonNull LinearLayout llCouponShow,
      @NonNull FlexboxLayout llGoodsLabel, @NonNull FrameLayout rootView,
      @NonNull HeadZoomScrollView scrollView, @NonNull TextView tvAddress, @NonNull TextView tvBanner,
      @NonNull TextView tvGoodsName) {
    this.rootView_ = rootView_;
    this.banner = banner;
    this.clBaseinfo = clBaseinfo;
    this.flBanner = flBanner;
    this.ivStory = ivStory;
    this.layoutGoodsEvaluate = layoutGoodsEvaluate;
    this.layoutGuessLike = layoutGuessLike;
    this.layoutNavBar = layoutNavBar;
    this.layoutParameter = layoutParameter;
    this.layoutTicketBuy = layoutTicketBuy;
    this.layoutTicketInfo = layoutTicketInfo;
    this.llAddress = llAddress;
    this.llCoupon = llCoupon;
    this.llCouponShow = llCouponShow;
    this.llGoodsLabel = llGoodsLabel;
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.tvAddress = tvAddress;
    this.tvBanner = tvBanner;
    this.tvGoodsName = tvGoodsName;
  }

  /**
   * The same object is also exposed through the public rootView field.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView_;
  }

  /**
   * Passing no parent means the root gets no layout params from a container and stays detached
   * until the caller places it.
   */
  @NonNull
  public static ActivityTicketGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTicketGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because inflating with true would return the parent, not
    // the layout's own root. Attaching is done separately below, so bind always gets the layout
    // root.
    View root = inflater.inflate(R.layout.activity_ticket_goods_detail, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException
    // before any binding happens.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a tree inflated elsewhere, as long as it holds this layout. Lookups run in a
   * fixed order, so only the first missing view is reported even when several are absent.
   */
  @NonNull
  public static ActivityTicketGoodsDetailBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still in "id".
    int id;
    // Each step stores the id before searching, so any break exits with the id of the view that
    // was not found. Reaching the return means all lookups succeeded.
    missingId: {
      // findViewById matches on the integer value only, so this constant from com.midevan.ymzx.R
      // must equal the id carried by the banner view in this layout.
      id = com.midevan.ymzx.R.id.banner;
      GoodsBannerView banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.cl_baseinfo;
      ConstraintLayout clBaseinfo = rootView.findViewById(id);
      if (clBaseinfo == null) {
        break missingId;
      }

      id = R.id.fl_banner;
      FrameLayout flBanner = rootView.findViewById(id);
      if (flBanner == null) {
        break missingId;
      }

      id = R.id.iv_story;
      ImageView ivStory = rootView.findViewById(id);
      if (ivStory == null) {
        break missingId;
      }

      id = com.midevan.ymzx.R.id.layout_goods_evaluate;
      GoodsDetailEvaluateView layoutGoodsEvaluate = rootView.findViewById(id);
      if (layoutGoodsEvaluate == null) {
        break missingId;
      }

      id = com.midevan.ymzx.R.id.layout_guess_like;
      LinearLayout layoutGuessLike = rootView.findViewById(id);
      if (layoutGuessLike == null) {
        break missingId;
      }

      id = com.midevan.ymzx.R.id.layout_nav_bar;
      GoodsNavBarView layoutNavBar = rootView.findViewById(id);
      if (layoutNavBar == null) {
        break missingId;
      }

      id = com.midevan.ymzx.R.id.layout_parameter;
      GoodsParameterDetailView layoutParameter = rootView.findViewById(id);
      if (layoutParameter == null) {
        break missingId;
      }

      id = R.id.layout_ticket_buy;
      TicketBuyView layoutTicketBuy = rootView.findViewById(id);
      if (layoutTicketBuy == null) {
        break missingId;
      }

      id = R.id.layout_ticket_info;
      TicketGoodsInfoView layoutTicketInfo = rootView.findViewById(id);
      if (layoutTicketInfo == null) {
        break missingId;
      }

      id = R.id.ll_address;
      LinearLayout llAddress = rootView.findViewById(id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.ll_coupon;
      LinearLayout llCoupon = rootView.findViewById(id);
      if (llCoupon == null) {
        break missingId;
      }

      id = R.id.ll_coupon_show;
      LinearLayout llCouponShow = rootView.findViewById(id);
      if (llCouponShow == null) {
        break missingId;
      }

      id = R.id.ll_goods_label;
      FlexboxLayout llGoodsLabel = rootView.findViewById(id);
      if (llGoodsLabel == null) {
        break missingId;
      }

      // The root is cast, not searched for. A root that is not a FrameLayout throws
      // ClassCastException here, after the fourteen lookups above have already passed.
      FrameLayout rootView_ = (FrameLayout) rootView;

      // Like the other borrowed constants, only the integer value of com.vivo.push.R.id.scrollView
      // matters to the search.
      id = com.vivo.push.R.id.scrollView;
      HeadZoomScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_banner;
      TextView tvBanner = rootView.findViewById(id);
      if (tvBanner == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = rootView.findViewById(id);
      if (tvGoodsName == null) {
        break missingId;
      }

      // The first argument and rootView_ are the same root, so the two root fields end up pointing
      // at one FrameLayout.
      return new ActivityTicketGoodsDetailBinding((FrameLayout) rootView, banner, clBaseinfo,
          flBanner, ivStory, layoutGoodsEvaluate, layoutGuessLike, layoutNavBar, layoutParameter,
          layoutTicketBuy, layoutTicketInfo, llAddress, llCoupon, llCouponShow, llGoodsLabel,
          rootView_, scrollView, tvAddress, tvBanner, tvGoodsName);
    }
    // getResourceName turns the leftover id into a package:type/name string. For a missing
    // tv_address, the message ends in id/tv_address.
    String missingId = rootView.getResources().getResourceName(id);
    // No instance is created on this path, so the caller of bind or inflate never receives a
    // partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

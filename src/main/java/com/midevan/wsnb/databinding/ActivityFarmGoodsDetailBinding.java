/*
 * Binds the farm goods detail layout, rooted at a FrameLayout that is also exposed as rootView,
 * to its banner, scroll view, nav bar, price, promotion, coupon, store and buy-bar views. bind
 * finds each by id and throws naming the first one missing.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.midevan.common.widget.GoodsBannerView;
import com.midevan.common.widget.HeadZoomScrollView;
import com.midevan.wsnb.R;
import com.midevan.wsnb.ui.newgoods.widget.FarmStoreView;
import com.midevan.wsnb.ui.newgoods.widget.GoodsDetailEvaluateView;
import com.midevan.wsnb.ui.newgoods.widget.GoodsNavBarView;
import com.midevan.wsnb.ui.newgoods.widget.GoodsParameterDetailView;

/**
 * Holds typed references to the views of the activity_farm_goods_detail layout, so screens can
 * reach them without their own findViewById calls. Both inflate overloads finish in bind. bind
 * looks up every id in a fixed order inside a labeled block and calls the private constructor only
 * after all lookups have succeeded. When a lookup fails, the block exits with that id still held
 * in a local, and the method turns that id into a resource name for the thrown
 * NullPointerException. Because nothing is built until every view is found, each public field is
 * non-null for the life of the instance.
 */
public final class ActivityFarmGoodsDetailBinding implements ViewBinding {
  /**
   * The root returned by getRoot. bind passes the same cast root view for this argument and for
   * the public rootView field, so both always refer to one FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView_;

  @NonNull
  public final GoodsBannerView banner;

  @NonNull
  public final TextView buyNow;

  @NonNull
  public final ConstraintLayout clAttribute;

  @NonNull
  public final ConstraintLayout clBaseinfo;

  @NonNull
  public final ConstraintLayout clMailAddress;

  @NonNull
  public final ImageView ivActivityBg;

  @NonNull
  public final ImageView ivStory;

  @NonNull
  public final GoodsDetailEvaluateView layoutGoodsEvaluate;

  @NonNull
  public final FrameLayout layoutGroupBuy;

  @NonNull
  public final LinearLayout layoutGuessLike;

  @NonNull
  public final GoodsNavBarView layoutNavBar;

  @NonNull
  public final GoodsParameterDetailView layoutParameter;

  @NonNull
  public final FarmStoreView layoutStoreGoodsRec;

  @NonNull
  public final LinearLayout llCart;

  @NonNull
  public final LinearLayout llCountDown;

  @NonNull
  public final LinearLayout llCoupon;

  @NonNull
  public final LinearLayout llCouponShow;

  @NonNull
  public final FlexboxLayout llGoodsLabel;

  @NonNull
  public final RelativeLayout llKf;

  @NonNull
  public final RelativeLayout llProm;

  @NonNull
  public final LinearLayout llSafeguard;

  @NonNull
  public final LinearLayout llStore;

  /**
   * Public alias of the root. bind fills it from a local cast of the view it was given, not from a
   * lookup by id, so it can never point at a child view.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final HeadZoomScrollView scrollView;

  @NonNull
  public final TextView shoppingCart;

  @NonNull
  public final TextView tvActivityEnd;

  @NonNull
  public final TextView tvActivityStart;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAttribute;

  @NonNull
  public final TextView tvBanner;

  @NonNull
  public final TextView tvCartCount;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvGoodsTrait;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvMarketPrice;

  @NonNull
  public final TextView tvMinute;

  @NonNull
  public final TextView tvOffShelf;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvSite;

  private ActivityFarmGoodsDetailBinding(@NonNull FrameLayout rootView_,
      @NonNull GoodsBannerView banner, @NonNull TextView buyNow,
      @NonNull ConstraintLayout clAttribute, @NonNull ConstraintLayout clBaseinfo,
      @NonNull ConstraintLayout clMailAddress, @NonNull ImageView ivActivityBg,
      @NonNull ImageView ivStory, @NonNull GoodsDetailEvaluateView layoutGoodsEvaluate,
      @NonNull FrameLayout layoutGroupBuy, @NonNull LinearLayout layoutGuessLike,
      @NonNull GoodsNavBarView layoutNavBar, @NonNull GoodsParameterDetailView layoutParameter,
      @NonNull FarmStoreView layoutStoreGoodsRec, @NonNull LinearLayout llCart,
      @NonNull LinearLayout llCountDown, @NonNull LinearLayout llCoupon,
      @NonNull LinearLayout llCouponShow, @NonNull FlexboxLayout llGoodsLabel,
      @NonNull RelativeLayout llKf, @NonNull RelativeLayout llProm,
      @NonNull LinearLayout llSafeguard, @NonNull LinearLayout llStore,
      @NonNull FrameLayout rootView, @NonNull HeadZoomScrollView scrollView,
      @NonNull TextView shoppingCart, @NonNull TextView tvActivityEnd,
      @NonNull TextView tvActivityStart, @NonNull TextView tvAddress, @NonNull TextView tvAttribute,
      @NonNull TextView tvBanner, @NonNull TextView tvCartCount, @NonNull TextView tvDay,
      @NonNull TextView tvGoodsName, @NonNull TextView tvGoodsPrice, @NonNull TextView tvGoodsTrait,
      @NonNull TextView tvHour, @NonNull TextView tvMarketPrice, @NonNull TextView tvMinute,
      @NonNull TextView tvOffShelf, @NonNull TextView tvSecond, @NonNull TextView tvSite) {
    this.rootView_ = rootView_;
    this.banner = banner;
    this.buyNow = buyNow;
    this.clAttribute = clAttribute;
    this.clBaseinfo = clBaseinfo;
    this.clMailAddress = clMailAddress;
    this.ivActivityBg = ivActivityBg;
    this.ivStory = ivStory;
    this.layoutGoodsEvaluate = layoutGoodsEvaluate;
    this.layoutGroupBuy = layoutGroupBuy;
    this.layoutGuessLike = layoutGuessLike;
    this.layoutNavBar = layoutNavBar;
    this.layoutParameter = layoutParameter;
    this.layoutStoreGoodsRec = layoutStoreGoodsRec;
    this.llCart = llCart;
    this.llCountDown = llCountDown;
    this.llCoupon = llCoupon;
    this.llCouponShow = llCouponShow;
    this.llGoodsLabel = llGoodsLabel;
    this.llKf = llKf;
    this.llProm = llProm;
    this.llSafeguard = llSafeguard;
    this.llStore = llStore;
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.shoppingCart = shoppingCart;
    this.tvActivityEnd = tvActivityEnd;
    this.tvActivityStart = tvActivityStart;
    this.tvAddress = tvAddress;
    this.tvAttribute = tvAttribute;
    this.tvBanner = tvBanner;
    this.tvCartCount = tvCartCount;
    this.tvDay = tvDay;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvGoodsTrait = tvGoodsTrait;
    this.tvHour = tvHour;
    this.tvMarketPrice = tvMarketPrice;
    this.tvMinute = tvMinute;
    this.tvOffShelf = tvOffShelf;
    this.tvSecond = tvSecond;
    this.tvSite = tvSite;
  }

  /**
   * Meets the ViewBinding contract. It returns the FrameLayout type instead of View, so callers
   * that need layout-specific methods on the root need no cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView_;
  }

  /**
   * Inflates with no parent, so the root's layout params from the XML are not resolved against any
   * container and nothing is attached. The caller has to place getRoot() into a hierarchy itself.
   */
  @NonNull
  public static ActivityFarmGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Every path ends in bind. A layout that lacks any required id therefore fails here, at
   * inflation time, and not later when a field is first used.
   */
  @NonNull
  public static ActivityFarmGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching. The parent still supplies
    // layout params, and inflate returns the layout's own root instead of the parent, and bind
    // needs that root as its FrameLayout.
    View root = inflater.inflate(R.layout.activity_farm_goods_detail, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly. A
    // null parent with true throws NullPointerException here, before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a view that was inflated elsewhere, as long as it is a FrameLayout that contains
   * every id looked up below. findViewById searches the root and all its descendants, so each id
   * may sit at any depth. If two views share an id, the first one found in traversal order is
   * bound.
   */
  @NonNull
  public static ActivityFarmGoodsDetailBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a break leaves the id of the first missing view.
    int id;
    // The labeled block acts as a forward jump. Any break skips the constructor call and lands on
    // the exception code after the block, with id still holding the id of the lookup that failed.
    missingId: {
      // Lookups run in this fixed order and stop at the first null, so when several views are
      // missing only the earliest in this order is reported. For example, if both ll_coupon and
      // tv_site are absent, the message names ll_coupon.
      id = R.id.banner;
      GoodsBannerView banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.buy_now;
      TextView buyNow = rootView.findViewById(id);
      if (buyNow == null) {
        break missingId;
      }

      id = R.id.cl_attribute;
      ConstraintLayout clAttribute = rootView.findViewById(id);
      if (clAttribute == null) {
        break missingId;
      }

      id = R.id.cl_baseinfo;
      ConstraintLayout clBaseinfo = rootView.findViewById(id);
      if (clBaseinfo == null) {
        break missingId;
      }

      id = R.id.cl_mail_address;
      ConstraintLayout clMailAddress = rootView.findViewById(id);
      if (clMailAddress == null) {
        break missingId;
      }

      id = R.id.iv_activity_bg;
      ImageView ivActivityBg = rootView.findViewById(id);
      if (ivActivityBg == null) {
        break missingId;
      }

      id = R.id.iv_story;
      ImageView ivStory = rootView.findViewById(id);
      if (ivStory == null) {
        break missingId;
      }

      id = R.id.layout_goods_evaluate;
      GoodsDetailEvaluateView layoutGoodsEvaluate = rootView.findViewById(id);
      if (layoutGoodsEvaluate == null) {
        break missingId;
      }

      id = R.id.layout_group_buy;
      FrameLayout layoutGroupBuy = rootView.findViewById(id);
      if (layoutGroupBuy == null) {
        break missingId;
      }

      id = R.id.layout_guess_like;
      LinearLayout layoutGuessLike = rootView.findViewById(id);
      if (layoutGuessLike == null) {
        break missingId;
      }

      id = R.id.layout_nav_bar;
      GoodsNavBarView layoutNavBar = rootView.findViewById(id);
      if (layoutNavBar == null) {
        break missingId;
      }

      id = R.id.layout_parameter;
      GoodsParameterDetailView layoutParameter = rootView.findViewById(id);
      if (layoutParameter == null) {
        break missingId;
      }

      id = R.id.layout_store_goods_rec;
      FarmStoreView layoutStoreGoodsRec = rootView.findViewById(id);
      if (layoutStoreGoodsRec == null) {
        break missingId;
      }

      id = R.id.ll_cart;
      LinearLayout llCart = rootView.findViewById(id);
      if (llCart == null) {
        break missingId;
      }

      id = R.id.ll_count_down;
      LinearLayout llCountDown = rootView.findViewById(id);
      if (llCountDown == null) {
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

      id = R.id.ll_kf;
      RelativeLayout llKf = rootView.findViewById(id);
      if (llKf == null) {
        break missingId;
      }

      id = R.id.ll_prom;
      RelativeLayout llProm = rootView.findViewById(id);
      if (llProm == null) {
        break missingId;
      }

      id = R.id.ll_safeguard;
      LinearLayout llSafeguard = rootView.findViewById(id);
      if (llSafeguard == null) {
        break missingId;
      }

      id = R.id.ll_store;
      LinearLayout llStore = rootView.findViewById(id);
      if (llStore == null) {
        break missingId;
      }

      // The root is cast here, after the ll_store lookup and before scrollView. A root that is not
      // a FrameLayout therefore throws ClassCastException only when every earlier id was found; if
      // an earlier id is missing, that NullPointerException is thrown first.
      FrameLayout rootView_ = (FrameLayout) rootView;

      id = R.id.scrollView;
      HeadZoomScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.shopping_cart;
      TextView shoppingCart = rootView.findViewById(id);
      if (shoppingCart == null) {
        break missingId;
      }

      id = R.id.tv_activity_end;
      TextView tvActivityEnd = rootView.findViewById(id);
      if (tvActivityEnd == null) {
        break missingId;
      }

      id = R.id.tv_activity_start;
      TextView tvActivityStart = rootView.findViewById(id);
      if (tvActivityStart == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_attribute;
      TextView tvAttribute = rootView.findViewById(id);
      if (tvAttribute == null) {
        break missingId;
      }

      id = R.id.tv_banner;
      TextView tvBanner = rootView.findViewById(id);
      if (tvBanner == null) {
        break missingId;
      }

      id = R.id.tv_cart_count;
      TextView tvCartCount = rootView.findViewById(id);
      if (tvCartCount == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = rootView.findViewById(id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = rootView.findViewById(id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_goods_price;
      TextView tvGoodsPrice = rootView.findViewById(id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tv_goods_trait;
      TextView tvGoodsTrait = rootView.findViewById(id);
      if (tvGoodsTrait == null) {
        break missingId;
      }

      id = R.id.tv_hour;
      TextView tvHour = rootView.findViewById(id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tv_market_price;
      TextView tvMarketPrice = rootView.findViewById(id);
      if (tvMarketPrice == null) {
        break missingId;
      }

      id = R.id.tv_minute;
      TextView tvMinute = rootView.findViewById(id);
      if (tvMinute == null) {
        break missingId;
      }

      id = R.id.tv_off_shelf;
      TextView tvOffShelf = rootView.findViewById(id);
      if (tvOffShelf == null) {
        break missingId;
      }

      id = R.id.tv_second;
      TextView tvSecond = rootView.findViewById(id);
      if (tvSecond == null) {
        break missingId;
      }

      id = R.id.tv_site;
      TextView tvSite = rootView.findViewById(id);
      if (tvSite == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. The argument order must match the
      // constructor's parameter list exactly: many neighbours share the type TextView or
      // LinearLayout, so a swap would still compile but bind the wrong views.
      return new ActivityFarmGoodsDetailBinding((FrameLayout) rootView, banner, buyNow, clAttribute,
          clBaseinfo, clMailAddress, ivActivityBg, ivStory, layoutGoodsEvaluate, layoutGroupBuy,
          layoutGuessLike, layoutNavBar, layoutParameter, layoutStoreGoodsRec, llCart, llCountDown,
          llCoupon, llCouponShow, llGoodsLabel, llKf, llProm, llSafeguard, llStore, rootView_,
          scrollView, shoppingCart, tvActivityEnd, tvActivityStart, tvAddress, tvAttribute,
          tvBanner, tvCartCount, tvDay, tvGoodsName, tvGoodsPrice, tvGoodsTrait, tvHour,
          tvMarketPrice, tvMinute, tvOffShelf, tvSecond, tvSite);
    }
    // Reached only through a break, with id naming the missing view. getResourceName turns the id
    // into a readable package:type/entry string, for example one ending in id/ll_coupon, so the
    // message shows the XML id and not a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException, so nothing forces callers to handle it. It surfaces as a
    // crash at the inflate or bind call that hit the incomplete layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

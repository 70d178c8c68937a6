/*
 * Holds direct references to the views of the travel goods detail layout: banner, base info,
 * service tags, price texts, a travel list and the scroll container. The inflate overloads create
 * the tree and hand its root to bind. bind looks up each required child in a fixed order and
 * builds the instance through the private constructor. Only a complete set of views yields an
 * instance; the first absent one makes bind throw. Every field is final, so the references stay
 * fixed for the binding's life.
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

import com.google.android.flexbox.FlexboxLayout;
import com.midevan.common.widget.GoodsBannerView;
import com.midevan.common.widget.HeadZoomScrollView;
import com.midevan.wsnb.R;
import com.midevan.wsnb.ui.newgoods.widget.GoodsNavBarView;
import com.midevan.wsnb.ui.newgoods.widget.GoodsParameterDetailView;

public final class ActivityTravelGoodsDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot. It holds the same FrameLayout as the public rootView field, because bind
   * passes the root for both.
   */
  @NonNull
  private final FrameLayout rootView_;

  /**
   * Each field's type is enforced by the typed local in bind; a view of another class with the
   * same id throws ClassCastException there.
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
  public final FrameLayout layoutGroupBuy;

  @NonNull
  public final LinearLayout layoutGuessLike;

  @NonNull
  public final GoodsNavBarView layoutNavBar;

  @NonNull
  public final GoodsParameterDetailView layoutParameter;

  @NonNull
  public final FlexboxLayout llGoodsLabel;

  @NonNull
  public final LinearLayout llSafeguard;

  /**
   * The four llServiceTagN containers and the four tvServiceTagN texts are separate lookups, so
   * all eight views must exist for bind to succeed.
   */
  @NonNull
  public final LinearLayout llServiceTag1;

  @NonNull
  public final LinearLayout llServiceTag2;

  @NonNull
  public final LinearLayout llServiceTag3;

  @NonNull
  public final LinearLayout llServiceTag4;

  /**
   * Not a child lookup: this is the root view itself, cast to FrameLayout in bind.
   */
  @NonNull
  public final FrameLayout rootView;

  /**
   * Only the RecyclerView reference is held here; adapter and layout manager are set elsewhere or
   * not at all by this class.
   */
  @NonNull
  public final RecyclerView rvTravel;

  @NonNull
  public final HeadZoomScrollView scrollView;

  @NonNull
  public final TextView tvBanner;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvMarketPrice;

  @NonNull
  public final TextView tvServiceTag1;

  @NonNull
  public final TextView tvServiceTag2;

  @NonNull
  public final TextView tvServiceTag3;

  @NonNull
  public final TextView tvServiceTag4;

  @NonNull
  public final TextView tvSite;

  /**
   * Typed LinearLayout, unlike the TextView fields around it; the local in bind enforces that
   * type.
   */
  @NonNull
  public final LinearLayout tvTravelDesc;

  /**
   * Called only from bind once all twenty-six lookups returned non-null. Many arguments share a
   * type, so the order here must match the call in bind exactly, or fields swap without a compile
   * error.
   */
  private ActivityTravelGoodsDetailBinding(@NonNull FrameLayout rootView_,
      @NonNull GoodsBannerView banner, @NonNull ConstraintLayout clBaseinfo,
      @NonNull FrameLayout flBanner, @NonNull ImageView ivStory,
      @NonNull FrameLayout layoutGroupBuy, @NonNull LinearLayout layoutGuessLike,
      @NonNull GoodsNavBarView layoutNavBar, @NonNull GoodsParameterDetailView layoutParameter,
      @NonNull FlexboxLayout llGoodsLabel, @NonNull LinearLayout llSafeguard,
      @NonNull LinearLayout llServiceTag1, @NonNull LinearLayout llServiceTag2,
      @NonNull LinearLayout llServiceTag3, @NonNull LinearLayout llServiceTag4,
      @NonNull FrameLayout rootView, @NonNull RecyclerView rvTravel,
      @NonNull HeadZoomScrollView scrollView, @NonNull TextView tvBanner,
      @NonNull TextView tvGoodsName, @NonNull TextView tvGoodsPrice,
      @NonNull TextView tvMarketPrice, @NonNull TextView tvServiceTag1,
      @NonNull TextView tvServiceTag2, @NonNull TextView tvServiceTag3,
      @NonNull TextView tvServiceTag4, @NonNull TextView tvSite,
      @NonNull LinearLayout tvTravelDesc) {
    this.rootView_ = rootView_;
    this.banner = banner;
    this.clBaseinfo = clBaseinfo;
    this.flBanner = flBanner;
    this.ivStory = ivStory;
    this.layoutGroupBuy = layoutGroupBuy;
    this.layoutGuessLike = layoutGuessLike;
    this.layoutNavBar = layoutNavBar;
    this.layoutParameter = layoutParameter;
    this.llGoodsLabel = llGoodsLabel;
    this.llSafeguard = llSafeguard;
    this.llServiceTag1 = llServiceTag1;
    this.llServiceTag2 = llServiceTag2;
    this.llServiceTag3 = llServiceTag3;
    this.llServiceTag4 = llServiceTag4;
    this.rootView = rootView;
    this.rvTravel = rvTravel;
    this.scrollView = scrollView;
    this.tvBanner = tvBanner;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvMarketPrice = tvMarketPrice;
    this.tvServiceTag1 = tvServiceTag1;
    this.tvServiceTag2 = tvServiceTag2;
    this.tvServiceTag3 = tvServiceTag3;
    this.tvServiceTag4 = tvServiceTag4;
    this.tvSite = tvSite;
    this.tvTravelDesc = tvTravelDesc;
  }

  /**
   * The same object is also exposed through the public rootView field.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityTravelGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTravelGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false because inflating with true returns the parent, and bind needs
    // the layout root. Attaching happens below as a separate step.
    View root = inflater.inflate(R.layout.activity_travel_goods_detail, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws NullPointerException
    // before binding starts.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree that already holds this layout. Lookups run in declaration order, so when
   * several views are absent only the first one in this sequence is named.
   */
  @NonNull
  public static ActivityTravelGoodsDetailBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still in "id".
    int id;
    // Every step writes id before the search, so a break leaves id naming the view that was not
    // found. Falling through to the return means every lookup succeeded.
    missingId: {
      // findViewById compares integer ids, so this constant from com.midevan.ymzx.R must carry the
      // same value the layout gives the banner view.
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

      id = R.id.layout_group_buy;
      FrameLayout layoutGroupBuy = rootView.findViewById(id);
      if (layoutGroupBuy == null) {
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

      id = R.id.ll_goods_label;
      FlexboxLayout llGoodsLabel = rootView.findViewById(id);
      if (llGoodsLabel == null) {
        break missingId;
      }

      id = R.id.ll_safeguard;
      LinearLayout llSafeguard = rootView.findViewById(id);
      if (llSafeguard == null) {
        break missingId;
      }

      // The service tag ids all come from com.midevan.ymzx.R; only their integer values matter to
      // the search.
      id = com.midevan.ymzx.R.id.ll_service_tag1;
      LinearLayout llServiceTag1 = rootView.findViewById(id);
      if (llServiceTag1 == null) {
        break missingId;
      }

      id = com.midevan.ymzx.R.id.ll_service_tag2;
      LinearLayout llServiceTag2 = rootView.findViewById(id);
      if (llServiceTag2 == null) {
        break missingId;
      }

      id = com.midevan.ymzx.R.id.ll_service_tag3;
      LinearLayout llServiceTag3 = rootView.findViewById(id);
      if (llServiceTag3 == null) {
        break missingId;
      }

      id = com.midevan.ymzx.R.id.ll_service_tag4;
      LinearLayout llServiceTag4 = rootView.findViewById(id);
      if (llServiceTag4 == null) {
        break missingId;
      }

      // The root is cast, not searched. A root of another class throws ClassCastException here,
      // after the first fourteen lookups have passed.
      FrameLayout rootView_ = (FrameLayout) rootView;

      id = R.id.rv_travel;
      RecyclerView rvTravel = rootView.findViewById(id);
      if (rvTravel == null) {
        break missingId;
      }

      // The scroll view's constant is read from com.vivo.push.R, and again only its integer value
      // is used.
      id = com.vivo.push.R.id.scrollView;
      HeadZoomScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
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

      id = R.id.tv_goods_price;
      TextView tvGoodsPrice = rootView.findViewById(id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tv_market_price;
      TextView tvMarketPrice = rootView.findViewById(id);
      if (tvMarketPrice == null) {
        break missingId;
      }

      id = com.midevan.ymzx.R.id.tv_service_tag1;
      TextView tvServiceTag1 = rootView.findViewById(id);
      if (tvServiceTag1 == null) {
        break missingId;
      }

      id = com.midevan.ymzx.R.id.tv_service_tag2;
      TextView tvServiceTag2 = rootView.findViewById(id);
      if (tvServiceTag2 == null) {
        break missingId;
      }

      id = com.midevan.ymzx.R.id.tv_service_tag3;
      TextView tvServiceTag3 = rootView.findViewById(id);
      if (tvServiceTag3 == null) {
        break missingId;
      }

      id = com.midevan.ymzx.R.id.tv_service_tag4;
      TextView tvServiceTag4 = rootView.findViewById(id);
      if (tvServiceTag4 == null) {
        break missingId;
      }

      id = R.id.tv_site;
      TextView tvSite = rootView.findViewById(id);
      if (tvSite == null) {
        break missingId;
      }

      // Last lookup; the local type LinearLayout is what makes tvTravelDesc a container rather
      // than a text view.
      id = R.id.tv_travelDesc;
      LinearLayout tvTravelDesc = rootView.findViewById(id);
      if (tvTravelDesc == null) {
        break missingId;
      }

      // The first argument and rootView_ are the same root, so both root fields reference one
      // FrameLayout.
      return new ActivityTravelGoodsDetailBinding((FrameLayout) rootView, banner, clBaseinfo,
          flBanner, ivStory, layoutGroupBuy, layoutGuessLike, layoutNavBar, layoutParameter,
          llGoodsLabel, llSafeguard, llServiceTag1, llServiceTag2, llServiceTag3, llServiceTag4,
          rootView_, rvTravel, scrollView, tvBanner, tvGoodsName, tvGoodsPrice, tvMarketPrice,
          tvServiceTag1, tvServiceTag2, tvServiceTag3, tvServiceTag4, tvSite, tvTravelDesc);
    }
    // getResourceName turns the remaining id into a package:type/name string. If tv_site were
    // missing, the message would end in id/tv_site.
    String missingId = rootView.getResources().getResourceName(id);
    // No instance is built on this path, so callers never hold a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

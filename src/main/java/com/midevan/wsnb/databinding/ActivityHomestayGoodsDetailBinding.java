/*
 * Binds the views of the activity_homestay_goods_detail layout, whose root is a StatusLayout, to
 * typed final fields so callers need no findViewById lookups of their own. Both inflate overloads
 * inflate the layout and pass the resulting tree to bind. bind looks up every required child by
 * its R.id and stops at the first one that is absent. Otherwise it passes all of them to the
 * private constructor in one call. The object only stores references and holds no other state, so
 * a newly inflated tree needs a new binding.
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
import com.midevan.wsnb.ui.newgoods.widget.GoodsDetailEvaluateView;
import com.midevan.wsnb.ui.newgoods.widget.GoodsNavBarView;
import com.midevan.wsnb.ui.newgoods.widget.GoodsParameterDetailView;
import com.midevan.wsnb.ui.newgoods.widget.HomestayNoteView;
import com.midevan.wsnb.ui.newgoods.widget.HomestayServiceView;
import com.midevan.wsnb.ui.newgoods.widget.HomestayStoreView;
import com.lorneza.library.statuslayout.StatusLayout;
import com.noober.background.view.BLTextView;

/**
 * Each public field holds the child view with the matching id in the inflated tree, typed as the
 * lookup declares it. A partly filled binding never exists, because bind throws instead of
 * constructing one when any view is missing.
 */
public final class ActivityHomestayGoodsDetailBinding implements ViewBinding {
  /**
   * The outermost view of the tree, returned by getRoot. It is the same StatusLayout instance that
   * loadingView holds. It is not the public rootView field, which is a RelativeLayout child found
   * under the id rootView.
   */
  @NonNull
  private final StatusLayout rootView_;

  @NonNull
  public final GoodsBannerView banner;

  @NonNull
  public final TextView buyNow;

  @NonNull
  public final TextView dotRed;

  @NonNull
  public final FrameLayout flBanner;

  @NonNull
  public final ImageView imCar;

  @NonNull
  public final ImageView ivActivityBg;

  @NonNull
  public final ImageView ivStory;

  @NonNull
  public final ConstraintLayout layoutBaseInfo;

  @NonNull
  public final GoodsDetailEvaluateView layoutGoodsEvaluate;

  @NonNull
  public final HomestayServiceView layoutGoodsService;

  @NonNull
  public final FrameLayout layoutGroupBuy;

  @NonNull
  public final LinearLayout layoutGuessLike;

  @NonNull
  public final HomestayNoteView layoutHomestayNote;

  @NonNull
  public final HomestayStoreView layoutHomestayStore;

  @NonNull
  public final GoodsNavBarView layoutNavBar;

  @NonNull
  public final GoodsParameterDetailView layoutParameter;

  @NonNull
  public final LinearLayout linearBuyBar;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llAttribute;

  @NonNull
  public final LinearLayout llCall;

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
  public final LinearLayout llNote;

  @NonNull
  public final RelativeLayout llProm;

  @NonNull
  public final LinearLayout llStayTime;

  /**
   * Not looked up by id. bind casts the root view itself into this field, so loadingView and
   * getRoot() always return the same object.
   */
  @NonNull
  public final StatusLayout loadingView;

  @NonNull
  public final LinearLayout normalSoldState;

  /**
   * Not the binding root. This is the RelativeLayout child carrying R.id.rootView, which bind
   * finds the same way as any other child.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final HeadZoomScrollView scrollView;

  @NonNull
  public final FrameLayout soldStateBtn;

  @NonNull
  public final TextView tvActivityEnd;

  @NonNull
  public final TextView tvActivityStart;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBanner;

  @NonNull
  public final TextView tvCheckInNote;

  @NonNull
  public final TextView tvCheckOutNote;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvFeeNote;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsPrice;

  /**
   * tvHour, tvMinute and tvSecond are typed as BLTextView rather than TextView, so the views under
   * those ids must be BLTextView instances for bind to succeed.
   */
  @NonNull
  public final BLTextView tvHour;

  @NonNull
  public final TextView tvInDate;

  @NonNull
  public final TextView tvInWeekday;

  @NonNull
  public final TextView tvMarketPrice;

  @NonNull
  public final BLTextView tvMinute;

  @NonNull
  public final TextView tvOffShelf;

  @NonNull
  public final TextView tvOutDate;

  @NonNull
  public final TextView tvOutWeekday;

  @NonNull
  public final BLTextView tvSecond;

  @NonNull
  public final TextView tvStayNum;

  private ActivityHomestayGoodsDetailBinding(@NonNull StatusLayout rootView_,
      @NonNull GoodsBannerView banner, @NonNull TextView buyNow, @NonNull TextView dotRed,
      @NonNull FrameLayout flBanner, @NonNull ImageView imCar, @NonNull ImageView ivActivityBg,
      @NonNull ImageView ivStory, @NonNull ConstraintLayout layoutBaseInfo,
      @NonNull GoodsDetailEvaluateView layoutGoodsEvaluate,
      @NonNull HomestayServiceView layoutGoodsService, @NonNull FrameLayout layoutGroupBuy,
      @NonNull LinearLayout layoutGuessLike, @NonNull HomestayNoteView layoutHomestayNote,
      @NonNull HomestayStoreView layoutHomestayStore, @NonNull GoodsNavBarView layoutNavBar,
      @NonNull GoodsParameterDetailView layoutParameter, @NonNull LinearLayout linearBuyBar,
      @NonNull LinearLayout llAddress, @NonNull LinearLayout llAttribute,
      @NonNull LinearLayout llCall, @NonNull LinearLayout llCountDown,
      @NonNull LinearLayout llCoupon, @NonNull LinearLayout llCouponShow,
      @NonNull FlexboxLayout llGoodsLabel, @NonNull RelativeLayout llKf, @NonNull LinearLayout llNote,
      @NonNull RelativeLayout llProm, @NonNull LinearLayout llStayTime,
      @NonNull StatusLayout loadingView, @NonNull LinearLayout normalSoldState,
      @NonNull RelativeLayout rootView, @NonNull HeadZoomScrollView scrollView,
      @NonNull FrameLayout soldStateBtn, @NonNull TextView tvActivityEnd,
      @NonNull TextView tvActivityStart, @NonNull TextView tvAddress, @NonNull TextView tvBanner,
      @NonNull TextView tvCheckInNote, @NonNull TextView tvCheckOutNote, @NonNull TextView tvDay,
      @NonNull TextView tvFeeNote, @NonNull TextView tvGoodsName, @NonNull TextView tvGoodsPrice,
      @NonNull BLTextView tvHour, @NonNull TextView tvInDate, @NonNull TextView tvInWeekday,
      @NonNull TextView tvMarketPrice, @NonNull BLTextView tvMinute, @NonNull TextView tvOffShelf,
      @NonNull TextView tvOutDate, @NonNull TextView tvOutWeekday, @NonNull BLTextView tvSecond,
      @NonNull TextView tvStayNum) {
    // Only bind calls this private constructor, and only after every lookup has succeeded, so
    // every field is set to a non-null view. Here the parameter rootView_ is the StatusLayout root
    // and rootView is the RelativeLayout child. In bind the local names are the other way round,
    // and the argument order is what routes each view to the right field.
    this.rootView_ = rootView_;
    this.banner = banner;
    this.buyNow = buyNow;
    this.dotRed = dotRed;
    this.flBanner = flBanner;
    this.imCar = imCar;
    this.ivActivityBg = ivActivityBg;
    this.ivStory = ivStory;
    this.layoutBaseInfo = layoutBaseInfo;
    this.layoutGoodsEvaluate = layoutGoodsEvaluate;
    this.layoutGoodsService = layoutGoodsService;
    this.layoutGroupBuy = layoutGroupBuy;
    this.layoutGuessLike = layoutGuessLike;
    this.layoutHomestayNote = layoutHomestayNote;
    this.layoutHomestayStore = layoutHomestayStore;
    this.layoutNavBar = layoutNavBar;
    this.layoutParameter = layoutParameter;
    this.linearBuyBar = linearBuyBar;
    this.llAddress = llAddress;
    this.llAttribute = llAttribute;
    this.llCall = llCall;
    this.llCountDown = llCountDown;
    this.llCoupon = llCoupon;
    this.llCouponShow = llCouponShow;
    this.llGoodsLabel = llGoodsLabel;
    this.llKf = llKf;
    this.llNote = llNote;
    this.llProm = llProm;
    this.llStayTime = llStayTime;
    this.loadingView = loadingView;
    this.normalSoldState = normalSoldState;
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.soldStateBtn = soldStateBtn;
    this.tvActivityEnd = tvActivityEnd;
    this.tvActivityStart = tvActivityStart;
    this.tvAddress = tvAddress;
    this.tvBanner = tvBanner;
    this.tvCheckInNote = tvCheckInNote;
    this.tvCheckOutNote = tvCheckOutNote;
    this.tvDay = tvDay;
    this.tvFeeNote = tvFeeNote;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvHour = tvHour;
    this.tvInDate = tvInDate;
    this.tvInWeekday = tvInWeekday;
    this.tvMarketPrice = tvMarketPrice;
    this.tvMinute = tvMinute;
    this.tvOffShelf = tvOffShelf;
    this.tvOutDate = tvOutDate;
    this.tvOutWeekday = tvOutWeekday;
    this.tvSecond = tvSecond;
    this.tvStayNum = tvStayNum;
  }

  /**
   * Returns the same view that bind received and checked as a StatusLayout; the reference is
   * identical to loadingView.
   */
  @Override
  @NonNull
  public StatusLayout getRoot() {
    return rootView_;
  }

  /**
   * Inflates with no parent, so the tree is attached nowhere. The root's layout_ attributes from
   * XML are not resolved against any container.
   */
  @NonNull
  public static ActivityHomestayGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot set to false, even when attachToParent is true. The parent
   * therefore only supplies layout params during inflation, and attaching is done afterwards by an
   * explicit addView of the inflated root.
   */
  @NonNull
  public static ActivityHomestayGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_homestay_goods_detail, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the view has been added. If a required id is missing, the exception is
    // thrown with the inflated tree already attached to parent.
    return bind(root);
  }

  /**
   * Builds a binding over an existing tree. The view passed in must itself be a StatusLayout, or
   * the casts below throw ClassCastException. Every listed id must also be found by findViewById,
   * which searches the view and its descendants. Lookups run in a fixed order, and only the first
   * missing id is reported.
   */
  @NonNull
  public static ActivityHomestayGoodsDetailBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup. When a lookup fails, id still holds the id that was not
    // found, and the message after the block is built from it.
    int id;
    // The labelled block is the single failure exit. Any break jumps past the return to the
    // exception code, so the constructor runs only when all fifty-two lookups succeed. The label
    // shares the name missingId with the String declared after the block without conflict, because
    // Java keeps labels and variables in separate namespaces.
    missingId: {
      id = R.id.banner;
      // findViewById returns the first view in the tree with this id, cast to the declared local
      // type. A view of another class under this id throws ClassCastException here instead of
      // taking the missing-view path.
      GoodsBannerView banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.buy_now;
      TextView buyNow = rootView.findViewById(id);
      if (buyNow == null) {
        break missingId;
      }

      id = R.id.dot_red;
      TextView dotRed = rootView.findViewById(id);
      if (dotRed == null) {
        break missingId;
      }

      id = R.id.fl_banner;
      FrameLayout flBanner = rootView.findViewById(id);
      if (flBanner == null) {
        break missingId;
      }

      id = R.id.im_car;
      ImageView imCar = rootView.findViewById(id);
      if (imCar == null) {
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

      id = R.id.layout_base_info;
      ConstraintLayout layoutBaseInfo = rootView.findViewById(id);
      if (layoutBaseInfo == null) {
        break missingId;
      }

      id = R.id.layout_goods_evaluate;
      GoodsDetailEvaluateView layoutGoodsEvaluate = rootView.findViewById(id);
      if (layoutGoodsEvaluate == null) {
        break missingId;
      }

      id = R.id.layout_goods_service;
      HomestayServiceView layoutGoodsService = rootView.findViewById(id);
      if (layoutGoodsService == null) {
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

      id = R.id.layout_homestay_note;
      HomestayNoteView layoutHomestayNote = rootView.findViewById(id);
      if (layoutHomestayNote == null) {
        break missingId;
      }

      id = R.id.layout_homestay_store;
      HomestayStoreView layoutHomestayStore = rootView.findViewById(id);
      if (layoutHomestayStore == null) {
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

      id = R.id.linear_buy_bar;
      LinearLayout linearBuyBar = rootView.findViewById(id);
      if (linearBuyBar == null) {
        break missingId;
      }

      id = R.id.ll_address;
      LinearLayout llAddress = rootView.findViewById(id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.ll_attribute;
      LinearLayout llAttribute = rootView.findViewById(id);
      if (llAttribute == null) {
        break missingId;
      }

      id = R.id.ll_call;
      LinearLayout llCall = rootView.findViewById(id);
      if (llCall == null) {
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

      id = R.id.ll_note;
      LinearLayout llNote = rootView.findViewById(id);
      if (llNote == null) {
        break missingId;
      }

      id = R.id.ll_prom;
      RelativeLayout llProm = rootView.findViewById(id);
      if (llProm == null) {
        break missingId;
      }

      id = R.id.ll_stay_time;
      LinearLayout llStayTime = rootView.findViewById(id);
      if (llStayTime == null) {
        break missingId;
      }

      // No lookup and no null check here. The root passed in is reused as loadingView, so id keeps
      // its previous value and this step can never lead to the missing-view path.
      StatusLayout loadingView = (StatusLayout) rootView;

      id = R.id.normal_sold_state;
      LinearLayout normalSoldState = rootView.findViewById(id);
      if (normalSoldState == null) {
        break missingId;
      }

      // R.id.rootView names a RelativeLayout inside the tree. It goes into the local rootView_ so
      // it does not clash with the parameter rootView, and it ends up in the public rootView
      // field.
      id = R.id.rootView;
      RelativeLayout rootView_ = rootView.findViewById(id);
      if (rootView_ == null) {
        break missingId;
      }

      id = R.id.scrollView;
      HeadZoomScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sold_state_btn;
      FrameLayout soldStateBtn = rootView.findViewById(id);
      if (soldStateBtn == null) {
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

      id = R.id.tv_banner;
      TextView tvBanner = rootView.findViewById(id);
      if (tvBanner == null) {
        break missingId;
      }

      id = R.id.tv_check_in_note;
      TextView tvCheckInNote = rootView.findViewById(id);
      if (tvCheckInNote == null) {
        break missingId;
      }

      id = R.id.tv_check_out_note;
      TextView tvCheckOutNote = rootView.findViewById(id);
      if (tvCheckOutNote == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = rootView.findViewById(id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_fee_note;
      TextView tvFeeNote = rootView.findViewById(id);
      if (tvFeeNote == null) {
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

      // tvHour, tvMinute and tvSecond are the three BLTextView lookups. The checkcast applies to
      // them as it does to the other typed lookups.
      id = R.id.tv_hour;
      BLTextView tvHour = rootView.findViewById(id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tv_in_date;
      TextView tvInDate = rootView.findViewById(id);
      if (tvInDate == null) {
        break missingId;
      }

      id = R.id.tv_in_weekday;
      TextView tvInWeekday = rootView.findViewById(id);
      if (tvInWeekday == null) {
        break missingId;
      }

      id = R.id.tv_market_price;
      TextView tvMarketPrice = rootView.findViewById(id);
      if (tvMarketPrice == null) {
        break missingId;
      }

      id = R.id.tv_minute;
      BLTextView tvMinute = rootView.findViewById(id);
      if (tvMinute == null) {
        break missingId;
      }

      id = R.id.tv_off_shelf;
      TextView tvOffShelf = rootView.findViewById(id);
      if (tvOffShelf == null) {
        break missingId;
      }

      id = R.id.tv_out_date;
      TextView tvOutDate = rootView.findViewById(id);
      if (tvOutDate == null) {
        break missingId;
      }

      id = R.id.tv_out_weekday;
      TextView tvOutWeekday = rootView.findViewById(id);
      if (tvOutWeekday == null) {
        break missingId;
      }

      id = R.id.tv_second;
      BLTextView tvSecond = rootView.findViewById(id);
      if (tvSecond == null) {
        break missingId;
      }

      // This is the last lookup. Reaching the return below means every required view was found.
      id = R.id.tv_stay_num;
      TextView tvStayNum = rootView.findViewById(id);
      if (tvStayNum == null) {
        break missingId;
      }

      // The root is cast again here for the private rootView_ field. The arguments must follow the
      // constructor's parameter order exactly. Many neighbouring parameters share a type, such as
      // the long run of TextViews, so swapping two of them would still compile but bind the wrong
      // views.
      return new ActivityHomestayGoodsDetailBinding((StatusLayout) rootView, banner, buyNow, dotRed,
          flBanner, imCar, ivActivityBg, ivStory, layoutBaseInfo, layoutGoodsEvaluate,
          layoutGoodsService, layoutGroupBuy, layoutGuessLike, layoutHomestayNote,
          layoutHomestayStore, layoutNavBar, layoutParameter, linearBuyBar, llAddress, llAttribute,
          llCall, llCountDown, llCoupon, llCouponShow, llGoodsLabel, llKf, llNote, llProm,
          llStayTime, loadingView, normalSoldState, rootView_, scrollView, soldStateBtn,
          tvActivityEnd, tvActivityStart, tvAddress, tvBanner, tvCheckInNote, tvCheckOutNote,
          tvDay, tvFeeNote, tvGoodsName, tvGoodsPrice, tvHour, tvInDate, tvInWeekday,
          tvMarketPrice, tvMinute, tvOffShelf, tvOutDate, tvOutWeekday, tvSecond, tvStayNum);
    }
    // getResourceName turns the failing id into its full resource name in package:type/entry form,
    // so the message says which view was missing. For example, if tv_day is absent, id equals
    // R.id.tv_day and the name ends in id/tv_day.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so neither inflate overload declares it. It surfaces from
    // whichever entry point the caller used: bind directly, or either inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

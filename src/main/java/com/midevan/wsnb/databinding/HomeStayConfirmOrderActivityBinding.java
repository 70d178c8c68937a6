/*
 * Binds the views of the home_stay_confirm_order_activity layout into one object of typed final
 * fields. The layout's root is a StatusLayout holding the order form, the coupon rows, the
 * pay-detail list and the confirm button. Callers either inflate the layout through one of the
 * inflate methods or pass an already inflated root to bind. Both paths end in bind, which looks up
 * every view by id and only then calls the private constructor. So a returned binding never holds
 * a null view, and a layout lacking any listed id fails at bind time rather than at first use.
 */
package com.midevan.wsnb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.midevan.wsnb.R;
import com.lorneza.library.statuslayout.StatusLayout;

public final class HomeStayConfirmOrderActivityBinding implements ViewBinding {
  @NonNull
  private final StatusLayout rootView;

  @NonNull
  public final TextView confirmBtn;

  @NonNull
  public final LinearLayout dateSelectContainer;

  @NonNull
  public final TextView days;

  @NonNull
  public final EditText etCertificateNumber;

  @NonNull
  public final FrameLayout flHotelNum;

  @NonNull
  public final FrameLayout flPlatformCoupon;

  @NonNull
  public final FrameLayout flStoreCoupon;

  @NonNull
  public final ImageView goodsImage;

  @NonNull
  public final TextView goodsName;

  @NonNull
  public final TextView goodsSpec;

  @NonNull
  public final LinearLayout llCancleTips;

  @NonNull
  public final RecyclerView rvPayDetail;

  @NonNull
  public final StatusLayout statusLayout;

  @NonNull
  public final TextView totlePrice;

  @NonNull
  public final TextView tvActivityCoupon;

  @NonNull
  public final TextView tvActivityCouponTitle;

  @NonNull
  public final TextView tvBottomMenuDisCountMoney;

  @NonNull
  public final TextView tvCancleTips;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvHotelNum;

  @NonNull
  public final TextView tvPlatformCouponPrice;

  @NonNull
  public final TextView tvStoreCouponPrice;

  @NonNull
  public final EditText userName;

  @NonNull
  public final EditText userPhone;

  private HomeStayConfirmOrderActivityBinding(@NonNull StatusLayout rootView,
      @NonNull TextView confirmBtn, @NonNull LinearLayout dateSelectContainer,
      @NonNull TextView days, @NonNull EditText etCertificateNumber,
      @NonNull FrameLayout flHotelNum, @NonNull FrameLayout flPlatformCoupon,
      @NonNull FrameLayout flStoreCoupon, @NonNull ImageView goodsImage,
      @NonNull TextView goodsName, @NonNull TextView goodsSpec, @NonNull LinearLayout llCancleTips,
      @NonNull RecyclerView rvPayDetail, @NonNull StatusLayout statusLayout,
      @NonNull TextView totlePrice, @NonNull TextView tvActivityCoupon,
      @NonNull TextView tvActivityCouponTitle, @NonNull TextView tvBottomMenuDisCountMoney,
      @NonNull TextView tvCancleTips, @NonNull TextView tvDate, @NonNull TextView tvHotelNum,
      @NonNull TextView tvPlatformCouponPrice, @NonNull TextView tvStoreCouponPrice,
      @NonNull EditText userName, @NonNull EditText userPhone) {
    this.rootView = rootView;
    this.confirmBtn = confirmBtn;
    this.dateSelectContainer = dateSelectContainer;
    this.days = days;
    this.etCertificateNumber = etCertificateNumber;
    this.flHotelNum = flHotelNum;
    this.flPlatformCoupon = flPlatformCoupon;
    this.flStoreCoupon = flStoreCoupon;
    this.goodsImage = goodsImage;
    this.goodsName = goodsName;
    this.goodsSpec = goodsSpec;
    this.llCancleTips = llCancleTips;
    this.rvPayDetail = rvPayDetail;
    this.statusLayout = statusLayout;
    this.totlePrice = totlePrice;
    this.tvActivityCoupon = tvActivityCoupon;
    this.tvActivityCouponTitle = tvActivityCouponTitle;
    this.tvBottomMenuDisCountMoney = tvBottomMenuDisCountMoney;
    this.tvCancleTips = tvCancleTips;
    this.tvDate = tvDate;
    this.tvHotelNum = tvHotelNum;
    this.tvPlatformCouponPrice = tvPlatformCouponPrice;
    this.tvStoreCouponPrice = tvStoreCouponPrice;
    this.userName = userName;
    this.userPhone = userPhone;
  }

  /**
   * Narrows the return type from View to StatusLayout, so callers can use the root's own methods
   * without a cast.
   */
  @Override
  @NonNull
  public StatusLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeStayConfirmOrderActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is not attached
    // anywhere; the caller must add it to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeStayConfirmOrderActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params during
    // inflation. Attaching is done by the explicit addView below.
    View root = inflater.inflate(R.layout.home_stay_confirm_order_activity, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a layout with a missing id still throws even though its root
    // has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static HomeStayConfirmOrderActivityBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    // Lookups run in a fixed order, so when several ids are absent only the earliest is reported.
    // For example, if goods_image and user_phone are both missing, the break at goods_image ends
    // the block and user_phone is never checked.
    missingId: {
      // Most ids here come from com.midevan.ymzx.R, while ll_cancleTips, tv_activityCouponTitle
      // and tv_cancleTips come from this package's R. Each lookup succeeds only if the inflated
      // layout has a view with that exact id value.
      id = com.midevan.ymzx.R.id.confirm_btn;
      // The cast is not checked against the layout. If the view found under this id is not a
      // TextView, a ClassCastException is thrown here instead of the missing-view error.
      TextView confirmBtn = (TextView) rootView.findViewById(id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = com.midevan.ymzx.R.id.date_select_container;
      LinearLayout dateSelectContainer = (LinearLayout) rootView.findViewById(id);
      if (dateSelectContainer == null) {
        break missingId;
      }

      id = com.midevan.ymzx.R.id.days;
      TextView days = (TextView) rootView.findViewById(id);
      if (days == null) {
        break missingId;
      }

      id = com.midevan.ymzx.R.id.et_certificate_number;
      EditText etCertificateNumber = (EditText) rootView.findViewById(id);
      if (etCertificateNumber == null) {
        break missingId;
      }

      id = com.midevan.ymzx.R.id.fl_hotelNum;
      FrameLayout flHotelNum = (FrameLayout) rootView.findViewById(id);
      if (flHotelNum == null) {
        break missingId;
      }

      id = com.midevan.ymzx.R.id.fl_platformCoupon;
      FrameLayout flPlatformCoupon = (FrameLayout) rootView.findViewById(id);
      if (flPlatformCoupon == null) {
        break missingId;
      }

      id = com.midevan.ymzx.R.id.fl_storeCoupon;
      FrameLayout flStoreCoupon = (FrameLayout) rootView.findViewById(id);
      if (flStoreCoupon == null) {
        break missingId;
      }

      id = com.midevan.ymzx.R.id.goods_image;
      ImageView goodsImage = (ImageView) rootView.findViewById(id);
      if (goodsImage == null) {
        break missingId;
      }

      id = com.midevan.ymzx.R.id.goods_name;
      TextView goodsName = (TextView) rootView.findViewById(id);
      if (goodsName == null) {
        break missingId;
      }

      id = com.midevan.ymzx.R.id.goods_spec;
      TextView goodsSpec = (TextView) rootView.findViewById(id);
      if (goodsSpec == null) {
        break missingId;
      }

      id = R.id.ll_cancleTips;
      LinearLayout llCancleTips = (LinearLayout) rootView.findViewById(id);
      if (llCancleTips == null) {
        break missingId;
      }

      id = com.midevan.ymzx.R.id.rv_pay_detail;
      RecyclerView rvPayDetail = (RecyclerView) rootView.findViewById(id);
      if (rvPayDetail == null) {
        break missingId;
      }

      // There is no lookup and no null check here: the root itself must be a StatusLayout,
      // otherwise this cast throws ClassCastException.
      StatusLayout statusLayout = (StatusLayout) rootView;

      id = com.midevan.ymzx.R.id.totle_price;
      TextView totlePrice = (TextView) rootView.findViewById(id);
      if (totlePrice == null) {
        break missingId;
      }

      id = com.midevan.ymzx.R.id.tv_activityCoupon;
      TextView tvActivityCoupon = (TextView) rootView.findViewById(id);
      if (tvActivityCoupon == null) {
        break missingId;
      }

      id = R.id.tv_activityCouponTitle;
      TextView tvActivityCouponTitle = (TextView) rootView.findViewById(id);
      if (tvActivityCouponTitle == null) {
        break missingId;
      }

      id = com.midevan.ymzx.R.id.tv_bottomMenu_DisCountMoney;
      TextView tvBottomMenuDisCountMoney = (TextView) rootView.findViewById(id);
      if (tvBottomMenuDisCountMoney == null) {
        break missingId;
      }

      id = R.id.tv_cancleTips;
      TextView tvCancleTips = (TextView) rootView.findViewById(id);
      if (tvCancleTips == null) {
        break missingId;
      }

      id = com.midevan.ymzx.R.id.tv_date;
      TextView tvDate = (TextView) rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = com.midevan.ymzx.R.id.tv_hotelNum;
      TextView tvHotelNum = (TextView) rootView.findViewById(id);
      if (tvHotelNum == null) {
        break missingId;
      }

      id = com.midevan.ymzx.R.id.tv_platformCouponPrice;
      TextView tvPlatformCouponPrice = (TextView) rootView.findViewById(id);
      if (tvPlatformCouponPrice == null) {
        break missingId;
      }

      id = com.midevan.ymzx.R.id.tv_storeCouponPrice;
      TextView tvStoreCouponPrice = (TextView) rootView.findViewById(id);
      if (tvStoreCouponPrice == null) {
        break missingId;
      }

      id = com.midevan.ymzx.R.id.user_name;
      EditText userName = (EditText) rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      id = com.midevan.ymzx.R.id.user_phone;
      EditText userPhone = (EditText) rootView.findViewById(id);
      if (userPhone == null) {
        break missingId;
      }

      // Reached only when all twenty-three id lookups have succeeded. The root is passed twice,
      // once as rootView and once as statusLayout.
      return new HomeStayConfirmOrderActivityBinding((StatusLayout) rootView, confirmBtn,
          dateSelectContainer, days, etCertificateNumber, flHotelNum, flPlatformCoupon,
          flStoreCoupon, goodsImage, goodsName, goodsSpec, llCancleTips, rvPayDetail, statusLayout,
          totlePrice, tvActivityCoupon, tvActivityCouponTitle, tvBottomMenuDisCountMoney,
          tvCancleTips, tvDate, tvHotelNum, tvPlatformCouponPrice, tvStoreCouponPrice, userName,
          userPhone);
    }
    // Converts the numeric id into its full resource name, so the message names the view instead
    // of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Because this is an unchecked exception, callers of bind and inflate are not forced to handle
    // it, and a layout that does not match this binding surfaces as a crash at binding time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

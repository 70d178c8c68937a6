/*
 * Binds the homestay order detail layout, rooted at a CoordinatorLayout, to its collapsing
 * toolbar, status layout, order fields, room and guest fields and the button row. bind finds each
 * by id and throws naming the first one missing.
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
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.lorneza.library.statuslayout.StatusLayout;
import com.midevan.wsnb.R;

/**
 * Gives typed, non-null access to the views of the home_stay_orderdetail_activity layout. Both
 * inflate overloads finish in bind, which checks each id in turn inside a labeled block and calls
 * the private constructor only after all lookups succeed. The first failed lookup exits the block
 * with its id kept in a local, and that id becomes the resource name in the thrown exception. The
 * root is kept only in the private rootView field and reached through getRoot; no public field
 * aliases it.
 */
public final class HomeStayOrderdetailActivityBinding implements ViewBinding {
  /**
   * Set once from the view bind was given, cast to CoordinatorLayout. It is the value getRoot
   * returns.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CollapsingToolbarLayout CollapsingLayout;

  @NonNull
  public final TextView hotelDetailGuestName;

  @NonNull
  public final TextView hotelDetailGuestPhone;

  @NonNull
  public final TextView hotelDetailLiveDate;

  @NonNull
  public final TextView hotelDetailLiveDay;

  @NonNull
  public final LinearLayout imContact;

  @NonNull
  public final ImageView imgHotelDetailGoodsImg;

  @NonNull
  public final LinearLayout linearBut;

  @NonNull
  public final LinearLayout llKf;

  @NonNull
  public final LinearLayout llOrderAcceptTime;

  @NonNull
  public final LinearLayout llOrderDealNo;

  @NonNull
  public final LinearLayout llOrderPayTime;

  @NonNull
  public final LinearLayout llOrderPayType;

  @NonNull
  public final LinearLayout llPayPrice;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final StatusLayout statusLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvOrderSnCopy;

  @NonNull
  public final TextView tvHotelDetailGoodsDetail;

  @NonNull
  public final TextView tvHotelDetailGoodsLocation;

  @NonNull
  public final TextView tvHotelDetailGoodsName;

  @NonNull
  public final TextView tvHotelDetailGoodsPrice;

  @NonNull
  public final TextView tvHotelDetailGoodsSpec;

  @NonNull
  public final TextView tvHotelDetailOpenMap;

  @NonNull
  public final TextView tvOrderAcceptTime;

  @NonNull
  public final TextView tvOrderCloseTime;

  @NonNull
  public final TextView tvOrderCrateTime;

  @NonNull
  public final TextView tvOrderDealNo;

  @NonNull
  public final TextView tvOrderPayTime;

  @NonNull
  public final TextView tvOrderPayType;

  @NonNull
  public final TextView tvOrderSn;

  @NonNull
  public final TextView tvPayPrice;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvToolsTitle;

  private HomeStayOrderdetailActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CollapsingToolbarLayout CollapsingLayout, @NonNull TextView hotelDetailGuestName,
      @NonNull TextView hotelDetailGuestPhone, @NonNull TextView hotelDetailLiveDate,
      @NonNull TextView hotelDetailLiveDay, @NonNull LinearLayout imContact,
      @NonNull ImageView imgHotelDetailGoodsImg, @NonNull LinearLayout linearBut,
      @NonNull LinearLayout llKf, @NonNull LinearLayout llOrderAcceptTime,
      @NonNull LinearLayout llOrderDealNo, @NonNull LinearLayout llOrderPayTime,
      @NonNull LinearLayout llOrderPayType, @NonNull LinearLayout llPayPrice,
      @NonNull NestedScrollView scrollView, @NonNull StatusLayout statusLayout,
      @NonNull Toolbar toolbar, @NonNull TextView tvOrderSnCopy,
      @NonNull TextView tvHotelDetailGoodsDetail, @NonNull TextView tvHotelDetailGoodsLocation,
      @NonNull TextView tvHotelDetailGoodsName, @NonNull TextView tvHotelDetailGoodsPrice,
      @NonNull TextView tvHotelDetailGoodsSpec, @NonNull TextView tvHotelDetailOpenMap,
      @NonNull TextView tvOrderAcceptTime, @NonNull TextView tvOrderCloseTime,
      @NonNull TextView tvOrderCrateTime, @NonNull TextView tvOrderDealNo,
      @NonNull TextView tvOrderPayTime, @NonNull TextView tvOrderPayType,
      @NonNull TextView tvOrderSn, @NonNull TextView tvPayPrice, @NonNull TextView tvStoreName,
      @NonNull TextView tvTime, @NonNull TextView tvToolsTitle) {
    this.rootView = rootView;
    this.CollapsingLayout = CollapsingLayout;
    this.hotelDetailGuestName = hotelDetailGuestName;
    this.hotelDetailGuestPhone = hotelDetailGuestPhone;
    this.hotelDetailLiveDate = hotelDetailLiveDate;
    this.hotelDetailLiveDay = hotelDetailLiveDay;
    this.imContact = imContact;
    this.imgHotelDetailGoodsImg = imgHotelDetailGoodsImg;
    this.linearBut = linearBut;
    this.llKf = llKf;
    this.llOrderAcceptTime = llOrderAcceptTime;
    this.llOrderDealNo = llOrderDealNo;
    this.llOrderPayTime = llOrderPayTime;
    this.llOrderPayType = llOrderPayType;
    this.llPayPrice = llPayPrice;
    this.scrollView = scrollView;
    this.statusLayout = statusLayout;
    this.toolbar = toolbar;
    this.tvOrderSnCopy = tvOrderSnCopy;
    this.tvHotelDetailGoodsDetail = tvHotelDetailGoodsDetail;
    this.tvHotelDetailGoodsLocation = tvHotelDetailGoodsLocation;
    this.tvHotelDetailGoodsName = tvHotelDetailGoodsName;
    this.tvHotelDetailGoodsPrice = tvHotelDetailGoodsPrice;
    this.tvHotelDetailGoodsSpec = tvHotelDetailGoodsSpec;
    this.tvHotelDetailOpenMap = tvHotelDetailOpenMap;
    this.tvOrderAcceptTime = tvOrderAcceptTime;
    this.tvOrderCloseTime = tvOrderCloseTime;
    this.tvOrderCrateTime = tvOrderCrateTime;
    this.tvOrderDealNo = tvOrderDealNo;
    this.tvOrderPayTime = tvOrderPayTime;
    this.tvOrderPayType = tvOrderPayType;
    this.tvOrderSn = tvOrderSn;
    this.tvPayPrice = tvPayPrice;
    this.tvStoreName = tvStoreName;
    this.tvTime = tvTime;
    this.tvToolsTitle = tvToolsTitle;
  }

  /**
   * Meets the ViewBinding contract. It returns the CoordinatorLayout type, so callers can use
   * coordinator-specific methods on the root without a cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so nothing is attached and the root's XML layout params are not
   * resolved against a container. The caller must place getRoot() itself.
   */
  @NonNull
  public static HomeStayOrderdetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Every path ends in bind, so a layout that lacks any required id fails at inflation time and
   * not when a field is first touched.
   */
  @NonNull
  public static HomeStayOrderdetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching. The parent still provides layout params, and
    // inflate returns the layout's own root instead of the parent, which is the view bind must
    // receive.
    View root = inflater.inflate(R.layout.home_stay_orderdetail_activity, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    // Passing null with true throws NullPointerException here, before any view is bound.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also bind a view inflated elsewhere, as long as it is a CoordinatorLayout that holds every
   * id looked up below. findViewById searches all descendants, so views nested inside the
   * collapsing toolbar or the scroll view are found.
   */
  @NonNull
  public static HomeStayOrderdetailActivityBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a break leaves the id of the first missing view.
    int id;
    // The labeled block acts as a forward jump. A break skips the constructor call and falls
    // through to the exception code, with id still set to the lookup that returned null.
    missingId: {
      // Lookups run in this fixed order and stop at the first null. If both statusLayout and
      // tv_time are missing, for instance, only statusLayout is named, because it is checked
      // earlier.
      id = R.id.CollapsingLayout;
      CollapsingToolbarLayout CollapsingLayout = rootView.findViewById(id);
      if (CollapsingLayout == null) {
        break missingId;
      }

      id = R.id.hotel_detail_guest_name;
      TextView hotelDetailGuestName = rootView.findViewById(id);
      if (hotelDetailGuestName == null) {
        break missingId;
      }

      id = R.id.hotel_detail_guest_phone;
      TextView hotelDetailGuestPhone = rootView.findViewById(id);
      if (hotelDetailGuestPhone == null) {
        break missingId;
      }

      id = R.id.hotel_detail_live_date;
      TextView hotelDetailLiveDate = rootView.findViewById(id);
      if (hotelDetailLiveDate == null) {
        break missingId;
      }

      id = R.id.hotel_detail_live_day;
      TextView hotelDetailLiveDay = rootView.findViewById(id);
      if (hotelDetailLiveDay == null) {
        break missingId;
      }

      id = R.id.im_contact;
      LinearLayout imContact = rootView.findViewById(id);
      if (imContact == null) {
        break missingId;
      }

      id = R.id.img_hotel_detail_goods_img;
      ImageView imgHotelDetailGoodsImg = rootView.findViewById(id);
      if (imgHotelDetailGoodsImg == null) {
        break missingId;
      }

      id = R.id.linear_but;
      LinearLayout linearBut = rootView.findViewById(id);
      if (linearBut == null) {
        break missingId;
      }

      id = R.id.ll_kf;
      LinearLayout llKf = rootView.findViewById(id);
      if (llKf == null) {
        break missingId;
      }

      id = R.id.ll_order_accept_time;
      LinearLayout llOrderAcceptTime = rootView.findViewById(id);
      if (llOrderAcceptTime == null) {
        break missingId;
      }

      id = R.id.ll_order_deal_no;
      LinearLayout llOrderDealNo = rootView.findViewById(id);
      if (llOrderDealNo == null) {
        break missingId;
      }

      id = R.id.ll_order_pay_time;
      LinearLayout llOrderPayTime = rootView.findViewById(id);
      if (llOrderPayTime == null) {
        break missingId;
      }

      id = R.id.ll_order_pay_type;
      LinearLayout llOrderPayType = rootView.findViewById(id);
      if (llOrderPayType == null) {
        break missingId;
      }

      id = R.id.ll_pay_price;
      LinearLayout llPayPrice = rootView.findViewById(id);
      if (llPayPrice == null) {
        break missingId;
      }

      // The found view must be a NestedScrollView. findViewById casts to the declared type, so a
      // view of another class under this id throws ClassCastException instead of the missing-view
      // error.
      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.statusLayout;
      StatusLayout statusLayout = rootView.findViewById(id);
      if (statusLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvOrderSnCopy;
      TextView tvOrderSnCopy = rootView.findViewById(id);
      if (tvOrderSnCopy == null) {
        break missingId;
      }

      id = R.id.tv_hotel_detail_goods_detail;
      TextView tvHotelDetailGoodsDetail = rootView.findViewById(id);
      if (tvHotelDetailGoodsDetail == null) {
        break missingId;
      }

      id = R.id.tv_hotel_detail_goods_location;
      TextView tvHotelDetailGoodsLocation = rootView.findViewById(id);
      if (tvHotelDetailGoodsLocation == null) {
        break missingId;
      }

      id = R.id.tv_hotel_detail_goods_name;
      TextView tvHotelDetailGoodsName = rootView.findViewById(id);
      if (tvHotelDetailGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_hotel_detail_goods_price;
      TextView tvHotelDetailGoodsPrice = rootView.findViewById(id);
      if (tvHotelDetailGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tv_hotel_detail_goods_spec;
      TextView tvHotelDetailGoodsSpec = rootView.findViewById(id);
      if (tvHotelDetailGoodsSpec == null) {
        break missingId;
      }

      id = R.id.tv_hotel_detail_open_map;
      TextView tvHotelDetailOpenMap = rootView.findViewById(id);
      if (tvHotelDetailOpenMap == null) {
        break missingId;
      }

      id = R.id.tv_order_accept_time;
      TextView tvOrderAcceptTime = rootView.findViewById(id);
      if (tvOrderAcceptTime == null) {
        break missingId;
      }

      id = R.id.tv_order_close_time;
      TextView tvOrderCloseTime = rootView.findViewById(id);
      if (tvOrderCloseTime == null) {
        break missingId;
      }

      id = R.id.tv_order_crate_time;
      TextView tvOrderCrateTime = rootView.findViewById(id);
      if (tvOrderCrateTime == null) {
        break missingId;
      }

      id = R.id.tv_order_deal_no;
      TextView tvOrderDealNo = rootView.findViewById(id);
      if (tvOrderDealNo == null) {
        break missingId;
      }

      id = R.id.tv_order_pay_time;
      TextView tvOrderPayTime = rootView.findViewById(id);
      if (tvOrderPayTime == null) {
        break missingId;
      }

      id = R.id.tv_order_pay_type;
      TextView tvOrderPayType = rootView.findViewById(id);
      if (tvOrderPayType == null) {
        break missingId;
      }

      id = R.id.tv_order_sn;
      TextView tvOrderSn = rootView.findViewById(id);
      if (tvOrderSn == null) {
        break missingId;
      }

      id = R.id.tv_pay_price;
      TextView tvPayPrice = rootView.findViewById(id);
      if (tvPayPrice == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = rootView.findViewById(id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_tools_title;
      TextView tvToolsTitle = rootView.findViewById(id);
      if (tvToolsTitle == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup has passed. A root that is not a
      // CoordinatorLayout therefore fails with ClassCastException only when all ids were found.
      // The argument order must match the constructor exactly, since most neighbours are TextViews
      // and a swap would still compile.
      return new HomeStayOrderdetailActivityBinding((CoordinatorLayout) rootView, CollapsingLayout,
          hotelDetailGuestName, hotelDetailGuestPhone, hotelDetailLiveDate, hotelDetailLiveDay,
          imContact, imgHotelDetailGoodsImg, linearBut, llKf, llOrderAcceptTime, llOrderDealNo,
          llOrderPayTime, llOrderPayType, llPayPrice, scrollView, statusLayout, toolbar,
          tvOrderSnCopy, tvHotelDetailGoodsDetail, tvHotelDetailGoodsLocation,
          tvHotelDetailGoodsName, tvHotelDetailGoodsPrice, tvHotelDetailGoodsSpec,
          tvHotelDetailOpenMap, tvOrderAcceptTime, tvOrderCloseTime, tvOrderCrateTime,
          tvOrderDealNo, tvOrderPayTime, tvOrderPayType, tvOrderSn, tvPayPrice, tvStoreName, tvTime,
          tvToolsTitle);
    }
    // Reached only through a break. getResourceName turns the saved id into a package:type/entry
    // string, such as one ending in id/statusLayout, so the message names the XML id and not a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so nothing forces callers to handle it. It surfaces as a crash at the inflate or
    // bind call that hit the incomplete layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

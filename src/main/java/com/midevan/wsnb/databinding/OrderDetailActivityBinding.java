/*
 * Binds the order_detail_activity layout to typed fields so callers can reach its views without
 * repeated lookups. A caller either calls inflate, which inflates the layout detached, optionally
 * adds it to a parent and hands the root to bind, or calls bind on a tree it has already inflated.
 * bind resolves each required view by id in field order and throws on the first one it cannot
 * find, so a returned object always has every field set. The object holds only view references,
 * and getRoot returns the CoordinatorLayout at the top of the tree.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.midevan.wsnb.R;
import com.lorneza.library.statuslayout.StatusLayout;
import com.noober.background.view.BLTextView;

/**
 * Instances come only from bind, because the constructor is private and every field is final and
 * assigned once. The object holds nothing beyond view references, so two bindings of the same tree
 * refer to the same views.
 */
public final class OrderDetailActivityBinding implements ViewBinding {
  /**
   * Top of the inflated tree. bind stores the same object in container, so the two always refer to
   * one view.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The field name keeps the leading capital of the id CollapsingLayout that it is resolved from.
   */
  @NonNull
  public final CollapsingToolbarLayout CollapsingLayout;

  @NonNull
  public final AppBarLayout appbar;

  /**
   * Never looked up by id: it is the root view itself, cast to CoordinatorLayout in bind.
   */
  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final TextView freightPrice;

  @NonNull
  public final LinearLayout imContact;

  @NonNull
  public final BLTextView infoMark;

  @NonNull
  public final LinearLayout llActivityPrice;

  @NonNull
  public final LinearLayout llActivityPriceStore;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llCoupon;

  @NonNull
  public final LinearLayout llGroupAvatar;

  @NonNull
  public final LinearLayout llKf;

  @NonNull
  public final LinearLayout llOrderDetailLogistics;

  /**
   * Typed as TextView, as is llPayTipTotalPrice, even though the other fields with the ll prefix
   * are LinearLayouts, so code that calls container methods such as addView on it will not
   * compile.
   */
  @NonNull
  public final TextView llPayTipPayMet;

  @NonNull
  public final TextView llPayTipTotalPrice;

  @NonNull
  public final LinearLayout llPayTips;

  @NonNull
  public final LinearLayout llPayWay;

  @NonNull
  public final LinearLayout llPintuan;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final LinearLayout orderPic;

  /**
   * Resolved with an id from com.midevan.ymzx.R rather than this package's R, so the view in this
   * layout must carry that id.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollViewContent;

  /**
   * Also resolved through com.midevan.ymzx.R; the StatusLayout type comes from the
   * com.lorneza.library.statuslayout package.
   */
  @NonNull
  public final StatusLayout statusLayout;

  /**
   * Resolved through com.midevan.live.R, the only lookup here that uses that class.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvActivityPrice;

  @NonNull
  public final TextView tvActivityPriceStore;

  @NonNull
  public final TextView tvAddCart;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvGoodsRemark;

  @NonNull
  public final TextView tvGoodsTotalPrice;

  @NonNull
  public final TextView tvGroupCount;

  @NonNull
  public final TextView tvInputEvalute;

  @NonNull
  public final TextView tvInvitePerson;

  @NonNull
  public final TextView tvLogisticsContent;

  @NonNull
  public final TextView tvOrderCloseTime;

  @NonNull
  public final TextView tvOrderCrateTime;

  @NonNull
  public final TextView tvOrderDetailLogisticsState;

  @NonNull
  public final TextView tvOrderDetailShowLogistics;

  @NonNull
  public final TextView tvOrderPayType;

  @NonNull
  public final TextView tvOrderSn;

  @NonNull
  public final BLTextView tvOrderSnCopy;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPickUptime;

  @NonNull
  public final TextView tvReceiptAddress;

  @NonNull
  public final TextView tvReceiptName;

  @NonNull
  public final TextView tvRemind;

  @NonNull
  public final TextView tvShouhuo;

  @NonNull
  public final TextView tvShowLogistics;

  @NonNull
  public final TextView tvStatePintuan;

  @NonNull
  public final TextView tvYouhuiQuan;

  /**
   * Only called from bind after every lookup has succeeded, which is what keeps the NonNull
   * contracts on its parameters true; it copies references and does nothing else. Parameter order
   * must match the argument list in bind exactly, because many parameters share the type TextView
   * and a swapped pair would still compile.
   */
  private OrderDetailActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CollapsingToolbarLayout CollapsingLayout, @NonNull AppBarLayout appbar,
      @NonNull CoordinatorLayout container, @NonNull TextView freightPrice,
      @NonNull LinearLayout imContact, @NonNull BLTextView infoMark,
      @NonNull LinearLayout llActivityPrice, @NonNull LinearLayout llActivityPriceStore,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llBtn, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llCoupon, @NonNull LinearLayout llGroupAvatar,
      @NonNull LinearLayout llKf, @NonNull LinearLayout llOrderDetailLogistics,
      @NonNull TextView llPayTipPayMet, @NonNull TextView llPayTipTotalPrice,
      @NonNull LinearLayout llPayTips, @NonNull LinearLayout llPayWay,
      @NonNull LinearLayout llPintuan, @NonNull LinearLayout llTitle,
      @NonNull LinearLayout orderPic, @NonNull RecyclerView recyclerView,
      @NonNull NestedScrollView scrollViewContent, @NonNull StatusLayout statusLayout,
      @NonNull Toolbar toolbar, @NonNull TextView tvActivityPrice,
      @NonNull TextView tvActivityPriceStore, @NonNull TextView tvAddCart,
      @NonNull TextView tvCancle, @NonNull TextView tvCode, @NonNull TextView tvDel,
      @NonNull TextView tvGoodsRemark, @NonNull TextView tvGoodsTotalPrice,
      @NonNull TextView tvGroupCount, @NonNull TextView tvInputEvalute,
      @NonNull TextView tvInvitePerson, @NonNull TextView tvLogisticsContent,
      @NonNull TextView tvOrderCloseTime, @NonNull TextView tvOrderCrateTime,
      @NonNull TextView tvOrderDetailLogisticsState, @NonNull TextView tvOrderDetailShowLogistics,
      @NonNull TextView tvOrderPayType, @NonNull TextView tvOrderSn,
      @NonNull BLTextView tvOrderSnCopy, @NonNull TextView tvPay, @NonNull TextView tvPickUptime,
      @NonNull TextView tvReceiptAddress, @NonNull TextView tvReceiptName,
      @NonNull TextView tvRemind, @NonNull TextView tvShouhuo, @NonNull TextView tvShowLogistics,
      @NonNull TextView tvStatePintuan, @NonNull TextView tvYouhuiQuan) {
    this.rootView = rootView;
    this.CollapsingLayout = CollapsingLayout;
    this.appbar = appbar;
    this.container = container;
    this.freightPrice = freightPrice;
    this.imContact = imContact;
    this.infoMark = infoMark;
    this.llActivityPrice = llActivityPrice;
    this.llActivityPriceStore = llActivityPriceStore;
    this.llBottom = llBottom;
    this.llBtn = llBtn;
    this.llContent = llContent;
    this.llCoupon = llCoupon;
    this.llGroupAvatar = llGroupAvatar;
    this.llKf = llKf;
    this.llOrderDetailLogistics = llOrderDetailLogistics;
    this.llPayTipPayMet = llPayTipPayMet;
    this.llPayTipTotalPrice = llPayTipTotalPrice;
    this.llPayTips = llPayTips;
    this.llPayWay = llPayWay;
    this.llPintuan = llPintuan;
    this.llTitle = llTitle;
    this.orderPic = orderPic;
    this.recyclerView = recyclerView;
    this.scrollViewContent = scrollViewContent;
    this.statusLayout = statusLayout;
    this.toolbar = toolbar;
    this.tvActivityPrice = tvActivityPrice;
    this.tvActivityPriceStore = tvActivityPriceStore;
    this.tvAddCart = tvAddCart;
    this.tvCancle = tvCancle;
    this.tvCode = tvCode;
    this.tvDel = tvDel;
    this.tvGoodsRemark = tvGoodsRemark;
    this.tvGoodsTotalPrice = tvGoodsTotalPrice;
    this.tvGroupCount = tvGroupCount;
    this.tvInputEvalute = tvInputEvalute;
    this.tvInvitePerson = tvInvitePerson;
    this.tvLogisticsContent = tvLogisticsContent;
    this.tvOrderCloseTime = tvOrderCloseTime;
    this.tvOrderCrateTime = tvOrderCrateTime;
    this.tvOrderDetailLogisticsState = tvOrderDetailLogisticsState;
    this.tvOrderDetailShowLogistics = tvOrderDetailShowLogistics;
    this.tvOrderPayType = tvOrderPayType;
    this.tvOrderSn = tvOrderSn;
    this.tvOrderSnCopy = tvOrderSnCopy;
    this.tvPay = tvPay;
    this.tvPickUptime = tvPickUptime;
    this.tvReceiptAddress = tvReceiptAddress;
    this.tvReceiptName = tvReceiptName;
    this.tvRemind = tvRemind;
    this.tvShouhuo = tvShouhuo;
    this.tvShowLogistics = tvShowLogistics;
    this.tvStatePintuan = tvStatePintuan;
    this.tvYouhuiQuan = tvYouhuiQuan;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the same CoordinatorLayout on every call; no view is created here.
    return rootView;
  }

  @NonNull
  public static OrderDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater cannot build layout params from the root's layout_
    // attributes, so the root comes back detached and without them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so that inflate returns the layout root rather than the parent, while
    // the parent is still used to build the root's layout params. Attaching happens separately
    // below so that bind always receives the CoordinatorLayout.
    View root = inflater.inflate(R.layout.order_detail_activity, parent, false);
    // parent must be non-null whenever attachToParent is true, because it is dereferenced here;
    // when attachToParent is false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing view is reported only after the root has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static OrderDetailActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Every step writes the id it is about to search into id first, so after a break id still
    // names the view that was not found. For example, if freight_price is absent, the break from
    // that step leaves id equal to R.id.freight_price and the message names it. Views found before
    // the failure are discarded.
    missingId: {
      id = R.id.CollapsingLayout;
      // findViewById checks rootView and then its descendants in depth-first order and returns the
      // first match, so with duplicate ids whichever match that search reaches first is bound.
      CollapsingToolbarLayout CollapsingLayout = rootView.findViewById(id);
      if (CollapsingLayout == null) {
        break missingId;
      }

      // Lookup order only decides which id is reported when several views are missing; all of them
      // are required either way.
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      // Taken from rootView without a search, so it cannot be missing. If the root is not a
      // CoordinatorLayout, this cast throws ClassCastException before any further lookup runs.
      CoordinatorLayout container = (CoordinatorLayout) rootView;

      id = R.id.freight_price;
      TextView freightPrice = rootView.findViewById(id);
      if (freightPrice == null) {
        break missingId;
      }

      id = R.id.im_contact;
      LinearLayout imContact = rootView.findViewById(id);
      if (imContact == null) {
        break missingId;
      }

      id = R.id.infoMark;
      // The variable's declared type sets the generic return type of findViewById, so if the view
      // with this id is not a BLTextView the assignment throws ClassCastException instead of
      // taking the missing-id path.
      BLTextView infoMark = rootView.findViewById(id);
      if (infoMark == null) {
        break missingId;
      }

      id = R.id.ll_activityPrice;
      LinearLayout llActivityPrice = rootView.findViewById(id);
      if (llActivityPrice == null) {
        break missingId;
      }

      id = R.id.ll_activityPriceStore;
      LinearLayout llActivityPriceStore = rootView.findViewById(id);
      if (llActivityPriceStore == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_btn;
      LinearLayout llBtn = rootView.findViewById(id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_coupon;
      LinearLayout llCoupon = rootView.findViewById(id);
      if (llCoupon == null) {
        break missingId;
      }

      id = R.id.ll_group_avatar;
      LinearLayout llGroupAvatar = rootView.findViewById(id);
      if (llGroupAvatar == null) {
        break missingId;
      }

      id = R.id.ll_kf;
      LinearLayout llKf = rootView.findViewById(id);
      if (llKf == null) {
        break missingId;
      }

      id = R.id.ll_orderDetail_logistics;
      LinearLayout llOrderDetailLogistics = rootView.findViewById(id);
      if (llOrderDetailLogistics == null) {
        break missingId;
      }

      id = R.id.ll_pay_tip_payMet;
      // A view with this id that is not a TextView fails the cast here; the null check below only
      // covers an id that is absent.
      TextView llPayTipPayMet = rootView.findViewById(id);
      if (llPayTipPayMet == null) {
        break missingId;
      }

      id = R.id.ll_pay_tip_totalPrice;
      TextView llPayTipTotalPrice = rootView.findViewById(id);
      if (llPayTipTotalPrice == null) {
        break missingId;
      }

      id = R.id.ll_pay_tips;
      LinearLayout llPayTips = rootView.findViewById(id);
      if (llPayTips == null) {
        break missingId;
      }

      id = R.id.ll_payWay;
      LinearLayout llPayWay = rootView.findViewById(id);
      if (llPayWay == null) {
        break missingId;
      }

      id = R.id.ll_pintuan;
      LinearLayout llPintuan = rootView.findViewById(id);
      if (llPintuan == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.order_pic;
      LinearLayout orderPic = rootView.findViewById(id);
      if (orderPic == null) {
        break missingId;
      }

      // The id is taken from com.midevan.ymzx.R, not this package's R, so renaming the id there
      // changes which view this step looks for.
      id = com.midevan.ymzx.R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scrollViewContent;
      NestedScrollView scrollViewContent = rootView.findViewById(id);
      if (scrollViewContent == null) {
        break missingId;
      }

      // Uses the same cross-package id source as recyclerView.
      id = com.midevan.ymzx.R.id.statusLayout;
      StatusLayout statusLayout = rootView.findViewById(id);
      if (statusLayout == null) {
        break missingId;
      }

      // The id is taken from com.midevan.live.R. The variable is the androidx Toolbar, so a
      // platform android.widget.Toolbar with this id would fail the cast.
      id = com.midevan.live.R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_activity_price;
      TextView tvActivityPrice = rootView.findViewById(id);
      if (tvActivityPrice == null) {
        break missingId;
      }

      id = R.id.tv_activity_price_store;
      TextView tvActivityPriceStore = rootView.findViewById(id);
      if (tvActivityPriceStore == null) {
        break missingId;
      }

      id = R.id.tv_addCart;
      TextView tvAddCart = rootView.findViewById(id);
      if (tvAddCart == null) {
        break missingId;
      }

      // tv_cancle is matched exactly as spelled, so changing the spelling in the layout alone
      // would make this step break.
      id = R.id.tv_cancle;
      TextView tvCancle = rootView.findViewById(id);
      if (tvCancle == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_del;
      TextView tvDel = rootView.findViewById(id);
      if (tvDel == null) {
        break missingId;
      }

      id = R.id.tv_goods_remark;
      TextView tvGoodsRemark = rootView.findViewById(id);
      if (tvGoodsRemark == null) {
        break missingId;
      }

      id = R.id.tv_goods_totalPrice;
      TextView tvGoodsTotalPrice = rootView.findViewById(id);
      if (tvGoodsTotalPrice == null) {
        break missingId;
      }

      id = R.id.tv_group_count;
      TextView tvGroupCount = rootView.findViewById(id);
      if (tvGroupCount == null) {
        break missingId;
      }

      id = R.id.tv_inputEvalute;
      TextView tvInputEvalute = rootView.findViewById(id);
      if (tvInputEvalute == null) {
        break missingId;
      }

      id = R.id.tv_invitePerson;
      TextView tvInvitePerson = rootView.findViewById(id);
      if (tvInvitePerson == null) {
        break missingId;
      }

      id = R.id.tv_logisticsContent;
      TextView tvLogisticsContent = rootView.findViewById(id);
      if (tvLogisticsContent == null) {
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

      id = R.id.tv_orderDetail_logisticsState;
      TextView tvOrderDetailLogisticsState = rootView.findViewById(id);
      if (tvOrderDetailLogisticsState == null) {
        break missingId;
      }

      id = R.id.tv_orderDetail_showLogistics;
      TextView tvOrderDetailShowLogistics = rootView.findViewById(id);
      if (tvOrderDetailShowLogistics == null) {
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

      // This id is written tvOrderSnCopy in the layout rather than in the snake_case used around
      // it, and the field name follows it unchanged.
      id = R.id.tvOrderSnCopy;
      BLTextView tvOrderSnCopy = rootView.findViewById(id);
      if (tvOrderSnCopy == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = rootView.findViewById(id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_PickUptime;
      TextView tvPickUptime = rootView.findViewById(id);
      if (tvPickUptime == null) {
        break missingId;
      }

      id = R.id.tv_receipt_address;
      TextView tvReceiptAddress = rootView.findViewById(id);
      if (tvReceiptAddress == null) {
        break missingId;
      }

      id = R.id.tv_receipt_name;
      TextView tvReceiptName = rootView.findViewById(id);
      if (tvReceiptName == null) {
        break missingId;
      }

      id = R.id.tv_remind;
      TextView tvRemind = rootView.findViewById(id);
      if (tvRemind == null) {
        break missingId;
      }

      id = R.id.tv_shouhuo;
      TextView tvShouhuo = rootView.findViewById(id);
      if (tvShouhuo == null) {
        break missingId;
      }

      id = R.id.tv_showLogistics;
      TextView tvShowLogistics = rootView.findViewById(id);
      if (tvShowLogistics == null) {
        break missingId;
      }

      id = R.id.tv_state_pintuan;
      TextView tvStatePintuan = rootView.findViewById(id);
      if (tvStatePintuan == null) {
        break missingId;
      }

      // This is the last required lookup; once it passes, control falls through to the return and
      // the throw after the block is skipped.
      id = R.id.tv_youhui_Quan;
      TextView tvYouhuiQuan = rootView.findViewById(id);
      if (tvYouhuiQuan == null) {
        break missingId;
      }

      // Reached only when no step broke out, so every argument is non-null here. rootView is cast
      // again for the root field, which refers to the same object as container.
      return new OrderDetailActivityBinding((CoordinatorLayout) rootView, CollapsingLayout, appbar,
          container, freightPrice, imContact, infoMark, llActivityPrice, llActivityPriceStore,
          llBottom, llBtn, llContent, llCoupon, llGroupAvatar, llKf, llOrderDetailLogistics,
          llPayTipPayMet, llPayTipTotalPrice, llPayTips, llPayWay, llPintuan, llTitle, orderPic,
          recyclerView, scrollViewContent, statusLayout, toolbar, tvActivityPrice,
          tvActivityPriceStore, tvAddCart, tvCancle, tvCode, tvDel, tvGoodsRemark,
          tvGoodsTotalPrice, tvGroupCount, tvInputEvalute, tvInvitePerson, tvLogisticsContent,
          tvOrderCloseTime, tvOrderCrateTime, tvOrderDetailLogisticsState,
          tvOrderDetailShowLogistics, tvOrderPayType, tvOrderSn, tvOrderSnCopy, tvPay,
          tvPickUptime, tvReceiptAddress, tvReceiptName, tvRemind, tvShouhuo, tvShowLogistics,
          tvStatePintuan, tvYouhuiQuan);
    }
    // Converts the numeric id into its full resource name for the message; getResourceName throws
    // Resources.NotFoundException instead if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so a caller that catches it cannot tell it apart from a null
    // dereference by type alone.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the intention detail screen, so callers can reach them
 * without looking each one up. Either inflate overload builds the layout and hands its root to
 * bind. bind finds every required view by id under that root and stops at the first one that is
 * absent, throwing an exception that names its resource. Otherwise bind passes all of the views to
 * the private constructor. The finished object only stores views and keeps no other state, and
 * getRoot returns the same ConstraintLayout the views were found under.
 */
package com.midevan.wsnb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.midevan.common.widget.LeftToRightLayout;
import com.midevan.wsnb.R;
import com.midevan.wsnb.ui.homestay.view.StatusBarView;

public final class ActivityIntentionDetailBinding implements ViewBinding {
  /**
   * Layout root. It is kept private and exposed through getRoot so that callers see it typed as
   * ConstraintLayout rather than as a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView cancelOrderTv;

  @NonNull
  public final TextView depositLabel;

  @NonNull
  public final TextView depositTipTv;

  @NonNull
  public final TextView depositTv;

  @NonNull
  public final TextView getNumTv;

  @NonNull
  public final TextView goodsNameTv;

  @NonNull
  public final ImageView goodsPicIv;

  @NonNull
  public final TextView intentionDesLabel;

  @NonNull
  public final TextView intentionDesTv;

  /**
   * line1 to line8 are held as plain View because bind looks them up only as View, so any widget
   * carrying those ids satisfies them.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final View line5;

  @NonNull
  public final View line6;

  @NonNull
  public final View line7;

  @NonNull
  public final View line8;

  @NonNull
  public final TextView orderInfoLabel;

  /**
   * Typed as LeftToRightLayout, not TextView. The assignment in bind casts the found view to this
   * type, so a view of another class with this id throws ClassCastException there.
   */
  @NonNull
  public final LeftToRightLayout orderNumTv;

  @NonNull
  public final LeftToRightLayout orderTimeTv;

  @NonNull
  public final ConstraintLayout payRoot;

  @NonNull
  public final RecyclerView purchaseNumRv;

  @NonNull
  public final TextView purchasePriceLabel;

  @NonNull
  public final TextView purchasePriceTv;

  /**
   * root1, root2 and root3 are found by id beneath the root and are stored separately from
   * rootView, which only getRoot exposes.
   */
  @NonNull
  public final ConstraintLayout root1;

  @NonNull
  public final ConstraintLayout root2;

  @NonNull
  public final ConstraintLayout root3;

  @NonNull
  public final NestedScrollView scrollContent;

  @NonNull
  public final StatusBarView statusBarView;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView toPayTv;

  private ActivityIntentionDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backIv,
      @NonNull TextView cancelOrderTv, @NonNull TextView depositLabel, @NonNull TextView depositTipTv,
      @NonNull TextView depositTv, @NonNull TextView getNumTv, @NonNull TextView goodsNameTv,
      @NonNull ImageView goodsPicIv, @NonNull TextView intentionDesLabel,
      @NonNull TextView intentionDesTv, @NonNull View line1, @NonNull View line2, @NonNull View line3,
      @NonNull View line4, @NonNull View line5, @NonNull View line6, @NonNull View line7,
      @NonNull View line8, @NonNull TextView orderInfoLabel, @NonNull LeftToRightLayout orderNumTv,
      @NonNull LeftToRightLayout orderTimeTv, @NonNull ConstraintLayout payRoot,
      @NonNull RecyclerView purchaseNumRv, @NonNull TextView purchasePriceLabel,
      @NonNull TextView purchasePriceTv, @NonNull ConstraintLayout root1,
      @NonNull ConstraintLayout root2, @NonNull ConstraintLayout root3,
      @NonNull NestedScrollView scrollContent, @NonNull StatusBarView statusBarView,
      @NonNull TextView titleTv, @NonNull TextView toPayTv) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.cancelOrderTv = cancelOrderTv;
    this.depositLabel = depositLabel;
    this.depositTipTv = depositTipTv;
    this.depositTv = depositTv;
    this.getNumTv = getNumTv;
    this.goodsNameTv = goodsNameTv;
    this.goodsPicIv = goodsPicIv;
    this.intentionDesLabel = intentionDesLabel;
    this.intentionDesTv = intentionDesTv;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.line6 = line6;
    this.line7 = line7;
    this.line8 = line8;
    this.orderInfoLabel = orderInfoLabel;
    this.orderNumTv = orderNumTv;
    this.orderTimeTv = orderTimeTv;
    this.payRoot = payRoot;
    this.purchaseNumRv = purchaseNumRv;
    this.purchasePriceLabel = purchasePriceLabel;
    this.purchasePriceTv = purchasePriceTv;
    this.root1 = root1;
    this.root2 = root2;
    this.root3 = root3;
    this.scrollContent = scrollContent;
    this.statusBarView = statusBarView;
    this.titleTv = titleTv;
    this.toPayTv = toPayTv;
  }

  /**
   * Returns the stored root: the exact View passed to bind, cast to ConstraintLayout, with no new
   * lookup.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root gets no layout params from a parent and stays
   * detached until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityIntentionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntentionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach always false, so the inflater returns the layout root itself rather
    // than the parent. The parent is still passed so that it can supply layout params.
    View root = inflater.inflate(R.layout.activity_intention_detail, parent, false);
    // Attaching is done by hand and only on request. When attachToParent is true, parent must be
    // non-null because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a view is missing, the exception is thrown with the root
    // already attached to the parent.
    return bind(root);
  }

  /**
   * Each lookup first stores its id in id, so a break leaves the id of the first missing view. For
   * example, if back_iv is found but cancel_order_tv is not, id holds the cancel_order_tv id when
   * the block is left, and the message ends with that resource name.
   */
  @NonNull
  public static ActivityIntentionDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Most ids here come from com.midevan.ymzx.R and the others from this package's R.
      // findViewById compares only the integer, so each value must match the id the inflated
      // layout assigned.
      id = com.midevan.ymzx.R.id.back_iv;
      ImageView backIv = rootView.findViewById(id);
      if (backIv == null) {
        break missingId;
      }

      id = com.midevan.ymzx.R.id.cancel_order_tv;
      TextView cancelOrderTv = rootView.findViewById(id);
      if (cancelOrderTv == null) {
        break missingId;
      }

      // deposit_label, like the get_num_tv, line and label ids below, is read from this package's
      // R instead.
      id = R.id.deposit_label;
      TextView depositLabel = rootView.findViewById(id);
      if (depositLabel == null) {
        break missingId;
      }

      id = com.midevan.ymzx.R.id.deposit_tip_tv;
      TextView depositTipTv = rootView.findViewById(id);
      if (depositTipTv == null) {
        break missingId;
      }

      id = com.midevan.ymzx.R.id.deposit_tv;
      TextView depositTv = rootView.findViewById(id);
      if (depositTv == null) {
        break missingId;
      }

      id = R.id.get_num_tv;
      TextView getNumTv = rootView.findViewById(id);
      if (getNumTv == null) {
        break missingId;
      }

      id = com.midevan.ymzx.R.id.goods_name_tv;
      TextView goodsNameTv = rootView.findViewById(id);
      if (goodsNameTv == null) {
        break missingId;
      }

      id = com.midevan.ymzx.R.id.goods_pic_iv;
      ImageView goodsPicIv = rootView.findViewById(id);
      if (goodsPicIv == null) {
        break missingId;
      }

      id = R.id.intention_des_label;
      TextView intentionDesLabel = rootView.findViewById(id);
      if (intentionDesLabel == null) {
        break missingId;
      }

      id = com.midevan.ymzx.R.id.intention_des_tv;
      TextView intentionDesTv = rootView.findViewById(id);
      if (intentionDesTv == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = rootView.findViewById(id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line4;
      View line4 = rootView.findViewById(id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.line5;
      View line5 = rootView.findViewById(id);
      if (line5 == null) {
        break missingId;
      }

      id = R.id.line6;
      View line6 = rootView.findViewById(id);
      if (line6 == null) {
        break missingId;
      }

      id = R.id.line7;
      View line7 = rootView.findViewById(id);
      if (line7 == null) {
        break missingId;
      }

      id = R.id.line8;
      View line8 = rootView.findViewById(id);
      if (line8 == null) {
        break missingId;
      }

      id = R.id.order_info_label;
      TextView orderInfoLabel = rootView.findViewById(id);
      if (orderInfoLabel == null) {
        break missingId;
      }

      id = com.midevan.ymzx.R.id.order_num_tv;
      LeftToRightLayout orderNumTv = rootView.findViewById(id);
      if (orderNumTv == null) {
        break missingId;
      }

      id = com.midevan.ymzx.R.id.order_time_tv;
      LeftToRightLayout orderTimeTv = rootView.findViewById(id);
      if (orderTimeTv == null) {
        break missingId;
      }

      id = com.midevan.ymzx.R.id.pay_root;
      ConstraintLayout payRoot = rootView.findViewById(id);
      if (payRoot == null) {
        break missingId;
      }

      id = com.midevan.ymzx.R.id.purchase_num_rv;
      RecyclerView purchaseNumRv = rootView.findViewById(id);
      if (purchaseNumRv == null) {
        break missingId;
      }

      id = R.id.purchase_price_label;
      TextView purchasePriceLabel = rootView.findViewById(id);
      if (purchasePriceLabel == null) {
        break missingId;
      }

      id = com.midevan.ymzx.R.id.purchase_price_tv;
      TextView purchasePriceTv = rootView.findViewById(id);
      if (purchasePriceTv == null) {
        break missingId;
      }

      id = com.midevan.ymzx.R.id.root1;
      ConstraintLayout root1 = rootView.findViewById(id);
      if (root1 == null) {
        break missingId;
      }

      id = com.midevan.ymzx.R.id.root2;
      ConstraintLayout root2 = rootView.findViewById(id);
      if (root2 == null) {
        break missingId;
      }

      id = com.midevan.ymzx.R.id.root3;
      ConstraintLayout root3 = rootView.findViewById(id);
      if (root3 == null) {
        break missingId;
      }

      id = R.id.scroll_content;
      NestedScrollView scrollContent = rootView.findViewById(id);
      if (scrollContent == null) {
        break missingId;
      }

      id = com.midevan.ymzx.R.id.statusBarView;
      StatusBarView statusBarView = rootView.findViewById(id);
      if (statusBarView == null) {
        break missingId;
      }

      id = com.midevan.ymzx.R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = com.midevan.ymzx.R.id.to_pay_tv;
      TextView toPayTv = rootView.findViewById(id);
      if (toPayTv == null) {
        break missingId;
      }

      // Reached only when all thirty-two lookups succeeded. rootView is cast here, so a root that
      // is not a ConstraintLayout throws ClassCastException instead of the missing-view exception.
      return new ActivityIntentionDetailBinding((ConstraintLayout) rootView, backIv, cancelOrderTv,
          depositLabel, depositTipTv, depositTv, getNumTv, goodsNameTv, goodsPicIv,
          intentionDesLabel, intentionDesTv, line1, line2, line3, line4, line5, line6, line7, line8,
          orderInfoLabel, orderNumTv, orderTimeTv, payRoot, purchaseNumRv, purchasePriceLabel,
          purchasePriceTv, root1, root2, root3, scrollContent, statusBarView, titleTv, toPayTv);
    }
    // Reached only through a break. getResourceName turns the int id into a "package:type/entry"
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so callers never receive a
    // binding with some fields unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

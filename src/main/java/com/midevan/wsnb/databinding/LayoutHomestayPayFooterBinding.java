/*
 * Holds typed references to the views of the layout_homestay_pay_footer layout: a LinearLayout
 * root, the LinearLayout llTotalPay and the TextViews tvCouponFee, tvDiscountTotal, tvPromFee and
 * tvTotalPay. The inflate overloads create the tree and hand its root to bind. bind resolves each
 * child by id, in field order, and either builds the holder or throws for the first view it cannot
 * find.
 */
package com.midevan.wsnb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midevan.wsnb.R;

public final class LayoutHomestayPayFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTotalPay;

  @NonNull
  public final TextView tvCouponFee;

  @NonNull
  public final TextView tvDiscountTotal;

  @NonNull
  public final TextView tvPromFee;

  @NonNull
  public final TextView tvTotalPay;

  private LayoutHomestayPayFooterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llTotalPay, @NonNull TextView tvCouponFee,
      @NonNull TextView tvDiscountTotal, @NonNull TextView tvPromFee, @NonNull TextView tvTotalPay) {
    this.rootView = rootView;
    this.llTotalPay = llTotalPay;
    this.tvCouponFee = tvCouponFee;
    this.tvDiscountTotal = tvDiscountTotal;
    this.tvPromFee = tvPromFee;
    this.tvTotalPay = tvTotalPay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomestayPayFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no container layout params, and the root stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomestayPayFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; addView does that. A true attachToParent with a null parent
    // therefore throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_homestay_pay_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomestayPayFooterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Storing the id before each lookup lets a break from missingId carry the missing view's id
      // to the error message below.
      id = R.id.ll_total_pay;
      LinearLayout llTotalPay = rootView.findViewById(id);
      if (llTotalPay == null) {
        break missingId;
      }

      id = R.id.tv_coupon_fee;
      TextView tvCouponFee = rootView.findViewById(id);
      if (tvCouponFee == null) {
        break missingId;
      }

      id = R.id.tv_discount_total;
      TextView tvDiscountTotal = rootView.findViewById(id);
      if (tvDiscountTotal == null) {
        break missingId;
      }

      id = R.id.tv_prom_fee;
      TextView tvPromFee = rootView.findViewById(id);
      if (tvPromFee == null) {
        break missingId;
      }

      id = R.id.tv_total_pay;
      TextView tvTotalPay = rootView.findViewById(id);
      if (tvTotalPay == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; otherwise it throws
      // ClassCastException.
      return new LayoutHomestayPayFooterBinding((LinearLayout) rootView, llTotalPay, tvCouponFee,
          tvDiscountTotal, tvPromFee, tvTotalPay);
    }
    // getResourceName can itself throw Resources.NotFoundException if the id is unknown to these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

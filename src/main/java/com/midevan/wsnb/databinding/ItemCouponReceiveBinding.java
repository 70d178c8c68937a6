/*
 * Binds item_coupon_receive, a LinearLayout row with a left LinearLayout, a right
 * ConstraintLayout, a BLTextView get button, a has-get image and five coupon text views. Both
 * inflate overloads create the view tree and hand the root to bind. bind resolves nine children by
 * id, stopping at the first absent one and throwing with its resource name. A returned binding
 * therefore holds every view, and the containers leftLl and rightRoot are exposed as fields as
 * well.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.midevan.wsnb.R;
import com.noober.background.view.BLTextView;

public final class ItemCouponReceiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field is typed as BLTextView rather than TextView, so the view with id btn_get must be
   * that class. A plain TextView there would make the assignment from findViewById in bind throw a
   * ClassCastException.
   */
  @NonNull
  public final BLTextView btnGet;

  @NonNull
  public final ImageView ivHasGet;

  @NonNull
  public final LinearLayout leftLl;

  @NonNull
  public final ConstraintLayout rightRoot;

  @NonNull
  public final TextView tvCondition;

  @NonNull
  public final TextView tvCouponAmount;

  @NonNull
  public final TextView tvCouponName;

  @NonNull
  public final TextView tvCouponScope;

  @NonNull
  public final TextView tvCouponUseDate;

  /**
   * The ten arguments come in the same order bind finds them. Swapping two of the same type would
   * still compile and would bind the wrong views without any error.
   */
  private ItemCouponReceiveBinding(@NonNull LinearLayout rootView, @NonNull BLTextView btnGet,
      @NonNull ImageView ivHasGet, @NonNull LinearLayout leftLl,
      @NonNull ConstraintLayout rightRoot, @NonNull TextView tvCondition,
      @NonNull TextView tvCouponAmount, @NonNull TextView tvCouponName,
      @NonNull TextView tvCouponScope, @NonNull TextView tvCouponUseDate) {
    this.rootView = rootView;
    this.btnGet = btnGet;
    this.ivHasGet = ivHasGet;
    this.leftLl = leftLl;
    this.rightRoot = rightRoot;
    this.tvCondition = tvCondition;
    this.tvCouponAmount = tvCouponAmount;
    this.tvCouponName = tvCouponName;
    this.tvCouponScope = tvCouponScope;
    this.tvCouponUseDate = tvCouponUseDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so the returned view is the layout root. The
    // addView below does the attaching and requires a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.item_coupon_receive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponReceiveBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run btn_get, iv_has_get, leftLl and rightRoot, then the five text views. For
    // example, if rightRoot and tv_condition are both missing, the message names rightRoot because
    // it is checked first.
    missingId: {
      id = R.id.btn_get;
      BLTextView btnGet = rootView.findViewById(id);
      if (btnGet == null) {
        break missingId;
      }

      id = R.id.iv_has_get;
      ImageView ivHasGet = rootView.findViewById(id);
      if (ivHasGet == null) {
        break missingId;
      }

      id = R.id.leftLl;
      LinearLayout leftLl = rootView.findViewById(id);
      if (leftLl == null) {
        break missingId;
      }

      id = R.id.rightRoot;
      ConstraintLayout rightRoot = rootView.findViewById(id);
      if (rightRoot == null) {
        break missingId;
      }

      id = R.id.tv_condition;
      TextView tvCondition = rootView.findViewById(id);
      if (tvCondition == null) {
        break missingId;
      }

      id = R.id.tv_coupon_amount;
      TextView tvCouponAmount = rootView.findViewById(id);
      if (tvCouponAmount == null) {
        break missingId;
      }

      id = R.id.tv_coupon_name;
      TextView tvCouponName = rootView.findViewById(id);
      if (tvCouponName == null) {
        break missingId;
      }

      id = R.id.tv_coupon_scope;
      TextView tvCouponScope = rootView.findViewById(id);
      if (tvCouponScope == null) {
        break missingId;
      }

      id = R.id.tv_coupon_use_date;
      TextView tvCouponUseDate = rootView.findViewById(id);
      if (tvCouponUseDate == null) {
        break missingId;
      }

      // This return is only reached when all nine lookups succeeded; the root itself must be a
      // LinearLayout for the cast.
      return new ItemCouponReceiveBinding((LinearLayout) rootView, btnGet, ivHasGet, leftLl,
          rightRoot, tvCondition, tvCouponAmount, tvCouponName, tvCouponScope, tvCouponUseDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_coupon_choose layout, a LinearLayout row holding a CheckBox and text views for
 * condition, amount, name, scope and use date. inflate builds the view tree and passes its root to
 * bind. bind finds the six children by id in a set order and returns a binding with all of them,
 * or throws an exception naming the first id not found. Callers then use the public final fields
 * and getRoot.
 */
package com.midevan.wsnb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midevan.wsnb.R;

public final class ItemCouponChooseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkbox;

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
   * Fields are assigned once here; since only bind calls this constructor, each field is non-null
   * for the life of the binding.
   */
  private ItemCouponChooseBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkbox,
      @NonNull TextView tvCondition, @NonNull TextView tvCouponAmount,
      @NonNull TextView tvCouponName, @NonNull TextView tvCouponScope,
      @NonNull TextView tvCouponUseDate) {
    this.rootView = rootView;
    this.checkbox = checkbox;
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
  public static ItemCouponChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent nothing is attached, and no container layout params are applied to the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns this layout's root. The flag is
    // handled by the addView below, which throws if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.item_coupon_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponChooseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The checkbox is looked up first, so if both it and tv_condition are missing, the exception
    // names the checkbox id.
    missingId: {
      // The checkbox id comes from another package's R class. findViewById only compares integer
      // ids, so the lookup succeeds only if the layout's CheckBox carries this same value.
      id = com.vivo.push.R.id.checkbox;
      CheckBox checkbox = rootView.findViewById(id);
      if (checkbox == null) {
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

      // The root is cast to LinearLayout; a different root type throws ClassCastException instead
      // of the missing-view error.
      return new ItemCouponChooseBinding((LinearLayout) rootView, checkbox, tvCondition,
          tvCouponAmount, tvCouponName, tvCouponScope, tvCouponUseDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

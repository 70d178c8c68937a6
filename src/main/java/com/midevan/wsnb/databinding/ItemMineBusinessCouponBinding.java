/*
 * Keeps typed references to the views of the item_mine_business_coupon layout: an image, a
 * RecyclerView, a nested header ConstraintLayout and a shop-name TextView. inflate builds the
 * layout and hands its root to bind. bind resolves the four children by ID in order and throws on
 * the first one missing. The RecyclerView is only located here; it gets no adapter or layout
 * manager in this code.
 */
package com.midevan.wsnb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.midevan.wsnb.R;

public final class ItemMineBusinessCouponBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView businessIv;

  @NonNull
  public final RecyclerView couponRv;

  /**
   * headerView is a ConstraintLayout nested inside the root, distinct from the root
   * ConstraintLayout returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout headerView;

  @NonNull
  public final TextView shopNameTv;

  private ItemMineBusinessCouponBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView businessIv, @NonNull RecyclerView couponRv,
      @NonNull ConstraintLayout headerView, @NonNull TextView shopNameTv) {
    this.rootView = rootView;
    this.businessIv = businessIv;
    this.couponRv = couponRv;
    this.headerView = headerView;
    this.shopNameTv = shopNameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineBusinessCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineBusinessCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params during inflation. Attaching is a separate step, taken
    // only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_mine_business_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineBusinessCouponBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID being looked up, so a break leaves the failing ID for the error
    // below.
    missingId: {
      id = R.id.businessIv;
      ImageFilterView businessIv = rootView.findViewById(R.id.businessIv);
      if (businessIv == null) {
        break missingId;
      }

      // couponRv's ID comes from com.midevan.ymzx.R, while the other three come from this
      // package's R.
      id = com.midevan.ymzx.R.id.couponRv;
      RecyclerView couponRv = rootView.findViewById(com.midevan.ymzx.R.id.couponRv);
      if (couponRv == null) {
        break missingId;
      }

      id = R.id.headerView;
      ConstraintLayout headerView = rootView.findViewById(R.id.headerView);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.shopNameTv;
      TextView shopNameTv = rootView.findViewById(R.id.shopNameTv);
      if (shopNameTv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemMineBusinessCouponBinding((ConstraintLayout) rootView, businessIv, couponRv,
          headerView, shopNameTv);
    }
    // Reached only on a break. It reports the full resource name of the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

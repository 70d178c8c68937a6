/*
 * Keeps typed references to the two views of the item_mine_platform_coupon layout, a RecyclerView
 * and a title TextView, under a ConstraintLayout root. inflate creates the layout and delegates to
 * bind, which resolves both children by ID and throws, naming the first one it cannot find.
 */
package com.midevan.wsnb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.midevan.wsnb.R;

public final class ItemMinePlatformCouponBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView couponRv;

  @NonNull
  public final TextView titleTv;

  private ItemMinePlatformCouponBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView couponRv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.couponRv = couponRv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMinePlatformCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMinePlatformCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the binding holds the item root. It is then added to
    // parent only if asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_mine_platform_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMinePlatformCouponBinding bind(@NonNull View rootView) {
    int id;
    // couponRv is checked before titleTv. If both are missing, the error names couponRv.
    missingId: {
      // Both child IDs here come from com.midevan.ymzx.R, not from this package's R.
      id = com.midevan.ymzx.R.id.couponRv;
      RecyclerView couponRv = rootView.findViewById(com.midevan.ymzx.R.id.couponRv);
      if (couponRv == null) {
        break missingId;
      }

      id = com.midevan.ymzx.R.id.titleTv;
      TextView titleTv = rootView.findViewById(com.midevan.ymzx.R.id.titleTv);
      if (titleTv == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails at this cast with ClassCastException.
      return new ItemMinePlatformCouponBinding((ConstraintLayout) rootView, couponRv, titleTv);
    }
    // The failed ID is turned into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

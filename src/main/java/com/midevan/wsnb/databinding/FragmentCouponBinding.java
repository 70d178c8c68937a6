/*
 * Binds a coupon list layout whose root is itself a SmartRefreshLayout, holding a RecyclerView and
 * a StatusLayout, to typed fields. Both inflate overloads end in bind, which casts the root and
 * looks up the two children. It returns a binding only when both exist; otherwise it throws a
 * NullPointerException naming the missing id.
 */
package com.midevan.wsnb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.midevan.wsnb.R;
import com.lorneza.library.statuslayout.StatusLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentCouponBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  /**
   * Same object as the root returned by getRoot.
   */
  @NonNull
  public final SmartRefreshLayout mSmartRefreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final StatusLayout slStatus;

  private FragmentCouponBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull SmartRefreshLayout mSmartRefreshLayout, @NonNull RecyclerView recyclerView,
      @NonNull StatusLayout slStatus) {
    this.rootView = rootView;
    this.mSmartRefreshLayout = mSmartRefreshLayout;
    this.recyclerView = recyclerView;
    this.slStatus = slStatus;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the inflated root instead of parent; parent, when given, only
    // supplies layout params before the optional addView, which needs it to be non-null.
    View root = inflater.inflate(R.layout.fragment_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCouponBinding bind(@NonNull View rootView) {
    // Remembers the id of each lookup so a missing view can be reported by name.
    int id;
    missingId: {
      // The root is cast before any id is assigned, so a wrong root type fails here with
      // ClassCastException and never reaches the id-based message below.
      SmartRefreshLayout mSmartRefreshLayout = (SmartRefreshLayout) rootView;

      // Both lookups use ids from com.midevan.ymzx.R.
      id = com.midevan.ymzx.R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = com.midevan.ymzx.R.id.sl_status;
      StatusLayout slStatus = rootView.findViewById(id);
      if (slStatus == null) {
        break missingId;
      }

      return new FragmentCouponBinding((SmartRefreshLayout) rootView, mSmartRefreshLayout,
          recyclerView, slStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

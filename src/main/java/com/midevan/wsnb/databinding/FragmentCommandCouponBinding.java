/*
 * Binds a ConstraintLayout-rooted coupon layout to typed fields: two ImageViews, a
 * MatchWidthImageView background, a RecyclerView, and the root again as rootFrame. inflate builds
 * the view tree and hands its root to bind. bind looks up the four children in order and
 * constructs the binding only once all are found. A missing child ends in a NullPointerException
 * naming its resource.
 */
package com.midevan.wsnb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.midevan.wsnb.R;
import com.midevan.wsnb.ui.home_new.weiget.MatchWidthImageView;

public final class FragmentCommandCouponBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final MatchWidthImageView couponBg;

  @NonNull
  public final RecyclerView couponRv;

  @NonNull
  public final ImageView getIv;

  /**
   * Same object as the view returned by getRoot; bind sets both from rootView.
   */
  @NonNull
  public final ConstraintLayout rootFrame;

  private FragmentCommandCouponBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeIv, @NonNull MatchWidthImageView couponBg,
      @NonNull RecyclerView couponRv, @NonNull ImageView getIv,
      @NonNull ConstraintLayout rootFrame) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.couponBg = couponBg;
    this.couponRv = couponRv;
    this.getIv = getIv;
    this.rootFrame = rootFrame;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommandCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommandCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the inflated layout itself, not parent; parent
    // only supplies layout parameters until the addView below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_command_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommandCouponBinding bind(@NonNull View rootView) {
    // Remembers the id of each lookup so a missing view can be reported by name.
    int id;
    missingId: {
      // Ids come from com.midevan.ymzx.R while the layout id comes from com.midevan.wsnb.R.
      // Lookups run in this order, so only the first missing child is reported.
      id = com.midevan.ymzx.R.id.closeIv;
      ImageView closeIv = rootView.findViewById(id);
      if (closeIv == null) {
        break missingId;
      }

      id = com.midevan.ymzx.R.id.coupon_bg;
      MatchWidthImageView couponBg = rootView.findViewById(id);
      if (couponBg == null) {
        break missingId;
      }

      id = com.midevan.ymzx.R.id.couponRv;
      RecyclerView couponRv = rootView.findViewById(id);
      if (couponRv == null) {
        break missingId;
      }

      id = com.midevan.ymzx.R.id.getIv;
      ImageView getIv = rootView.findViewById(id);
      if (getIv == null) {
        break missingId;
      }

      // No lookup is needed for rootFrame; the cast throws ClassCastException rather than the
      // NullPointerException below if rootView is not a ConstraintLayout.
      ConstraintLayout rootFrame = (ConstraintLayout) rootView;

      return new FragmentCommandCouponBinding((ConstraintLayout) rootView, closeIv, couponBg,
          couponRv, getIv, rootFrame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

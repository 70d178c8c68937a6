/*
 * Binds the activity_goods_coupon_list layout, rooted at a SmartRefreshLayout, to a RecyclerView,
 * the refresh layout and a nested StatusLayout. inflate delegates to bind, which requires goodsRv
 * and statusLayout inside the tree and reports the first missing one by name. refreshLayout is the
 * root itself, so it and getRoot() are the same object. statusLayout is a separate child view.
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

public final class ActivityGoodsCouponListBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView goodsRv;

  /**
   * Same object as rootView; bind assigns it from the root instead of finding it by id.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final StatusLayout statusLayout;

  private ActivityGoodsCouponListBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView goodsRv, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull StatusLayout statusLayout) {
    this.rootView = rootView;
    this.goodsRv = goodsRv;
    this.refreshLayout = refreshLayout;
    this.statusLayout = statusLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodsCouponListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the SmartRefreshLayout is what bind receives. A requested
    // attach below needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_goods_coupon_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsCouponListBinding bind(@NonNull View rootView) {
    // Looks up each required view; leaves the block with the id of the first one missing.
    int id;
    // goodsRv is checked before statusLayout, and the root cast between them cannot break out, so
    // the reported id is always one of those two.
    missingId: {
      id = R.id.goodsRv;
      RecyclerView goodsRv = rootView.findViewById(id);
      if (goodsRv == null) {
        break missingId;
      }

      // A direct cast of the root: a root of another type throws ClassCastException rather than
      // the missing-view exception.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.statusLayout;
      StatusLayout statusLayout = rootView.findViewById(id);
      if (statusLayout == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. rootView and refreshLayout are passed as the same
      // object.
      return new ActivityGoodsCouponListBinding((SmartRefreshLayout) rootView, goodsRv, refreshLayout, statusLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

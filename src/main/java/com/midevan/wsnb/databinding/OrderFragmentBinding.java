/*
 * Binds the order list screen, whose root is a SmartRefreshLayout wrapping a LoadingRecyclerView.
 * inflate builds the layout and passes the root to bind. bind casts the root and looks up the list
 * by id, throwing with that id if the list is absent. The root is exposed twice, through getRoot
 * and as mSmartRefreshLayout, and both are the same object.
 */
package com.midevan.wsnb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midevan.wsnb.R;
import com.midevan.wsnb.recyclerView.LoadingRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class OrderFragmentBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final SmartRefreshLayout mSmartRefreshLayout;

  @NonNull
  public final LoadingRecyclerView recyclerView;

  /**
   * Only bind calls this, after the list was found.
   */
  private OrderFragmentBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull SmartRefreshLayout mSmartRefreshLayout,
      @NonNull LoadingRecyclerView recyclerView) {
    this.rootView = rootView;
    this.mSmartRefreshLayout = mSmartRefreshLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching with a null parent fails at addView; otherwise parent only provides layout params to
   * the inflated root.
   */
  @NonNull
  public static OrderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a SmartRefreshLayout, or the cast below throws ClassCastException before any
   * id lookup.
   */
  @NonNull
  public static OrderFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Reuses the root rather than searching for it, so this step has no id to report.
      SmartRefreshLayout mSmartRefreshLayout = (SmartRefreshLayout) rootView;

      // The list id comes from com.midevan.ymzx.R, so the layout's child must carry that id for
      // bind to succeed.
      id = com.midevan.ymzx.R.id.recyclerView;
      LoadingRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      return new OrderFragmentBinding((SmartRefreshLayout) rootView, mSmartRefreshLayout,
          recyclerView);
    }
    // Reached only when the list lookup failed; the message names the recyclerView entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

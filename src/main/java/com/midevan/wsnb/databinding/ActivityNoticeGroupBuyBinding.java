/*
 * Wraps the notice group-buy layout, whose root is itself a SmartRefreshLayout, and holds typed
 * references to its list and status views. Callers either inflate the layout through one of the
 * inflate methods or hand an already inflated root to bind. Both paths end in bind, which looks up
 * each child by id and builds the single immutable instance.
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

public final class ActivityNoticeGroupBuyBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  /**
   * This is the same object as rootView, because bind takes it from the root cast rather than from
   * an id lookup.
   */
  @NonNull
  public final SmartRefreshLayout mSmartRefreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final StatusLayout slStatus;

  private ActivityNoticeGroupBuyBinding(@NonNull SmartRefreshLayout rootView,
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
  public static ActivityNoticeGroupBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoticeGroupBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for that parent while still
    // returning the inflated root, which bind needs; parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_notice_group_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast before any lookup, so a root of another type fails with ClassCastException
   * rather than with the missing-id error.
   */
  @NonNull
  public static ActivityNoticeGroupBuyBinding bind(@NonNull View rootView) {
    // The first missing view breaks out and its id is reported.
    SmartRefreshLayout mSmartRefreshLayout = (SmartRefreshLayout) rootView;

    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sl_status;
      StatusLayout slStatus = rootView.findViewById(id);
      if (slStatus == null) {
        break missingId;
      }

      return new ActivityNoticeGroupBuyBinding((SmartRefreshLayout) rootView,
          mSmartRefreshLayout, recyclerView, slStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the travel_home_list_fragment layout: a LinearLayout root with a RecyclerView, a
 * SmartRefreshLayout and a StatusLayout. inflate creates the tree and delegates to bind. bind
 * looks up the three children in order and throws a NullPointerException naming the first missing
 * ID, so every field is set once an instance exists.
 */
package com.midevan.wsnb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.midevan.wsnb.R;
import com.lorneza.library.statuslayout.StatusLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class TravelHomeListFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Kept separately from recyclerView, so callers can drive refresh state without reaching through
   * the list.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The status layout is a required child like the others; the binding offers no path without it.
   */
  @NonNull
  public final StatusLayout slStatus;

  private TravelHomeListFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull StatusLayout slStatus) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.slStatus = slStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelHomeListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelHomeListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params; attaching is left to the check
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.travel_home_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelHomeListFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it names the view that was not found.
    missingId: {
      // All three IDs come from another module's R class, and each must equal the ID used in the
      // inflated layout for the lookup to succeed.
      id = com.midevan.ymzx.R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = com.midevan.ymzx.R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = com.midevan.ymzx.R.id.sl_status;
      StatusLayout slStatus = rootView.findViewById(id);
      if (slStatus == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException even when all
      // children were found.
      return new TravelHomeListFragmentBinding((LinearLayout) rootView, recyclerView, refreshLayout,
          slStatus);
    }
    // getResourceName gives the full resource name of the failing ID for the message; an unnamed
    // ID throws NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

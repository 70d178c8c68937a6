/*
 * Turns the farmer_say_list_fragment layout, or an already inflated view, into an object whose
 * root is a SmartRefreshLayout containing a RecyclerView and a StatusLayout. bind casts the root
 * and looks up the two children; the inflate overloads create the view and delegate to it.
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

public final class FarmerSayListFragmentBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  /**
   * Holds the same object as rootView, since bind assigns it from the root cast rather than from a
   * lookup.
   */
  @NonNull
  public final SmartRefreshLayout mSmartRefreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final StatusLayout statusLayout;

  private FarmerSayListFragmentBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull SmartRefreshLayout mSmartRefreshLayout, @NonNull RecyclerView recyclerView,
      @NonNull StatusLayout statusLayout) {
    this.rootView = rootView;
    this.mSmartRefreshLayout = mSmartRefreshLayout;
    this.recyclerView = recyclerView;
    this.statusLayout = statusLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FarmerSayListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FarmerSayListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching. addView below does the attaching, so a null parent with
    // attachToParent true throws.
    View root = inflater.inflate(R.layout.farmer_say_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FarmerSayListFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A root of any other type throws ClassCastException here, before either child is searched.
      SmartRefreshLayout root = (SmartRefreshLayout) rootView;

      id = com.midevan.ymzx.R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // If recyclerView is found but statusLayout is not, id holds the statusLayout value at the
      // break and the message names it.
      id = com.midevan.ymzx.R.id.statusLayout;
      StatusLayout statusLayout = (StatusLayout) rootView.findViewById(id);
      if (statusLayout == null) {
        break missingId;
      }

      return new FarmerSayListFragmentBinding((SmartRefreshLayout) rootView, root, recyclerView,
          statusLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

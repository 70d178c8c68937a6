/*
 * Wraps the inflated fragment_farmer_say_list layout so callers reach its refresh layout, list,
 * send button and status layout through typed final fields. Each inflate overload builds the view
 * tree and passes it to bind. bind looks up each required child and calls the private constructor
 * only when all four are found. A caller that already holds an inflated view can call bind
 * directly. The instance keeps nothing but these references, all fixed at construction.
 */
package com.midevan.wsnb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.midevan.wsnb.R;
import com.lorneza.library.statuslayout.StatusLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * A view binding for the fragment_farmer_say_list.xml layout file.
 */
@SuppressWarnings("ALL")
public final class FragmentFarmerSayListBinding implements ViewBinding {
  /**
   * The root view of the fragment_farmer_say_list.xml layout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The view with ID R.id.mSmartRefreshLayout.
   */
  @NonNull
  public final SmartRefreshLayout mSmartRefreshLayout;

  /**
   * The view with ID R.id.recyclerView.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The view with ID R.id.sendFarmerSayBtn.
   */
  @NonNull
  public final TextView sendFarmerSayBtn;

  /**
   * The view with ID R.id.statusLayout.
   */
  @NonNull
  public final StatusLayout statusLayout;

  /**
   * Private, so every instance comes through bind, which has already checked that none of these
   * views is null.
   */
  private FragmentFarmerSayListBinding(@NonNull FrameLayout rootView,
      @NonNull SmartRefreshLayout mSmartRefreshLayout, @NonNull RecyclerView recyclerView,
      @NonNull TextView sendFarmerSayBtn, @NonNull StatusLayout statusLayout) {
    this.rootView = rootView;
    this.mSmartRefreshLayout = mSmartRefreshLayout;
    this.recyclerView = recyclerView;
    this.sendFarmerSayBtn = sendFarmerSayBtn;
    this.statusLayout = statusLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new view hierarchy from the specified layout resource file.
   */
  @NonNull
  public static FragmentFarmerSayListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new view hierarchy from the specified layout resource file.
   *
   * @param attachToParent When {@code true}, the inflated hierarchy is attached to the
   *     {@code parent}.
   */
  @NonNull
  public static FragmentFarmerSayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for it; attaching is done by
    // hand below. So when attachToParent is true the parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.fragment_farmer_say_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFarmerSayListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores its id before searching. When a break leaves this block, id still holds the
    // first missing view in this order; later views are never searched.
    missingId: {
      id = com.midevan.ymzx.R.id.mSmartRefreshLayout;
      SmartRefreshLayout mSmartRefreshLayout = rootView.findViewById(id);
      if (mSmartRefreshLayout == null) {
        break missingId;
      }

      id = com.midevan.ymzx.R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = com.midevan.ymzx.R.id.sendFarmerSayBtn;
      TextView sendFarmerSayBtn = rootView.findViewById(id);
      if (sendFarmerSayBtn == null) {
        break missingId;
      }

      id = com.midevan.ymzx.R.id.statusLayout;
      StatusLayout statusLayout = rootView.findViewById(id);
      if (statusLayout == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout; any other root type throws
      // ClassCastException here.
      return new FragmentFarmerSayListBinding((FrameLayout) rootView, mSmartRefreshLayout,
          recyclerView, sendFarmerSayBtn, statusLayout);
    }
    // The failing numeric id is turned into its full resource name, so the exception message names
    // the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

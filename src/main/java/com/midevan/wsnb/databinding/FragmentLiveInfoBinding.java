/*
 * Binds the fragment_live_info layout, whose root is itself a SmartRefreshLayout holding the live
 * plan list and a status layout. inflate creates the tree and passes it to bind. bind looks up the
 * two required children, treats the root as the refresh layout, and builds the instance. The same
 * root object is stored twice, as the private root and as the public mSmartRefreshLayout field.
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

/**
 * A view binding for the fragment_live_info.xml layout file.
 */
@SuppressWarnings("ALL")
public final class FragmentLiveInfoBinding implements ViewBinding {
  /**
   * The root view of the fragment_live_info.xml layout.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  /**
   * The view with ID R.id.livePlanRv.
   */
  @NonNull
  public final RecyclerView livePlanRv;

  /**
   * The view with ID R.id.mSmartRefreshLayout.
   */
  @NonNull
  public final SmartRefreshLayout mSmartRefreshLayout;

  /**
   * The view with ID R.id.statusLayout.
   */
  @NonNull
  public final StatusLayout statusLayout;

  /**
   * rootView and mSmartRefreshLayout are the same object when built by bind.
   */
  private FragmentLiveInfoBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView livePlanRv, @NonNull SmartRefreshLayout mSmartRefreshLayout,
      @NonNull StatusLayout statusLayout) {
    this.rootView = rootView;
    this.livePlanRv = livePlanRv;
    this.mSmartRefreshLayout = mSmartRefreshLayout;
    this.statusLayout = statusLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new view hierarchy from the specified layout resource file.
   */
  @NonNull
  public static FragmentLiveInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, no attaching: the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new view hierarchy from the specified layout resource file.
   *
   * @param attachToParent When {@code true}, the inflated hierarchy is attached to the
   *     {@code parent}.
   */
  @NonNull
  public static FragmentLiveInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; attaching happens below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_live_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A failed lookup breaks out with id set to the missing view's id; livePlanRv is checked
    // before statusLayout.
    missingId: {
      id = com.midevan.ymzx.R.id.livePlanRv;
      RecyclerView livePlanRv = rootView.findViewById(id);
      if (livePlanRv == null) {
        break missingId;
      }

      // The refresh layout is the root itself, so no lookup or null check is needed. The cast
      // throws if the layout root is not a SmartRefreshLayout.
      SmartRefreshLayout mSmartRefreshLayout = (SmartRefreshLayout) rootView;

      id = com.midevan.ymzx.R.id.statusLayout;
      StatusLayout statusLayout = rootView.findViewById(id);
      if (statusLayout == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView argument; both arguments refer to one
      // view.
      return new FragmentLiveInfoBinding((SmartRefreshLayout) rootView, livePlanRv,
          mSmartRefreshLayout, statusLayout);
    }
    // Converts the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the order message screen, whose root is a SmartRefreshLayout, to a RecyclerView and a
 * StatusLayout found by id. inflate passes the inflated root to bind, which takes the refresh
 * layout from the root itself and looks up the other two views. If either lookup fails, the method
 * throws with that view's resource name. mSmartRefreshLayout and getRoot return the same object,
 * so refresh control and attaching the screen work through one view.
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

public final class MessageOrderActivityBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  /**
   * Set to the root itself rather than a child found by id, so it is always the object getRoot
   * returns.
   */
  @NonNull
  public final SmartRefreshLayout mSmartRefreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final StatusLayout slStatus;

  private MessageOrderActivityBinding(@NonNull SmartRefreshLayout rootView,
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
  public static MessageOrderActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageOrderActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the SmartRefreshLayout root as the return value; attachToParent set
    // to true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.message_order_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageOrderActivityBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // The cast runs before id is first assigned, and a wrong root type throws a
      // ClassCastException here rather than breaking to the resource-name error.
      SmartRefreshLayout mSmartRefreshLayout = (SmartRefreshLayout) rootView;

      // Both remaining ids come from the com.midevan.ymzx R class, yet each is looked up in this
      // screen's own tree.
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

      return new MessageOrderActivityBinding((SmartRefreshLayout) rootView, mSmartRefreshLayout,
          recyclerView, slStatus);
    }
    // Reached only from one of the two breaks, so id always holds recyclerView or sl_status here.
    String name = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}

/*
 * Binds a layout whose root is a SmartRefreshLayout wrapping a RecyclerView and a StatusLayout.
 * bind finds the two children by id and reuses the root itself as refreshLayout. It then returns
 * an instance holding all three, or throws naming the first missing view. inflate is the usual
 * entry point and always routes through bind.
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

public final class IntentionListFragmentBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView intentionRv;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final StatusLayout statusLayout;

  private IntentionListFragmentBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView intentionRv, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull StatusLayout statusLayout) {
    this.rootView = rootView;
    this.intentionRv = intentionRv;
    this.refreshLayout = refreshLayout;
    this.statusLayout = statusLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntentionListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntentionListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and then adds the view manually when asked. parent must
    // therefore be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.intention_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntentionListFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = com.midevan.ymzx.R.id.intention_rv;
      RecyclerView intentionRv = rootView.findViewById(id);
      if (intentionRv == null) {
        break missingId;
      }

      // No id lookup: the root itself serves as the refresh layout. A root of any other type
      // throws ClassCastException here.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      // Runs after the cast, so a wrong root type is reported before a missing status layout would
      // be.
      id = com.midevan.ymzx.R.id.statusLayout;
      StatusLayout statusLayout = rootView.findViewById(id);
      if (statusLayout == null) {
        break missingId;
      }

      return new IntentionListFragmentBinding((SmartRefreshLayout) rootView, intentionRv,
          refreshLayout, statusLayout);
    }
    // Reached only by a break; id then holds the id whose lookup returned null, e.g. statusLayout
    // if only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

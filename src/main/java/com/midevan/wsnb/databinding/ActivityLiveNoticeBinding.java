/*
 * Binds the activity_live_notice layout. inflate creates the view tree, and bind resolves the
 * list, refresh layout and title bar under its root into final fields, so a returned binding never
 * holds a null view. The first view that cannot be found stops the lookups and is reported by
 * resource name in a NullPointerException.
 */
package com.midevan.wsnb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.bar.TitleBar;
import com.midevan.wsnb.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityLiveNoticeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView liveNoticeRv;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TitleBar topTitleBar;

  private ActivityLiveNoticeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView liveNoticeRv, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TitleBar topTitleBar) {
    this.rootView = rootView;
    this.liveNoticeRv = liveNoticeRv;
    this.refreshLayout = refreshLayout;
    this.topTitleBar = topTitleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent with no attaching; the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root; when attachToParent is true it is added afterwards, which
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_live_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveNoticeBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each search, so a break out of this block carries the missing view's
    // id to the throw below.
    missingId: {
      id = com.midevan.ymzx.R.id.liveNoticeRv;
      RecyclerView liveNoticeRv = (RecyclerView) rootView.findViewById(id);
      if (liveNoticeRv == null) {
        break missingId;
      }

      // Lookups run in this order, so if both the list and this view are absent, only the list's
      // id is reported.
      id = com.midevan.ymzx.R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = com.midevan.ymzx.R.id.topTitleBar;
      TitleBar topTitleBar = (TitleBar) rootView.findViewById(id);
      if (topTitleBar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, or ClassCastException is
      // thrown after all lookups passed.
      return new ActivityLiveNoticeBinding((ConstraintLayout) rootView, liveNoticeRv, refreshLayout,
          topTitleBar);
    }
    // getResourceName yields the package:type/entry form of the failing id, which reads better
    // than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

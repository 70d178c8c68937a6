/*
 * Binds the recently viewed screen layout to typed fields. inflate builds the view tree, and bind
 * looks up the delete text, select-all checkbox, refresh layout, loading list and bottom bar by id
 * before handing them to the private constructor. Lookups run in a fixed order, and the first
 * absent view stops binding with an exception naming that id, so a built instance never holds a
 * null field. The root must be a LinearLayout.
 */
package com.midevan.wsnb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midevan.wsnb.R;
import com.midevan.wsnb.recyclerView.LoadingRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class MineRecentlyViewedActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final CheckBox checkboxAll;

  @NonNull
  public final SmartRefreshLayout mSmartRefreshLayout;

  @NonNull
  public final LoadingRecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlBottom;

  private MineRecentlyViewedActivityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnDelete, @NonNull CheckBox checkboxAll,
      @NonNull SmartRefreshLayout mSmartRefreshLayout, @NonNull LoadingRecyclerView recyclerView,
      @NonNull RelativeLayout rlBottom) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.checkboxAll = checkboxAll;
    this.mSmartRefreshLayout = mSmartRefreshLayout;
    this.recyclerView = recyclerView;
    this.rlBottom = rlBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineRecentlyViewedActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineRecentlyViewedActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // without adding the view. Attaching is done on the next lines instead, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.mine_recently_viewed_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineRecentlyViewedActivityBinding bind(@NonNull View rootView) {
    // Holds the id of the most recent lookup, so after a break it names exactly the view that was
    // absent.
    int id;
    missingId: {
      id = R.id.btn_delete;
      TextView btnDelete = rootView.findViewById(id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.checkbox_all;
      CheckBox checkboxAll = rootView.findViewById(id);
      if (checkboxAll == null) {
        break missingId;
      }

      // This id and the next one are read from com.midevan.ymzx instead of com.midevan.wsnb, so
      // the layout must carry those ids for the lookups to match.
      id = com.midevan.ymzx.R.id.mSmartRefreshLayout;
      SmartRefreshLayout mSmartRefreshLayout = rootView.findViewById(id);
      if (mSmartRefreshLayout == null) {
        break missingId;
      }

      id = com.midevan.ymzx.R.id.recyclerView;
      LoadingRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = rootView.findViewById(id);
      if (rlBottom == null) {
        break missingId;
      }

      // Reached only when all five lookups found a view. The cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new MineRecentlyViewedActivityBinding((LinearLayout) rootView, btnDelete, checkboxAll,
          mSmartRefreshLayout, recyclerView, rlBottom);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message, and
    // itself throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

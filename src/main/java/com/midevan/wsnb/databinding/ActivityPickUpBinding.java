/*
 * Binds the pick-up layout, a LinearLayout root holding a LoadingRecyclerView list and a confirm
 * text, to typed fields. Inflation and direct binding both end in bind, which checks that both
 * children exist before creating the instance.
 */
package com.midevan.wsnb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midevan.wsnb.R;
import com.midevan.wsnb.recyclerView.LoadingRecyclerView;

public final class ActivityPickUpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Because this field is typed as LoadingRecyclerView, the view under this id must be that class
   * or a subclass; otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LoadingRecyclerView recyclerView;

  @NonNull
  public final TextView tvConfirm;

  private ActivityPickUpBinding(@NonNull LinearLayout rootView,
      @NonNull LoadingRecyclerView recyclerView, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPickUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPickUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pick_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPickUpBinding bind(@NonNull View rootView) {
    // The first missing view breaks out and its id is reported.
    int id;
    missingId: {
      // Only the id is checked, not the position: findViewById searches rootView and all its
      // descendants, so a match anywhere in the tree is accepted.
      id = R.id.recyclerView;
      LoadingRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      return new ActivityPickUpBinding((LinearLayout) rootView, recyclerView, tvConfirm);
    }
    // This line is reached only through a break, when id still holds the lookup that returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

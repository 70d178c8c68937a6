/*
 * Holds the six child views of the layout_browse_task layout under a ConstraintLayout root: two
 * images, two text views and two nested ConstraintLayouts. bind does six lookups in field order,
 * iv_task_end first and v_task_start last. It stops at the first null with an exception naming
 * that ID, so only a complete set reaches the constructor. inflate shares this path by passing its
 * new root to bind.
 */
package com.midevan.wsnb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.midevan.wsnb.R;

public final class LayoutBrowseTaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTaskEnd;

  @NonNull
  public final ImageView ivTaskStatus;

  @NonNull
  public final TextView tvTaskDesc;

  @NonNull
  public final TextView tvTaskTime;

  @NonNull
  public final ConstraintLayout vTaskEnd;

  @NonNull
  public final ConstraintLayout vTaskStart;

  private LayoutBrowseTaskBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivTaskEnd,
      @NonNull ImageView ivTaskStatus, @NonNull TextView tvTaskDesc, @NonNull TextView tvTaskTime,
      @NonNull ConstraintLayout vTaskEnd, @NonNull ConstraintLayout vTaskStart) {
    this.rootView = rootView;
    this.ivTaskEnd = ivTaskEnd;
    this.ivTaskStatus = ivTaskStatus;
    this.tvTaskDesc = tvTaskDesc;
    this.tvTaskTime = tvTaskTime;
    this.vTaskEnd = vTaskEnd;
    this.vTaskStart = vTaskStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBrowseTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBrowseTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only for layout parameters. Attaching happens in the next step,
    // so the returned view is the layout's root, not parent.
    View root = inflater.inflate(R.layout.layout_browse_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBrowseTaskBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.iv_task_end;
      // findViewById is generic, so assigning its result casts it. A view with this ID but of
      // another type throws ClassCastException instead of taking the missing-ID path.
      ImageView ivTaskEnd = rootView.findViewById(id);
      if (ivTaskEnd == null) {
        break missingId;
      }

      id = R.id.iv_task_status;
      ImageView ivTaskStatus = rootView.findViewById(id);
      if (ivTaskStatus == null) {
        break missingId;
      }

      id = R.id.tv_task_desc;
      TextView tvTaskDesc = rootView.findViewById(id);
      if (tvTaskDesc == null) {
        break missingId;
      }

      id = R.id.tv_task_time;
      TextView tvTaskTime = rootView.findViewById(id);
      if (tvTaskTime == null) {
        break missingId;
      }

      id = R.id.v_task_end;
      ConstraintLayout vTaskEnd = rootView.findViewById(id);
      if (vTaskEnd == null) {
        break missingId;
      }

      id = R.id.v_task_start;
      ConstraintLayout vTaskStart = rootView.findViewById(id);
      if (vTaskStart == null) {
        break missingId;
      }

      // The root is cast last, after all six lookups succeed, so a wrong root type shows up only
      // when the children are complete.
      return new LayoutBrowseTaskBinding((ConstraintLayout) rootView, ivTaskEnd, ivTaskStatus,
          tvTaskDesc, tvTaskTime, vTaskEnd, vTaskStart);
    }
    // For example, a root lacking only v_task_start passes five lookups and reports v_task_start.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the item_live_plan layout: a flag image, a live-state image, a LinearLayout llTitle, and
 * the live-time and title texts. The static inflate methods produce the view tree and pass it to
 * bind. bind finds each child by ID and constructs the binding only once all five exist; otherwise
 * it reports the first missing ID by name.
 */
package com.midevan.wsnb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midevan.wsnb.R;

public final class ItemLivePlanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final ImageView ivLiveState;

  /**
   * A LinearLayout found by ID inside the root; it is a separate view from rootView.
   */
  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView tvLiveTime;

  @NonNull
  public final TextView tvTitle;

  private ItemLivePlanBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFlag,
      @NonNull ImageView ivLiveState, @NonNull LinearLayout llTitle, @NonNull TextView tvLiveTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivFlag = ivFlag;
    this.ivLiveState = ivLiveState;
    this.llTitle = llTitle;
    this.tvLiveTime = tvLiveTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLivePlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLivePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. The root is attached by addView below when
    // requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_live_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLivePlanBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_flag;
      ImageView ivFlag = rootView.findViewById(id);
      if (ivFlag == null) {
        break missingId;
      }

      id = R.id.iv_live_state;
      ImageView ivLiveState = rootView.findViewById(id);
      if (ivLiveState == null) {
        break missingId;
      }

      // findViewById searches the root's whole subtree, so llTitle and the later views are found
      // however deeply they are nested.
      id = R.id.ll_title;
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.tv_live_time;
      TextView tvLiveTime = rootView.findViewById(id);
      if (tvLiveTime == null) {
        break missingId;
      }

      // Uses com.midevan.live.R for tv_title, while the other IDs come from this module's R.
      id = com.midevan.live.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemLivePlanBinding((LinearLayout) rootView, ivFlag, ivLiveState, llTitle,
          tvLiveTime, tvTitle);
    }
    // For example, when iv_live_state is absent, id still holds that value and the exception
    // message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

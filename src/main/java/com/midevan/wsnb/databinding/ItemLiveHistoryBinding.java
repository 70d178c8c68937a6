/*
 * Resolves the views of the item_live_history layout once into final fields: cover image, delete
 * icon, and the viewer-count, playback and title texts. Callers can then set them directly.
 * inflate creates the view tree and calls bind. bind searches the root for each ID in turn and
 * returns a binding only when all five are found; otherwise it throws, naming the first absent
 * one.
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

import com.midevan.common.widget.RoundImageView;
import com.midevan.wsnb.R;

public final class ItemLiveHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView ivCover;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView tvNumPeopleSee;

  @NonNull
  public final TextView tvPlayback;

  @NonNull
  public final TextView tvTitle;

  private ItemLiveHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView ivCover, @NonNull ImageView ivDelete,
      @NonNull TextView tvNumPeopleSee, @NonNull TextView tvPlayback, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivDelete = ivDelete;
    this.tvNumPeopleSee = tvNumPeopleSee;
    this.tvPlayback = tvPlayback;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params for the root without attaching it.
    // Attaching happens only through addView when attachToParent is true.
    View root = inflater.inflate(R.layout.item_live_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveHistoryBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so breaking out leaves it on the failing ID.
    missingId: {
      id = R.id.iv_cover;
      RoundImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.tv_num_people_see;
      TextView tvNumPeopleSee = rootView.findViewById(id);
      if (tvNumPeopleSee == null) {
        break missingId;
      }

      id = R.id.tv_playback;
      TextView tvPlayback = rootView.findViewById(id);
      if (tvPlayback == null) {
        break missingId;
      }

      // tv_title comes from com.midevan.live.R rather than this module's R. The view has to be
      // present under that ID for the binding to succeed.
      id = com.midevan.live.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemLiveHistoryBinding((LinearLayout) rootView, ivCover, ivDelete, tvNumPeopleSee,
          tvPlayback, tvTitle);
    }
    // For example, a layout lacking iv_delete stops after the cover lookup and reports iv_delete.
    // tv_num_people_see and the later IDs are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

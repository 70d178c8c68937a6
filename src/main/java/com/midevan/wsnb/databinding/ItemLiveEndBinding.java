/*
 * Gives typed access to the six views of the item_live_end layout: an avatar image, two
 * RoundImageView widgets for cover and flag, and three text views for name, viewer count and
 * playback. inflate builds the tree, optionally attaches it, and hands it to bind. bind finds
 * every child by ID in a fixed order and either returns a fully populated binding or throws. A
 * returned instance therefore never holds a null view.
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

public final class ItemLiveEndBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final RoundImageView ivCover;

  @NonNull
  public final RoundImageView ivFlagLive;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumPeopleSee;

  @NonNull
  public final TextView tvPlayBack;

  private ItemLiveEndBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull RoundImageView ivCover, @NonNull RoundImageView ivFlagLive,
      @NonNull TextView tvName, @NonNull TextView tvNumPeopleSee, @NonNull TextView tvPlayBack) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivCover = ivCover;
    this.ivFlagLive = ivFlagLive;
    this.tvName = tvName;
    this.tvNumPeopleSee = tvNumPeopleSee;
    this.tvPlayBack = tvPlayBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveEndBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_live_end, parent, false);
    // Attachment is separate from inflation. Passing true requires a non-null parent, or addView
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveEndBinding bind(@NonNull View rootView) {
    int id;
    // The label lets any failed lookup jump straight to the error code below, with id still set to
    // the lookup that failed.
    missingId: {
      id = R.id.iv_avatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      RoundImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      // ivFlagLive is also typed as RoundImageView. The view with this ID must be that type or a
      // subclass, or the assignment throws ClassCastException.
      id = R.id.iv_flag_live;
      RoundImageView ivFlagLive = rootView.findViewById(id);
      if (ivFlagLive == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num_people_see;
      TextView tvNumPeopleSee = rootView.findViewById(id);
      if (tvNumPeopleSee == null) {
        break missingId;
      }

      id = R.id.tv_play_back;
      TextView tvPlayBack = rootView.findViewById(id);
      if (tvPlayBack == null) {
        break missingId;
      }

      return new ItemLiveEndBinding((LinearLayout) rootView, ivAvatar, ivCover, ivFlagLive, tvName,
          tvNumPeopleSee, tvPlayBack);
    }
    // Example: if tv_num_people_see is absent, the first four lookups succeed and id holds
    // R.id.tv_num_people_see. The message then ends with that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Resolves the seven views of the item_living layout into final fields: the avatar, the rounded
 * cover, the LinearLayout llAvator, and the name, viewer-count, subtitle and title texts.
 * Inflation and binding are split. inflate builds the tree and defers to bind, which walks the IDs
 * in a fixed order and either returns a complete binding or throws, naming the first absent view.
 * getRoot returns the root LinearLayout the binding was built from.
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

public final class ItemLivingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final RoundImageView ivCover;

  /**
   * A LinearLayout child found by ID; it is separate from the root LinearLayout returned by
   * getRoot.
   */
  @NonNull
  public final LinearLayout llAvator;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumPeopleSee;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  private ItemLivingBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull RoundImageView ivCover, @NonNull LinearLayout llAvator, @NonNull TextView tvName,
      @NonNull TextView tvNumPeopleSee, @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivCover = ivCover;
    this.llAvator = llAvator;
    this.tvName = tvName;
    this.tvNumPeopleSee = tvNumPeopleSee;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLivingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLivingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below rather than by the inflater. A true value with a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_living, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLivingBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id first, so when a check breaks out, the error code below knows which ID
    // failed.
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

      id = R.id.ll_avator;
      LinearLayout llAvator = rootView.findViewById(id);
      if (llAvator == null) {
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

      id = R.id.tv_subtitle;
      TextView tvSubtitle = rootView.findViewById(id);
      if (tvSubtitle == null) {
        break missingId;
      }

      // The title ID comes from com.midevan.live.R, so the layout has to include a view with that
      // ID.
      id = com.midevan.live.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The root cast to LinearLayout throws
      // ClassCastException if the layout's root is another type.
      return new ItemLivingBinding((LinearLayout) rootView, ivAvatar, ivCover, llAvator, tvName,
          tvNumPeopleSee, tvSubtitle, tvTitle);
    }
    // For example, a missing tv_subtitle means the first five views were found and id equals
    // R.id.tv_subtitle. The message then names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_live_notice layout, exposing the avatar image, rounded cover image, and the name,
 * notice and title texts as non-null fields. Creation runs inflate, then bind, and bind does all
 * the validation. It finds each child in a fixed order and throws with the resource name of the
 * first missing one, so a caller never receives a partly filled binding.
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

public final class ItemLiveNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final RoundImageView ivCover;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvTitle;

  private ItemLiveNoticeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull RoundImageView ivCover, @NonNull TextView tvName, @NonNull TextView tvNotice,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivCover = ivCover;
    this.tvName = tvName;
    this.tvNotice = tvNotice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // A parentless inflate applies no container layout params and returns a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_live_notice, parent, false);
    // attachToParent true with a null parent throws NullPointerException here, because addView is
    // called on the parent directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveNoticeBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block is the only route to the error below; the successful path always
    // returns inside it.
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

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      TextView tvNotice = rootView.findViewById(id);
      if (tvNotice == null) {
        break missingId;
      }

      // Unlike the other IDs here, the title ID is taken from com.midevan.live.R.
      id = com.midevan.live.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout. A layout with another root type throws
      // ClassCastException, but only after all lookups have passed.
      return new ItemLiveNoticeBinding((LinearLayout) rootView, ivAvatar, ivCover, tvName, tvNotice,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

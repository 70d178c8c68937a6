/*
 * Binds the item_say_live layout, whose root is a CardView holding a ShapeableImageView avatar, a
 * live image, two TextViews and a helper view. inflate builds the tree and passes its root to
 * bind. bind checks each child by id and returns the binding only when all five are found.
 * Otherwise it throws with the first missing id.
 */
package com.midevan.wsnb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.midevan.wsnb.R;

public final class ItemSayLiveBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ImageView ivLive;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final View vHelp;

  private ItemSayLiveBinding(@NonNull CardView rootView, @NonNull ShapeableImageView ivAvatar,
      @NonNull ImageView ivLive, @NonNull TextView tvTitle, @NonNull TextView tvUserName,
      @NonNull View vHelp) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivLive = ivLive;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
    this.vHelp = vHelp;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSayLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSayLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the parent affects only layout params. The explicit addView
    // that follows throws on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_say_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSayLiveBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // Checks run iv_avatar, iv_live, tv_title, tv_user_name, v_help. If iv_live and v_help are
    // both missing, iv_live is the one reported.
    missingId: {
      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_live;
      ImageView ivLive = rootView.findViewById(id);
      if (ivLive == null) {
        break missingId;
      }

      // tv_title's id comes from one other package's R class and tv_user_name's from another.
      // findViewById compares integer values, so the layout must use those same ids.
      id = com.midevan.live.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = com.midevan.ymzx.R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.v_help;
      View vHelp = rootView.findViewById(id);
      if (vHelp == null) {
        break missingId;
      }

      // The CardView cast throws ClassCastException if bind receives a root of any other type.
      return new ItemSayLiveBinding((CardView) rootView, ivAvatar, ivLive, tvTitle, tvUserName,
          vHelp);
    }
    // id still holds the failing lookup when control arrives here, and its resource name is put
    // into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

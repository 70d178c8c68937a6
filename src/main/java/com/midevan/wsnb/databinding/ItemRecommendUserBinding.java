/*
 * Binds the item_recommend_user layout: a root LinearLayout with a FrameLayout container, a
 * RoundImageView avatar and three TextViews. inflate builds the tree and forwards its root to
 * bind. bind looks up each child by id and returns the binding only if all five exist. Otherwise
 * it throws, naming the first missing id.
 */
package com.midevan.wsnb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midevan.common.widget.RoundImageView;
import com.midevan.wsnb.R;

public final class ItemRecommendUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final RoundImageView ivAvatar;

  @NonNull
  public final TextView tvAttention;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvUserName;

  private ItemRecommendUserBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout container, @NonNull RoundImageView ivAvatar,
      @NonNull TextView tvAttention, @NonNull TextView tvStatus, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.container = container;
    this.ivAvatar = ivAvatar;
    this.tvAttention = tvAttention;
    this.tvStatus = tvStatus;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false keeps its layout params without attaching. The
    // manual addView that follows needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_recommend_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendUserBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // The ids here come from three R classes. container's id belongs to one package, tv_attention
    // and tv_user_name to another, and the rest to this package. Each must match the integer id
    // actually set on the view in this layout.
    missingId: {
      id = com.midevan.live.R.id.container;
      FrameLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      // findViewById searches the root and its descendants and returns the first match. The
      // assignment to RoundImageView trusts that the found view has that type and throws
      // ClassCastException otherwise.
      id = R.id.iv_avatar;
      RoundImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = com.midevan.ymzx.R.id.tv_attention;
      TextView tvAttention = rootView.findViewById(id);
      if (tvAttention == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = com.midevan.ymzx.R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new ItemRecommendUserBinding((LinearLayout) rootView, container, ivAvatar,
          tvAttention, tvStatus, tvUserName);
    }
    // Because checks run container, iv_avatar, tv_attention, tv_status, tv_user_name, a layout
    // missing tv_status and tv_user_name reports tv_status here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

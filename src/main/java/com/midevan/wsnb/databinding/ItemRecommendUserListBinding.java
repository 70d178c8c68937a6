/*
 * Binds the item_recommend_user_list layout: a root ConstraintLayout with a RoundImageView avatar
 * and six TextViews for name, attention, fans and likes. inflate produces the tree and hands it to
 * bind. bind fetches the seven children by id in field order. The binding is returned only when
 * all are found; otherwise a NullPointerException names the first absent id.
 */
package com.midevan.wsnb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.midevan.common.widget.RoundImageView;
import com.midevan.wsnb.R;

public final class ItemRecommendUserListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView ivAvatar;

  @NonNull
  public final TextView tvAttention;

  @NonNull
  public final TextView tvFans;

  @NonNull
  public final TextView tvFansCount;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvUserName;

  private ItemRecommendUserListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView ivAvatar, @NonNull TextView tvAttention, @NonNull TextView tvFans,
      @NonNull TextView tvFansCount, @NonNull TextView tvLike, @NonNull TextView tvLikeCount,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvAttention = tvAttention;
    this.tvFans = tvFans;
    this.tvFansCount = tvFansCount;
    this.tvLike = tvLike;
    this.tvLikeCount = tvLikeCount;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendUserListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation. Attaching happens by hand
    // afterwards, so a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.item_recommend_user_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendUserListBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // Lookup order is iv_avatar, tv_attention, tv_fans, tv_fans_count, tv_like, tv_like_count,
    // tv_user_name. Each id is checked before the next one is tried.
    missingId: {
      id = R.id.iv_avatar;
      RoundImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      // tv_attention, tv_fans_count, tv_like_count and tv_user_name use ids from another package's
      // R class. They are found only if the layout's views carry those exact integer values.
      id = com.midevan.ymzx.R.id.tv_attention;
      TextView tvAttention = rootView.findViewById(id);
      if (tvAttention == null) {
        break missingId;
      }

      id = R.id.tv_fans;
      TextView tvFans = rootView.findViewById(id);
      if (tvFans == null) {
        break missingId;
      }

      id = com.midevan.ymzx.R.id.tv_fans_count;
      TextView tvFansCount = rootView.findViewById(id);
      if (tvFansCount == null) {
        break missingId;
      }

      id = R.id.tv_like;
      TextView tvLike = rootView.findViewById(id);
      if (tvLike == null) {
        break missingId;
      }

      id = com.midevan.ymzx.R.id.tv_like_count;
      TextView tvLikeCount = rootView.findViewById(id);
      if (tvLikeCount == null) {
        break missingId;
      }

      id = com.midevan.ymzx.R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of another type throws ClassCastException
      // here even when all seven children exist.
      return new ItemRecommendUserListBinding((ConstraintLayout) rootView, ivAvatar, tvAttention,
          tvFans, tvFansCount, tvLike, tvLikeCount, tvUserName);
    }
    // For example, if tv_fans_count and tv_like are both absent, the lookup stops at
    // tv_fans_count. That is the name converted here for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

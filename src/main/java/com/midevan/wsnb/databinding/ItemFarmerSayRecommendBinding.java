/*
 * Binds item_farmer_say_recommend, a CardView card with an avatar, video marker, like icon, main
 * image, a linear container, and content, like count and user name texts. Either inflate overload
 * builds the view tree and passes its root to bind. bind looks up eight children by id and returns
 * a complete binding, or throws with the resource name of the first one missing. The root CardView
 * is exposed twice, through getRoot and as cardView.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.midevan.common.widget.RoundImageView;
import com.midevan.wsnb.R;

public final class ItemFarmerSayRecommendBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * This is the same object as rootView; bind assigns it from the root cast, not from a lookup.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final RoundImageView ivAvatar;

  @NonNull
  public final ImageView ivIsVideo;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivSay;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvUserName;

  /**
   * Argument order mirrors the lookup order in bind. Several ImageView and TextView parameters
   * share a type, so a reordering still compiles but binds the wrong views.
   */
  private ItemFarmerSayRecommendBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull RoundImageView ivAvatar, @NonNull ImageView ivIsVideo, @NonNull ImageView ivLike,
      @NonNull ImageView ivSay, @NonNull LinearLayout linear, @NonNull TextView tvContent,
      @NonNull TextView tvLikeCount, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivAvatar = ivAvatar;
    this.ivIsVideo = ivIsVideo;
    this.ivLike = ivLike;
    this.ivSay = ivSay;
    this.linear = linear;
    this.tvContent = tvContent;
    this.tvLikeCount = tvLikeCount;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFarmerSayRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFarmerSayRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so the returned view is the CardView root itself.
    // The addView below then needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_farmer_say_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFarmerSayRecommendBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each check records its id before searching, so a break leaves id naming the missing view.
    // For example, with iv_avatar through iv_say present but linear absent, the message reports
    // the linear id.
    missingId: {
      // The root itself is cast first, so a root that is not a CardView throws ClassCastException
      // here before any id is checked.
      CardView cardView = (CardView) rootView;

      id = R.id.iv_avatar;
      RoundImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_is_video;
      ImageView ivIsVideo = rootView.findViewById(id);
      if (ivIsVideo == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = rootView.findViewById(id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.iv_say;
      ImageView ivSay = rootView.findViewById(id);
      if (ivSay == null) {
        break missingId;
      }

      // The linear id is taken from another package's R class. findViewById only matches integer
      // ids, so this lookup succeeds only if the layout's container has that same value.
      id = com.lxj.xpopup.R.id.linear;
      LinearLayout linear = rootView.findViewById(id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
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

      return new ItemFarmerSayRecommendBinding((CardView) rootView, cardView, ivAvatar, ivIsVideo,
          ivLike, ivSay, linear, tvContent, tvLikeCount, tvUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

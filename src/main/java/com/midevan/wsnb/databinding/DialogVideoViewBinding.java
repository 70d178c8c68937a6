/*
 * Turns the dialog_video_view layout, or an already inflated view, into an object holding its root
 * FrameLayout and fifteen public view fields: FrameLayouts, image views, a ConstraintLayout, a
 * RelativeLayout and eight TextViews. bind is the single place those views are resolved; the
 * inflate overloads only build the view tree and pass its root in. Lookups run in a fixed order,
 * and the first missing child aborts the whole binding with an exception naming it, so callers
 * never see a partly filled instance.
 */
package com.midevan.wsnb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.midevan.common.widget.RoundImageView;
import com.midevan.wsnb.R;

public final class DialogVideoViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * container is the root view itself, not a child found by id, so it and getRoot() return the
   * same FrameLayout.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FrameLayout flVideo;

  @NonNull
  public final RoundImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final ConstraintLayout llBottom;

  @NonNull
  public final RelativeLayout rlGoods;

  @NonNull
  public final TextView tvAttention;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvTopic;

  @NonNull
  public final TextView tvUserName;

  private DialogVideoViewBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container,
      @NonNull FrameLayout flVideo, @NonNull RoundImageView ivAvatar, @NonNull ImageView ivBack,
      @NonNull ImageView ivGoods, @NonNull ConstraintLayout llBottom,
      @NonNull RelativeLayout rlGoods, @NonNull TextView tvAttention, @NonNull TextView tvComment,
      @NonNull TextView tvContent, @NonNull TextView tvGoodsName, @NonNull TextView tvGoodsPrice,
      @NonNull TextView tvLike, @NonNull TextView tvTopic, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.container = container;
    this.flVideo = flVideo;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivGoods = ivGoods;
    this.llBottom = llBottom;
    this.rlGoods = rlGoods;
    this.tvAttention = tvAttention;
    this.tvComment = tvComment;
    this.tvContent = tvContent;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvLike = tvLike;
    this.tvTopic = tvTopic;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVideoViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is created detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens through addView after inflation, never inside the inflater. parent is
    // still passed for layout params, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_video_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVideoViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken by cast instead of lookup, so a root that is not a FrameLayout fails here with
      // ClassCastException before any child is searched.
      FrameLayout container = (FrameLayout) rootView;

      // Each step sets id before searching. If, for example, fl_video through tv_comment are found
      // but tv_content is missing, id still holds R.id.tv_content at the break, so the exception
      // names it and the later lookups never run.
      id = R.id.fl_video;
      FrameLayout flVideo = (FrameLayout) rootView.findViewById(id);
      if (flVideo == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      RoundImageView ivAvatar = (RoundImageView) rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      // Several ids in this method come from a different R class. findViewById matches on the
      // integer alone, so mixing them works the same.
      id = com.midevan.ymzx.R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = com.midevan.ymzx.R.id.iv_goods;
      ImageView ivGoods = (ImageView) rootView.findViewById(id);
      if (ivGoods == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      ConstraintLayout llBottom = (ConstraintLayout) rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.rl_goods;
      RelativeLayout rlGoods = (RelativeLayout) rootView.findViewById(id);
      if (rlGoods == null) {
        break missingId;
      }

      id = com.midevan.ymzx.R.id.tv_attention;
      TextView tvAttention = (TextView) rootView.findViewById(id);
      if (tvAttention == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = (TextView) rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = (TextView) rootView.findViewById(id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_goods_price;
      TextView tvGoodsPrice = (TextView) rootView.findViewById(id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tv_like;
      TextView tvLike = (TextView) rootView.findViewById(id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_topic;
      TextView tvTopic = (TextView) rootView.findViewById(id);
      if (tvTopic == null) {
        break missingId;
      }

      id = com.midevan.ymzx.R.id.tv_user_name;
      TextView tvUserName = (TextView) rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // Only reached when all fourteen lookups succeeded. rootView is passed twice, once as the
      // root and once as container.
      return new DialogVideoViewBinding((FrameLayout) rootView, container, flVideo, ivAvatar, ivBack,
          ivGoods, llBottom, rlGoods, tvAttention, tvComment, tvContent, tvGoodsName, tvGoodsPrice,
          tvLike, tvTopic, tvUserName);
    }
    // getResourceName turns the stored id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_live_replay layout to twenty-one typed view references plus its
 * ConstraintLayout root. inflate builds the tree and always routes through bind. bind searches the
 * root for each view in a fixed order, stops at the first one absent and throws with that view's
 * resource name; only when all are present does it call the private constructor. A returned
 * binding therefore never exposes a null view, and its fields never change after construction. The
 * ids come from more than one R class, yet all of them must be found under this one root.
 */
package com.midevan.wsnb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.midevan.common.widget.RoundImageView;
import com.midevan.wsnb.R;
import com.tencent.rtmp.ui.TXCloudVideoView;

public final class ActivityLiveReplayBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; typed as ConstraintLayout because bind casts
   * the root to it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout anchorContainer;

  @NonNull
  public final RoundImageView ivAnchorAvatar;

  @NonNull
  public final ImageView ivExit;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivLiveGoods;

  @NonNull
  public final ImageView ivReprot;

  @NonNull
  public final ImageView ivRoomBg;

  @NonNull
  public final ImageView ivShare;

  /**
   * A video view class from the player library; like the other fields it is only located here,
   * never configured.
   */
  @NonNull
  public final TXCloudVideoView liveCloudViewMain;

  @NonNull
  public final FrameLayout liveLikeBg;

  /**
   * A ConstraintLayout Group draws nothing itself; setting its visibility applies to every view it
   * references in the layout, so those views can be shown or hidden with one call.
   */
  @NonNull
  public final Group playControl;

  @NonNull
  public final ImageView playStatus;

  @NonNull
  public final TextView playTime;

  @NonNull
  public final SeekBar seekbar;

  @NonNull
  public final TextView tvAnchorName;

  @NonNull
  public final TextView tvAttention;

  @NonNull
  public final TextView tvGoodsCount;

  @NonNull
  public final TextView tvInput;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvRoomId;

  @NonNull
  public final TextView tvWatchCount;

  /**
   * Private, so only bind creates instances, after every argument has been found. Seven parameters
   * are ImageView and eight are TextView, so swapping two of them in the call from bind would
   * still compile yet wire a field to the wrong view.
   */
  private ActivityLiveReplayBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout anchorContainer, @NonNull RoundImageView ivAnchorAvatar,
      @NonNull ImageView ivExit, @NonNull ImageView ivLike, @NonNull ImageView ivLiveGoods,
      @NonNull ImageView ivReprot, @NonNull ImageView ivRoomBg, @NonNull ImageView ivShare,
      @NonNull TXCloudVideoView liveCloudViewMain, @NonNull FrameLayout liveLikeBg,
      @NonNull Group playControl, @NonNull ImageView playStatus, @NonNull TextView playTime,
      @NonNull SeekBar seekbar, @NonNull TextView tvAnchorName, @NonNull TextView tvAttention,
      @NonNull TextView tvGoodsCount, @NonNull TextView tvInput, @NonNull TextView tvLikeCount,
      @NonNull TextView tvRoomId, @NonNull TextView tvWatchCount) {
    this.rootView = rootView;
    this.anchorContainer = anchorContainer;
    this.ivAnchorAvatar = ivAnchorAvatar;
    this.ivExit = ivExit;
    this.ivLike = ivLike;
    this.ivLiveGoods = ivLiveGoods;
    this.ivReprot = ivReprot;
    this.ivRoomBg = ivRoomBg;
    this.ivShare = ivShare;
    this.liveCloudViewMain = liveCloudViewMain;
    this.liveLikeBg = liveLikeBg;
    this.playControl = playControl;
    this.playStatus = playStatus;
    this.playTime = playTime;
    this.seekbar = seekbar;
    this.tvAnchorName = tvAnchorName;
    this.tvAttention = tvAttention;
    this.tvGoodsCount = tvGoodsCount;
    this.tvInput = tvInput;
    this.tvLikeCount = tvLikeCount;
    this.tvRoomId = tvRoomId;
    this.tvWatchCount = tvWatchCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveReplayBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for no parent and no attaching; the root then has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveReplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here keeps inflation from attaching; the manual addView below does it instead, so
    // bind receives the layout's own root in both cases. A true attachToParent with a null parent
    // throws from addView.
    View root = inflater.inflate(R.layout.activity_live_replay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveReplayBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search; a break jumps past the constructor call to the throw
    // below, with id still naming the view that was not found.
    missingId: {
      id = R.id.anchor_container;
      RelativeLayout anchorContainer = (RelativeLayout) rootView.findViewById(id);
      if (anchorContainer == null) {
        break missingId;
      }

      id = R.id.iv_anchor_avatar;
      RoundImageView ivAnchorAvatar = (RoundImageView) rootView.findViewById(id);
      if (ivAnchorAvatar == null) {
        break missingId;
      }

      id = R.id.iv_exit;
      ImageView ivExit = (ImageView) rootView.findViewById(id);
      if (ivExit == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = (ImageView) rootView.findViewById(id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.iv_live_goods;
      ImageView ivLiveGoods = (ImageView) rootView.findViewById(id);
      if (ivLiveGoods == null) {
        break missingId;
      }

      id = R.id.iv_reprot;
      ImageView ivReprot = (ImageView) rootView.findViewById(id);
      if (ivReprot == null) {
        break missingId;
      }

      id = R.id.iv_room_bg;
      ImageView ivRoomBg = (ImageView) rootView.findViewById(id);
      if (ivRoomBg == null) {
        break missingId;
      }

      // Unlike its neighbours, this id is taken from another R class; bind only succeeds if the
      // view it names is inside this layout.
      id = com.midevan.ymzx.R.id.iv_share;
      ImageView ivShare = (ImageView) rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.live_cloud_view_main;
      TXCloudVideoView liveCloudViewMain = (TXCloudVideoView) rootView.findViewById(id);
      if (liveCloudViewMain == null) {
        break missingId;
      }

      id = R.id.liveLikeBg;
      FrameLayout liveLikeBg = (FrameLayout) rootView.findViewById(id);
      if (liveLikeBg == null) {
        break missingId;
      }

      // findViewById can return a Group because Group is itself a View that ConstraintLayout keeps
      // in its hierarchy.
      id = R.id.playControl;
      Group playControl = (Group) rootView.findViewById(id);
      if (playControl == null) {
        break missingId;
      }

      id = R.id.playStatus;
      ImageView playStatus = (ImageView) rootView.findViewById(id);
      if (playStatus == null) {
        break missingId;
      }

      id = R.id.playTime;
      TextView playTime = (TextView) rootView.findViewById(id);
      if (playTime == null) {
        break missingId;
      }

      id = R.id.seekbar;
      SeekBar seekbar = (SeekBar) rootView.findViewById(id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.tv_anchor_name;
      TextView tvAnchorName = (TextView) rootView.findViewById(id);
      if (tvAnchorName == null) {
        break missingId;
      }

      // tv_attention, like iv_share and tv_like_count, also resolves through the other R class.
      id = com.midevan.ymzx.R.id.tv_attention;
      TextView tvAttention = (TextView) rootView.findViewById(id);
      if (tvAttention == null) {
        break missingId;
      }

      id = R.id.tv_goods_count;
      TextView tvGoodsCount = (TextView) rootView.findViewById(id);
      if (tvGoodsCount == null) {
        break missingId;
      }

      id = R.id.tv_input;
      TextView tvInput = (TextView) rootView.findViewById(id);
      if (tvInput == null) {
        break missingId;
      }

      id = com.midevan.ymzx.R.id.tv_like_count;
      TextView tvLikeCount = (TextView) rootView.findViewById(id);
      if (tvLikeCount == null) {
        break missingId;
      }

      id = R.id.tv_room_id;
      TextView tvRoomId = (TextView) rootView.findViewById(id);
      if (tvRoomId == null) {
        break missingId;
      }

      id = R.id.tv_watch_count;
      TextView tvWatchCount = (TextView) rootView.findViewById(id);
      if (tvWatchCount == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded; the cast fails with ClassCastException
      // if the layout root is not a ConstraintLayout.
      return new ActivityLiveReplayBinding((ConstraintLayout) rootView, anchorContainer,
          ivAnchorAvatar, ivExit, ivLike, ivLiveGoods, ivReprot, ivRoomBg, ivShare,
          liveCloudViewMain, liveLikeBg, playControl, playStatus, playTime, seekbar, tvAnchorName,
          tvAttention, tvGoodsCount, tvInput, tvLikeCount, tvRoomId, tvWatchCount);
    }
    // Example: if iv_share is absent, the first seven views are found, the eighth lookup breaks
    // out, and the message names the iv_share id; the thirteen later views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

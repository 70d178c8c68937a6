/*
 * Binds the activity_live_room layout, exposing twenty-four views beneath its ConstraintLayout
 * root as final fields. inflate builds the tree and always ends in bind. bind looks the views up
 * one after another in a fixed order, gives up at the first that is absent and throws a
 * NullPointerException naming it; when every lookup succeeds it hands all of them to the private
 * constructor. Callers thus get either a binding with no null views or no binding at all. The ids,
 * though drawn from more than one R class, must all be found under this root.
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

import com.midevan.common.widget.CountDownView;
import com.midevan.common.widget.RoundImageView;
import com.midevan.live.ui.msg.MaxHeightRecyclerView;
import com.midevan.wsnb.R;
import com.tencent.rtmp.ui.TXCloudVideoView;

public final class ActivityLiveRoomBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind obtains it by casting the view it was given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout anchorContainer;

  @NonNull
  public final CountDownView countDown;

  @NonNull
  public final RoundImageView ivAnchorAvatar;

  @NonNull
  public final ImageView ivExit;

  @NonNull
  public final ImageView ivGoodsImage;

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
   * A video view class from the player library; it is only located here, with no setup done on it.
   */
  @NonNull
  public final TXCloudVideoView liveCloudViewMain;

  @NonNull
  public final FrameLayout liveLikeBg;

  /**
   * A ConstraintLayout nested inside the root, not the root itself; getRoot returns rootView,
   * never this view.
   */
  @NonNull
  public final ConstraintLayout llRecommend;

  /**
   * Typed as MaxHeightRecyclerView, so bind's cast needs that class or a subclass at rv_live_chat
   * in the layout.
   */
  @NonNull
  public final MaxHeightRecyclerView rvLiveChat;

  @NonNull
  public final TextView tvAnchorName;

  @NonNull
  public final TextView tvAttention;

  @NonNull
  public final TextView tvGoodsCount;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvInput;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvNewMsgCount;

  @NonNull
  public final TextView tvRoomId;

  @NonNull
  public final TextView tvWatchCount;

  /**
   * Private, reached only from bind once all twenty-four views are found. With seven ImageView and
   * ten TextView parameters in one long positional list, swapping two of the same type in the call
   * would compile and silently bind the wrong views.
   */
  private ActivityLiveRoomBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout anchorContainer, @NonNull CountDownView countDown,
      @NonNull RoundImageView ivAnchorAvatar, @NonNull ImageView ivExit,
      @NonNull ImageView ivGoodsImage, @NonNull ImageView ivLike, @NonNull ImageView ivLiveGoods,
      @NonNull ImageView ivReprot, @NonNull ImageView ivRoomBg, @NonNull ImageView ivShare,
      @NonNull TXCloudVideoView liveCloudViewMain, @NonNull FrameLayout liveLikeBg,
      @NonNull ConstraintLayout llRecommend, @NonNull MaxHeightRecyclerView rvLiveChat,
      @NonNull TextView tvAnchorName, @NonNull TextView tvAttention, @NonNull TextView tvGoodsCount,
      @NonNull TextView tvGoodsName, @NonNull TextView tvGoodsPrice, @NonNull TextView tvInput,
      @NonNull TextView tvLikeCount, @NonNull TextView tvNewMsgCount, @NonNull TextView tvRoomId,
      @NonNull TextView tvWatchCount) {
    this.rootView = rootView;
    this.anchorContainer = anchorContainer;
    this.countDown = countDown;
    this.ivAnchorAvatar = ivAnchorAvatar;
    this.ivExit = ivExit;
    this.ivGoodsImage = ivGoodsImage;
    this.ivLike = ivLike;
    this.ivLiveGoods = ivLiveGoods;
    this.ivReprot = ivReprot;
    this.ivRoomBg = ivRoomBg;
    this.ivShare = ivShare;
    this.liveCloudViewMain = liveCloudViewMain;
    this.liveLikeBg = liveLikeBg;
    this.llRecommend = llRecommend;
    this.rvLiveChat = rvLiveChat;
    this.tvAnchorName = tvAnchorName;
    this.tvAttention = tvAttention;
    this.tvGoodsCount = tvGoodsCount;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvInput = tvInput;
    this.tvLikeCount = tvLikeCount;
    this.tvNewMsgCount = tvNewMsgCount;
    this.tvRoomId = tvRoomId;
    this.tvWatchCount = tvWatchCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with no parent; the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches; the parent is only consulted for layout params, and the
    // addView below attaches when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_live_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveRoomBinding bind(@NonNull View rootView) {
    int id;
    // Before each findViewById the id is stored, so breaking out of this labelled block carries
    // the id of the missing view down to the throw.
    missingId: {
      id = R.id.anchor_container;
      RelativeLayout anchorContainer = (RelativeLayout) rootView.findViewById(id);
      if (anchorContainer == null) {
        break missingId;
      }

      id = R.id.countDown;
      CountDownView countDown = (CountDownView) rootView.findViewById(id);
      if (countDown == null) {
        break missingId;
      }

      // Order matters only for which missing view gets reported; each lookup searches the whole
      // tree under rootView on its own.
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

      id = R.id.iv_goods_image;
      ImageView ivGoodsImage = (ImageView) rootView.findViewById(id);
      if (ivGoodsImage == null) {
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

      // This id, like tv_attention and tv_like_count below, comes from a separate R class; the
      // view must still exist in activity_live_room.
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

      id = R.id.ll_recommend;
      ConstraintLayout llRecommend = (ConstraintLayout) rootView.findViewById(id);
      if (llRecommend == null) {
        break missingId;
      }

      id = R.id.rv_live_chat;
      // The cast fails with ClassCastException, rather than the missing-view message, if the view
      // at this id is of another class.
      MaxHeightRecyclerView rvLiveChat = (MaxHeightRecyclerView) rootView.findViewById(id);
      if (rvLiveChat == null) {
        break missingId;
      }

      id = R.id.tv_anchor_name;
      TextView tvAnchorName = (TextView) rootView.findViewById(id);
      if (tvAnchorName == null) {
        break missingId;
      }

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

      id = R.id.tv_new_msg_count;
      TextView tvNewMsgCount = (TextView) rootView.findViewById(id);
      if (tvNewMsgCount == null) {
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

      // Reached only after all twenty-four lookups succeed; the root cast requires
      // activity_live_room to have a ConstraintLayout root.
      return new ActivityLiveRoomBinding((ConstraintLayout) rootView, anchorContainer, countDown,
          ivAnchorAvatar, ivExit, ivGoodsImage, ivLike, ivLiveGoods, ivReprot, ivRoomBg, ivShare,
          liveCloudViewMain, liveLikeBg, llRecommend, rvLiveChat, tvAnchorName, tvAttention,
          tvGoodsCount, tvGoodsName, tvGoodsPrice, tvInput, tvLikeCount, tvNewMsgCount, tvRoomId,
          tvWatchCount);
    }
    // Example: if tv_goods_name is missing, seventeen views are found first and the eighteenth
    // lookup breaks out. getResourceName then turns its id into package:type/entry form for the
    // message, and the six remaining views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to every view of the item_farmer_say_recommend_detail layout, so callers
 * do not have to look views up again and again. Both inflate overloads inflate the layout and hand
 * its root to bind, and callers with a root they already inflated can call bind directly. bind
 * finds each required child by id and stops at the first one it cannot find, throwing a
 * NullPointerException that names it. A returned binding therefore always holds all twenty
 * children non-null, and its fields are final, so nothing changes after construction.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.midevan.common.widget.RoundImageView;
import com.midevan.common.widget.XHSExpandableTextView;
import com.midevan.wsnb.R;
import com.noober.background.view.BLTextView;
import com.stx.xhb.androidx.XBanner;

public final class ItemFarmerSayRecommendDetailBinding implements ViewBinding {
  /**
   * The inflated layout root, which getRoot returns; bind casts the view it receives to
   * ConstraintLayout, so a root of any other type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView bgBanner;

  @NonNull
  public final CardView bgGoods;

  @NonNull
  public final ConstraintLayout clGoods;

  @NonNull
  public final RoundImageView ivAvatar;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final ImageView ivIsVideo;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final TextView tvAttention;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final BLTextView tvGoodsBuy;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final XHSExpandableTextView tvSayContent;

  @NonNull
  public final TextView tvTopic;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final XBanner xbanner;

  /**
   * Private, so instances come only from bind, and bind has already checked every argument for
   * null before calling it.
   */
  private ItemFarmerSayRecommendDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView bgBanner, @NonNull CardView bgGoods, @NonNull ConstraintLayout clGoods,
      @NonNull RoundImageView ivAvatar, @NonNull ImageView ivComment, @NonNull ImageView ivGoods,
      @NonNull ImageView ivIsVideo, @NonNull ImageView ivLike, @NonNull ImageView ivVideo,
      @NonNull TextView tvAttention, @NonNull TextView tvComment, @NonNull TextView tvDate,
      @NonNull BLTextView tvGoodsBuy, @NonNull TextView tvGoodsName, @NonNull TextView tvGoodsPrice,
      @NonNull TextView tvLikeCount, @NonNull XHSExpandableTextView tvSayContent,
      @NonNull TextView tvTopic, @NonNull TextView tvUserName, @NonNull XBanner xbanner) {
    this.rootView = rootView;
    this.bgBanner = bgBanner;
    this.bgGoods = bgGoods;
    this.clGoods = clGoods;
    this.ivAvatar = ivAvatar;
    this.ivComment = ivComment;
    this.ivGoods = ivGoods;
    this.ivIsVideo = ivIsVideo;
    this.ivLike = ivLike;
    this.ivVideo = ivVideo;
    this.tvAttention = tvAttention;
    this.tvComment = tvComment;
    this.tvDate = tvDate;
    this.tvGoodsBuy = tvGoodsBuy;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvLikeCount = tvLikeCount;
    this.tvSayContent = tvSayContent;
    this.tvTopic = tvTopic;
    this.tvUserName = tvUserName;
    this.xbanner = xbanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFarmerSayRecommendDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form passes no parent and never attaches, so the returned root has no
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFarmerSayRecommendDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, while a
    // non-null parent still supplies the layout params; attaching is done by hand below, so bind
    // always gets the layout root.
    View root = inflater.inflate(R.layout.item_farmer_say_recommend_detail, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFarmerSayRecommendDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id in id before searching, so when a lookup returns null the break
    // leaves id holding that view's id for the message after the block. For example, if tv_topic
    // is absent, the first seventeen lookups succeed, id equals R.id.tv_topic at the break, the
    // message names tv_topic, and tv_user_name and xbanner are never searched.
    missingId: {
      id = R.id.bg_banner;
      // findViewById searches rootView itself and all of its descendants and returns the first
      // view with a matching id.
      CardView bgBanner = rootView.findViewById(id);
      if (bgBanner == null) {
        break missingId;
      }

      id = R.id.bg_goods;
      CardView bgGoods = rootView.findViewById(id);
      if (bgGoods == null) {
        break missingId;
      }

      id = R.id.cl_goods;
      ConstraintLayout clGoods = rootView.findViewById(id);
      if (clGoods == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      RoundImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_comment;
      ImageView ivComment = rootView.findViewById(id);
      if (ivComment == null) {
        break missingId;
      }

      // This id, like several later ones, is read from com.midevan.ymzx.R and not from this
      // module's R; the search uses whatever integer that field holds, so the view is found only
      // if the inflated layout carries that same id.
      id = com.midevan.ymzx.R.id.iv_goods;
      ImageView ivGoods = rootView.findViewById(id);
      if (ivGoods == null) {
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

      id = R.id.iv_video;
      ImageView ivVideo = rootView.findViewById(id);
      if (ivVideo == null) {
        break missingId;
      }

      id = com.midevan.ymzx.R.id.tv_attention;
      TextView tvAttention = rootView.findViewById(id);
      if (tvAttention == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = com.midevan.ymzx.R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_goods_buy;
      BLTextView tvGoodsBuy = rootView.findViewById(id);
      if (tvGoodsBuy == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = rootView.findViewById(id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_goods_price;
      TextView tvGoodsPrice = rootView.findViewById(id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      id = com.midevan.ymzx.R.id.tv_like_count;
      TextView tvLikeCount = rootView.findViewById(id);
      if (tvLikeCount == null) {
        break missingId;
      }

      id = R.id.tv_say_content;
      XHSExpandableTextView tvSayContent = rootView.findViewById(id);
      if (tvSayContent == null) {
        break missingId;
      }

      id = R.id.tv_topic;
      TextView tvTopic = rootView.findViewById(id);
      if (tvTopic == null) {
        break missingId;
      }

      id = com.midevan.ymzx.R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = com.midevan.ymzx.R.id.xbanner;
      XBanner xbanner = rootView.findViewById(id);
      if (xbanner == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned a view.
      return new ItemFarmerSayRecommendDetailBinding((ConstraintLayout) rootView, bgBanner, bgGoods,
          clGoods, ivAvatar, ivComment, ivGoods, ivIsVideo, ivLike, ivVideo, tvAttention, tvComment,
          tvDate, tvGoodsBuy, tvGoodsName, tvGoodsPrice, tvLikeCount, tvSayContent, tvTopic,
          tvUserName, xbanner);
    }
    // getResourceName turns the integer id into its full name of the form package:type/entry, so
    // the message identifies the view the layout lacks; it throws Resources.NotFoundException if
    // these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

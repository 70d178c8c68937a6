/*
 * Wraps the homestay store-info layout, whose root is a LinearLayout, so callers reach its sixteen
 * child views through final fields instead of repeated lookups. The one-argument inflate() calls
 * the three-argument inflate(), which builds the view tree, attaches it to the parent only when
 * asked, and then calls bind(). bind() looks up every child by id and passes them to the private
 * constructor. bind() can also be called directly on a tree inflated elsewhere. The instance only
 * holds the references captured at bind time and never searches the tree again, so later changes
 * to the hierarchy are not reflected in its fields.
 */
package com.midevan.wsnb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.midevan.wsnb.R;
import com.tencent.qcloud.tim.uikit.component.CircleImageView;

/**
 * Every public field is non-null once an instance exists, because bind() will not build one while
 * any lookup has failed.
 */
public final class LayoutHomestayStoreInfoBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot(). It is the same object passed to bind(), cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnChat;

  @NonNull
  public final CircleImageView imgShopLogo;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvAuth;

  @NonNull
  public final TextView tvChatReplyRate;

  @NonNull
  public final TextView tvChatReplyRateMin;

  @NonNull
  public final TextView tvChatReplyRateTitle;

  @NonNull
  public final TextView tvGoodRate;

  @NonNull
  public final TextView tvGoodRateCount;

  @NonNull
  public final TextView tvGoodRateTitle;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvOrderCheckRate;

  @NonNull
  public final TextView tvOrderCheckRateTitle;

  @NonNull
  public final TextView tvRoomCount;

  @NonNull
  public final TextView txtShopName;

  /**
   * Private, so bind() is the only way to construct an instance, and it has already found every
   * argument.
   */
  private LayoutHomestayStoreInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView btnChat,
      @NonNull CircleImageView imgShopLogo, @NonNull RecyclerView rvGoods,
      @NonNull ConstraintLayout toolbar, @NonNull TextView tvAuth, @NonNull TextView tvChatReplyRate,
      @NonNull TextView tvChatReplyRateMin, @NonNull TextView tvChatReplyRateTitle,
      @NonNull TextView tvGoodRate, @NonNull TextView tvGoodRateCount,
      @NonNull TextView tvGoodRateTitle, @NonNull TextView tvMore, @NonNull TextView tvOrderCheckRate,
      @NonNull TextView tvOrderCheckRateTitle, @NonNull TextView tvRoomCount,
      @NonNull TextView txtShopName) {
    this.rootView = rootView;
    this.btnChat = btnChat;
    this.imgShopLogo = imgShopLogo;
    this.rvGoods = rvGoods;
    this.toolbar = toolbar;
    this.tvAuth = tvAuth;
    this.tvChatReplyRate = tvChatReplyRate;
    this.tvChatReplyRateMin = tvChatReplyRateMin;
    this.tvChatReplyRateTitle = tvChatReplyRateTitle;
    this.tvGoodRate = tvGoodRate;
    this.tvGoodRateCount = tvGoodRateCount;
    this.tvGoodRateTitle = tvGoodRateTitle;
    this.tvMore = tvMore;
    this.tvOrderCheckRate = tvOrderCheckRate;
    this.tvOrderCheckRateTitle = tvOrderCheckRateTitle;
    this.tvRoomCount = tvRoomCount;
    this.txtShopName = txtShopName;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers get the concrete root without
   * a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. Without a parent, the root's layout_ attributes
   * produce no LayoutParams, so the caller supplies them when adding the view.
   */
  @NonNull
  public static LayoutHomestayStoreInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it
   * and would throw NullPointerException.
   */
  @NonNull
  public static LayoutHomestayStoreInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams for the root
    // from the parent. Attachment is left to the check below, so bind() always receives the
    // layout's own root.
    View root = inflater.inflate(R.layout.layout_homestay_store_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child with findViewById in a fixed order and reports the first one missing. For
   * example, if btn_chat is found but img_shop_logo is not, the exception names img_shop_logo and
   * the later ids are never looked up.
   */
  @NonNull
  public static LayoutHomestayStoreInfoBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.btn_chat;
      // findViewById searches rootView and all its descendants, so each id only has to exist
      // somewhere in the tree.
      TextView btnChat = rootView.findViewById(id);
      if (btnChat == null) {
        break missingId;
      }

      id = R.id.img_shop_logo;
      CircleImageView imgShopLogo = rootView.findViewById(id);
      if (imgShopLogo == null) {
        break missingId;
      }

      id = R.id.rv_goods;
      RecyclerView rvGoods = rootView.findViewById(id);
      if (rvGoods == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_auth;
      TextView tvAuth = rootView.findViewById(id);
      if (tvAuth == null) {
        break missingId;
      }

      id = R.id.tv_chat_reply_rate;
      TextView tvChatReplyRate = rootView.findViewById(id);
      if (tvChatReplyRate == null) {
        break missingId;
      }

      id = R.id.tv_chat_reply_rate_min;
      TextView tvChatReplyRateMin = rootView.findViewById(id);
      if (tvChatReplyRateMin == null) {
        break missingId;
      }

      id = R.id.tv_chat_reply_rate_title;
      TextView tvChatReplyRateTitle = rootView.findViewById(id);
      if (tvChatReplyRateTitle == null) {
        break missingId;
      }

      id = R.id.tv_good_rate;
      TextView tvGoodRate = rootView.findViewById(id);
      if (tvGoodRate == null) {
        break missingId;
      }

      id = R.id.tv_good_rate_count;
      TextView tvGoodRateCount = rootView.findViewById(id);
      if (tvGoodRateCount == null) {
        break missingId;
      }

      id = R.id.tv_good_rate_title;
      TextView tvGoodRateTitle = rootView.findViewById(id);
      if (tvGoodRateTitle == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_order_check_rate;
      TextView tvOrderCheckRate = rootView.findViewById(id);
      if (tvOrderCheckRate == null) {
        break missingId;
      }

      id = R.id.tv_order_check_rate_title;
      TextView tvOrderCheckRateTitle = rootView.findViewById(id);
      if (tvOrderCheckRateTitle == null) {
        break missingId;
      }

      id = R.id.tv_room_count;
      TextView tvRoomCount = rootView.findViewById(id);
      if (tvRoomCount == null) {
        break missingId;
      }

      id = R.id.txt_shop_name;
      TextView txtShopName = rootView.findViewById(id);
      if (txtShopName == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups have succeeded. A root that is not a
      // LinearLayout throws ClassCastException even when every id was found.
      return new LayoutHomestayStoreInfoBinding((LinearLayout) rootView, btnChat, imgShopLogo,
          rvGoods, toolbar, tvAuth, tvChatReplyRate, tvChatReplyRateMin, tvChatReplyRateTitle,
          tvGoodRate, tvGoodRateCount, tvGoodRateTitle, tvMore, tvOrderCheckRate,
          tvOrderCheckRateTitle, tvRoomCount, txtShopName);
    }
    // id still holds the value from the lookup that failed, and getResourceName turns it into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

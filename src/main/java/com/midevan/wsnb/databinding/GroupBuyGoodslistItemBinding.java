/*
 * Binds a RelativeLayout goods row from group_buy_goodslist_item to six typed child references: an
 * image, a title, a price and three BLTextView widgets. inflate creates the row and optionally
 * attaches it, then hands it to bind. bind finds every child in a fixed order and throws a
 * NullPointerException naming the first ID that is absent. The references stay fixed for the life
 * of the binding.
 */
package com.midevan.wsnb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midevan.wsnb.R;
import com.noober.background.view.BLTextView;

public final class GroupBuyGoodslistItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BLTextView buyBtn;

  @NonNull
  public final ImageView goodsImage;

  @NonNull
  public final TextView goodsTitle;

  @NonNull
  public final BLTextView peopleCount;

  @NonNull
  public final TextView price;

  @NonNull
  public final BLTextView scaleMoney;

  private GroupBuyGoodslistItemBinding(@NonNull RelativeLayout rootView,
      @NonNull BLTextView buyBtn, @NonNull ImageView goodsImage, @NonNull TextView goodsTitle,
      @NonNull BLTextView peopleCount, @NonNull TextView price, @NonNull BLTextView scaleMoney) {
    this.rootView = rootView;
    this.buyBtn = buyBtn;
    this.goodsImage = goodsImage;
    this.goodsTitle = goodsTitle;
    this.peopleCount = peopleCount;
    this.price = price;
    this.scaleMoney = scaleMoney;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupBuyGoodslistItemBinding inflate(@NonNull LayoutInflater inflater) {
    return GroupBuyGoodslistItemBinding.inflate(inflater, null, false);
  }

  @NonNull
  public static GroupBuyGoodslistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params for the root. Adding it to the parent
    // happens separately, and only when attachToParent is true, which also requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.group_buy_goodslist_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return GroupBuyGoodslistItemBinding.bind(root);
  }

  @NonNull
  public static GroupBuyGoodslistItemBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this labeled block skips the constructor call and leaves id holding the ID of
    // the view that failed, which the code after the block reports.
    missingId: {
      id = R.id.buy_btn;
      // findViewById is generic, so the cast to BLTextView happens at this assignment. A view with
      // this ID but another type throws ClassCastException here rather than falling through to the
      // missing-view message.
      BLTextView buyBtn = rootView.findViewById(id);
      if (buyBtn == null) {
        break missingId;
      }

      // This ID comes from com.midevan.ymzx.R, not this package's R. The search still runs over
      // this same root, so the row must contain a view carrying that ID.
      id = com.midevan.ymzx.R.id.goods_image;
      ImageView goodsImage = rootView.findViewById(id);
      if (goodsImage == null) {
        break missingId;
      }

      id = R.id.goods_title;
      TextView goodsTitle = rootView.findViewById(id);
      if (goodsTitle == null) {
        break missingId;
      }

      id = R.id.people_count;
      BLTextView peopleCount = rootView.findViewById(id);
      if (peopleCount == null) {
        break missingId;
      }

      // price is also resolved through com.midevan.ymzx.R, like goods_image above.
      id = com.midevan.ymzx.R.id.price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.scale_money;
      BLTextView scaleMoney = rootView.findViewById(id);
      if (scaleMoney == null) {
        break missingId;
      }

      return new GroupBuyGoodslistItemBinding((RelativeLayout) rootView, buyBtn, goodsImage,
          goodsTitle, peopleCount, price, scaleMoney);
    }
    // This is reached only through a break, so id is always the first missing view's ID and never
    // a leftover value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

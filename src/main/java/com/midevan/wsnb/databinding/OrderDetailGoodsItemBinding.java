/*
 * Wraps the order detail goods row layout so callers get its image, text and container views as
 * typed fields instead of repeated lookups. Either inflate overload builds the view tree from the
 * layout and hands it to bind. bind looks up every required child by id and builds the binding
 * only once all are found. The fields are set only in the private constructor, so an instance
 * always holds a full set of views, and a failed lookup makes bind throw instead of returning a
 * partial object. getRoot returns the same LinearLayout that was bound.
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
import androidx.viewbinding.ViewBinding;

import com.midevan.wsnb.R;

/**
 * Holds view references only and keeps no other state; each inflate or bind call returns a new
 * instance over its own view tree.
 */
public final class OrderDetailGoodsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgGoods;

  @NonNull
  public final ImageView isZiTi;

  @NonNull
  public final LinearLayout llChoosePeiSong;

  /**
   * Same object as rootView, because bind takes the root itself for this field rather than
   * searching for a child.
   */
  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvAfterSale;

  @NonNull
  public final TextView tvChoosePeiSong;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsNum;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvGoodsSku;

  @NonNull
  public final TextView tvSellPrice;

  /**
   * Private, so that only bind, after every lookup succeeded, can create an instance.
   */
  private OrderDetailGoodsItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgGoods,
      @NonNull ImageView isZiTi, @NonNull LinearLayout llChoosePeiSong,
      @NonNull LinearLayout llItem, @NonNull TextView tvAfterSale, @NonNull TextView tvChoosePeiSong,
      @NonNull TextView tvGoodsName, @NonNull TextView tvGoodsNum, @NonNull TextView tvGoodsPrice,
      @NonNull TextView tvGoodsSku, @NonNull TextView tvSellPrice) {
    this.rootView = rootView;
    this.imgGoods = imgGoods;
    this.isZiTi = isZiTi;
    this.llChoosePeiSong = llChoosePeiSong;
    this.llItem = llItem;
    this.tvAfterSale = tvAfterSale;
    this.tvChoosePeiSong = tvChoosePeiSong;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsNum = tvGoodsNum;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvGoodsSku = tvGoodsSku;
    this.tvSellPrice = tvSellPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is left
   * detached.
   */
  @NonNull
  public static OrderDetailGoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderDetailGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater derive layout params from parent
    // while still returning the inflated root, not the parent.
    View root = inflater.inflate(R.layout.order_detail_goods_item, parent, false);
    // Attaching here requires a non-null parent; with attachToParent true and parent null, addView
    // is called on null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts an already inflated view, such as a list item view, and casts it to LinearLayout, so a
   * root of another type fails with ClassCastException.
   */
  @NonNull
  public static OrderDetailGoodsItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // id is assigned before each lookup so that, when a break leaves the block, it still holds
      // the id of the view that was not found.
      id = R.id.img_goods;
      ImageView imgGoods = rootView.findViewById(id);
      if (imgGoods == null) {
        break missingId;
      }

      id = R.id.isZiTi;
      ImageView isZiTi = rootView.findViewById(id);
      if (isZiTi == null) {
        break missingId;
      }

      id = R.id.ll_choosePeiSong;
      LinearLayout llChoosePeiSong = rootView.findViewById(id);
      if (llChoosePeiSong == null) {
        break missingId;
      }

      // The root is taken directly for llItem, so no id is checked and this step cannot break out.
      LinearLayout llItem = (LinearLayout) rootView;

      id = R.id.tv_after_sale;
      TextView tvAfterSale = rootView.findViewById(id);
      if (tvAfterSale == null) {
        break missingId;
      }

      id = R.id.tv_choosePeiSong;
      TextView tvChoosePeiSong = rootView.findViewById(id);
      if (tvChoosePeiSong == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = rootView.findViewById(id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_goods_num;
      TextView tvGoodsNum = rootView.findViewById(id);
      if (tvGoodsNum == null) {
        break missingId;
      }

      id = R.id.tv_goods_price;
      TextView tvGoodsPrice = rootView.findViewById(id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tv_goods_sku;
      TextView tvGoodsSku = rootView.findViewById(id);
      if (tvGoodsSku == null) {
        break missingId;
      }

      id = R.id.tv_sell_price;
      TextView tvSellPrice = rootView.findViewById(id);
      if (tvSellPrice == null) {
        break missingId;
      }

      // Reached only when all the lookups above returned non-null views.
      return new OrderDetailGoodsItemBinding((LinearLayout) rootView, imgGoods, isZiTi,
          llChoosePeiSong, llItem, tvAfterSale, tvChoosePeiSong, tvGoodsName, tvGoodsNum,
          tvGoodsPrice, tvGoodsSku, tvSellPrice);
    }
    // Turns the numeric id into its resource name, in package:type/entry form, so the exception
    // message names the missing view; a missing tv_goods_sku, for example, is reported by that
    // entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

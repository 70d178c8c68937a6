/*
 * Binds one order message item, a LinearLayout root with a goods image, goods name, time, title
 * and transport code text. inflate builds the item and passes its root to bind, which looks up the
 * image and the four texts and takes linear from the root itself. The first lookup that fails ends
 * the method with an exception naming the missing view. An instance holds only final references,
 * so it can be kept with the item view and reused whenever the item shows new data.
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

public final class MessageOrderItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgGoods;

  /**
   * The same object as the root, taken directly rather than found by id.
   */
  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTransportCode;

  private MessageOrderItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgGoods,
      @NonNull LinearLayout linear, @NonNull TextView tvGoodsName, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull TextView tvTransportCode) {
    this.rootView = rootView;
    this.imgGoods = imgGoods;
    this.linear = linear;
    this.tvGoodsName = tvGoodsName;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTransportCode = tvTransportCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the returned view the item's own root; a list
    // adapter will often pass a parent with false so that parent supplies layout params without
    // adding the view.
    View root = inflater.inflate(R.layout.message_order_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageOrderItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.img_goods;
      ImageView imgGoods = rootView.findViewById(id);
      if (imgGoods == null) {
        break missingId;
      }

      // No lookup or null check is needed because linear is the root; a root that is not a
      // LinearLayout throws a ClassCastException here, after the image lookup.
      LinearLayout linear = (LinearLayout) rootView;

      id = R.id.tv_goods_name;
      TextView tvGoodsName = rootView.findViewById(id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The title id comes from the com.midevan.live R class and is searched for within this
      // item's tree.
      id = com.midevan.live.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_transport_code;
      TextView tvTransportCode = rootView.findViewById(id);
      if (tvTransportCode == null) {
        break missingId;
      }

      // The root appears twice, as rootView and as linear, so both fields refer to the same
      // LinearLayout.
      return new MessageOrderItemBinding((LinearLayout) rootView, imgGoods, linear, tvGoodsName,
          tvTime, tvTitle, tvTransportCode);
    }
    // Only the five looked-up ids can reach here; for example, with img_goods present and
    // tv_goods_name missing, id is tv_goods_name, and that name is reported.
    String name = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}

/*
 * Wraps the conversation_chat_goods_item layout, exposing a FlexboxListView, the goods image and
 * the price and title TextViews under a LinearLayout root. Each inflate overload ends in bind.
 * bind succeeds only when all four views are found and otherwise throws NullPointerException
 * naming the first missing one.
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

import com.midevan.common.widget.flexbox.FlexboxListView;
import com.midevan.wsnb.R;

public final class ConversationChatGoodsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FlexboxListView flexboxLayout;

  @NonNull
  public final ImageView imgGoods;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtTitle;

  private ConversationChatGoodsItemBinding(@NonNull LinearLayout rootView,
      @NonNull FlexboxListView flexboxLayout, @NonNull ImageView imgGoods,
      @NonNull TextView txtPrice, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.flexboxLayout = flexboxLayout;
    this.imgGoods = imgGoods;
    this.txtPrice = txtPrice;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversationChatGoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationChatGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.conversation_chat_goods_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationChatGoodsItemBinding bind(@NonNull View rootView) {
    int id;
    // All four fields are @NonNull, and this chain of null checks is what upholds that: no holder
    // is built unless every lookup returned a view.
    missingId: {
      id = R.id.flexboxLayout;
      FlexboxListView flexboxLayout = rootView.findViewById(R.id.flexboxLayout);
      if (flexboxLayout == null) {
        break missingId;
      }

      id = R.id.imgGoods;
      ImageView imgGoods = rootView.findViewById(R.id.imgGoods);
      if (imgGoods == null) {
        break missingId;
      }

      id = R.id.txtPrice;
      TextView txtPrice = rootView.findViewById(R.id.txtPrice);
      if (txtPrice == null) {
        break missingId;
      }

      // txtTitle's id comes from com.midevan.ymzx.R while the other three come from this package's
      // R; a change to this view's id in the layout must be matched against that class.
      id = com.midevan.ymzx.R.id.txtTitle;
      TextView txtTitle = rootView.findViewById(com.midevan.ymzx.R.id.txtTitle);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast comes last, so a root that is not a LinearLayout surfaces as ClassCastException,
      // not as a missing-view error.
      return new ConversationChatGoodsItemBinding((LinearLayout) rootView, flexboxLayout, imgGoods,
          txtPrice, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the conversation_chat_order_item layout, exposing the goods image, order number and title
 * under a RelativeLayout root. bind checks imgGoods, then txtOrderSn, then txtTitle, and names the
 * first one absent in a NullPointerException. When all three exist it builds the holder with the
 * cast root.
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

public final class ConversationChatOrderItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgGoods;

  @NonNull
  public final TextView txtOrderSn;

  @NonNull
  public final TextView txtTitle;

  private ConversationChatOrderItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgGoods, @NonNull TextView txtOrderSn, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imgGoods = imgGoods;
    this.txtOrderSn = txtOrderSn;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversationChatOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment, so the root gets no layout params from
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationChatOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.conversation_chat_order_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationChatOrderItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgGoods;
      ImageView imgGoods = rootView.findViewById(R.id.imgGoods);
      if (imgGoods == null) {
        break missingId;
      }

      id = R.id.txtOrderSn;
      TextView txtOrderSn = rootView.findViewById(R.id.txtOrderSn);
      if (txtOrderSn == null) {
        break missingId;
      }

      // The title id is taken from com.midevan.ymzx.R, the other two from this package's R; on
      // failure the exception names this id as resolved by rootView's resources.
      id = com.midevan.ymzx.R.id.txtTitle;
      TextView txtTitle = rootView.findViewById(com.midevan.ymzx.R.id.txtTitle);
      if (txtTitle == null) {
        break missingId;
      }

      return new ConversationChatOrderItemBinding((RelativeLayout) rootView, imgGoods, txtOrderSn,
          txtTitle);
    }
    // Reached only by break, after a lookup returned null; the thrown exception carries the
    // resolved resource name, not the raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the conversation_chat_goods_dialog_tem layout, a RelativeLayout holding two images and two
 * TextViews. bind looks them up in the order imgBought, imgIcon, txtPrice, txtTitle and throws on
 * the first absent one, so a layout missing both txtPrice and txtTitle reports only txtPrice.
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

public final class ConversationChatGoodsDialogTemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBought;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtTitle;

  private ConversationChatGoodsDialogTemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgBought, @NonNull ImageView imgIcon, @NonNull TextView txtPrice,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imgBought = imgBought;
    this.imgIcon = imgIcon;
    this.txtPrice = txtPrice;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversationChatGoodsDialogTemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationChatGoodsDialogTemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent is allowed when not attaching; the parent only supplies layout params to the
    // inflated root.
    View root = inflater.inflate(R.layout.conversation_chat_goods_dialog_tem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationChatGoodsDialogTemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgBought;
      ImageView imgBought = rootView.findViewById(R.id.imgBought);
      if (imgBought == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      ImageView imgIcon = rootView.findViewById(R.id.imgIcon);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.txtPrice;
      TextView txtPrice = rootView.findViewById(R.id.txtPrice);
      if (txtPrice == null) {
        break missingId;
      }

      // Unlike the three ids above, this one is read from com.midevan.ymzx.R rather than the
      // package's own R; the lookup and the error message both use this same value.
      id = com.midevan.ymzx.R.id.txtTitle;
      TextView txtTitle = rootView.findViewById(com.midevan.ymzx.R.id.txtTitle);
      if (txtTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException after all
      // lookups have succeeded.
      return new ConversationChatGoodsDialogTemBinding((RelativeLayout) rootView, imgBought,
          imgIcon, txtPrice, txtTitle);
    }
    // getResourceName resolves the failing id through rootView's resources into a
    // package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

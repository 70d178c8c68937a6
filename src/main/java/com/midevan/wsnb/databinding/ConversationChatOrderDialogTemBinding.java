/*
 * Wraps the conversation_chat_order_dialog_tem layout, a RelativeLayout with one image and five
 * TextViews for order number, time, price, status and title. bind checks all six in declaration
 * order and only then builds the holder, so every public field is non-null once an instance
 * exists. inflate delegates to bind, and getRoot returns the same RelativeLayout that bind was
 * given.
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

public final class ConversationChatOrderDialogTemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView txtOrderSn;

  @NonNull
  public final TextView txtOrderTime;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final TextView txtTitle;

  private ConversationChatOrderDialogTemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgIcon, @NonNull TextView txtOrderSn, @NonNull TextView txtOrderTime,
      @NonNull TextView txtPrice, @NonNull TextView txtStatus, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.txtOrderSn = txtOrderSn;
    this.txtOrderTime = txtOrderTime;
    this.txtPrice = txtPrice;
    this.txtStatus = txtStatus;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversationChatOrderDialogTemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationChatOrderDialogTemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; when attachToParent is true the root is added afterwards
    // with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.conversation_chat_order_dialog_tem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationChatOrderDialogTemBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error path below with id
    // still holding the value just tried; reaching the return means all six lookups succeeded.
    missingId: {
      id = R.id.imgIcon;
      ImageView imgIcon = rootView.findViewById(R.id.imgIcon);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.txtOrderSn;
      TextView txtOrderSn = rootView.findViewById(R.id.txtOrderSn);
      if (txtOrderSn == null) {
        break missingId;
      }

      id = R.id.txtOrderTime;
      TextView txtOrderTime = rootView.findViewById(R.id.txtOrderTime);
      if (txtOrderTime == null) {
        break missingId;
      }

      id = R.id.txtPrice;
      TextView txtPrice = rootView.findViewById(R.id.txtPrice);
      if (txtPrice == null) {
        break missingId;
      }

      // The resource entry here is txt_status while the field is txtStatus; renaming the id in the
      // layout requires changing this reference, and a failure reports the txt_status name.
      id = R.id.txt_status;
      TextView txtStatus = rootView.findViewById(R.id.txt_status);
      if (txtStatus == null) {
        break missingId;
      }

      // This last id is the only one taken from com.midevan.ymzx.R; the others use
      // com.midevan.wsnb.R.
      id = com.midevan.ymzx.R.id.txtTitle;
      TextView txtTitle = rootView.findViewById(com.midevan.ymzx.R.id.txtTitle);
      if (txtTitle == null) {
        break missingId;
      }

      return new ConversationChatOrderDialogTemBinding((RelativeLayout) rootView, imgIcon,
          txtOrderSn, txtOrderTime, txtPrice, txtStatus, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

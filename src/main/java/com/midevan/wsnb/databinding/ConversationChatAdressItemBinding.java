/*
 * Wraps the conversation_chat_adress_item layout and exposes its two TextViews, txtAddress and
 * txtUser, under a LinearLayout root. inflate always funnels into bind, which requires both views
 * and stops at the first one missing.
 */
package com.midevan.wsnb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midevan.wsnb.R;

public final class ConversationChatAdressItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtUser;

  private ConversationChatAdressItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtAddress, @NonNull TextView txtUser) {
    this.rootView = rootView;
    this.txtAddress = txtAddress;
    this.txtUser = txtUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversationChatAdressItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationChatAdressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the returned root has layout params from parent but no parent of
    // its own, so the caller decides where and when to add it.
    View root = inflater.inflate(R.layout.conversation_chat_adress_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationChatAdressItemBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, when the labelled block is left by break, it still holds the
    // id that failed; getResourceName then turns that id into a readable name for the message.
    int id;
    missingId: {
      id = R.id.txtAddress;
      TextView txtAddress = rootView.findViewById(R.id.txtAddress);
      if (txtAddress == null) {
        break missingId;
      }

      id = R.id.txtUser;
      TextView txtUser = rootView.findViewById(R.id.txtUser);
      if (txtUser == null) {
        break missingId;
      }

      return new ConversationChatAdressItemBinding((LinearLayout) rootView, txtAddress, txtUser);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the conversation_chat_fragment layout, exposing the ChatLayout that sits under its
 * FrameLayout root. bind needs only that one view. If it is missing, the exception names
 * mChatLayout, and a root of another type fails the cast with ClassCastException.
 */
package com.midevan.wsnb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midevan.wsnb.R;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;

public final class ConversationChatFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ChatLayout mChatLayout;

  private ConversationChatFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull ChatLayout mChatLayout) {
    this.rootView = rootView;
    this.mChatLayout = mChatLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversationChatFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationChatFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached even when attachToParent is true, then added by hand; parent
    // must be non-null in that case or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.conversation_chat_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationChatFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mChatLayout;
      // findViewById searches the root and all its descendants, so the ChatLayout may sit at any
      // depth in the layout.
      ChatLayout mChatLayout = rootView.findViewById(R.id.mChatLayout);
      if (mChatLayout == null) {
        break missingId;
      }

      return new ConversationChatFragmentBinding((FrameLayout) rootView, mChatLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

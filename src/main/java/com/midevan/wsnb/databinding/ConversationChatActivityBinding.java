/*
 * Wraps the conversation_chat_activity layout, whose root FrameLayout is also the chatFragment
 * container, so both fields hold the same view. bind does no child lookup and cannot report a
 * missing id; it fails only on a null root or a root that is not a FrameLayout.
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

public final class ConversationChatActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout chatFragment;

  private ConversationChatActivityBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout chatFragment) {
    this.rootView = rootView;
    this.chatFragment = chatFragment;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversationChatActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationChatActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.conversation_chat_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationChatActivityBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast below, since casting null succeeds, and
    // yield a holder with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout chatFragment = (FrameLayout) rootView;

    return new ConversationChatActivityBinding((FrameLayout) rootView, chatFragment);
  }
}

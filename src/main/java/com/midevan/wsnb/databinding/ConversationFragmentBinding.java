/*
 * Wraps the conversation_fragment layout and exposes the ConversationLayout held under its
 * FrameLayout root. inflate always passes the inflated view to bind, which requires the
 * ConversationLayout and otherwise throws with its resource name.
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
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationLayout;

public final class ConversationFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConversationLayout mConversationLayout;

  private ConversationFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull ConversationLayout mConversationLayout) {
    this.rootView = rootView;
    this.mConversationLayout = mConversationLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the root is added afterwards, so parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.conversation_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationFragmentBinding bind(@NonNull View rootView) {
    // Records the id before the lookup so the error path below knows which view was not found.
    int id;
    missingId: {
      id = R.id.mConversationLayout;
      ConversationLayout mConversationLayout = rootView.findViewById(R.id.mConversationLayout);
      if (mConversationLayout == null) {
        break missingId;
      }

      // The cast runs only after the lookup succeeded, so a wrong root type shows up as
      // ClassCastException rather than a missing-view error.
      return new ConversationFragmentBinding((FrameLayout) rootView, mConversationLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

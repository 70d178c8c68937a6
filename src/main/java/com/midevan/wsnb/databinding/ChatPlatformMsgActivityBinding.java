/*
 * Wraps the chat_platform_msg_activity layout, whose root is a SmartRefreshLayout, and exposes it
 * together with the RecyclerView inside it. inflate always ends in bind, which checks the one
 * required child and throws if it is absent.
 */
package com.midevan.wsnb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.midevan.wsnb.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ChatPlatformMsgActivityBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final SmartRefreshLayout mSmartRefreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  private ChatPlatformMsgActivityBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull SmartRefreshLayout mSmartRefreshLayout, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.mSmartRefreshLayout = mSmartRefreshLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatPlatformMsgActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatPlatformMsgActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; adding the root to it is done separately,
    // and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.chat_platform_msg_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatPlatformMsgActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The refresh layout field is the root itself, so mSmartRefreshLayout and getRoot return the
      // same object; a root of another type fails this cast with ClassCastException before any
      // lookup.
      SmartRefreshLayout mSmartRefreshLayout = (SmartRefreshLayout) rootView;

      // Only this id is checked, so it is the only name the exception below can report;
      // findViewById searches the whole subtree, not just direct children.
      id = com.midevan.ymzx.R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(com.midevan.ymzx.R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      return new ChatPlatformMsgActivityBinding((SmartRefreshLayout) rootView,
          mSmartRefreshLayout, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

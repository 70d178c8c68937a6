/*
 * Wraps the empty-state layout of a comment list, holding typed references to its icon, message
 * text and button text inside a LinearLayout root. Callers get an instance through inflate or
 * bind. inflate builds the view tree from the layout resource and hands it to bind, which resolves
 * each child once so later code reads the fields instead of searching the tree again.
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

/**
 * View Binding implementation for layout/layout_comment_empty resource. This extends {@link ViewBinding} and the {@link #getRoot} method returns
 * the corresponding root.
 */
public final class LayoutCommentEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconEmpty;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final TextView tvEmptyBtn;

  @NonNull
  public final TextView tvEmptyMsg;

  /**
   * Private, so every instance comes from bind, which has already checked that no reference is
   * null.
   */
  private LayoutCommentEmptyBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconEmpty,
      @NonNull LinearLayout llEmpty, @NonNull TextView tvEmptyBtn, @NonNull TextView tvEmptyMsg) {
    this.rootView = rootView;
    this.iconEmpty = iconEmpty;
    this.llEmpty = llEmpty;
    this.tvEmptyBtn = tvEmptyBtn;
    this.tvEmptyMsg = tvEmptyMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommentEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root gets no layout parameters from a
    // container until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommentEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
    // parameters here. The explicit addView below does the attaching, and it needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_comment_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommentEmptyBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.icon_empty;
      ImageView iconEmpty = (ImageView) rootView.findViewById(id);
      if (iconEmpty == null) {
        break missingId;
      }

      // llEmpty is not searched for: it is the root view itself, so llEmpty and getRoot return the
      // same object.
      LinearLayout llEmpty = (LinearLayout) rootView;

      id = R.id.tv_empty_btn;
      TextView tvEmptyBtn = (TextView) rootView.findViewById(id);
      if (tvEmptyBtn == null) {
        break missingId;
      }

      id = R.id.tv_empty_msg;
      TextView tvEmptyMsg = (TextView) rootView.findViewById(id);
      if (tvEmptyMsg == null) {
        break missingId;
      }

      return new LayoutCommentEmptyBinding((LinearLayout) rootView, iconEmpty, llEmpty, tvEmptyBtn,
          tvEmptyMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

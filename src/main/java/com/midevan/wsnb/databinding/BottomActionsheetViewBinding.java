/*
 * Typed holder for bottom_actionsheet_view: a LinearLayout root with a title TextView, a confirm
 * TextView and a content LinearLayout. inflate feeds bind, which resolves the three children in
 * order and throws, naming the first one it cannot find.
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

public final class BottomActionsheetViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView confirm;

  /**
   * This is looked up by ID under the root, unlike getRoot, which returns the inflated view
   * itself.
   */
  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final TextView title;

  private BottomActionsheetViewBinding(@NonNull LinearLayout rootView, @NonNull TextView confirm,
      @NonNull LinearLayout contentContainer, @NonNull TextView title) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.contentContainer = contentContainer;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomActionsheetViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomActionsheetViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view. addView below does the attaching
    // and throws if parent is null.
    View root = inflater.inflate(R.layout.bottom_actionsheet_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomActionsheetViewBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookups run in the order confirm, content_container, title. A failure leaves id on that
      // view, so the message names it.
      id = R.id.confirm;
      TextView confirm = rootView.findViewById(id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.content_container;
      LinearLayout contentContainer = rootView.findViewById(id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed, so a non-LinearLayout root that has every
      // child still throws ClassCastException here.
      return new BottomActionsheetViewBinding((LinearLayout) rootView, confirm, contentContainer,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

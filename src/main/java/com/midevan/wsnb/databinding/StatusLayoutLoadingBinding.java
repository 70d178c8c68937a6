/*
 * Wraps the root of the status_layout_loading layout and exposes no child views. inflate builds
 * the tree, and bind only checks and casts the root.
 */
package com.midevan.wsnb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midevan.wsnb.R;

public final class StatusLayoutLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private StatusLayoutLoadingBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatusLayoutLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatusLayoutLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. When attachToParent is true, addView is called
    // on parent, so it must then be non-null.
    View root = inflater.inflate(R.layout.status_layout_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatusLayoutLoadingBinding bind(@NonNull View rootView) {
    // A null root would pass the cast below and end up stored, so it is rejected here by name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new StatusLayoutLoadingBinding((LinearLayout) rootView);
  }
}

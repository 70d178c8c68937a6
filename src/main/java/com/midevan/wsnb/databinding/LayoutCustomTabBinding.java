/*
 * Holds typed references to a tab's title text and its bottomDriver view inside a LinearLayout
 * root. The tree is built by inflating layout_custom_tab and passing the result to bind, which
 * looks up both children once.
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

public final class LayoutCustomTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bottomDriver;

  @NonNull
  public final TextView tvTitle;

  private LayoutCustomTabBinding(@NonNull LinearLayout rootView, @NonNull View bottomDriver,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottomDriver = bottomDriver;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only provides layout parameters here. Attaching is done afterwards by
    // addView, which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.layout_custom_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomTabBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.bottomDriver;
      // bottomDriver is kept as a plain View, so no cast can fail for it; only its presence is
      // checked.
      View bottomDriver = rootView.findViewById(id);
      if (bottomDriver == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the given view is not a LinearLayout, even when
      // both children were found.
      return new LayoutCustomTabBinding((LinearLayout) rootView, bottomDriver, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps a layout whose root is a single MatchWidthImageView, exposed both as getRoot and as
 * atmosphere2. There are no child views to resolve. inflate creates and optionally attaches the
 * view, and bind checks for null, casts it and wraps it.
 */
package com.midevan.wsnb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midevan.wsnb.R;
import com.midevan.wsnb.ui.home_new.weiget.MatchWidthImageView;

public final class HomeLayoutActivityImageBinding implements ViewBinding {
  @NonNull
  private final MatchWidthImageView rootView;

  @NonNull
  public final MatchWidthImageView atmosphere2;

  private HomeLayoutActivityImageBinding(@NonNull MatchWidthImageView rootView,
      @NonNull MatchWidthImageView atmosphere2) {
    this.rootView = rootView;
    this.atmosphere2 = atmosphere2;
  }

  @Override
  @NonNull
  public MatchWidthImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeLayoutActivityImageBinding inflate(@NonNull LayoutInflater inflater) {
    return HomeLayoutActivityImageBinding.inflate(inflater, null, false);
  }

  @NonNull
  public static HomeLayoutActivityImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies layout params for the image. Attaching is done separately and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.home_layout_activity_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return HomeLayoutActivityImageBinding.bind(root);
  }

  @NonNull
  public static HomeLayoutActivityImageBinding bind(@NonNull View rootView) {
    // A null root is rejected explicitly because @NonNull is not checked at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException unless the view is a MatchWidthImageView. The same instance
    // becomes both the root and atmosphere2.
    MatchWidthImageView atmosphere2 = (MatchWidthImageView) rootView;

    return new HomeLayoutActivityImageBinding((MatchWidthImageView) rootView, atmosphere2);
  }
}

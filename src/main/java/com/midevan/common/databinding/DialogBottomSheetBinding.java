/*
 * Gives typed access to the dialog_bottom_sheet layout, whose root LinearLayout is also exposed as
 * recyclerView. Either inflate overload builds the view tree without attaching it, adds it to
 * parent only when asked, and then hands the root to bind, which wraps it with no child lookup.
 */
package com.midevan.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midevan.common.R;

public final class DialogBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout recyclerView;

  private DialogBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than parent, so bind
    // receives the LinearLayout. Attaching happens on the next line instead, which means parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomSheetBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the only view exposed, so it is cast rather than found by id. A root that
    // is not a LinearLayout throws ClassCastException here.
    LinearLayout recyclerView = (LinearLayout) rootView;

    return new DialogBottomSheetBinding((LinearLayout) rootView, recyclerView);
  }
}

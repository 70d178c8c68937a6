/*
 * Wraps the permission_dialog_wait layout, exposing only its LinearLayout root. inflate creates
 * the tree unattached and adds it to parent when asked, then bind null-checks and casts the root.
 * Callers get no child views, only getRoot.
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

public final class PermissionDialogWaitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private PermissionDialogWaitBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PermissionDialogWaitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PermissionDialogWaitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view as the layout's own root. attachToParent true therefore
    // requires a non-null parent for the manual addView.
    View root = inflater.inflate(R.layout.permission_dialog_wait, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PermissionDialogWaitBinding bind(@NonNull View rootView) {
    // A null root would otherwise pass the cast silently and end up stored, because casting null
    // never throws.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast fails with ClassCastException if the layout root is not a LinearLayout.
    return new PermissionDialogWaitBinding((LinearLayout) rootView);
  }
}

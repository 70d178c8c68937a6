/*
 * Binds the views of the status_layout_error layout. inflate builds the view tree and passes its
 * root to bind. bind looks up the icon and message views by id and stores them, with the root, in
 * final fields. Callers set content on iconError and tvErrorMsg and place getRoot() in their own
 * hierarchy.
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

public final class StatusLayoutErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconError;

  @NonNull
  public final LinearLayout linearError;

  @NonNull
  public final TextView tvErrorMsg;

  private StatusLayoutErrorBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconError,
      @NonNull LinearLayout linearError, @NonNull TextView tvErrorMsg) {
    this.rootView = rootView;
    this.iconError = iconError;
    this.linearError = linearError;
    this.tvErrorMsg = tvErrorMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatusLayoutErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatusLayoutErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build layout params from
    // it without adding the view. The addView below does the attaching, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.status_layout_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatusLayoutErrorBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    missingId: {
      id = R.id.icon_error;
      ImageView iconError = rootView.findViewById(id);
      if (iconError == null) {
        break missingId;
      }

      // linearError is the root itself, so it and getRoot() return the same LinearLayout. If the
      // root is not a LinearLayout, this cast throws ClassCastException instead of the
      // missing-view error.
      LinearLayout linearError = (LinearLayout) rootView;

      id = R.id.tv_error_msg;
      TextView tvErrorMsg = rootView.findViewById(id);
      if (tvErrorMsg == null) {
        break missingId;
      }

      return new StatusLayoutErrorBinding((LinearLayout) rootView, iconError, linearError,
          tvErrorMsg);
    }
    // id still holds the lookup that returned null. For example, if the icon was found but the
    // text was not, id is R.id.tv_error_msg and the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

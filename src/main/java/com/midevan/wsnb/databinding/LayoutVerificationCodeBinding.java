/*
 * Provides typed references to a LinearLayout root holding an ImageView, two nested LinearLayouts
 * and two text views. The inflate overloads create the tree and call bind. bind looks for the five
 * children in turn and builds the holder only if all of them exist. Otherwise it throws with the
 * resource name of the first absent id.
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

public final class LayoutVerificationCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imaCancel;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final LinearLayout linearCode;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView tvCopy;

  private LayoutVerificationCodeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imaCancel, @NonNull LinearLayout linear, @NonNull LinearLayout linearCode,
      @NonNull TextView titleView, @NonNull TextView tvCopy) {
    this.rootView = rootView;
    this.imaCancel = imaCancel;
    this.linear = linear;
    this.linearCode = linearCode;
    this.titleView = titleView;
    this.tvCopy = tvCopy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVerificationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVerificationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the new tree detached so that the addView below decides attachment. When
    // attachToParent is true, that step needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_verification_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVerificationCodeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // The break carries id out of the block. For example, if title_view is missing, id holds
    // R.id.title_view and the message names it.
    missingId: {
      id = R.id.imaCancel;
      ImageView imaCancel = rootView.findViewById(id);
      if (imaCancel == null) {
        break missingId;
      }

      // This id comes from the com.lxj.xpopup R class. findViewById compares only the integer, so
      // the layout must use that same value.
      id = com.lxj.xpopup.R.id.linear;
      LinearLayout linear = rootView.findViewById(id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.linearCode;
      LinearLayout linearCode = rootView.findViewById(id);
      if (linearCode == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tvCopy;
      TextView tvCopy = rootView.findViewById(id);
      if (tvCopy == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new LayoutVerificationCodeBinding((LinearLayout) rootView, imaCancel, linear,
          linearCode, titleView, tvCopy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps layout_self_get_code, a RelativeLayout root with two ImageViews and three TextViews.
 * inflate creates and optionally attaches the tree, then bind resolves each child by id into final
 * fields. A missing child aborts binding with an exception that names the first absent id.
 */
package com.midevan.wsnb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midevan.wsnb.R;

public final class LayoutSelfGetCodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imaCancel;

  @NonNull
  public final ImageView imgCode;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvPickCode;

  private LayoutSelfGetCodeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imaCancel,
      @NonNull ImageView imgCode, @NonNull TextView title, @NonNull TextView tvCopy,
      @NonNull TextView tvPickCode) {
    this.rootView = rootView;
    this.imaCancel = imaCancel;
    this.imgCode = imgCode;
    this.title = title;
    this.tvCopy = tvCopy;
    this.tvPickCode = tvPickCode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSelfGetCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelfGetCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent for layout parameters only; the view is added below when requested, which
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_self_get_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelfGetCodeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first and breaks out on null, so the exception after this block names
    // the first of the five views, in this order, that the tree lacks.
    missingId: {
      id = R.id.imaCancel;
      ImageView imaCancel = rootView.findViewById(R.id.imaCancel);
      if (imaCancel == null) {
        break missingId;
      }

      id = R.id.img_code;
      ImageView imgCode = rootView.findViewById(R.id.img_code);
      if (imgCode == null) {
        break missingId;
      }

      id = R.id.title;
      // findViewById searches the whole subtree and returns the first match. If the tree holds
      // several views with this id, which one is bound depends on that search order.
      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = rootView.findViewById(R.id.tv_copy);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_pick_code;
      TextView tvPickCode = rootView.findViewById(R.id.tv_pick_code);
      if (tvPickCode == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the root cast is unchecked and fails with
      // ClassCastException if the root is not a RelativeLayout.
      return new LayoutSelfGetCodeBinding((RelativeLayout) rootView, imaCancel, imgCode, title,
          tvCopy, tvPickCode);
    }
    // Builds the error text from the resource name of the failed id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

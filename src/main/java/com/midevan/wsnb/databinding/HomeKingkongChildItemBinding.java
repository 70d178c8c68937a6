/*
 * Binds a ConstraintLayout cell from home_kingkong_child_item to its icon image and label text.
 * inflate creates the cell, attaches it only when asked, and then calls bind. bind finds iv_icon
 * and then tv_label and throws a NullPointerException naming the first one that is absent, so
 * callers only ever see a binding with both views present.
 */
package com.midevan.wsnb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.midevan.wsnb.R;

public final class HomeKingkongChildItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvLabel;

  private HomeKingkongChildItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivIcon, @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeKingkongChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    return HomeKingkongChildItemBinding.inflate(inflater, null, false);
  }

  @NonNull
  public static HomeKingkongChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params for the cell but is not attached here. attachToParent
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.home_kingkong_child_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return HomeKingkongChildItemBinding.bind(root);
  }

  @NonNull
  public static HomeKingkongChildItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break always leaves the ID of the view that failed.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new HomeKingkongChildItemBinding((ConstraintLayout) rootView, ivIcon, tvLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only by a break, so the reported name is always iv_icon's or tv_label's.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

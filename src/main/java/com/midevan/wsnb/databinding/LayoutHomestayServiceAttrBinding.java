/*
 * Holds typed references to the views of the layout_homestay_service_attr layout: a
 * ConstraintLayout root with the ImageView ivIcon and the TextView tvAttr. The inflate overloads
 * create the tree and pass its root to bind. bind looks up both children by id and then builds the
 * holder or throws.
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

public final class LayoutHomestayServiceAttrBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvAttr;

  private LayoutHomestayServiceAttrBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivIcon, @NonNull TextView tvAttr) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvAttr = tvAttr;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomestayServiceAttrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomestayServiceAttrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, so attaching happens once, through addView. A true
    // attachToParent with a null parent throws there.
    View root = inflater.inflate(R.layout.layout_homestay_service_attr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomestayServiceAttrBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // ivIcon is checked before tvAttr, so if both are absent only the name of iv_icon appears in
      // the error.
      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_attr;
      TextView tvAttr = rootView.findViewById(id);
      if (tvAttr == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new LayoutHomestayServiceAttrBinding((ConstraintLayout) rootView, ivIcon, tvAttr);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

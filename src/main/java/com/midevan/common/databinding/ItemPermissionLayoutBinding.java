/*
 * Binds item_permission_layout, a ConstraintLayout holding an ImageView and a TextView. inflate
 * makes the tree unattached and optionally adds it to parent. bind resolves img_item and then
 * tv_name, returning a binding only when both exist and otherwise throwing with the missing id's
 * resource name.
 */
package com.midevan.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.midevan.common.R;

public final class ItemPermissionLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgItem;

  @NonNull
  public final TextView tvName;

  private ItemPermissionLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgItem, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.imgItem = imgItem;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPermissionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPermissionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root rather than parent because false is passed.
    // attachToParent true therefore needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.item_permission_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPermissionLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so the shared throw reports whichever view was missing
    // first. img_item is checked before tv_name, so if both are absent only img_item is named.
    missingId: {
      id = R.id.img_item;
      ImageView imgItem = rootView.findViewById(id);
      if (imgItem == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of another type throws ClassCastException.
      return new ItemPermissionLayoutBinding((ConstraintLayout) rootView, imgItem, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

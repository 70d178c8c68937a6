/*
 * Binds the item_tixian layout, whose FrameLayout root is exposed twice, through getRoot and as
 * container. The imgChecked image and tvItemName text are found by id, and bind throws naming the
 * first one missing.
 */
package com.midevan.wsnb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midevan.wsnb.R;

public final class ItemTixianBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView imgChecked;

  @NonNull
  public final TextView tvItemName;

  private ItemTixianBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container,
      @NonNull ImageView imgChecked, @NonNull TextView tvItemName) {
    this.rootView = rootView;
    this.container = container;
    this.imgChecked = imgChecked;
    this.tvItemName = tvItemName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTixianBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTixianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_tixian, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTixianBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The cast comes before any id is assigned. id is read only after a break, and every break
      // follows an assignment, so it is always set on the error path.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.img_checked;
      ImageView imgChecked = rootView.findViewById(id);
      if (imgChecked == null) {
        break missingId;
      }

      id = R.id.tv_itemName;
      TextView tvItemName = rootView.findViewById(id);
      if (tvItemName == null) {
        break missingId;
      }

      // container and rootView hold the same FrameLayout.
      return new ItemTixianBinding((FrameLayout) rootView, container, imgChecked, tvItemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // With img_checked missing, the message ends in that entry's package:type/name string.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

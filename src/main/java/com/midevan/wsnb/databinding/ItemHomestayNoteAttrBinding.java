/*
 * Binds the item_homestay_note_attr layout, a ConstraintLayout holding a title TextView and a
 * content TextView. inflate calls bind after inflating, and bind requires both children, checking
 * tv_attr_content before tv_attr_title.
 */
package com.midevan.wsnb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.midevan.wsnb.R;

public final class ItemHomestayNoteAttrBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAttrContent;

  @NonNull
  public final TextView tvAttrTitle;

  private ItemHomestayNoteAttrBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvAttrContent, @NonNull TextView tvAttrTitle) {
    this.rootView = rootView;
    this.tvAttrContent = tvAttrContent;
    this.tvAttrTitle = tvAttrTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomestayNoteAttrBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is inflated without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomestayNoteAttrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_homestay_note_attr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomestayNoteAttrBinding bind(@NonNull View rootView) {
    int id;
    // On a missing child, control leaves the block with id set to that child's id. The code after
    // the block turns that id into a resource name for the exception.
    missingId: {
      id = R.id.tv_attr_content;
      TextView tvAttrContent = rootView.findViewById(id);
      if (tvAttrContent == null) {
        break missingId;
      }

      id = R.id.tv_attr_title;
      TextView tvAttrTitle = rootView.findViewById(id);
      if (tvAttrTitle == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so bind also fails with ClassCastException when
      // handed a view that is not a ConstraintLayout.
      return new ItemHomestayNoteAttrBinding((ConstraintLayout) rootView, tvAttrContent,
          tvAttrTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

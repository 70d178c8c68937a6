/*
 * Binds layout_custom_edittext: a RelativeLayout holding a divider View, an EditText and a title
 * TextView. inflate creates the tree without attaching it and optionally adds it to parent. bind
 * then finds the three children in the order dividerView, et_content, tv_left_title, and builds
 * the binding only when every one is present.
 */
package com.midevan.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midevan.common.R;

public final class LayoutCustomEdittextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final TextView tvLeftTitle;

  private LayoutCustomEdittextBinding(@NonNull RelativeLayout rootView,
      @NonNull View dividerView, @NonNull EditText etContent, @NonNull TextView tvLeftTitle) {
    this.rootView = rootView;
    this.dividerView = dividerView;
    this.etContent = etContent;
    this.tvLeftTitle = tvLeftTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomEdittextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomEdittextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes the inflater return the layout root. Attaching manually afterwards means a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_custom_edittext, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomEdittextBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup exits the block with id still set to that view. For example, a layout
    // lacking et_content passes dividerView, stops at et_content and throws naming et_content,
    // leaving tv_left_title unchecked.
    missingId: {
      id = R.id.dividerView;
      // dividerView is typed as plain View, so any view type with this id satisfies the lookup.
      View dividerView = rootView.findViewById(id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.tv_left_title;
      TextView tvLeftTitle = rootView.findViewById(id);
      if (tvLeftTitle == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a root of another type throws ClassCastException.
      return new LayoutCustomEdittextBinding((RelativeLayout) rootView, dividerView, etContent,
          tvLeftTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the item_spec_content layout, whose root is itself the TextView exposed as tvContent. The
 * binding therefore needs no child lookups and has no missing-id report.
 */
package com.midevan.wsnb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midevan.wsnb.R;

public final class ItemSpecContentBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvContent;

  private ItemSpecContentBinding(@NonNull TextView rootView, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpecContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpecContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null for addView to succeed.
    View root = inflater.inflate(R.layout.item_spec_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpecContentBinding bind(@NonNull View rootView) {
    // Casting null would succeed and leave both fields null despite their annotations, so a null
    // root is rejected here with a message naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvContent and rootView are the same TextView; the cast throws ClassCastException if the
    // layout root is another view type.
    TextView tvContent = (TextView) rootView;

    return new ItemSpecContentBinding((TextView) rootView, tvContent);
  }
}

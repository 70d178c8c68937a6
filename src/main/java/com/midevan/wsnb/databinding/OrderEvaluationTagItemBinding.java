/*
 * Binds a layout whose root is a single CheckBox with no child views, so the binding only wraps
 * and returns that CheckBox.
 */
package com.midevan.wsnb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midevan.wsnb.R;

public final class OrderEvaluationTagItemBinding implements ViewBinding {
  @NonNull
  private final CheckBox rootView;

  /**
   * The CheckBox is the only state; there are no other views to hold.
   */
  private OrderEvaluationTagItemBinding(@NonNull CheckBox rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CheckBox getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderEvaluationTagItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderEvaluationTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.order_evaluation_tag_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * No ids are looked up; the only failures are a null view and a root that is not a CheckBox,
   * which the cast rejects with ClassCastException.
   */
  @NonNull
  public static OrderEvaluationTagItemBinding bind(@NonNull View rootView) {
    // A null argument is reported with the parameter name instead of producing a binding over
    // null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new OrderEvaluationTagItemBinding((CheckBox) rootView);
  }
}

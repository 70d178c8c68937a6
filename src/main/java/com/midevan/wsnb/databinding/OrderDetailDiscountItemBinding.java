/*
 * Wraps the order_detail_discount_item layout, whose whole tree is a single LeftToRightLayout, in
 * a binding. inflate creates the view detached, and bind wraps it without any id lookup.
 */
package com.midevan.wsnb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midevan.common.widget.LeftToRightLayout;
import com.midevan.wsnb.R;

import java.util.Objects;

/**
 * Its root and its only field are the same view.
 */
public final class OrderDetailDiscountItemBinding implements ViewBinding {
  @NonNull
  private final LeftToRightLayout rootView;

  @NonNull
  public final LeftToRightLayout tvOrderDiscount;

  private OrderDetailDiscountItemBinding(@NonNull LeftToRightLayout rootView,
      @NonNull LeftToRightLayout tvOrderDiscount) {
    this.rootView = rootView;
    this.tvOrderDiscount = tvOrderDiscount;
  }

  @Override
  @NonNull
  public LeftToRightLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderDetailDiscountItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderDetailDiscountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_detail_discount_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderDetailDiscountItemBinding bind(@NonNull View rootView) {
    // With no child to find, a null root is the only failure checked here; the other way binding
    // can fail is a root of the wrong type.
    Objects.requireNonNull(rootView, "rootView");

    // The root is the view itself, so this cast throws ClassCastException if the layout root is
    // not a LeftToRightLayout.
    LeftToRightLayout tvOrderDiscount = (LeftToRightLayout) rootView;

    return new OrderDetailDiscountItemBinding((LeftToRightLayout) rootView, tvOrderDiscount);
  }
}

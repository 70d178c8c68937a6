/*
 * Holds typed references to the views of the layout_goods_parameter_detail layout: a
 * ConstraintLayout root, the LinearLayout llParameter and the TextView tvTitle. Both inflate
 * overloads build the view tree and hand its root to bind, which finds each child by id and then
 * either builds the holder or throws. getRoot returns that root.
 */
package com.midevan.wsnb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.midevan.wsnb.R;

public final class LayoutGoodsParameterDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llParameter;

  @NonNull
  public final TextView tvTitle;

  private LayoutGoodsParameterDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llParameter, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llParameter = llParameter;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGoodsParameterDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGoodsParameterDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached, with parent only supplying layout params. Attaching
    // is left to addView, so a true attachToParent with a null parent ends in a
    // NullPointerException there.
    View root = inflater.inflate(R.layout.layout_goods_parameter_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGoodsParameterDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = com.midevan.ymzx.R.id.ll_parameter;
      LinearLayout llParameter = rootView.findViewById(id);
      if (llParameter == null) {
        break missingId;
      }

      id = com.midevan.live.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout. Any other root type throws
      // ClassCastException, even after both lookups succeed.
      return new LayoutGoodsParameterDetailBinding((ConstraintLayout) rootView, llParameter,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

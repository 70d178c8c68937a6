/*
 * Binds the evaluation image cell, whose FrameLayout root holds a delete ImageView, a picture
 * ImageView and a duration TextView. inflate builds the cell and passes the root to bind. bind
 * requires all three children before creating the binding and otherwise throws with the missing
 * id. getRoot returns the FrameLayout, so callers can add it to a parent or set listeners on it
 * directly.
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

public final class OrderEvaluationImgItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final ImageView ivPictureItem;

  @NonNull
  public final TextView tvDuration;

  /**
   * Private; only bind creates instances, and only with all children found.
   */
  private OrderEvaluationImgItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivDel,
      @NonNull ImageView ivPictureItem, @NonNull TextView tvDuration) {
    this.rootView = rootView;
    this.ivDel = ivDel;
    this.ivPictureItem = ivPictureItem;
    this.tvDuration = tvDuration;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderEvaluationImgItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, because the root is added to it by addView.
   */
  @NonNull
  public static OrderEvaluationImgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_evaluation_img_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Unlike the LinearLayout rows above, the root here must be a FrameLayout, or the final cast
   * throws ClassCastException.
   */
  @NonNull
  public static OrderEvaluationImgItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Each id is stored before its lookup so that a break leaves the missing id for the error
      // path.
      id = R.id.iv_del;
      ImageView ivDel = rootView.findViewById(id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.iv_picture_item;
      ImageView ivPictureItem = rootView.findViewById(id);
      if (ivPictureItem == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = rootView.findViewById(id);
      if (tvDuration == null) {
        break missingId;
      }

      return new OrderEvaluationImgItemBinding((FrameLayout) rootView, ivDel, ivPictureItem,
          tvDuration);
    }
    // Reports the first missing child by resource name; with iv_del absent, the other two are
    // never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

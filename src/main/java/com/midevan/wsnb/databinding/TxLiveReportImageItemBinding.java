/*
 * Inflates the tx_live_report_image_item layout and keeps typed references to its two images,
 * imgIcon and ivDel, under a RelativeLayout root. Both inflate overloads end in bind. bind checks
 * both children and then builds the holder, or throws a NullPointerException naming the missing
 * id.
 */
package com.midevan.wsnb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midevan.wsnb.R;

public final class TxLiveReportImageItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  public final ImageView imgIcon;

  public final ImageView ivDel;

  private TxLiveReportImageItemBinding(@NonNull RelativeLayout rootView, ImageView imgIcon,
      ImageView ivDel) {
    this.rootView = rootView;this.imgIcon = imgIcon; this.ivDel = ivDel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout and binds its views.
   * @param layoutInflater used to initialize the bindings
   * @return the created instance
   */
  @NonNull
  public static TxLiveReportImageItemBinding inflate(LayoutInflater layoutInflater) {
    // With a null parent the item view gets no container layout params and stays unattached.
    return inflate(layoutInflater, null, false);
  }

  /**
   * Inflates the layout and binds its views.
   * @param layoutInflater used to initialize the bindings
   * @param parent the parent to attach the created view to
   * @param attachToParent whether to attach the created view
   * @return the created instance
   */
  @NonNull
  public static TxLiveReportImageItemBinding inflate(LayoutInflater layoutInflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, which requires a non-null parent when attachToParent
    // is true.
    View root = layoutInflater.inflate(R.layout.tx_live_report_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxLiveReportImageItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in order; the first missing one is reported by name.
    int id;
    missingId: {
      // imgIcon is checked before iv_del, so a layout missing both reports imgIcon.
      id = R.id.imgIcon;
      ImageView imgIcon = rootView.findViewById(id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.iv_del;
      ImageView ivDel = rootView.findViewById(id);
      if (ivDel == null) {
        break missingId;
      }

      // The RelativeLayout cast throws ClassCastException for another root type, once both lookups
      // have passed.
      return new TxLiveReportImageItemBinding((RelativeLayout) rootView, imgIcon, ivDel);
    }
    // break leaves id at the lookup that returned null, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

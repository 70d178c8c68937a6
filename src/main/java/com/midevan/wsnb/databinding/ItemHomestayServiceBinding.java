/*
 * Binds the item_homestay_service layout: a LinearLayout root containing a GridLayout and a
 * TextView. inflate inflates without attaching, optionally adds the root to the parent, and hands
 * it to bind. bind checks gl_attr, then tv_type, and throws on the first that is absent.
 */
package com.midevan.wsnb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midevan.wsnb.R;

public final class ItemHomestayServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridLayout glAttr;

  @NonNull
  public final TextView tvType;

  private ItemHomestayServiceBinding(@NonNull LinearLayout rootView, @NonNull GridLayout glAttr,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.glAttr = glAttr;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomestayServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomestayServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_homestay_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child is reported only after the root has already
    // been attached to the parent.
    return bind(root);
  }

  @NonNull
  public static ItemHomestayServiceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.gl_attr;
      GridLayout glAttr = rootView.findViewById(id);
      if (glAttr == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // The LinearLayout cast on the root happens only after both children are found.
      return new ItemHomestayServiceBinding((LinearLayout) rootView, glAttr, tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

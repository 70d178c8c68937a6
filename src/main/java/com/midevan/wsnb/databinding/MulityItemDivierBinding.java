/*
 * Binds the mulity_item_divier layout, whose LinearLayout root has no child views referenced here,
 * so the binding holds only the root and bind performs no id lookups.
 */
package com.midevan.wsnb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midevan.wsnb.R;

public final class MulityItemDivierBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private MulityItemDivierBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MulityItemDivierBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MulityItemDivierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mulity_item_divier, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MulityItemDivierBinding bind(@NonNull View rootView) {
    // With no children to look up, the only check is for a null root, which throws with the
    // message rootView instead of storing null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    return new MulityItemDivierBinding((LinearLayout) rootView);
  }
}

/*
 * Binds the item_interest_label_set layout, whose root is itself a single TextView. There are no
 * children to look up, so bind only checks and casts the root, then exposes it twice: as the root
 * and as tagTv.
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

public final class ItemInterestLabelSetBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tagTv;

  private ItemInterestLabelSetBinding(@NonNull TextView rootView, @NonNull TextView tagTv) {
    this.rootView = rootView;
    this.tagTv = tagTv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInterestLabelSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInterestLabelSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_interest_label_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInterestLabelSetBinding bind(@NonNull View rootView) {
    // This explicit null check is the only failure path, because with no child lookups there is no
    // missing-ID case.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tagTv and rootView end up as the same object. A root that is not a TextView throws
    // ClassCastException.
    TextView tagTv = (TextView) rootView;

    return new ItemInterestLabelSetBinding((TextView) rootView, tagTv);
  }
}

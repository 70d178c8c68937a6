/*
 * Wraps the item_farmer_tag layout, whose root is itself the single TextView. Because of that,
 * bind does no id lookups: it checks the root for null and exposes it both as the root and as
 * tagNameTv.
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

public final class ItemFarmerTagBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tagNameTv;

  private ItemFarmerTagBinding(@NonNull TextView rootView, @NonNull TextView tagNameTv) {
    this.rootView = rootView;
    this.tagNameTv = tagNameTv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFarmerTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFarmerTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the TextView root as the return value; attaching by hand needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_farmer_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFarmerTagBinding bind(@NonNull View rootView) {
    // The explicit check is needed because casting null succeeds in Java; without it bind would
    // return a binding whose fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tagNameTv and rootView are the same object; a root that is not a TextView fails here with
    // ClassCastException.
    TextView tagNameTv = (TextView) rootView;

    return new ItemFarmerTagBinding((TextView) rootView, tagNameTv);
  }
}

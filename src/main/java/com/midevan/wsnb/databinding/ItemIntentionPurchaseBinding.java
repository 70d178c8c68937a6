/*
 * Binds the item_intention_purchase layout, a ConstraintLayout root with two TextViews for a spec
 * name and a spec number. inflate inflates the layout detached, adds it to the parent on request
 * and passes the root to bind. bind checks spec_name_tv, then spec_num_tv, and throws on the first
 * that is missing.
 */
package com.midevan.wsnb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.midevan.wsnb.R;

public final class ItemIntentionPurchaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView specNameTv;

  @NonNull
  public final TextView specNumTv;

  private ItemIntentionPurchaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView specNameTv, @NonNull TextView specNumTv) {
    this.rootView = rootView;
    this.specNameTv = specNameTv;
    this.specNumTv = specNumTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIntentionPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): there is no parent, no layout params come from
    // one, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIntentionPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_intention_purchase, parent, false);
    // When attachToParent is true and a parent is given, the root is attached here, before bind
    // verifies its children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIntentionPurchaseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.spec_name_tv;
      TextView specNameTv = rootView.findViewById(id);
      if (specNameTv == null) {
        break missingId;
      }

      id = R.id.spec_num_tv;
      TextView specNumTv = rootView.findViewById(id);
      if (specNumTv == null) {
        break missingId;
      }

      return new ItemIntentionPurchaseBinding((ConstraintLayout) rootView, specNameTv, specNumTv);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

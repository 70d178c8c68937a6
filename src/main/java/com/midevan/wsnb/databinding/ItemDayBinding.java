/*
 * Binds item_day, whose root LinearLayout also serves as the itemDay field, plus day and price
 * text views. inflate creates the tree, and bind looks up tvDay then tvPrice, returning the
 * binding or throwing with the first missing id.
 */
package com.midevan.wsnb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midevan.wsnb.R;

public final class ItemDayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemDay;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvPrice;

  private ItemDayBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout itemDay,
      @NonNull TextView tvDay, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.itemDay = itemDay;
    this.tvDay = tvDay;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout is not attached during inflation, so the layout root is returned. addView
    // attaches it afterwards and requires parent to be non-null when the flag is true.
    View root = inflater.inflate(R.layout.item_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // itemDay is the root itself, so rootView and itemDay always refer to the same object. No
      // lookup is needed, so this step can never produce the missing-view error.
      LinearLayout itemDay = (LinearLayout) rootView;

      // If both children are missing, tv_day is the one reported, because it is checked first.
      id = com.midevan.ymzx.R.id.tv_day;
      TextView tvDay = rootView.findViewById(id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      return new ItemDayBinding((LinearLayout) rootView, itemDay, tvDay, tvPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Keeps a typed reference to the single TextView of the item_month layout under a ConstraintLayout
 * root. inflate creates the layout and calls bind. bind looks up the text view by ID and throws if
 * it is absent.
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

public final class ItemMonthBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvMonth;

  private ItemMonthBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvMonth) {
    this.rootView = rootView;
    this.tvMonth = tvMonth;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params during inflation. The view is added to it afterwards
    // only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMonthBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ID comes from com.midevan.ymzx.R rather than this package's R.
      id = com.midevan.ymzx.R.id.tv_month;
      TextView tvMonth = rootView.findViewById(com.midevan.ymzx.R.id.tv_month);
      if (tvMonth == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so any other root type fails here with
      // ClassCastException.
      return new ItemMonthBinding((ConstraintLayout) rootView, tvMonth);
    }
    // Reached only when tv_month is missing. The message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

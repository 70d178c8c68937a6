/*
 * Binds a layout with a ConstraintLayout root holding three TextViews and an ImageView. bind looks
 * up the four children by ids from this module's R class and builds the instance only if all are
 * found. Otherwise it throws an exception whose message names the first missing id. inflate
 * inflates the layout, optionally attaches it, and then calls bind, so callers never see a partly
 * bound instance.
 */
package com.midevan.wsnb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.midevan.wsnb.R;

public final class ItemCommandCouponBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView couponDescTv;

  @NonNull
  public final ImageView line;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView timeTv;

  /**
   * Assigns every view unchanged; bind's checks are what guarantee none is null.
   */
  private ItemCommandCouponBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView couponDescTv, @NonNull ImageView line, @NonNull TextView priceTv,
      @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.couponDescTv = couponDescTv;
    this.line = line;
    this.priceTv = priceTv;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommandCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommandCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view, so attaching happens at most once, through
    // addView. That call needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_command_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommandCouponBinding bind(@NonNull View rootView) {
    int id;
    // Views are checked in order couponDescTv, line, priceTv, timeTv; the first null stops
    // binding.
    missingId: {
      id = R.id.couponDescTv;
      TextView couponDescTv = rootView.findViewById(id);
      if (couponDescTv == null) {
        break missingId;
      }

      // Looked up as an ImageView, so the layout must declare this id on an ImageView-compatible
      // view.
      id = R.id.line;
      ImageView line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.priceTv;
      TextView priceTv = rootView.findViewById(id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.timeTv;
      TextView timeTv = rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      // The cast comes last; a root that is not a ConstraintLayout throws ClassCastException after
      // all four lookups pass.
      return new ItemCommandCouponBinding((ConstraintLayout) rootView, couponDescTv, line, priceTv,
          timeTv);
    }
    // Example: if only priceTv is missing, id holds R.id.priceTv here, and the message ends with
    // that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds an address row: a ConstraintLayout with address and street texts and a tvDefault image.
 * inflate creates the tree from layout_goods_details_address_dialog, and bind resolves the three
 * children once, failing on the first one that is absent.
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

public final class LayoutGoodsDetailsAddressDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAddress;

  /**
   * tvDefault is an ImageView, not a TextView, so only ImageView members apply to it.
   */
  @NonNull
  public final ImageView tvDefault;

  @NonNull
  public final TextView tvStreet;

  private LayoutGoodsDetailsAddressDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvAddress, @NonNull ImageView tvDefault, @NonNull TextView tvStreet) {
    this.rootView = rootView;
    this.tvAddress = tvAddress;
    this.tvDefault = tvDefault;
    this.tvStreet = tvStreet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGoodsDetailsAddressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGoodsDetailsAddressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters. addView attaches afterwards and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_goods_details_address_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGoodsDetailsAddressDialogBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The order is address, then default, then street. For example, a layout without tv_default
      // and tv_street fails naming tv_default.
      id = R.id.tv_address;
      TextView tvAddress = (TextView) rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_default;
      ImageView tvDefault = (ImageView) rootView.findViewById(id);
      if (tvDefault == null) {
        break missingId;
      }

      id = R.id.tv_street;
      TextView tvStreet = (TextView) rootView.findViewById(id);
      if (tvStreet == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the given view is not a ConstraintLayout, even
      // after all three children were found.
      return new LayoutGoodsDetailsAddressDialogBinding((ConstraintLayout) rootView, tvAddress,
          tvDefault, tvStreet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

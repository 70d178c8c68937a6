/*
 * Binds the item_homestay_order_pay_detail layout, a LinearLayout root with two TextViews found by
 * the ids tv_sku_name and tv_value. The inflate overloads funnel into bind. bind rejects the
 * layout with a NullPointerException naming the first of the two ids that does not resolve.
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

public final class ItemHomestayOrderPayDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSkuName;

  @NonNull
  public final TextView tvValue;

  private ItemHomestayOrderPayDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvSkuName, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.tvSkuName = tvSkuName;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomestayOrderPayDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomestayOrderPayDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so root is the inflated layout itself. When attachToParent is true,
    // it is added to parent afterwards as its last child.
    View root = inflater.inflate(R.layout.item_homestay_order_pay_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomestayOrderPayDetailBinding bind(@NonNull View rootView) {
    int id;
    // tv_sku_name is checked first, so if both views are absent the message names tv_sku_name.
    missingId: {
      id = R.id.tv_sku_name;
      TextView tvSkuName = rootView.findViewById(id);
      if (tvSkuName == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = rootView.findViewById(id);
      if (tvValue == null) {
        break missingId;
      }

      return new ItemHomestayOrderPayDetailBinding((LinearLayout) rootView, tvSkuName, tvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

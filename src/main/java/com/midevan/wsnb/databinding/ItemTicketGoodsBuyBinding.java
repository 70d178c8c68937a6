/*
 * Binds the item_ticket_goods_buy layout: a ConstraintLayout root with two text views, tvPrice and
 * tvTicketType. inflate and bind share one path, so every instance has passed the same id checks.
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

public final class ItemTicketGoodsBuyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTicketType;

  private ItemTicketGoodsBuyBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvPrice,
      @NonNull TextView tvTicketType) {
    this.rootView = rootView;
    this.tvPrice = tvPrice;
    this.tvTicketType = tvTicketType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTicketGoodsBuyBinding inflate(@NonNull LayoutInflater inflater) {
    // The caller receives a detached root and must place it in a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTicketGoodsBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params are derived from parent when present; attachToParent true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.item_ticket_goods_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTicketGoodsBuyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // tv_price is checked before tv_ticket_type, so with both missing the error names tv_price.
    missingId: {
      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_ticket_type;
      TextView tvTicketType = rootView.findViewById(id);
      if (tvTicketType == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout.
      return new ItemTicketGoodsBuyBinding((ConstraintLayout) rootView, tvPrice, tvTicketType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

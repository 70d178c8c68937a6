/*
 * Wraps the item_intention_sku layout and gives callers typed references to its buy-count edit
 * field and three text views, so each view is looked up once. Both inflate overloads build the
 * view tree and then pass it to bind. bind is the one place that finds and checks every child. A
 * caller that already has an inflated view can call bind directly.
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
import com.noober.background.view.BLEditText;

public final class ItemIntentionSkuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLEditText etBuyCount;

  @NonNull
  public final TextView tvMinBuy;

  @NonNull
  public final TextView tvSellPrice;

  @NonNull
  public final TextView tvSkuName;

  private ItemIntentionSkuBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLEditText etBuyCount, @NonNull TextView tvMinBuy, @NonNull TextView tvSellPrice,
      @NonNull TextView tvSkuName) {
    this.rootView = rootView;
    this.etBuyCount = etBuyCount;
    this.tvMinBuy = tvMinBuy;
    this.tvSellPrice = tvSellPrice;
    this.tvSkuName = tvSkuName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIntentionSkuBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIntentionSkuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from it. Attaching is done
    // by hand afterwards, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_intention_sku, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIntentionSkuBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching. On a break, id still names the first view
    // that was not found, and the later lookups are skipped.
    missingId: {
      id = R.id.et_buy_count;
      BLEditText etBuyCount = rootView.findViewById(id);
      if (etBuyCount == null) {
        break missingId;
      }

      id = R.id.tv_minBuy;
      TextView tvMinBuy = rootView.findViewById(id);
      if (tvMinBuy == null) {
        break missingId;
      }

      id = R.id.tv_sell_price;
      TextView tvSellPrice = rootView.findViewById(id);
      if (tvSellPrice == null) {
        break missingId;
      }

      id = R.id.tv_sku_name;
      TextView tvSkuName = rootView.findViewById(id);
      if (tvSkuName == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ItemIntentionSkuBinding((ConstraintLayout) rootView, etBuyCount, tvMinBuy,
          tvSellPrice, tvSkuName);
    }
    // getResourceName turns the numeric id into its package:type/entry name. If tv_minBuy were
    // absent, the message would end with id/tv_minBuy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

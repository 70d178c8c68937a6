/*
 * Binds the tx_live_choose_goods_item layout: a LinearLayout root with a selection CheckBox, a
 * goods image, and price and title text. inflate builds the tree and delegates to bind, which
 * looks up the four children in field order. It throws a NullPointerException naming the first
 * missing ID, so no instance is ever built with an absent view.
 */
package com.midevan.wsnb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midevan.wsnb.R;

public final class TxLiveChooseGoodsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The selection state lives in this CheckBox view; the binding itself keeps no checked flag.
   */
  @NonNull
  public final CheckBox chooseGoods;

  @NonNull
  public final ImageView imgGoods;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtTitle;

  private TxLiveChooseGoodsItemBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox chooseGoods, @NonNull ImageView imgGoods, @NonNull TextView txtPrice,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.chooseGoods = chooseGoods;
    this.imgGoods = imgGoods;
    this.txtPrice = txtPrice;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxLiveChooseGoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxLiveChooseGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens below when asked, and then parent
    // must be non-null.
    View root = inflater.inflate(R.layout.tx_live_choose_goods_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxLiveChooseGoodsItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its ID before searching, so a break carries the first missing ID to the
    // message below. For example, if imgGoods is found but txtPrice is not, txtPrice is reported.
    missingId: {
      id = R.id.chooseGoods;
      CheckBox chooseGoods = rootView.findViewById(id);
      if (chooseGoods == null) {
        break missingId;
      }

      id = R.id.imgGoods;
      ImageView imgGoods = rootView.findViewById(id);
      if (imgGoods == null) {
        break missingId;
      }

      id = R.id.txtPrice;
      TextView txtPrice = rootView.findViewById(id);
      if (txtPrice == null) {
        break missingId;
      }

      // txtTitle uses another module's R class while the other IDs use this module's; the value
      // must match the layout for the lookup to succeed.
      id = com.midevan.ymzx.R.id.txtTitle;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException after every lookup
      // has passed.
      return new TxLiveChooseGoodsItemBinding((LinearLayout) rootView, chooseGoods, imgGoods,
          txtPrice, txtTitle);
    }
    // The numeric ID is turned into its resource name for the message; an ID with no name throws
    // NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

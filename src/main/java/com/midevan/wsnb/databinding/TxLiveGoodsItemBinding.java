/*
 * Inflates the tx_live_goods_item layout and keeps typed references to its seven child views: one
 * image and six text views. It is meant to be inflated once per row and then reused through its
 * public fields. Both inflate overloads end in bind, which looks up each child in a fixed order.
 * Only when all seven are found does bind cast the root to RelativeLayout and build the holder. A
 * missing child stops the lookups at once and raises a NullPointerException naming that id.
 */
package com.midevan.wsnb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midevan.wsnb.R;

public final class TxLiveGoodsItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  public final ImageView imgIcon;

  public final TextView index;

  public final TextView liveGoodsBuy;

  public final TextView txtDesc;

  public final TextView txtMartPrice;

  public final TextView txtPrice;

  public final TextView txtTitle;

  private TxLiveGoodsItemBinding(@NonNull RelativeLayout rootView, ImageView imgIcon,
      TextView index, TextView liveGoodsBuy, TextView txtDesc, TextView txtMartPrice,
      TextView txtPrice, TextView txtTitle) {
    this.rootView = rootView;this.imgIcon = imgIcon; this.index = index; this.liveGoodsBuy = liveGoodsBuy; this.txtDesc = txtDesc; this.txtMartPrice = txtMartPrice; this.txtPrice = txtPrice; this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout and binds its views.
   * @param layoutInflater used to initialize the bindings
   * @return the created instance
   */
  @NonNull
  public static TxLiveGoodsItemBinding inflate(LayoutInflater layoutInflater) {
    // With no parent, the row view is created without container layout params and is left
    // unattached.
    return inflate(layoutInflater, null, false);
  }

  /**
   * Inflates the layout and binds its views.
   * @param layoutInflater used to initialize the bindings
   * @param parent the parent to attach the created view to
   * @param attachToParent whether to attach the created view
   * @return the created instance
   */
  @NonNull
  public static TxLiveGoodsItemBinding inflate(LayoutInflater layoutInflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the addView below is the only attach step; a true
    // attachToParent with a null parent fails on addView.
    View root = layoutInflater.inflate(R.layout.tx_live_goods_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxLiveGoodsItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in order; the first missing one is reported by name.
    int id;
    missingId: {
      // imgIcon is looked up first, so if a layout lacks both imgIcon and txtTitle, the error
      // names imgIcon.
      id = R.id.imgIcon;
      ImageView imgIcon = rootView.findViewById(id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.index;
      TextView index = rootView.findViewById(id);
      if (index == null) {
        break missingId;
      }

      id = R.id.liveGoodsBuy;
      TextView liveGoodsBuy = rootView.findViewById(id);
      if (liveGoodsBuy == null) {
        break missingId;
      }

      id = R.id.txtDesc;
      TextView txtDesc = rootView.findViewById(id);
      if (txtDesc == null) {
        break missingId;
      }

      id = R.id.txtMartPrice;
      TextView txtMartPrice = rootView.findViewById(id);
      if (txtMartPrice == null) {
        break missingId;
      }

      id = R.id.txtPrice;
      TextView txtPrice = rootView.findViewById(id);
      if (txtPrice == null) {
        break missingId;
      }

      // Unlike the other ids in this method, txtTitle is read from the com.midevan.ymzx R class.
      id = com.midevan.ymzx.R.id.txtTitle;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast runs only after every lookup has succeeded; a root that is not a RelativeLayout
      // then throws ClassCastException, not the missing-view error.
      return new TxLiveGoodsItemBinding((RelativeLayout) rootView, imgIcon, index, liveGoodsBuy,
          txtDesc, txtMartPrice, txtPrice, txtTitle);
    }
    // id still holds the value that findViewById could not resolve, because break skips every
    // later assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

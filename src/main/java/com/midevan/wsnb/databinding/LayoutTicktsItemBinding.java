/*
 * Holds references to a RelativeLayout root with four text views: butBooking, goodsName,
 * goodsPrice and informSingle. inflate creates the tree, optionally attaches it, and calls bind.
 * bind checks the four ids in turn and builds the holder only when every one of them resolves.
 * Otherwise it throws a NullPointerException carrying the resource name of the first missing id.
 */
package com.midevan.wsnb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midevan.wsnb.R;

public final class LayoutTicktsItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView butBooking;

  @NonNull
  public final TextView goodsName;

  @NonNull
  public final TextView goodsPrice;

  @NonNull
  public final TextView informSingle;

  private LayoutTicktsItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView butBooking,
      @NonNull TextView goodsName, @NonNull TextView goodsPrice, @NonNull TextView informSingle) {
    this.rootView = rootView;
    this.butBooking = butBooking;
    this.goodsName = goodsName;
    this.goodsPrice = goodsPrice;
    this.informSingle = informSingle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTicktsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTicktsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given it only supplies layout params here. Attaching happens only if
    // attachToParent is true, and in that case parent must not be null.
    View root = inflater.inflate(R.layout.layout_tickts_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTicktsItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // If goodsPrice is missing, id still holds R.id.goodsPrice after the break. getResourceName
    // then turns that id into the name shown in the message.
    missingId: {
      id = R.id.butBooking;
      TextView butBooking = rootView.findViewById(id);
      if (butBooking == null) {
        break missingId;
      }

      id = R.id.goodsName;
      TextView goodsName = rootView.findViewById(id);
      if (goodsName == null) {
        break missingId;
      }

      id = R.id.goodsPrice;
      TextView goodsPrice = rootView.findViewById(id);
      if (goodsPrice == null) {
        break missingId;
      }

      id = R.id.informSingle;
      TextView informSingle = rootView.findViewById(id);
      if (informSingle == null) {
        break missingId;
      }

      // The cast needs a RelativeLayout root; any other root type throws ClassCastException.
      return new LayoutTicktsItemBinding((RelativeLayout) rootView, butBooking, goodsName,
          goodsPrice, informSingle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

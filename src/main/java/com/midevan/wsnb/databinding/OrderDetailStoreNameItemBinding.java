/*
 * Binds the store name row: a LinearLayout root with one TextView for the name. inflate builds the
 * row and passes it to bind, which finds the TextView and then constructs the binding; if the
 * TextView is missing, bind throws. rootView and llStore both hold the root itself.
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

public final class OrderDetailStoreNameItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llStore;

  @NonNull
  public final TextView tvStoreName;

  /**
   * Private, so a binding exists only after bind found the name view.
   */
  private OrderDetailStoreNameItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llStore, @NonNull TextView tvStoreName) {
    this.rootView = rootView;
    this.llStore = llStore;
    this.tvStoreName = tvStoreName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderDetailStoreNameItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because the new root is added to it after
   * inflation.
   */
  @NonNull
  public static OrderDetailStoreNameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_detail_store_name_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderDetailStoreNameItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The root is used as llStore without a lookup, so this step needs no id and cannot break
      // out; the cast fails if the root is not a LinearLayout.
      LinearLayout llStore = (LinearLayout) rootView;

      // The name view's id is taken from com.midevan.ymzx.R; if that view is absent, id still
      // holds it when the block is left, and the message below names it.
      id = com.midevan.ymzx.R.id.tv_store_name;
      TextView tvStoreName = rootView.findViewById(id);
      if (tvStoreName == null) {
        break missingId;
      }

      return new OrderDetailStoreNameItemBinding((LinearLayout) rootView, llStore, tvStoreName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

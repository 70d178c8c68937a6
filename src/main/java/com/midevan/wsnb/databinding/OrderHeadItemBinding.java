/*
 * Binds the order_head_item layout, a LinearLayout holding a store image, a store-name
 * LinearLayout, an order status text and a store name text. inflate builds the tree and passes it
 * to bind, which resolves the children in a fixed order and stops at the first one that is absent.
 * The rlOrderHead field is not looked up; it is the root itself, so it and getRoot() return the
 * same object.
 */
package com.midevan.wsnb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midevan.wsnb.R;

public final class OrderHeadItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgStoreHead;

  @NonNull
  public final LinearLayout llStoreName;

  /**
   * Same object as rootView, so changing its layout or visibility changes the whole item.
   */
  @NonNull
  public final LinearLayout rlOrderHead;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvStoreName;

  private OrderHeadItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgStoreHead,
      @NonNull LinearLayout llStoreName, @NonNull LinearLayout rlOrderHead,
      @NonNull TextView tvOrderStatus, @NonNull TextView tvStoreName) {
    this.rootView = rootView;
    this.imgStoreHead = imgStoreHead;
    this.llStoreName = llStoreName;
    this.rlOrderHead = rlOrderHead;
    this.tvOrderStatus = tvOrderStatus;
    this.tvStoreName = tvStoreName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderHeadItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderHeadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets parent supply layout parameters; attaching happens
    // separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.order_head_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderHeadItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.img_store_head;
      ImageView imgStoreHead = rootView.findViewById(id);
      if (imgStoreHead == null) {
        break missingId;
      }

      id = R.id.ll_storeName;
      LinearLayout llStoreName = rootView.findViewById(id);
      if (llStoreName == null) {
        break missingId;
      }

      // The root view itself is used as rlOrderHead, so no id is checked here. id keeps its
      // previous value, which is harmless because no break can occur before the next assignment.
      LinearLayout rlOrderHead = (LinearLayout) rootView;

      id = R.id.tv_order_status;
      TextView tvOrderStatus = rootView.findViewById(id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      // This id is read from another package's R class rather than this module's, so it matches
      // only a view declared with that same id value.
      id = com.midevan.ymzx.R.id.tv_store_name;
      TextView tvStoreName = rootView.findViewById(id);
      if (tvStoreName == null) {
        break missingId;
      }

      return new OrderHeadItemBinding((LinearLayout) rootView, imgStoreHead, llStoreName,
          rlOrderHead, tvOrderStatus, tvStoreName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

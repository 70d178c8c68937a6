/*
 * Keeps typed references to the views of the item_message_account layout: an ImageView and five
 * TextViews under a LinearLayout root. inflate creates the layout and forwards its root to bind.
 * bind resolves each child by ID in order and throws on the first one it cannot find, so a
 * returned binding never holds a null view.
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

public final class ItemMessageAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgGoods;

  @NonNull
  public final TextView tvCommission;

  @NonNull
  public final TextView tvLook;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private ItemMessageAccountBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgGoods,
      @NonNull TextView tvCommission, @NonNull TextView tvLook, @NonNull TextView tvText,
      @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgGoods = imgGoods;
    this.tvCommission = tvCommission;
    this.tvLook = tvLook;
    this.tvText = tvText;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given parent only for layout params. The root is added to parent separately,
    // and only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_message_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageAccountBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run top to bottom and stop at the first null. For example, if img_goods and
    // tv_commission resolve but tv_look does not, id is R.id.tv_look when the throw is reached.
    missingId: {
      id = R.id.img_goods;
      ImageView imgGoods = rootView.findViewById(R.id.img_goods);
      if (imgGoods == null) {
        break missingId;
      }

      id = R.id.tv_commission;
      TextView tvCommission = rootView.findViewById(R.id.tv_commission);
      if (tvCommission == null) {
        break missingId;
      }

      id = R.id.tv_look;
      TextView tvLook = rootView.findViewById(R.id.tv_look);
      if (tvLook == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = rootView.findViewById(R.id.tv_text);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      // tv_title is resolved through com.midevan.live.R, not this package's R, so the layout's
      // title view must use that ID.
      id = com.midevan.live.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(com.midevan.live.R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout. A different root type raises ClassCastException rather
      // than the missing-view error.
      return new ItemMessageAccountBinding((LinearLayout) rootView, imgGoods, tvCommission, tvLook,
          tvText, tvTime, tvTitle);
    }
    // getResourceName converts the failed numeric ID to its full name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of the ysf_unicorn_top_view layout: a FrameLayout root holding a goods image and
 * three text views. Callers either use one of the inflate methods, which always end in bind, or
 * pass an existing root straight to bind. bind looks up every child by ID and throws if any is
 * absent, so a constructed binding never holds a null view.
 */
package com.midevan.wsnb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midevan.wsnb.R;

public final class YsfUnicornTopViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgGoods;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvTitle;

  private YsfUnicornTopViewBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgGoods,
      @NonNull TextView tvGoodsPrice, @NonNull TextView tvSend, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgGoods = imgGoods;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvSend = tvSend;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YsfUnicornTopViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YsfUnicornTopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false gives the root the parent's layout params
    // but still returns the root itself rather than the parent. The view is then attached by hand
    // below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.ysf_unicorn_top_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YsfUnicornTopViewBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last ID looked up, so breaking out of this block leaves it on the first missing
    // view, and the exception below names that view.
    missingId: {
      id = R.id.img_goods;
      ImageView imgGoods = rootView.findViewById(id);
      if (imgGoods == null) {
        break missingId;
      }

      id = R.id.tv_goods_price;
      TextView tvGoodsPrice = rootView.findViewById(id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      // This ID resolves from the com.midevan.live R class, not from this module's own R.
      id = com.midevan.live.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a FrameLayout.
      return new YsfUnicornTopViewBinding((FrameLayout) rootView, imgGoods, tvGoodsPrice, tvSend,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_store_goods_recommend layout, exposing an image, a name text, a price text and an
 * inner LinearLayout named linear under a LinearLayout root. inflate produces the tree and always
 * routes it through bind. bind finds the four children in a fixed order and throws on the first
 * one that is missing.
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

public final class ItemStoreGoodsRecommendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView goodsIma;

  @NonNull
  public final TextView goodsName;

  @NonNull
  public final TextView goodsPrice;

  /**
   * Found by the linear id through findViewById, which also checks the root itself, so this is
   * whichever view in the tree carries that id.
   */
  @NonNull
  public final LinearLayout linear;

  private ItemStoreGoodsRecommendBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView goodsIma, @NonNull TextView goodsName, @NonNull TextView goodsPrice,
      @NonNull LinearLayout linear) {
    this.rootView = rootView;
    this.goodsIma = goodsIma;
    this.goodsName = goodsName;
    this.goodsPrice = goodsPrice;
    this.linear = linear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoreGoodsRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root is unattached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoreGoodsRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the layout params only. Attaching is left to the addView call, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_store_goods_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoreGoodsRecommendBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run goods_ima, goods_name, goods_price, then linear. The first absent view ends the
    // block, so if goods_price and linear are both missing, the error names goods_price.
    missingId: {
      id = R.id.goods_ima;
      ImageView goodsIma = rootView.findViewById(id);
      if (goodsIma == null) {
        break missingId;
      }

      id = R.id.goods_name;
      TextView goodsName = rootView.findViewById(id);
      if (goodsName == null) {
        break missingId;
      }

      id = R.id.goods_price;
      TextView goodsPrice = rootView.findViewById(id);
      if (goodsPrice == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayout linear = rootView.findViewById(id);
      if (linear == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout root, otherwise ClassCastException is thrown.
      return new ItemStoreGoodsRecommendBinding((LinearLayout) rootView, goodsIma, goodsName,
          goodsPrice, linear);
    }
    // getResourceName throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

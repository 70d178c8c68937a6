/*
 * Wraps the views of the mine_collection_item layout, a LinearLayout whose five required children
 * are two images and three texts. inflate builds the tree and passes it to bind. bind finds each
 * child by id in a fixed order and throws on the first one missing, and the result never changes
 * once created.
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

public final class MineCollectionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView checkbox;

  @NonNull
  public final ImageView imgGoods;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView unableGoodsTitle;

  private MineCollectionItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView checkbox,
      @NonNull ImageView imgGoods, @NonNull TextView tvGoodsName, @NonNull TextView tvGoodsPrice,
      @NonNull TextView unableGoodsTitle) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.imgGoods = imgGoods;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsPrice = tvGoodsPrice;
    this.unableGoodsTitle = unableGoodsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineCollectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root carries no LayoutParams from its XML attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineCollectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving a parent while attachToParent is false sizes the root for that parent but leaves
    // adding it to the caller. A null parent together with true fails at addView.
    View root = inflater.inflate(R.layout.mine_collection_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineCollectionItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The checkbox is declared as an ImageView here, so the generic findViewById result is cast
      // on assignment, and a view with this id of another type throws ClassCastException. The id
      // comes through another package's R class and must equal the one in this layout.
      id = com.vivo.push.R.id.checkbox;
      ImageView checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.img_goods;
      ImageView imgGoods = rootView.findViewById(id);
      if (imgGoods == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = rootView.findViewById(id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_goods_price;
      TextView tvGoodsPrice = rootView.findViewById(id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.unableGoodsTitle;
      TextView unableGoodsTitle = rootView.findViewById(id);
      if (unableGoodsTitle == null) {
        break missingId;
      }

      // findViewById also searches descendants at any depth, so a required view nested anywhere
      // below the root counts. The order of the checks above decides which id a failure reports.
      return new MineCollectionItemBinding((LinearLayout) rootView, checkbox, imgGoods,
          tvGoodsName, tvGoodsPrice, unableGoodsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

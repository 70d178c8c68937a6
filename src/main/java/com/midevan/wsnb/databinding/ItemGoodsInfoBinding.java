/*
 * Binds the item_goods_info layout, whose root is a CardView holding a goods image, name, price,
 * sales count, attribute text and a promotion group. inflate creates the layout and passes it to
 * bind. bind first casts the root, then looks up each child by id, and throws a
 * NullPointerException naming the first id it cannot find. A returned binding therefore has every
 * field non-null, and two of its fields point to the same root view.
 */
package com.midevan.wsnb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.midevan.wsnb.R;

public final class ItemGoodsInfoBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The same object as rootView: bind casts the root itself here rather than looking up a child.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView goodsIv;

  @NonNull
  public final TextView goodsNameTv;

  @NonNull
  public final ImageView ivActivityBg;

  @NonNull
  public final ConstraintLayout llProm;

  @NonNull
  public final TextView minPriceTv;

  @NonNull
  public final TextView sellNumTv;

  @NonNull
  public final TextView tvActivityStatus;

  @NonNull
  public final TextView tvAttr;

  private ItemGoodsInfoBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull ImageView goodsIv, @NonNull TextView goodsNameTv, @NonNull ImageView ivActivityBg,
      @NonNull ConstraintLayout llProm, @NonNull TextView minPriceTv, @NonNull TextView sellNumTv,
      @NonNull TextView tvActivityStatus, @NonNull TextView tvAttr) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.goodsIv = goodsIv;
    this.goodsNameTv = goodsNameTv;
    this.ivActivityBg = ivActivityBg;
    this.llProm = llProm;
    this.minPriceTv = minPriceTv;
    this.sellNumTv = sellNumTv;
    this.tvActivityStatus = tvActivityStatus;
    this.tvAttr = tvAttr;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes inflate return the CardView root itself; attaching is done by hand afterwards
    // and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_goods_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    CardView cardView = (CardView) rootView;

    // The root cast above runs before any lookup, so a root that is not a CardView fails with
    // ClassCastException before any id is checked.
    int id;
    // The break leaves id set to the first lookup that returned null. For example, with ll_prom
    // missing, goods_iv, goods_name_tv and iv_activity_bg are found, id equals R.id.ll_prom, and
    // the lookups after it never run.
    missingId: {
      id = R.id.goods_iv;
      ImageView goodsIv = rootView.findViewById(id);
      if (goodsIv == null) {
        break missingId;
      }

      // This id, like min_price_tv below, is read from com.midevan.ymzx.R, so the view is found
      // only if the inflated layout uses that same integer id.
      id = com.midevan.ymzx.R.id.goods_name_tv;
      TextView goodsNameTv = rootView.findViewById(id);
      if (goodsNameTv == null) {
        break missingId;
      }

      id = R.id.iv_activity_bg;
      ImageView ivActivityBg = rootView.findViewById(id);
      if (ivActivityBg == null) {
        break missingId;
      }

      id = R.id.ll_prom;
      ConstraintLayout llProm = rootView.findViewById(id);
      if (llProm == null) {
        break missingId;
      }

      id = com.midevan.ymzx.R.id.min_price_tv;
      TextView minPriceTv = rootView.findViewById(id);
      if (minPriceTv == null) {
        break missingId;
      }

      id = R.id.sell_num_tv;
      TextView sellNumTv = rootView.findViewById(id);
      if (sellNumTv == null) {
        break missingId;
      }

      id = R.id.tv_activity_status;
      TextView tvActivityStatus = rootView.findViewById(id);
      if (tvActivityStatus == null) {
        break missingId;
      }

      id = R.id.tv_attr;
      TextView tvAttr = rootView.findViewById(id);
      if (tvAttr == null) {
        break missingId;
      }

      // The first two arguments are the same root reference, so the rootView and cardView fields
      // always refer to one view.
      return new ItemGoodsInfoBinding((CardView) rootView, cardView, goodsIv, goodsNameTv,
          ivActivityBg, llProm, minPriceTv, sellNumTv, tvActivityStatus, tvAttr);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Exposes the three-image goods row layout through typed fields: three CardViews, three ImageViews
 * and a count TextView. inflate builds the view tree and passes it to bind, which looks up the
 * seven children in a fixed order. The binding is created only when all seven are present. The
 * first missing child stops the lookups, and bind throws a NullPointerException naming it, so no
 * instance ever has a null field. The root LinearLayout is kept privately and returned by getRoot.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.midevan.wsnb.R;

public final class OrderDetailGoodsItemMore3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView1;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final CardView cardView3;

  @NonNull
  public final ImageView imgGoods1;

  @NonNull
  public final ImageView imgGoods2;

  @NonNull
  public final ImageView imgGoods3;

  @NonNull
  public final TextView tvGoodsNum;

  /**
   * Private, so instances come only from bind after every lookup succeeded.
   */
  private OrderDetailGoodsItemMore3Binding(@NonNull LinearLayout rootView,
      @NonNull CardView cardView1, @NonNull CardView cardView2, @NonNull CardView cardView3,
      @NonNull ImageView imgGoods1, @NonNull ImageView imgGoods2, @NonNull ImageView imgGoods3,
      @NonNull TextView tvGoodsNum) {
    this.rootView = rootView;
    this.cardView1 = cardView1;
    this.cardView2 = cardView2;
    this.cardView3 = cardView3;
    this.imgGoods1 = imgGoods1;
    this.imgGoods2 = imgGoods2;
    this.imgGoods3 = imgGoods3;
    this.tvGoodsNum = tvGoodsNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the new root detached and without container layout params.
   */
  @NonNull
  public static OrderDetailGoodsItemMore3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderDetailGoodsItemMore3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied separately below, so the inflater returns the root view itself and
    // uses parent only for layout params.
    View root = inflater.inflate(R.layout.order_detail_goods_item_more3, parent, false);
    // A true flag needs a non-null parent; otherwise addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout; otherwise the final cast fails with ClassCastException.
   */
  @NonNull
  public static OrderDetailGoodsItemMore3Binding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Recording the id before the lookup keeps it available for the error message after a break.
      id = R.id.card_view1;
      CardView cardView1 = rootView.findViewById(id);
      if (cardView1 == null) {
        break missingId;
      }

      id = R.id.card_view2;
      CardView cardView2 = rootView.findViewById(id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.card_view3;
      CardView cardView3 = rootView.findViewById(id);
      if (cardView3 == null) {
        break missingId;
      }

      id = R.id.img_goods1;
      ImageView imgGoods1 = rootView.findViewById(id);
      if (imgGoods1 == null) {
        break missingId;
      }

      id = R.id.img_goods2;
      ImageView imgGoods2 = rootView.findViewById(id);
      if (imgGoods2 == null) {
        break missingId;
      }

      id = R.id.img_goods3;
      ImageView imgGoods3 = rootView.findViewById(id);
      if (imgGoods3 == null) {
        break missingId;
      }

      // This id is tv_goodsNum, distinct from the tv_goods_num id used by
      // OrderDetailGoodsItemBinding, so a view from that layout cannot pass this bind.
      id = R.id.tv_goodsNum;
      TextView tvGoodsNum = rootView.findViewById(id);
      if (tvGoodsNum == null) {
        break missingId;
      }

      return new OrderDetailGoodsItemMore3Binding((LinearLayout) rootView, cardView1, cardView2,
          cardView3, imgGoods1, imgGoods2, imgGoods3, tvGoodsNum);
    }
    // The id left from the failed step becomes the resource name in the message; if card_view2
    // were absent, the lookups would stop there, the message would name card_view2, and card_view3
    // onward would never be searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

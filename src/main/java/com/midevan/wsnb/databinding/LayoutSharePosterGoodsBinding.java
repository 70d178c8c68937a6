/*
 * Binds layout_share_poster_goods, which has a ConstraintLayout root, two ImageViews and three
 * TextViews. inflate creates the tree and passes it to bind. bind looks up the children by id,
 * reuses the root as goodsRootFrame, and builds the holder only when every child is present.
 */
package com.midevan.wsnb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.midevan.wsnb.R;

public final class LayoutSharePosterGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView commissionPriceTv;

  @NonNull
  public final ImageView goodsIv;

  @NonNull
  public final TextView goodsNameTv;

  /**
   * Not found by id: bind assigns the root itself, so this field and getRoot() are the same
   * object.
   */
  @NonNull
  public final ConstraintLayout goodsRootFrame;

  @NonNull
  public final TextView minPriceTv;

  @NonNull
  public final ImageView qrCodeIv;

  private LayoutSharePosterGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView commissionPriceTv, @NonNull ImageView goodsIv,
      @NonNull TextView goodsNameTv, @NonNull ConstraintLayout goodsRootFrame,
      @NonNull TextView minPriceTv, @NonNull ImageView qrCodeIv) {
    this.rootView = rootView;
    this.commissionPriceTv = commissionPriceTv;
    this.goodsIv = goodsIv;
    this.goodsNameTv = goodsNameTv;
    this.goodsRootFrame = goodsRootFrame;
    this.minPriceTv = minPriceTv;
    this.qrCodeIv = qrCodeIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSharePosterGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSharePosterGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_share_poster_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSharePosterGoodsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Every child id in this file comes from com.midevan.ymzx.R, not from the com.midevan.wsnb.R
      // imported above, so the layout must use ids defined under that class.
      id = com.midevan.ymzx.R.id.commission_price_tv;
      TextView commissionPriceTv = rootView.findViewById(com.midevan.ymzx.R.id.commission_price_tv);
      if (commissionPriceTv == null) {
        break missingId;
      }

      id = com.midevan.ymzx.R.id.goodsIv;
      ImageView goodsIv = rootView.findViewById(com.midevan.ymzx.R.id.goodsIv);
      if (goodsIv == null) {
        break missingId;
      }

      id = com.midevan.ymzx.R.id.goods_name_tv;
      TextView goodsNameTv = rootView.findViewById(com.midevan.ymzx.R.id.goods_name_tv);
      if (goodsNameTv == null) {
        break missingId;
      }

      // Placed between lookups, so a root that is not a ConstraintLayout throws ClassCastException
      // before min_price_tv and qrCodeIv are even checked.
      ConstraintLayout goodsRootFrame = (ConstraintLayout) rootView;

      id = com.midevan.ymzx.R.id.min_price_tv;
      TextView minPriceTv = rootView.findViewById(com.midevan.ymzx.R.id.min_price_tv);
      if (minPriceTv == null) {
        break missingId;
      }

      id = com.midevan.ymzx.R.id.qrCodeIv;
      ImageView qrCodeIv = rootView.findViewById(com.midevan.ymzx.R.id.qrCodeIv);
      if (qrCodeIv == null) {
        break missingId;
      }

      // The second cast returns the same object as goodsRootFrame; all other arguments were
      // checked non-null above.
      return new LayoutSharePosterGoodsBinding((ConstraintLayout) rootView, commissionPriceTv,
          goodsIv, goodsNameTv, goodsRootFrame, minPriceTv, qrCodeIv);
    }
    // Reached only after a break; the message carries the resource name of the lookup that
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

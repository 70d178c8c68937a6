/*
 * Binds the item_search_store_goods layout, giving typed access to its goodsIv image and priceTv
 * text under a ConstraintLayout root. inflate builds the tree and passes it to bind, which finds
 * both children by id. If either is absent, bind fails with that id's resource name.
 */
package com.midevan.wsnb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.midevan.wsnb.R;

public final class ItemSearchStoreGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView goodsIv;

  @NonNull
  public final TextView priceTv;

  private ItemSearchStoreGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView goodsIv, @NonNull TextView priceTv) {
    this.rootView = rootView;
    this.goodsIv = goodsIv;
    this.priceTv = priceTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchStoreGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the caller must add the returned root to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchStoreGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. The view is attached solely by the
    // explicit addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_search_store_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchStoreGoodsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // goodsIv is looked up before priceTv, so when both are absent the error names goodsIv.
    missingId: {
      id = R.id.goodsIv;
      ImageFilterView goodsIv = rootView.findViewById(id);
      if (goodsIv == null) {
        break missingId;
      }

      id = R.id.priceTv;
      TextView priceTv = rootView.findViewById(id);
      if (priceTv == null) {
        break missingId;
      }

      // The root is cast, not searched for, so a root that is not a ConstraintLayout throws
      // ClassCastException.
      return new ItemSearchStoreGoodsBinding((ConstraintLayout) rootView, goodsIv, priceTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException even though nothing was dereferenced; callers
    // catching a missing view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

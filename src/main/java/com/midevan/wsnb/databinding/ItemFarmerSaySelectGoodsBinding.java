/*
 * Binds the item_farmer_say_select_goods layout. inflate creates the layout and passes it to bind,
 * and bind finds the cover image, name and price texts, selection box and end guideline by id,
 * then builds the immutable holder. The first id it cannot find ends the lookups and raises a
 * NullPointerException naming that id, so a returned binding never has a null field.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.midevan.wsnb.R;

public final class ItemFarmerSaySelectGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView coverIv;

  /**
   * A Guideline only positions other views inside a ConstraintLayout, yet bind still requires it
   * and fails if the layout leaves it out.
   */
  @NonNull
  public final Guideline endGuide;

  @NonNull
  public final TextView goodsNameTv;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final ImageView selectorBox;

  private ItemFarmerSaySelectGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView coverIv, @NonNull Guideline endGuide, @NonNull TextView goodsNameTv,
      @NonNull TextView priceTv, @NonNull ImageView selectorBox) {
    this.rootView = rootView;
    this.coverIv = coverIv;
    this.endGuide = endGuide;
    this.goodsNameTv = goodsNameTv;
    this.priceTv = priceTv;
    this.selectorBox = selectorBox;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFarmerSaySelectGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFarmerSaySelectGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflated root as the return value, and the root is attached by hand
    // afterwards; when attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_farmer_say_select_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFarmerSaySelectGoodsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id of the current lookup, so the break leaves the missing view's id for
    // the message below. For example, if selectorBox is absent, the first four lookups succeed and
    // the message names selectorBox.
    missingId: {
      id = R.id.coverIv;
      ImageView coverIv = rootView.findViewById(id);
      if (coverIv == null) {
        break missingId;
      }

      id = R.id.endGuide;
      Guideline endGuide = rootView.findViewById(id);
      if (endGuide == null) {
        break missingId;
      }

      id = R.id.goodsNameTv;
      TextView goodsNameTv = rootView.findViewById(id);
      if (goodsNameTv == null) {
        break missingId;
      }

      id = R.id.priceTv;
      TextView priceTv = rootView.findViewById(id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.selectorBox;
      ImageView selectorBox = rootView.findViewById(id);
      if (selectorBox == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemFarmerSaySelectGoodsBinding((ConstraintLayout) rootView, coverIv, endGuide,
          goodsNameTv, priceTv, selectorBox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a goods-picker layout rooted in a ConstraintLayout to typed fields: close and confirm
 * controls, a goods RecyclerView, a ClearEditText search box with its search TextView, and a
 * title. The inflate overloads create the view tree and pass its root to bind. bind resolves six
 * children by id in a fixed order and returns a binding only when all are found; otherwise it
 * throws a NullPointerException naming the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.midevan.common.widget.ClearEditText;
import com.midevan.wsnb.R;

public final class FragmentFarmerSayChooseGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final RecyclerView goodsRv;

  /**
   * Same view as getRoot's return value, set from the root cast in bind rather than from a lookup.
   */
  @NonNull
  public final ConstraintLayout rootFrame;

  @NonNull
  public final ClearEditText searchEt;

  @NonNull
  public final TextView searchTv;

  @NonNull
  public final TextView titleTv;

  private FragmentFarmerSayChooseGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeIv, @NonNull TextView confirmTv, @NonNull RecyclerView goodsRv,
      @NonNull ConstraintLayout rootFrame, @NonNull ClearEditText searchEt,
      @NonNull TextView searchTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.confirmTv = confirmTv;
    this.goodsRv = goodsRv;
    this.rootFrame = rootFrame;
    this.searchEt = searchEt;
    this.searchTv = searchTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFarmerSayChooseGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFarmerSayChooseGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the inflated root rather than parent, so bind gets the right
    // view; attaching is done by the addView below.
    View root = inflater.inflate(R.layout.fragment_farmer_say_choose_goods, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true, where parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFarmerSayChooseGoodsBinding bind(@NonNull View rootView) {
    // Remembers the id of each lookup so a missing view can be reported by name.
    int id;
    missingId: {
      // Every lookup uses ids from com.midevan.ymzx.R, even though the layout itself is resolved
      // through com.midevan.wsnb.R.
      id = com.midevan.ymzx.R.id.closeIv;
      ImageView closeIv = rootView.findViewById(id);
      if (closeIv == null) {
        break missingId;
      }

      id = com.midevan.ymzx.R.id.confirmTv;
      TextView confirmTv = rootView.findViewById(id);
      if (confirmTv == null) {
        break missingId;
      }

      id = com.midevan.ymzx.R.id.goodsRv;
      RecyclerView goodsRv = rootView.findViewById(id);
      if (goodsRv == null) {
        break missingId;
      }

      // The cast sits between the goodsRv and searchEt lookups. A root that is not a
      // ConstraintLayout throws ClassCastException here, after the first three lookups have
      // passed.
      ConstraintLayout rootFrame = (ConstraintLayout) rootView;

      id = com.midevan.ymzx.R.id.searchEt;
      ClearEditText searchEt = rootView.findViewById(id);
      if (searchEt == null) {
        break missingId;
      }

      id = com.midevan.ymzx.R.id.searchTv;
      TextView searchTv = rootView.findViewById(id);
      if (searchTv == null) {
        break missingId;
      }

      id = com.midevan.ymzx.R.id.titleTv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      return new FragmentFarmerSayChooseGoodsBinding((ConstraintLayout) rootView, closeIv,
          confirmTv, goodsRv, rootFrame, searchEt, searchTv, titleTv);
    }
    // For example, with searchTv absent, id still holds searchTv's id, so the message names it and
    // titleTv is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the item_search_store layout so callers can reach them
 * without repeated lookups. A caller gets an instance from one of the inflate methods, which build
 * the view tree and hand it to bind, or calls bind directly on a tree that is already inflated.
 * bind locates each required child by id and throws if any is absent. The root ConstraintLayout is
 * exposed through getRoot and also as rootFrame, so both refer to the same object, and no field
 * changes after construction.
 */
package com.midevan.wsnb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.midevan.wsnb.R;
import com.willy.ratingbar.ScaleRatingBar;

public final class ItemSearchStoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView enterStoreTv;

  @NonNull
  public final ScaleRatingBar ratingBar;

  @NonNull
  public final TextView ratingLabel;

  @NonNull
  public final LinearLayout ratingRoot;

  @NonNull
  public final TextView ratingTv;

  /**
   * Same object as rootView: bind casts the root rather than searching for a child, so no id is
   * checked for it.
   */
  @NonNull
  public final ConstraintLayout rootFrame;

  @NonNull
  public final RecyclerView storeGoodsRv;

  @NonNull
  public final ImageFilterView storeIv;

  @NonNull
  public final TextView storeNameTv;

  private ItemSearchStoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView enterStoreTv, @NonNull ScaleRatingBar ratingBar,
      @NonNull TextView ratingLabel, @NonNull LinearLayout ratingRoot,
      @NonNull TextView ratingTv, @NonNull ConstraintLayout rootFrame,
      @NonNull RecyclerView storeGoodsRv, @NonNull ImageFilterView storeIv,
      @NonNull TextView storeNameTv) {
    this.rootView = rootView;
    this.enterStoreTv = enterStoreTv;
    this.ratingBar = ratingBar;
    this.ratingLabel = ratingLabel;
    this.ratingRoot = ratingRoot;
    this.ratingTv = ratingTv;
    this.rootFrame = rootFrame;
    this.storeGoodsRv = storeGoodsRv;
    this.storeIv = storeIv;
    this.storeNameTv = storeNameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root receives no layout params derived
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params suited to the parent's type, while
    // false keeps the view detached; attaching is done by hand below. When attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_search_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchStoreBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block with id still holding the id it searched for, so
    // only a complete set of views reaches the return.
    missingId: {
      id = R.id.enterStoreTv;
      TextView enterStoreTv = rootView.findViewById(id);
      if (enterStoreTv == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      ScaleRatingBar ratingBar = rootView.findViewById(id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.rating_label;
      TextView ratingLabel = rootView.findViewById(id);
      if (ratingLabel == null) {
        break missingId;
      }

      id = R.id.rating_root;
      LinearLayout ratingRoot = rootView.findViewById(id);
      if (ratingRoot == null) {
        break missingId;
      }

      id = R.id.rating_tv;
      TextView ratingTv = rootView.findViewById(id);
      if (ratingTv == null) {
        break missingId;
      }

      // The root view doubles as rootFrame; a root that is not a ConstraintLayout makes this cast
      // throw ClassCastException instead of reaching the missing-view report.
      ConstraintLayout rootFrame = (ConstraintLayout) rootView;

      id = R.id.storeGoodsRv;
      RecyclerView storeGoodsRv = rootView.findViewById(id);
      if (storeGoodsRv == null) {
        break missingId;
      }

      id = R.id.storeIv;
      ImageFilterView storeIv = rootView.findViewById(id);
      if (storeIv == null) {
        break missingId;
      }

      id = R.id.storeNameTv;
      TextView storeNameTv = rootView.findViewById(id);
      if (storeNameTv == null) {
        break missingId;
      }

      return new ItemSearchStoreBinding((ConstraintLayout) rootView, enterStoreTv, ratingBar,
          ratingLabel, ratingRoot, ratingTv, rootFrame, storeGoodsRv, storeIv, storeNameTv);
    }
    // Reached only through a break. getResourceName turns the recorded id into a package:type/name
    // string, for example the rating_bar entry when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

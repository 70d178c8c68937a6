/*
 * Binds the item_store_message layout, exposing a FrameLayout, an ImageView and a TextView found
 * by id, plus linearStore, which is the LinearLayout root itself. bind checks the three looked-up
 * views in order and throws with the name of the first one missing. An instance is built only once
 * all are present.
 */
package com.midevan.wsnb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midevan.wsnb.R;

public final class ItemStoreMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flStoreIma;

  /**
   * Alias of rootView, set by casting the root rather than by an id lookup.
   */
  @NonNull
  public final LinearLayout linearStore;

  @NonNull
  public final ImageView storeIma;

  @NonNull
  public final TextView storeName;

  private ItemStoreMessageBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flStoreIma, @NonNull LinearLayout linearStore,
      @NonNull ImageView storeIma, @NonNull TextView storeName) {
    this.rootView = rootView;
    this.flStoreIma = flStoreIma;
    this.linearStore = linearStore;
    this.storeIma = storeIma;
    this.storeName = storeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoreMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives an unattached root with no container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoreMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done only by addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_store_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoreMessageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.fl_store_ima;
      FrameLayout flStoreIma = rootView.findViewById(id);
      if (flStoreIma == null) {
        break missingId;
      }

      // No id is assigned here, so id keeps the fl_store_ima value. This cast can only throw
      // ClassCastException and never reaches the missing-view report.
      LinearLayout linearStore = (LinearLayout) rootView;

      id = R.id.store_ima;
      ImageView storeIma = rootView.findViewById(id);
      if (storeIma == null) {
        break missingId;
      }

      id = R.id.store_name;
      TextView storeName = rootView.findViewById(id);
      if (storeName == null) {
        break missingId;
      }

      return new ItemStoreMessageBinding((LinearLayout) rootView, flStoreIma, linearStore,
          storeIma, storeName);
    }
    // Only reached by a break, so id names one of fl_store_ima, store_ima or store_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

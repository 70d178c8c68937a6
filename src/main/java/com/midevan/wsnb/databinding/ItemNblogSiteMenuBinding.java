/*
 * Wraps one inflated item_nblog_site_menu layout, holding its root ConstraintLayout and its two
 * child views found by id. Callers either inflate through inflate, which hands the new root to
 * bind, or pass an existing view straight to bind. Both paths return a binding only when every
 * required view is present.
 */
package com.midevan.wsnb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.midevan.wsnb.R;

public final class ItemNblogSiteMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView menuTitleTv;

  @NonNull
  public final View underLineView;

  private ItemNblogSiteMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView menuTitleTv, @NonNull View underLineView) {
    this.rootView = rootView;
    this.menuTitleTv = menuTitleTv;
    this.underLineView = underLineView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNblogSiteMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNblogSiteMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false lets the parent supply layout params
    // without adding the view. Attaching is then done by hand, so attachToParent true with a null
    // parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.item_nblog_site_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNblogSiteMenuBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // Lookups run in field order and the first absent id ends the search, so if both views are
    // missing the message names menuTitleTv.
    missingId: {
      id = R.id.menuTitleTv;
      TextView menuTitleTv = rootView.findViewById(id);
      if (menuTitleTv == null) {
        break missingId;
      }

      id = R.id.underLineView;
      View underLineView = rootView.findViewById(id);
      if (underLineView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a ConstraintLayout,
      // even when both children were found.
      return new ItemNblogSiteMenuBinding((ConstraintLayout) rootView, menuTitleTv, underLineView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

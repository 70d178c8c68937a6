/*
 * Binds the nblog brand layout, a ConstraintLayout with a RecyclerView brandRv and a title
 * TextView brandTitle. inflate() inflates the layout against an optional parent, attaches it only
 * when asked, and passes the root to bind(). bind() finds both children and builds the instance,
 * or throws an exception naming the first missing id.
 */
package com.midevan.wsnb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.midevan.wsnb.R;

public final class LayoutNblogBrandBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView brandRv;

  @NonNull
  public final TextView brandTitle;

  private LayoutNblogBrandBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView brandRv, @NonNull TextView brandTitle) {
    this.rootView = rootView;
    this.brandRv = brandRv;
    this.brandTitle = brandTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNblogBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true and parent is null, parent.addView throws NullPointerException.
   */
  @NonNull
  public static LayoutNblogBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_nblog_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNblogBrandBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // brandRv is checked first. If it is present but brandTitle is not, the message names
    // brandTitle.
    missingId: {
      id = R.id.brandRv;
      RecyclerView brandRv = rootView.findViewById(id);
      if (brandRv == null) {
        break missingId;
      }

      id = R.id.brandTitle;
      TextView brandTitle = rootView.findViewById(id);
      if (brandTitle == null) {
        break missingId;
      }

      // The cast happens after both lookups, so a root of another type with both ids present
      // throws ClassCastException here.
      return new LayoutNblogBrandBinding((ConstraintLayout) rootView, brandRv, brandTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

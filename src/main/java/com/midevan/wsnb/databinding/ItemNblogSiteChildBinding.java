/*
 * Keeps typed references to the two views of the item_nblog_site_child layout, an ImageFilterView
 * and a title TextView, under a ConstraintLayout root. inflate creates the layout and hands its
 * root to bind. bind resolves both children by ID, image first, and throws naming the first one
 * missing.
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

public final class ItemNblogSiteChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView siteIv;

  @NonNull
  public final TextView siteTitleTv;

  private ItemNblogSiteChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView siteIv, @NonNull TextView siteTitleTv) {
    this.rootView = rootView;
    this.siteIv = siteIv;
    this.siteTitleTv = siteTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNblogSiteChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNblogSiteChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with parent only for layout params. The root is added to parent separately when
    // attachToParent is true, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.item_nblog_site_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNblogSiteChildBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup. If siteIv is missing, the message names it and siteTitleTv is
    // never searched.
    missingId: {
      id = R.id.siteIv;
      ImageFilterView siteIv = rootView.findViewById(R.id.siteIv);
      if (siteIv == null) {
        break missingId;
      }

      id = R.id.siteTitleTv;
      TextView siteTitleTv = rootView.findViewById(R.id.siteTitleTv);
      if (siteTitleTv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemNblogSiteChildBinding((ConstraintLayout) rootView, siteIv, siteTitleTv);
    }
    // getResourceName turns the failed ID into its full name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the item_nblog_site_expand_menu layout, whose root is a single TextView. bind does no
 * child lookup: it casts the root and stores it both as the root and as expandMenuTv. inflate
 * creates the view and delegates to bind.
 */
package com.midevan.wsnb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midevan.wsnb.R;

public final class ItemNblogSiteExpandMenuBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Same object as rootView, so changes made through either reference affect the same TextView.
   */
  @NonNull
  public final TextView expandMenuTv;

  private ItemNblogSiteExpandMenuBinding(@NonNull TextView rootView,
      @NonNull TextView expandMenuTv) {
    this.rootView = rootView;
    this.expandMenuTv = expandMenuTv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNblogSiteExpandMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNblogSiteExpandMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added to parent afterwards only when attachToParent is
    // true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_nblog_site_expand_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNblogSiteExpandMenuBinding bind(@NonNull View rootView) {
    // With no lookups to fail, this null check is the only failure path apart from the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView fails at this cast with ClassCastException.
    TextView expandMenuTv = (TextView) rootView;

    return new ItemNblogSiteExpandMenuBinding((TextView) rootView, expandMenuTv);
  }
}

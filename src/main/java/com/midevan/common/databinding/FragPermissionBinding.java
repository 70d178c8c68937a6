/*
 * Binds the frag_permission layout: a ConstraintLayout root with two TextViews and a RecyclerView.
 * inflate creates the tree detached, optionally attaches it, and passes the root to bind. bind
 * resolves all three children by id before building the binding, so a returned instance never has
 * a null field.
 */
package com.midevan.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.midevan.common.R;

public final class FragPermissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnClick;

  @NonNull
  public final RecyclerView rvGridView;

  @NonNull
  public final TextView textView4;

  private FragPermissionBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnClick,
      @NonNull RecyclerView rvGridView, @NonNull TextView textView4) {
    this.rootView = rootView;
    this.btnClick = btnClick;
    this.rvGridView = rvGridView;
    this.textView4 = textView4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view as the layout root. Because attaching is done by hand
    // afterwards, parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.frag_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragPermissionBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order btn_click, rv_gridView, textView4, and the first null leaves the
    // block with id set to that view's id. Example: if only rv_gridView is absent, btn_click
    // succeeds, id becomes rv_gridView, and the exception names that resource.
    missingId: {
      id = R.id.btn_click;
      TextView btnClick = rootView.findViewById(id);
      if (btnClick == null) {
        break missingId;
      }

      id = R.id.rv_gridView;
      RecyclerView rvGridView = rootView.findViewById(id);
      if (rvGridView == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = rootView.findViewById(id);
      if (textView4 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, so a root of any other type throws
      // ClassCastException after all lookups have passed.
      return new FragPermissionBinding((ConstraintLayout) rootView, btnClick, rvGridView,
          textView4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

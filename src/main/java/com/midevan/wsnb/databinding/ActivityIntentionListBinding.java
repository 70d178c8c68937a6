/*
 * Binds the intention list layout, whose only tracked view is its ConstraintLayout root, so
 * getRoot is all it offers. inflate builds the layout and passes the root to bind, which checks it
 * for null and casts it.
 */
package com.midevan.wsnb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.midevan.wsnb.R;

public final class ActivityIntentionListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityIntentionListBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntentionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntentionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_intention_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntentionListBinding bind(@NonNull View rootView) {
    // With no child lookups, this check and the cast below are the only ways bind fails. The check
    // reports the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the layout root is not a ConstraintLayout.
    return new ActivityIntentionListBinding((ConstraintLayout) rootView);
  }
}

/*
 * Binds layout_base_root: a LinearLayout exposed both as the root and as layoutBaseRoot, plus a
 * title bar found by id. bind needs only that one lookup. inflate creates the tree detached and
 * optionally attaches it before binding.
 */
package com.midevan.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.bar.TitleBar;
import com.midevan.common.R;

public final class LayoutBaseRootBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutBaseRoot;

  @NonNull
  public final TitleBar layoutBaseTitleBar;

  private LayoutBaseRootBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutBaseRoot, @NonNull TitleBar layoutBaseTitleBar) {
    this.rootView = rootView;
    this.layoutBaseRoot = layoutBaseRoot;
    this.layoutBaseTitleBar = layoutBaseTitleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBaseRootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBaseRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the layout root as the returned view. Attaching afterwards requires parent to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_base_root, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBaseRootBinding bind(@NonNull View rootView) {
    // The root itself is the layoutBaseRoot view, so it is cast rather than looked up. A root that
    // is not a LinearLayout throws ClassCastException before any lookup is made.
    LinearLayout layoutBaseRoot = (LinearLayout) rootView;

    int id;
    // Only layout_base_title_bar is required. If findViewById returns null, the block is left and
    // the exception reports that id's resource name.
    missingId: {
      id = R.id.layout_base_title_bar;
      TitleBar layoutBaseTitleBar = rootView.findViewById(id);
      if (layoutBaseTitleBar == null) {
        break missingId;
      }

      return new LayoutBaseRootBinding((LinearLayout) rootView, layoutBaseRoot, layoutBaseTitleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

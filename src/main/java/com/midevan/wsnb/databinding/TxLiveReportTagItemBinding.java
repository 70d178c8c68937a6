/*
 * Inflates the tx_live_report_tag_item layout, whose root is itself a CheckBox with no child views
 * to look up. bind only checks for null and casts, so the binding holds just the root. Callers use
 * getRoot to reach the check box.
 */
package com.midevan.wsnb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midevan.wsnb.R;

import java.util.Objects;

public final class TxLiveReportTagItemBinding implements ViewBinding {
  @NonNull
  private final CheckBox rootView;

  private TxLiveReportTagItemBinding(@NonNull CheckBox rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CheckBox getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout and binds its views.
   * @param layoutInflater used to initialize the bindings
   * @return the created instance
   */
  @NonNull
  public static TxLiveReportTagItemBinding inflate(LayoutInflater layoutInflater) {
    // A null parent leaves the check box without container layout params and unattached.
    return inflate(layoutInflater, null, false);
  }

  /**
   * Inflates the layout and binds its views.
   * @param layoutInflater used to initialize the bindings
   * @param parent the parent to attach the created view to
   * @param attachToParent whether to attach the created view
   * @return the created instance
   */
  @NonNull
  public static TxLiveReportTagItemBinding inflate(LayoutInflater layoutInflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens only through the addView below, which needs a non-null parent when
    // attachToParent is true.
    View root = layoutInflater.inflate(R.layout.tx_live_report_tag_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
	public static TxLiveReportTagItemBinding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException whose message is "rootView", before the
    // cast is reached.
    Objects.requireNonNull(rootView, "rootView");

    // Any root that is not a CheckBox throws ClassCastException; there is no missing-view error,
    // because no child is required.
    return new TxLiveReportTagItemBinding((CheckBox) rootView);
  }
}

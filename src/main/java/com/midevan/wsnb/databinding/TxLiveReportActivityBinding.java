/*
 * Inflates the tx_live_report_activity layout and keeps typed references to its flexbox list,
 * recycler view and submit text. Both inflate overloads end in bind. bind looks up the three
 * children in order and wraps the LinearLayout root. If any child is missing, bind throws a
 * NullPointerException naming the first id that could not be found.
 */
package com.midevan.wsnb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.midevan.common.widget.flexbox.FlexboxListView;
import com.midevan.wsnb.R;

public final class TxLiveReportActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  public final FlexboxListView flexboxLayout;

  public final RecyclerView recyclerView;

  public final TextView txtSubmit;

  private TxLiveReportActivityBinding(@NonNull LinearLayout rootView,
      FlexboxListView flexboxLayout, RecyclerView recyclerView, TextView txtSubmit) {
    this.rootView = rootView;this.flexboxLayout = flexboxLayout; this.recyclerView = recyclerView; this.txtSubmit = txtSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout and binds its views.
   * @param layoutInflater used to initialize the bindings
   * @return the created instance
   */
  @NonNull
  public static TxLiveReportActivityBinding inflate(LayoutInflater layoutInflater) {
    // A null parent means no container layout params are applied and nothing is attached.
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
  public static TxLiveReportActivityBinding inflate(LayoutInflater layoutInflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; the addView below does it, so a true attachToParent
    // needs a non-null parent.
    View root = layoutInflater.inflate(R.layout.tx_live_report_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxLiveReportActivityBinding bind(@NonNull View rootView) {
    // Each required view is looked up in order; the first missing one is reported by name.
    int id;
    missingId: {
      // The flexbox list is checked first, so a layout missing every child reports flexboxLayout.
      id = R.id.flexboxLayout;
      FlexboxListView flexboxLayout = rootView.findViewById(id);
      if (flexboxLayout == null) {
        break missingId;
      }

      // The recycler view id comes from the com.midevan.ymzx R class, while the other two ids here
      // come from this package's R.
      id = com.midevan.ymzx.R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.txtSubmit;
      TextView txtSubmit = rootView.findViewById(id);
      if (txtSubmit == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException for any other root type, and only after
      // all three lookups succeed.
      return new TxLiveReportActivityBinding((LinearLayout) rootView, flexboxLayout, recyclerView,
          txtSubmit);
    }
    // id is still the failed lookup, because break skips later assignments; getResourceName
    // expands it to package:type/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

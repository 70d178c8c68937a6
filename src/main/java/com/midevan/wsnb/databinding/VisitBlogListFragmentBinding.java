/*
 * Inflates the visit_blog_list_fragment layout and keeps typed references to its
 * SmartRefreshLayout, RecyclerView and StatusLayout under a LinearLayout root. Both inflate
 * overloads end in bind. bind looks up the three children in order and builds the holder, or
 * throws a NullPointerException naming the first id that was not found.
 */
package com.midevan.wsnb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.midevan.wsnb.R;
import com.lorneza.library.statuslayout.StatusLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class VisitBlogListFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  public final SmartRefreshLayout mSmartRefreshLayout;

  public final RecyclerView recyclerView;

  public final StatusLayout statusLayout;

  private VisitBlogListFragmentBinding(@NonNull LinearLayout rootView,
      SmartRefreshLayout mSmartRefreshLayout, RecyclerView recyclerView,
      StatusLayout statusLayout) {
    this.rootView = rootView;this.mSmartRefreshLayout = mSmartRefreshLayout; this.recyclerView = recyclerView; this.statusLayout = statusLayout;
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
  public static VisitBlogListFragmentBinding inflate(LayoutInflater layoutInflater) {
    // With a null parent the list view is created without container layout params and is not
    // attached.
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
  public static VisitBlogListFragmentBinding inflate(LayoutInflater layoutInflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = layoutInflater.inflate(R.layout.visit_blog_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VisitBlogListFragmentBinding bind(@NonNull View rootView) {
    // Each required view is looked up in order; the first missing one is reported by name.
    int id;
    missingId: {
      // All three ids in this method come from the com.midevan.ymzx R class, not this package's R.
      id = com.midevan.ymzx.R.id.mSmartRefreshLayout;
      SmartRefreshLayout mSmartRefreshLayout = rootView.findViewById(id);
      if (mSmartRefreshLayout == null) {
        break missingId;
      }

      id = com.midevan.ymzx.R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // statusLayout is checked last, so it is reported only when the refresh layout and recycler
      // view were both found.
      id = com.midevan.ymzx.R.id.statusLayout;
      StatusLayout statusLayout = rootView.findViewById(id);
      if (statusLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException for a root that is not a LinearLayout, and only after
      // all three lookups succeed.
      return new VisitBlogListFragmentBinding((LinearLayout) rootView, mSmartRefreshLayout,
          recyclerView, statusLayout);
    }
    // break leaves id at the lookup that returned null, and getResourceName expands it into
    // package:type/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_nblog layout: a FrameLayout root that holds a refresh layout, the list
 * nBlogRv and a status layout. inflate builds the tree and passes it to bind. bind looks up the
 * three children that are not the root and builds the binding. A missing child stops binding with
 * a NullPointerException naming that id. rootFrame and the private root refer to the same
 * FrameLayout.
 */
package com.midevan.wsnb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.midevan.wsnb.R;
import com.lorneza.library.statuslayout.StatusLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * A view binding for the fragment_nblog.xml layout file.
 */
@SuppressWarnings("ALL")
public final class FragmentNblogBinding implements ViewBinding {
  /**
   * The root view of the fragment_nblog.xml layout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The view with ID R.id.nBlogRv.
   */
  @NonNull
  public final RecyclerView nBlogRv;

  /**
   * The view with ID R.id.refreshLayout.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The view with ID R.id.rootFrame.
   */
  @NonNull
  public final FrameLayout rootFrame;

  /**
   * The view with ID R.id.statusLayout.
   */
  @NonNull
  public final StatusLayout statusLayout;

  /**
   * Only bind calls this, so every argument has already been checked for null.
   */
  private FragmentNblogBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView nBlogRv,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull FrameLayout rootFrame,
      @NonNull StatusLayout statusLayout) {
    this.rootView = rootView;
    this.nBlogRv = nBlogRv;
    this.refreshLayout = refreshLayout;
    this.rootFrame = rootFrame;
    this.statusLayout = statusLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new view hierarchy from the specified layout resource file.
   */
  @NonNull
  public static FragmentNblogBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with a null parent; the root is returned detached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new view hierarchy from the specified layout resource file.
   *
   * @param attachToParent When {@code true}, the inflated hierarchy is attached to the
   *     {@code parent}.
   */
  @NonNull
  public static FragmentNblogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below; a true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_nblog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNblogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in field order, so if both the refresh layout and the list are absent, the error
    // names nBlogRv, the first one checked.
    missingId: {
      id = com.midevan.ymzx.R.id.nBlogRv;
      RecyclerView nBlogRv = rootView.findViewById(id);
      if (nBlogRv == null) {
        break missingId;
      }

      id = com.midevan.ymzx.R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // rootFrame is the root view itself, so it needs no lookup and cannot be missing. The cast
      // throws if the root is not a FrameLayout.
      FrameLayout rootFrame = (FrameLayout) rootView;

      id = com.midevan.ymzx.R.id.statusLayout;
      StatusLayout statusLayout = rootView.findViewById(id);
      if (statusLayout == null) {
        break missingId;
      }

      // rootView and rootFrame are passed the same object.
      return new FragmentNblogBinding((FrameLayout) rootView, nBlogRv, refreshLayout, rootFrame,
          statusLayout);
    }
    // Reached only after a break, with id holding the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the stay_home_fragment layout, whose root view is itself the RecyclerView, so the binding
 * holds one view under two names.
 */
package com.midevan.wsnb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.midevan.wsnb.R;

public final class StayHomeFragmentBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private StayHomeFragmentBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static StayHomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StayHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.stay_home_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StayHomeFragmentBinding bind(@NonNull View rootView) {
    // An explicit null check takes the place of the per-ID lookups used in other bindings, since
    // there are no children to find.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup happens and the root is cast directly. A root that is not a RecyclerView throws
    // ClassCastException, and recyclerView and getRoot return the same object.
    RecyclerView recyclerView = (RecyclerView) rootView;

    return new StayHomeFragmentBinding((RecyclerView) rootView, recyclerView);
  }
}

/*
 * Binds the item_hot_search layout, whose root is the TextView that shows a search key. inflate
 * passes the inflated root to bind, which wraps it without any child lookup.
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

public final class ItemHotSearchBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView searchKeyTv;

  private ItemHotSearchBinding(@NonNull TextView rootView, @NonNull TextView searchKeyTv) {
    this.rootView = rootView;
    this.searchKeyTv = searchKeyTv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_hot_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotSearchBinding bind(@NonNull View rootView) {
    // The explicit null check gives a clear message, since the @NonNull annotation alone does not
    // stop a null at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // searchKeyTv is the root object itself, so getRoot() and searchKeyTv return the same
    // TextView.
    TextView searchKeyTv = (TextView) rootView;

    return new ItemHotSearchBinding((TextView) rootView, searchKeyTv);
  }
}

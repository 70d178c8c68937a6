/*
 * Binds the item_search_history layout, whose whole content is a single TextView. The root and
 * searchKeyTv are the same object. inflate builds that view and passes it to bind, which casts it
 * and wraps it without any id lookup.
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

public final class ItemSearchHistoryBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView searchKeyTv;

  private ItemSearchHistoryBinding(@NonNull TextView rootView, @NonNull TextView searchKeyTv) {
    this.rootView = rootView;
    this.searchKeyTv = searchKeyTv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The view is then added explicitly, which throws if
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_search_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchHistoryBinding bind(@NonNull View rootView) {
    // Nothing else here would reject null before the cast, so this check gives a named
    // NullPointerException for a null argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException for a root that is not a TextView; there is no child id
    // to search.
    TextView searchKeyTv = (TextView) rootView;

    return new ItemSearchHistoryBinding((TextView) rootView, searchKeyTv);
  }
}

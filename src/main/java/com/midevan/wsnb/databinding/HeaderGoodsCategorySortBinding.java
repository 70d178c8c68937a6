/*
 * Wraps a layout whose root is itself a ConditionsSearch widget, so there are no children to look
 * up. The same object is exposed both as getRoot and as the conditionsSearch field. inflate
 * creates it and optionally attaches it, then bind wraps it.
 */
package com.midevan.wsnb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midevan.common.widget.ConditionsSearch;
import com.midevan.wsnb.R;

public final class HeaderGoodsCategorySortBinding implements ViewBinding {
  @NonNull
  private final ConditionsSearch rootView;

  @NonNull
  public final ConditionsSearch conditionsSearch;

  private HeaderGoodsCategorySortBinding(@NonNull ConditionsSearch rootView,
      @NonNull ConditionsSearch conditionsSearch) {
    this.rootView = rootView;
    this.conditionsSearch = conditionsSearch;
  }

  @Override
  @NonNull
  public ConditionsSearch getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderGoodsCategorySortBinding inflate(@NonNull LayoutInflater inflater) {
    return HeaderGoodsCategorySortBinding.inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderGoodsCategorySortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the ConditionsSearch root take layout params from it. Attaching it
    // is a separate step that needs a non-null parent.
    View root = inflater.inflate(R.layout.header_goods_category_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return HeaderGoodsCategorySortBinding.bind(root);
  }

  @NonNull
  public static HeaderGoodsCategorySortBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, so a null root is rejected here explicitly with the
    // parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException when the given view is not a ConditionsSearch. On success
    // the root and the field refer to one instance.
    ConditionsSearch conditionsSearch = (ConditionsSearch) rootView;

    return new HeaderGoodsCategorySortBinding((ConditionsSearch) rootView, conditionsSearch);
  }
}

/*
 * Turns the category_new_goods_fragment layout into a holder whose final fields point at its
 * search bar, RecyclerView and StatusLayout. Both inflate overloads end in bind, which finds each
 * child by id in a fixed order and builds the holder only when all three exist. The private
 * constructor leaves bind as the only way to get an instance, and getRoot hands back the
 * LinearLayout root.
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

import com.midevan.common.widget.ConditionsSearch;
import com.midevan.wsnb.R;
import com.lorneza.library.statuslayout.StatusLayout;

public final class CategoryNewGoodsFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConditionsSearch conditionsSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final StatusLayout statusLayout;

  private CategoryNewGoodsFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ConditionsSearch conditionsSearch, @NonNull RecyclerView recyclerView,
      @NonNull StatusLayout statusLayout) {
    this.rootView = rootView;
    this.conditionsSearch = conditionsSearch;
    this.recyclerView = recyclerView;
    this.statusLayout = statusLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryNewGoodsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryNewGoodsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout params for the root, while attaching is left
    // to the next step; attachToParent true with a null parent fails there with
    // NullPointerException.
    View root = inflater.inflate(R.layout.category_new_goods_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryNewGoodsFragmentBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so a null result leaves the block with this id still set and
    // the exception names the first missing view.
    int id;
    missingId: {
      id = com.midevan.ymzx.R.id.conditions_search;
      ConditionsSearch conditionsSearch = rootView.findViewById(com.midevan.ymzx.R.id.conditions_search);
      if (conditionsSearch == null) {
        break missingId;
      }

      id = com.midevan.ymzx.R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(com.midevan.ymzx.R.id.recycler_view);
      if (recyclerView == null) {
        break missingId;
      }

      id = com.midevan.ymzx.R.id.statusLayout;
      StatusLayout statusLayout = rootView.findViewById(com.midevan.ymzx.R.id.statusLayout);
      if (statusLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new CategoryNewGoodsFragmentBinding((LinearLayout) rootView, conditionsSearch,
          recyclerView, statusLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

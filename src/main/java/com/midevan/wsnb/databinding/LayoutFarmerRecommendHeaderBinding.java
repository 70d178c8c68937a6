/*
 * Wraps the layout_farmer_recommend_header resource, whose root is itself a RecyclerView, so the
 * binding needs no child lookups.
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

public final class LayoutFarmerRecommendHeaderBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvRecommend;

  private LayoutFarmerRecommendHeaderBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvRecommend) {
    this.rootView = rootView;
    this.rvRecommend = rvRecommend;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFarmerRecommendHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFarmerRecommendHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters. addView attaches afterwards and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_farmer_recommend_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFarmerRecommendHeaderBinding bind(@NonNull View rootView) {
    // Explicit null check, since no findViewById call would otherwise fail first. The exception
    // message is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rvRecommend and the root are the same object. The cast throws ClassCastException when the
    // given view is not a RecyclerView.
    RecyclerView rvRecommend = (RecyclerView) rootView;

    return new LayoutFarmerRecommendHeaderBinding((RecyclerView) rootView, rvRecommend);
  }
}

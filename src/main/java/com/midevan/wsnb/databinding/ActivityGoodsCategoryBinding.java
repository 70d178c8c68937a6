/*
 * Binds the activity_goods_category layout, whose root is a StatusLayout, to a RecyclerView and to
 * the root itself. inflate delegates to bind, which looks up categoryRv by id and throws naming it
 * when absent; otherwise it builds the instance. statusLayout and getRoot() return the same
 * object.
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
import com.lorneza.library.statuslayout.StatusLayout;

public final class ActivityGoodsCategoryBinding implements ViewBinding {
  @NonNull
  private final StatusLayout rootView;

  @NonNull
  public final RecyclerView categoryRv;

  @NonNull
  public final StatusLayout statusLayout;

  private ActivityGoodsCategoryBinding(@NonNull StatusLayout rootView,
      @NonNull RecyclerView categoryRv, @NonNull StatusLayout statusLayout) {
    this.rootView = rootView;
    this.categoryRv = categoryRv;
    this.statusLayout = statusLayout;
  }

  @Override
  @NonNull
  public StatusLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodsCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned root is the StatusLayout. When requested, it is
    // added to the parent afterwards, which must then be non-null.
    View root = inflater.inflate(R.layout.activity_goods_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsCategoryBinding bind(@NonNull View rootView) {
    // Looks up each required view; leaves the block with the id of the first one missing.
    int id;
    missingId: {
      id = R.id.categoryRv;
      RecyclerView categoryRv = rootView.findViewById(id);
      if (categoryRv == null) {
        break missingId;
      }

      // Taken from the root by cast rather than lookup, so it cannot trigger the missing-view
      // path. A root that is not a StatusLayout throws ClassCastException instead.
      StatusLayout statusLayout = (StatusLayout) rootView;

      return new ActivityGoodsCategoryBinding((StatusLayout) rootView, categoryRv, statusLayout);
    }
    // Only categoryRv can reach this point, so its resource name is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

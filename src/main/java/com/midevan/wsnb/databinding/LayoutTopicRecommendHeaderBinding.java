/*
 * Wraps a layout whose root is itself a RecyclerView. bind makes no id lookups: it checks for null
 * and casts the given view. As a result, rootView and rvTopic always refer to the same object.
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

public final class LayoutTopicRecommendHeaderBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvTopic;

  private LayoutTopicRecommendHeaderBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvTopic) {
    this.rootView = rootView;
    this.rvTopic = rvTopic;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTopicRecommendHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTopicRecommendHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_topic_recommend_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTopicRecommendHeaderBinding bind(@NonNull View rootView) {
    // The explicit check reports a null argument as a NullPointerException naming rootView, before
    // the cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no child to search for here. A root that is not a RecyclerView throws
    // ClassCastException at this cast.
    RecyclerView rvTopic = (RecyclerView) rootView;

    return new LayoutTopicRecommendHeaderBinding((RecyclerView) rootView, rvTopic);
  }
}

/*
 * Binds a LinearLayout root holding one ImageView and four text views. inflate builds the tree,
 * attaches it if asked, and then delegates to bind. bind resolves the five children in a fixed
 * order. On the first failed lookup it throws with that id's resource name. The fields are final,
 * so a binding reflects one view tree for its whole life.
 */
package com.midevan.wsnb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midevan.wsnb.R;

public final class LayoutTopicDetailHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTopic;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTopicContent;

  @NonNull
  public final TextView tvTopicCount;

  @NonNull
  public final TextView tvTopicName;

  private LayoutTopicDetailHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivTopic, @NonNull TextView tvTitle, @NonNull TextView tvTopicContent,
      @NonNull TextView tvTopicCount, @NonNull TextView tvTopicName) {
    this.rootView = rootView;
    this.ivTopic = ivTopic;
    this.tvTitle = tvTitle;
    this.tvTopicContent = tvTopicContent;
    this.tvTopicCount = tvTopicCount;
    this.tvTopicName = tvTopicName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTopicDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTopicDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent shape the layout params without attaching the view. If
    // attachToParent is true and parent is null, the call to addView throws.
    View root = inflater.inflate(R.layout.layout_topic_detail_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTopicDetailHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // id is reassigned before every lookup, so whichever lookup breaks out, the handler below
    // reports the right view. For example, a missing tv_topic_count stops after two successful
    // lookups.
    missingId: {
      id = R.id.iv_topic;
      ImageView ivTopic = rootView.findViewById(id);
      if (ivTopic == null) {
        break missingId;
      }

      // tv_title is read from the com.midevan.live R class, while the other ids use this package's
      // R. findViewById matches only the integer value.
      id = com.midevan.live.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_topic_content;
      TextView tvTopicContent = rootView.findViewById(id);
      if (tvTopicContent == null) {
        break missingId;
      }

      id = R.id.tv_topic_count;
      TextView tvTopicCount = rootView.findViewById(id);
      if (tvTopicCount == null) {
        break missingId;
      }

      id = R.id.tv_topic_name;
      TextView tvTopicName = rootView.findViewById(id);
      if (tvTopicName == null) {
        break missingId;
      }

      return new LayoutTopicDetailHeaderBinding((LinearLayout) rootView, ivTopic, tvTitle,
          tvTopicContent, tvTopicCount, tvTopicName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

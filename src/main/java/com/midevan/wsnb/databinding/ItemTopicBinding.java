/*
 * Binds the item_topic layout, whose root is a CardView, exposing an image and two text views,
 * tvTopicCount and tvTopicName. inflate creates the tree and routes it through bind, which
 * resolves the three ids in order and fails on the first one that is absent.
 */
package com.midevan.wsnb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.midevan.wsnb.R;

public final class ItemTopicBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivTopic;

  @NonNull
  public final TextView tvTopicCount;

  @NonNull
  public final TextView tvTopicName;

  private ItemTopicBinding(@NonNull CardView rootView, @NonNull ImageView ivTopic,
      @NonNull TextView tvTopicCount, @NonNull TextView tvTopicName) {
    this.rootView = rootView;
    this.ivTopic = ivTopic;
    this.tvTopicCount = tvTopicCount;
    this.tvTopicName = tvTopicName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopicBinding inflate(@NonNull LayoutInflater inflater) {
    // The caller gets an unattached CardView and must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the CardView layout params suited to that container. Attaching is done
    // only by the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopicBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Checks run iv_topic, tv_topic_count, tv_topic_name, so a tree lacking both text views
    // reports tv_topic_count.
    missingId: {
      id = R.id.iv_topic;
      ImageView ivTopic = rootView.findViewById(id);
      if (ivTopic == null) {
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

      // The root must be a CardView or this cast throws ClassCastException.
      return new ItemTopicBinding((CardView) rootView, ivTopic, tvTopicCount, tvTopicName);
    }
    // getResourceName throws Resources.NotFoundException for an id these resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a topic-picker layout rooted in a ConstraintLayout to typed fields: a close ImageView, a
 * confirm TextView, a title TextView and a topic RecyclerView. Either inflate overload builds the
 * tree and hands its root to bind. bind looks up the four children in order and returns a binding
 * only when none is missing.
 */
package com.midevan.wsnb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.midevan.wsnb.R;

public final class FragmentFarmerSayChooseTopicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final TextView confirmTv;

  /**
   * Same object as getRoot returns; bind takes it from the root cast, not from a lookup.
   */
  @NonNull
  public final ConstraintLayout rootFrame;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final RecyclerView topicRv;

  private FragmentFarmerSayChooseTopicBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeIv, @NonNull TextView confirmTv,
      @NonNull ConstraintLayout rootFrame, @NonNull TextView titleTv,
      @NonNull RecyclerView topicRv) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.confirmTv = confirmTv;
    this.rootFrame = rootFrame;
    this.titleTv = titleTv;
    this.topicRv = topicRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFarmerSayChooseTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFarmerSayChooseTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout root, which bind
    // requires; parent only lends layout params.
    View root = inflater.inflate(R.layout.fragment_farmer_say_choose_topic, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so it must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFarmerSayChooseTopicBinding bind(@NonNull View rootView) {
    // Remembers the id of each lookup so a missing view can be reported by name.
    int id;
    missingId: {
      id = com.midevan.ymzx.R.id.closeIv;
      ImageView closeIv = rootView.findViewById(id);
      if (closeIv == null) {
        break missingId;
      }

      id = com.midevan.ymzx.R.id.confirmTv;
      TextView confirmTv = rootView.findViewById(id);
      if (confirmTv == null) {
        break missingId;
      }

      // A root of another type throws ClassCastException here, after closeIv and confirmTv were
      // found but before titleTv and topicRv are searched.
      ConstraintLayout rootFrame = (ConstraintLayout) rootView;

      id = com.midevan.ymzx.R.id.titleTv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = com.midevan.ymzx.R.id.topicRv;
      RecyclerView topicRv = rootView.findViewById(id);
      if (topicRv == null) {
        break missingId;
      }

      return new FragmentFarmerSayChooseTopicBinding((ConstraintLayout) rootView, closeIv,
          confirmTv, rootFrame, titleTv, topicRv);
    }
    // If topicRv is missing, id still holds its value, and getResourceName turns it into a
    // readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

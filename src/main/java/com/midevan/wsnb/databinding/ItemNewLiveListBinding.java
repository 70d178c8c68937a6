/*
 * Binds the item_new_live_list layout: its root ConstraintLayout plus six child views, one of them
 * a CircleImageView. inflate creates the view tree and delegates to bind. bind resolves each view
 * by id and either builds the binding or throws, naming the first id it could not find. Fields are
 * final and set once in the private constructor, so a binding always refers to the view tree it
 * was created from.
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
import androidx.viewbinding.ViewBinding;

import com.midevan.wsnb.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemNewLiveListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View headGuide;

  @NonNull
  public final CircleImageView headerIv;

  @NonNull
  public final TextView labelDesTv;

  @NonNull
  public final ImageView liveCoverIv;

  @NonNull
  public final ConstraintLayout rootFrame;

  @NonNull
  public final View shadowView;

  @NonNull
  public final TextView titleTv;

  private ItemNewLiveListBinding(@NonNull ConstraintLayout rootView, @NonNull View headGuide,
      @NonNull CircleImageView headerIv, @NonNull TextView labelDesTv,
      @NonNull ImageView liveCoverIv, @NonNull ConstraintLayout rootFrame,
      @NonNull View shadowView, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.headGuide = headGuide;
    this.headerIv = headerIv;
    this.labelDesTv = labelDesTv;
    this.liveCoverIv = liveCoverIv;
    this.rootFrame = rootFrame;
    this.shadowView = shadowView;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewLiveListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewLiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; the view is added by hand afterwards, so
    // attachToParent true requires a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.item_new_live_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewLiveListBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // Checks go headGuide, headerIv, labelDesTv, liveCoverIv, shadowView, titleTv. For example,
    // with only liveCoverIv and titleTv absent, the exception names liveCoverIv.
    missingId: {
      id = R.id.headGuide;
      View headGuide = rootView.findViewById(id);
      if (headGuide == null) {
        break missingId;
      }

      id = R.id.headerIv;
      CircleImageView headerIv = rootView.findViewById(id);
      if (headerIv == null) {
        break missingId;
      }

      id = R.id.labelDesTv;
      TextView labelDesTv = rootView.findViewById(id);
      if (labelDesTv == null) {
        break missingId;
      }

      id = R.id.liveCoverIv;
      ImageView liveCoverIv = rootView.findViewById(id);
      if (liveCoverIv == null) {
        break missingId;
      }

      // rootFrame is not looked up: it is the root itself cast to ConstraintLayout. rootFrame and
      // getRoot() are therefore the same object, and a root of another type throws
      // ClassCastException here.
      ConstraintLayout rootFrame = (ConstraintLayout) rootView;

      // This id and titleTv's come from a different package's R class. findViewById matches by
      // integer value, so the layout's views must carry those same id values to be found.
      id = com.midevan.ymzx.R.id.shadowView;
      View shadowView = rootView.findViewById(id);
      if (shadowView == null) {
        break missingId;
      }

      id = com.midevan.ymzx.R.id.titleTv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      return new ItemNewLiveListBinding((ConstraintLayout) rootView, headGuide, headerIv,
          labelDesTv, liveCoverIv, rootFrame, shadowView, titleTv);
    }
    // getResourceName turns the int id back into a package:type/name string for the message. This
    // line is reached only through a break, so id always holds the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

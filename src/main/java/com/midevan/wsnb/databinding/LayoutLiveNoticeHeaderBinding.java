/*
 * Binds the live-notice header layout: a ConstraintLayout root with a cover image, a title, a
 * remind label, a timer label and a timerLayer view. The one-argument inflate() calls the
 * three-argument form with no parent, which inflates the tree, attaches it only when asked, and
 * calls bind(). bind() resolves the five children in declaration order. It either returns a fully
 * populated instance or throws, so no field is ever null.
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

public final class LayoutLiveNoticeHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView coverIv;

  @NonNull
  public final TextView liveTitleTv;

  @NonNull
  public final TextView remindTv;

  /**
   * Typed as plain View, so only View methods are available without a cast. bind() accepts any
   * view class under this id.
   */
  @NonNull
  public final View timerLayer;

  @NonNull
  public final TextView timerTv;

  private LayoutLiveNoticeHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView coverIv, @NonNull TextView liveTitleTv, @NonNull TextView remindTv,
      @NonNull View timerLayer, @NonNull TextView timerTv) {
    this.rootView = rootView;
    this.coverIv = coverIv;
    this.liveTitleTv = liveTitleTv;
    this.remindTv = remindTv;
    this.timerLayer = timerLayer;
    this.timerTv = timerTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLiveNoticeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from its layout attributes, so the caller
    // supplies them when adding it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiveNoticeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_live_notice_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLiveNoticeHeaderBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // Lookup order decides which id is reported. If coverIv and liveTitleTv are found but remindTv
    // is not, the message names remindTv and timerLayer and timerTv are never checked.
    missingId: {
      id = R.id.coverIv;
      ImageView coverIv = rootView.findViewById(id);
      if (coverIv == null) {
        break missingId;
      }

      id = R.id.liveTitleTv;
      TextView liveTitleTv = rootView.findViewById(id);
      if (liveTitleTv == null) {
        break missingId;
      }

      id = R.id.remindTv;
      TextView remindTv = rootView.findViewById(id);
      if (remindTv == null) {
        break missingId;
      }

      id = R.id.timerLayer;
      View timerLayer = rootView.findViewById(id);
      if (timerLayer == null) {
        break missingId;
      }

      id = R.id.timerTv;
      TextView timerTv = rootView.findViewById(id);
      if (timerTv == null) {
        break missingId;
      }

      return new LayoutLiveNoticeHeaderBinding((ConstraintLayout) rootView, coverIv, liveTitleTv,
          remindTv, timerLayer, timerTv);
    }
    // getResourceName resolves the failed id, through the root's resources, to its
    // package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the live_pre_setting_dialog layout. It holds four option frames (camera,
 * forbidden, mirror, record), each with a TextView label, plus a cancel icon. Callers inflate
 * through either overload, which always inflates unattached, adds the root to a parent only on
 * request, and delegates to bind. bind checks every required child in order and throws, naming the
 * first missing ID, so a binding is never built with a null field.
 */
package com.midevan.wsnb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midevan.wsnb.R;

public final class LivePreSettingDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot. This is the same object as the public rootView field.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final FrameLayout flCamera;

  @NonNull
  public final FrameLayout flForbidden;

  @NonNull
  public final FrameLayout flMirror;

  @NonNull
  public final FrameLayout flRecord;

  @NonNull
  public final ImageView ivCancel;

  /**
   * Not looked up by ID. bind fills it with the cast root, so it always equals getRoot().
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvCamera;

  @NonNull
  public final TextView tvForbidden;

  @NonNull
  public final TextView tvMirror;

  @NonNull
  public final TextView tvRecord;

  private LivePreSettingDialogBinding(@NonNull LinearLayout rootView_,
      @NonNull FrameLayout flCamera, @NonNull FrameLayout flForbidden,
      @NonNull FrameLayout flMirror, @NonNull FrameLayout flRecord, @NonNull ImageView ivCancel,
      @NonNull LinearLayout rootView, @NonNull TextView tvCamera, @NonNull TextView tvForbidden,
      @NonNull TextView tvMirror, @NonNull TextView tvRecord) {
    this.rootView_ = rootView_;
    this.flCamera = flCamera;
    this.flForbidden = flForbidden;
    this.flMirror = flMirror;
    this.flRecord = flRecord;
    this.ivCancel = ivCancel;
    this.rootView = rootView;
    this.tvCamera = tvCamera;
    this.tvForbidden = tvForbidden;
    this.tvMirror = tvMirror;
    this.tvRecord = tvRecord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static LivePreSettingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attach. The root then has no layout params
    // until something adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivePreSettingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached by the inflater itself, so bind always sees the layout's root
    // rather than the parent.
    View root = inflater.inflate(R.layout.live_pre_setting_dialog, parent, false);
    // If this is true, parent must not be null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivePreSettingDialogBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    missingId: {
      // Frames are checked before labels. If more than one view is missing, only the first one in
      // this order is reported.
      id = R.id.flCamera;
      FrameLayout flCamera = rootView.findViewById(id);
      if (flCamera == null) {
        break missingId;
      }

      id = R.id.flForbidden;
      FrameLayout flForbidden = rootView.findViewById(id);
      if (flForbidden == null) {
        break missingId;
      }

      id = R.id.flMirror;
      FrameLayout flMirror = rootView.findViewById(id);
      if (flMirror == null) {
        break missingId;
      }

      id = R.id.flRecord;
      FrameLayout flRecord = rootView.findViewById(id);
      if (flRecord == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      ImageView ivCancel = rootView.findViewById(id);
      if (ivCancel == null) {
        break missingId;
      }

      // Casting the root here throws a ClassCastException before the label lookups if the layout's
      // top view is not a LinearLayout.
      LinearLayout rootView1 = (LinearLayout) rootView;

      id = R.id.tv_camera;
      TextView tvCamera = rootView.findViewById(id);
      if (tvCamera == null) {
        break missingId;
      }

      id = R.id.tv_forbidden;
      TextView tvForbidden = rootView.findViewById(id);
      if (tvForbidden == null) {
        break missingId;
      }

      id = R.id.tv_mirror;
      TextView tvMirror = rootView.findViewById(id);
      if (tvMirror == null) {
        break missingId;
      }

      id = R.id.tv_record;
      TextView tvRecord = rootView.findViewById(id);
      if (tvRecord == null) {
        break missingId;
      }

      // Runs only when all nine ID lookups have returned views.
      return new LivePreSettingDialogBinding((LinearLayout) rootView, flCamera, flForbidden,
          flMirror, flRecord, ivCancel, rootView1, tvCamera, tvForbidden, tvMirror, tvRecord);
    }
    // The message carries the full resource name of the failed ID, for example
    // package:id/tv_record when that label is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates the tx_live_per_dialog layout and keeps typed references to its settings button, close
 * image and two matching groups of controls. Each group is a ConstraintLayout background holding
 * an icon and a check image, one for audio and one for camera. Both inflate overloads end in bind,
 * which looks up all eight children in a fixed order. Only when every lookup succeeds does bind
 * build the holder around the ConstraintLayout root. Otherwise it throws a NullPointerException
 * naming the first id that was not found.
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

public final class TxLivePerDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  public final TextView btnSetting;

  public final ImageView imgAudio;

  public final ImageView imgAudioCheck;

  public final ImageView imgCamera;

  public final ImageView imgCameraCheck;

  public final ImageView imgClose;

  /**
   * These two ConstraintLayouts are children found by id, separate from the root that getRoot
   * returns.
   */
  public final ConstraintLayout liveAudioBg;

  public final ConstraintLayout liveCameraBg;

  private TxLivePerDialogBinding(@NonNull ConstraintLayout rootView, TextView btnSetting,
      ImageView imgAudio, ImageView imgAudioCheck, ImageView imgCamera, ImageView imgCameraCheck,
      ImageView imgClose, ConstraintLayout liveAudioBg, ConstraintLayout liveCameraBg) {
    this.rootView = rootView;this.btnSetting = btnSetting; this.imgAudio = imgAudio; this.imgAudioCheck = imgAudioCheck; this.imgCamera = imgCamera; this.imgCameraCheck = imgCameraCheck; this.imgClose = imgClose; this.liveAudioBg = liveAudioBg; this.liveCameraBg = liveCameraBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout and binds its views.
   * @param layoutInflater used to initialize the bindings
   * @return the created instance
   */
  @NonNull
  public static TxLivePerDialogBinding inflate(LayoutInflater layoutInflater) {
    // A null parent gives the dialog view no container layout params and leaves it unattached.
    return inflate(layoutInflater, null, false);
  }

  /**
   * Inflates the layout and binds its views.
   * @param layoutInflater used to initialize the bindings
   * @param parent the parent to attach the created view to
   * @param attachToParent whether to attach the created view
   * @return the created instance
   */
  @NonNull
  public static TxLivePerDialogBinding inflate(LayoutInflater layoutInflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so layout params can be computed; it is attached by addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = layoutInflater.inflate(R.layout.tx_live_per_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxLivePerDialogBinding bind(@NonNull View rootView) {
    // Each required view is looked up in order; the first missing one is reported by name.
    int id;
    // Order of lookups decides the error: if a layout lacks both img_camera and live_audio_bg,
    // img_camera is reported because it is checked first.
    missingId: {
      id = R.id.btn_setting;
      TextView btnSetting = rootView.findViewById(id);
      if (btnSetting == null) {
        break missingId;
      }

      id = R.id.img_audio;
      ImageView imgAudio = rootView.findViewById(id);
      if (imgAudio == null) {
        break missingId;
      }

      id = R.id.img_audio_check;
      ImageView imgAudioCheck = rootView.findViewById(id);
      if (imgAudioCheck == null) {
        break missingId;
      }

      id = R.id.img_camera;
      ImageView imgCamera = rootView.findViewById(id);
      if (imgCamera == null) {
        break missingId;
      }

      id = R.id.img_camera_check;
      ImageView imgCameraCheck = rootView.findViewById(id);
      if (imgCameraCheck == null) {
        break missingId;
      }

      // imgClose uses this package's R, like every other id in this binding.
      id = R.id.imgClose;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.live_audio_bg;
      ConstraintLayout liveAudioBg = rootView.findViewById(id);
      if (liveAudioBg == null) {
        break missingId;
      }

      id = R.id.live_camera_bg;
      ConstraintLayout liveCameraBg = rootView.findViewById(id);
      if (liveCameraBg == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type throws ClassCastException here, after
      // all eight lookups have passed.
      return new TxLivePerDialogBinding((ConstraintLayout) rootView, btnSetting, imgAudio,
          imgAudioCheck, imgCamera, imgCameraCheck, imgClose, liveAudioBg, liveCameraBg);
    }
    // id was left at the failed lookup because break skips later assignments; getResourceName
    // gives its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

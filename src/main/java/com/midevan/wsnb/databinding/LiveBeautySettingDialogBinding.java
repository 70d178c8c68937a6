/*
 * Holds typed references to the views of the live_beauty_setting_dialog layout: a seek bar, three
 * option frames with their labels, a cancel icon, a reset icon and an inner LinearLayout. Both
 * inflate overloads inflate the layout without attaching it, add it to the parent only if asked,
 * and then pass the root to bind. bind looks up each required child in a fixed order and either
 * builds the holder or throws. Every field is final, so a binding reflects the view tree only as
 * it was when bind ran.
 */
package com.midevan.wsnb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midevan.wsnb.R;

public final class LiveBeautySettingDialogBinding implements ViewBinding {
  /**
   * The inflated top-level view that getRoot returns. It is a separate field from the public
   * rootView, which is filled by an ID lookup inside the tree.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final SeekBar beautySeekBar;

  @NonNull
  public final FrameLayout flBeauty;

  @NonNull
  public final FrameLayout flRuddy;

  @NonNull
  public final FrameLayout flWhite;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivReset;

  /**
   * Found through com.midevan.ymzx.R.id.rootView rather than this module's R. Because findViewById
   * also checks the view it is called on, this is the same object as getRoot() only if the top
   * view carries that ID.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvBeauty;

  @NonNull
  public final TextView tvRuddy;

  @NonNull
  public final TextView tvWhite;

  private LiveBeautySettingDialogBinding(@NonNull LinearLayout rootView_,
      @NonNull SeekBar beautySeekBar, @NonNull FrameLayout flBeauty,
      @NonNull FrameLayout flRuddy, @NonNull FrameLayout flWhite, @NonNull ImageView ivCancel,
      @NonNull ImageView ivReset, @NonNull LinearLayout rootView, @NonNull TextView tvBeauty,
      @NonNull TextView tvRuddy, @NonNull TextView tvWhite) {
    this.rootView_ = rootView_;
    this.beautySeekBar = beautySeekBar;
    this.flBeauty = flBeauty;
    this.flRuddy = flRuddy;
    this.flWhite = flWhite;
    this.ivCancel = ivCancel;
    this.ivReset = ivReset;
    this.rootView = rootView;
    this.tvBeauty = tvBeauty;
    this.tvRuddy = tvRuddy;
    this.tvWhite = tvWhite;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static LiveBeautySettingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root's own
    // layout_* attributes are not turned into params and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveBeautySettingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false because inflating with attach set to true would return the parent
    // instead of the layout's root. Attaching happens separately below, so bind always receives
    // the layout's own top view.
    View root = inflater.inflate(R.layout.live_beauty_setting_dialog, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveBeautySettingDialogBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    missingId: {
      // The lookups run in a fixed order, and id is reassigned before each one, so after a break
      // it still names the view that was not found.
      id = R.id.beauty_seek_bar;
      SeekBar beautySeekBar = rootView.findViewById(id);
      if (beautySeekBar == null) {
        break missingId;
      }

      id = R.id.flBeauty;
      FrameLayout flBeauty = rootView.findViewById(id);
      if (flBeauty == null) {
        break missingId;
      }

      id = R.id.flRuddy;
      FrameLayout flRuddy = rootView.findViewById(id);
      if (flRuddy == null) {
        break missingId;
      }

      id = R.id.flWhite;
      FrameLayout flWhite = rootView.findViewById(id);
      if (flWhite == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      ImageView ivCancel = rootView.findViewById(id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.iv_reset;
      ImageView ivReset = rootView.findViewById(id);
      if (ivReset == null) {
        break missingId;
      }

      // This ID comes from another package's R class. If that ID does not resolve to a view in
      // this layout, the bind fails in the same way as for any other missing view.
      id = com.midevan.ymzx.R.id.rootView;
      LinearLayout rootView1 = rootView.findViewById(id);
      if (rootView1 == null) {
        break missingId;
      }

      id = R.id.tv_beauty;
      TextView tvBeauty = rootView.findViewById(id);
      if (tvBeauty == null) {
        break missingId;
      }

      id = R.id.tv_ruddy;
      TextView tvRuddy = rootView.findViewById(id);
      if (tvRuddy == null) {
        break missingId;
      }

      id = R.id.tv_white;
      TextView tvWhite = rootView.findViewById(id);
      if (tvWhite == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. The cast throws a ClassCastException if the
      // inflated root is not a LinearLayout.
      return new LiveBeautySettingDialogBinding((LinearLayout) rootView, beautySeekBar, flBeauty,
          flRuddy, flWhite, ivCancel, ivReset, rootView1, tvBeauty, tvRuddy, tvWhite);
    }
    // getResourceName turns the failed ID into a package:type/name string for the message. It
    // throws Resources.NotFoundException instead if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

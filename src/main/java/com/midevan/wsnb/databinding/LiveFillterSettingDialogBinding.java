/*
 * Binds the live_fillter_setting_dialog layout: two frames, two image views named tv0 and tv1, and
 * a cancel icon. The inflate overloads inflate the layout unattached, optionally add it to a
 * parent, and then call bind. bind resolves each child by ID and throws on the first one it cannot
 * find. There is no rootView lookup here; the root itself fills both root fields.
 */
package com.midevan.wsnb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midevan.wsnb.R;

public final class LiveFillterSettingDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final FrameLayout fl0;

  @NonNull
  public final FrameLayout fl1;

  @NonNull
  public final ImageView ivCancel;

  /**
   * The same object as rootView_, because bind assigns the cast root to both.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Despite the name, this field holds an ImageView, not a TextView.
   */
  @NonNull
  public final ImageView tv0;

  @NonNull
  public final ImageView tv1;

  private LiveFillterSettingDialogBinding(@NonNull LinearLayout rootView_, @NonNull FrameLayout fl0,
      @NonNull FrameLayout fl1, @NonNull ImageView ivCancel, @NonNull LinearLayout rootView,
      @NonNull ImageView tv0, @NonNull ImageView tv1) {
    this.rootView_ = rootView_;
    this.fl0 = fl0;
    this.fl1 = fl1;
    this.ivCancel = ivCancel;
    this.rootView = rootView;
    this.tv0 = tv0;
    this.tv1 = tv1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static LiveFillterSettingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveFillterSettingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from returning the parent. With a parent given but
    // attachToParent false, the parent is used only to build the root's layout params.
    View root = inflater.inflate(R.layout.live_fillter_setting_dialog, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveFillterSettingDialogBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.fl0;
      FrameLayout fl0 = rootView.findViewById(id);
      if (fl0 == null) {
        break missingId;
      }

      id = R.id.fl1;
      FrameLayout fl1 = rootView.findViewById(id);
      if (fl1 == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      ImageView ivCancel = rootView.findViewById(id);
      if (ivCancel == null) {
        break missingId;
      }

      // No lookup happens here. The root is cast directly, so a root that is not a LinearLayout
      // fails with a ClassCastException before tv0 and tv1 are checked.
      LinearLayout rootView1 = (LinearLayout) rootView;

      id = R.id.tv0;
      ImageView tv0 = rootView.findViewById(id);
      if (tv0 == null) {
        break missingId;
      }

      id = R.id.tv1;
      ImageView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      // The same root is passed twice, once as getRoot's value and once as the public rootView.
      return new LiveFillterSettingDialogBinding((LinearLayout) rootView, fl0, fl1, ivCancel,
          rootView1, tv0, tv1);
    }
    // id still holds the ID that was tried last, which is the missing view's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

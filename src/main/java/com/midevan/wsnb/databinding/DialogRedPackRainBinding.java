/*
 * Turns the dialog_red_pack_rain layout, or an already inflated view, into an object with its root
 * ConstraintLayout, two ImageViews and three TextViews. bind is the single place that finds and
 * checks these children; the inflate overloads just create the view tree and pass its root to it.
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

public final class DialogRedPackRainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView label1;

  @NonNull
  public final TextView label2;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ImageView topBg;

  private DialogRedPackRainBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgClose,
      @NonNull TextView label1, @NonNull TextView label2, @NonNull TextView titleTv,
      @NonNull ImageView topBg) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.label1 = label1;
    this.label2 = label2;
    this.titleTv = titleTv;
    this.topBg = topBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRedPackRainBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root view's own layout params are not set from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRedPackRainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by addView below rather than by the inflater. parent is still
    // passed so the root gets layout params that match it.
    View root = inflater.inflate(R.layout.dialog_red_pack_rain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRedPackRainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Three ids here come from a different R class than label1 and label2. The lookup and the
      // error reporting work the same for all of them.
      id = com.midevan.ymzx.R.id.img_close;
      ImageView imgClose = (ImageView) rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.label1;
      TextView label1 = (TextView) rootView.findViewById(id);
      if (label1 == null) {
        break missingId;
      }

      id = R.id.label2;
      TextView label2 = (TextView) rootView.findViewById(id);
      if (label2 == null) {
        break missingId;
      }

      id = com.midevan.ymzx.R.id.title_tv;
      TextView titleTv = (TextView) rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = com.midevan.ymzx.R.id.top_bg;
      ImageView topBg = (ImageView) rootView.findViewById(id);
      if (topBg == null) {
        break missingId;
      }

      // Reached only when all five lookups returned views. The ConstraintLayout cast throws
      // ClassCastException for any other root type.
      return new DialogRedPackRainBinding((ConstraintLayout) rootView, imgClose, label1, label2,
          titleTv, topBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

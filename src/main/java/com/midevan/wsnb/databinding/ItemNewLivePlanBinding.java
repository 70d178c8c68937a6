/*
 * Binds the item_new_live_plan layout, exposing its root ConstraintLayout and six views, including
 * a submit TextView. inflate builds the tree and passes its root to bind. bind collects the
 * children by id in a fixed order and stops at the first one missing by throwing a
 * NullPointerException that names it. A returned binding therefore holds a non-null reference for
 * every field.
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

public final class ItemNewLivePlanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView labelDesTv;

  @NonNull
  public final ImageView liveCoverIv;

  @NonNull
  public final ConstraintLayout rootFrame;

  @NonNull
  public final View shadowView;

  @NonNull
  public final TextView submitTv;

  @NonNull
  public final TextView titleTv;

  private ItemNewLivePlanBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView labelDesTv, @NonNull ImageView liveCoverIv,
      @NonNull ConstraintLayout rootFrame, @NonNull View shadowView, @NonNull TextView submitTv,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.labelDesTv = labelDesTv;
    this.liveCoverIv = liveCoverIv;
    this.rootFrame = rootFrame;
    this.shadowView = shadowView;
    this.submitTv = submitTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewLivePlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewLivePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only shapes the layout params. Adding is done
    // explicitly, which throws when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_new_live_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewLivePlanBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // The order is labelDesTv, liveCoverIv, shadowView, submitTv, titleTv. If shadowView and
    // submitTv are both missing, the error names shadowView.
    missingId: {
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

      // The root doubles as rootFrame through a cast, so no lookup can fail for it. A root that is
      // not a ConstraintLayout throws ClassCastException instead.
      ConstraintLayout rootFrame = (ConstraintLayout) rootView;

      id = com.midevan.ymzx.R.id.shadowView;
      View shadowView = rootView.findViewById(id);
      if (shadowView == null) {
        break missingId;
      }

      // submitTv's id comes from this package's R while its neighbours use another package's R.
      // The lookup order follows the field order, not the R class.
      id = R.id.submitTv;
      TextView submitTv = rootView.findViewById(id);
      if (submitTv == null) {
        break missingId;
      }

      id = com.midevan.ymzx.R.id.titleTv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      return new ItemNewLivePlanBinding((ConstraintLayout) rootView, labelDesTv, liveCoverIv,
          rootFrame, shadowView, submitTv, titleTv);
    }
    // Only a break reaches here, leaving id set to the failed lookup, whose resource name goes
    // into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

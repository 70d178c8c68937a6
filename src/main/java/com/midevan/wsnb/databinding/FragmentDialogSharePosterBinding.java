/*
 * Binds a share-poster dialog layout to typed fields: a poster FrameLayout, a bottom
 * ConstraintLayout with title, cancel and menu views, and the root. inflate creates the tree and
 * hands its root to bind, which looks up five children in order. It builds the binding only if all
 * are present. The root is held twice: in private rootView_, which getRoot returns, and in public
 * rootView.
 */
package com.midevan.wsnb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.midevan.wsnb.R;

public final class FragmentDialogSharePosterBinding implements ViewBinding {
  /**
   * Backs getRoot; bind passes it the same view it passes as the public rootView field.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final ConstraintLayout bottomFrame;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final RecyclerView menuRv;

  @NonNull
  public final FrameLayout posterFrame;

  /**
   * Not a child lookup: bind fills it with the root cast to ConstraintLayout, so rootView and
   * getRoot() are the same object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView titleTv;

  private FragmentDialogSharePosterBinding(@NonNull ConstraintLayout rootView_,
      @NonNull ConstraintLayout bottomFrame, @NonNull TextView cancelTv,
      @NonNull RecyclerView menuRv, @NonNull FrameLayout posterFrame,
      @NonNull ConstraintLayout rootView, @NonNull TextView titleTv) {
    this.rootView_ = rootView_;
    this.bottomFrame = bottomFrame;
    this.cancelTv = cancelTv;
    this.menuRv = menuRv;
    this.posterFrame = posterFrame;
    this.rootView = rootView;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static FragmentDialogSharePosterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogSharePosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root itself; parent only contributes layout params
    // until the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_dialog_share_poster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogSharePosterBinding bind(@NonNull View rootView) {
    // Remembers the id of each lookup so a missing view can be reported by name.
    int id;
    missingId: {
      // All ids come from com.midevan.ymzx.R. The order is bottomFrame, cancelTv, menuRv,
      // posterFrame, titleTv, and the first null stops the search.
      id = com.midevan.ymzx.R.id.bottomFrame;
      ConstraintLayout bottomFrame = rootView.findViewById(id);
      if (bottomFrame == null) {
        break missingId;
      }

      id = com.midevan.ymzx.R.id.cancelTv;
      TextView cancelTv = rootView.findViewById(id);
      if (cancelTv == null) {
        break missingId;
      }

      id = com.midevan.ymzx.R.id.menuRv;
      RecyclerView menuRv = rootView.findViewById(id);
      if (menuRv == null) {
        break missingId;
      }

      id = com.midevan.ymzx.R.id.posterFrame;
      FrameLayout posterFrame = rootView.findViewById(id);
      if (posterFrame == null) {
        break missingId;
      }

      // The local is named rootLayout because parameter rootView already holds the View. The cast
      // throws ClassCastException for a root of another type, after the first four lookups have
      // passed.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = com.midevan.ymzx.R.id.titleTv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      return new FragmentDialogSharePosterBinding((ConstraintLayout) rootView, bottomFrame,
          cancelTv, menuRv, posterFrame, rootLayout, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

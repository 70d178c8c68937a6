/*
 * Binds a share-dialog layout rooted in a ConstraintLayout to typed fields: a title TextView, a
 * menu RecyclerView and a cancel TextView. inflate produces the view tree, and bind resolves the
 * children in order. bind returns a full binding or throws a NullPointerException that names the
 * first missing id. rootFrame and getRoot return the same root.
 */
package com.midevan.wsnb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.midevan.wsnb.R;

public final class FragmentDialogShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final RecyclerView menuRv;

  @NonNull
  public final ConstraintLayout rootFrame;

  @NonNull
  public final TextView titleTv;

  private FragmentDialogShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelTv, @NonNull RecyclerView menuRv,
      @NonNull ConstraintLayout rootFrame, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.menuRv = menuRv;
    this.rootFrame = rootFrame;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root, which bind needs; the manual
    // addView then attaches it and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_dialog_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogShareBinding bind(@NonNull View rootView) {
    // Remembers the id of each lookup so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookup order is cancelTv, menuRv, titleTv. With two missing, only the earlier one appears
      // in the exception.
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

      // rootFrame is the root itself, so it is cast rather than searched; a non-ConstraintLayout
      // root throws ClassCastException here.
      ConstraintLayout rootFrame = (ConstraintLayout) rootView;

      id = com.midevan.ymzx.R.id.titleTv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      return new FragmentDialogShareBinding((ConstraintLayout) rootView, cancelTv, menuRv,
          rootFrame, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the tx_live_create_dialog layout: a ConstraintLayout root with an icon and four text views
 * for title, content, notice and start. inflate builds the tree and delegates to bind. bind looks
 * up the five children in field order and throws a NullPointerException naming the first missing
 * ID, so every field is non-null once an instance exists.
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

/**
 * Instances come only from bind, through the private constructor, and their references never
 * change afterwards.
 */
public final class TxLiveCreateDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView txtContent;

  @NonNull
  public final TextView txtNotice;

  @NonNull
  public final TextView txtStart;

  @NonNull
  public final TextView txtTitle;

  private TxLiveCreateDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgIcon, @NonNull TextView txtContent, @NonNull TextView txtNotice,
      @NonNull TextView txtStart, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.txtContent = txtContent;
    this.txtNotice = txtNotice;
    this.txtStart = txtStart;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxLiveCreateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxLiveCreateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params without attaching; the attach below
    // runs only when asked and then needs a non-null parent.
    View root = inflater.inflate(R.layout.tx_live_create_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxLiveCreateDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break from any step leaves it naming the first view not
    // found.
    missingId: {
      // The lookups run in field order, which only decides which ID is reported when several are
      // missing.
      id = R.id.imgIcon;
      ImageView imgIcon = rootView.findViewById(id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.txtContent;
      TextView txtContent = rootView.findViewById(id);
      if (txtContent == null) {
        break missingId;
      }

      id = R.id.txtNotice;
      TextView txtNotice = rootView.findViewById(id);
      if (txtNotice == null) {
        break missingId;
      }

      id = R.id.txtStart;
      TextView txtStart = rootView.findViewById(id);
      if (txtStart == null) {
        break missingId;
      }

      // The same txtTitle ID from another module's R class is used here and in the goods item
      // binding; it must match this layout's ID.
      id = com.midevan.ymzx.R.id.txtTitle;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException even when all
      // children were found.
      return new TxLiveCreateDialogBinding((ConstraintLayout) rootView, imgIcon, txtContent,
          txtNotice, txtStart, txtTitle);
    }
    // Resolves the failing ID to its full resource name for the message; an ID with no name throws
    // NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

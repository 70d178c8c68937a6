/*
 * Binds the item_share_menu layout: a LinearLayout root holding an ImageView and a TextView,
 * reached as shareMenuIv and shareMenuTitle. Callers inflate, or bind an existing tree, and then
 * set the icon and title through these fields. bind rejects a tree lacking either id.
 */
package com.midevan.wsnb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midevan.wsnb.R;

public final class ItemShareMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView shareMenuIv;

  @NonNull
  public final TextView shareMenuTitle;

  private ItemShareMenuBinding(@NonNull LinearLayout rootView, @NonNull ImageView shareMenuIv,
      @NonNull TextView shareMenuTitle) {
    this.rootView = rootView;
    this.shareMenuIv = shareMenuIv;
    this.shareMenuTitle = shareMenuTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShareMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the inflated root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShareMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent only triggers the addView call below; a null parent with attachToParent true
    // throws there.
    View root = inflater.inflate(R.layout.item_share_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShareMenuBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break here skips the return; id then still names the view that was not found, and the
    // message below reports it.
    missingId: {
      id = R.id.shareMenuIv;
      ImageView shareMenuIv = rootView.findViewById(id);
      if (shareMenuIv == null) {
        break missingId;
      }

      id = R.id.shareMenuTitle;
      TextView shareMenuTitle = rootView.findViewById(id);
      if (shareMenuTitle == null) {
        break missingId;
      }

      // Casting the root requires the layout root to be a LinearLayout.
      return new ItemShareMenuBinding((LinearLayout) rootView, shareMenuIv, shareMenuTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

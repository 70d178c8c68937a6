/*
 * Binds the logout layout, a LinearLayout holding two TextViews, tvBut and tvTile. Callers either
 * inflate() it, optionally attaching it to a parent, or pass an existing tree to bind(). Both
 * routes end in bind(), which resolves the two ids and throws if either one is absent.
 */
package com.midevan.wsnb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midevan.wsnb.R;

public final class LayoutLogoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBut;

  @NonNull
  public final TextView tvTile;

  /**
   * Private. bind() is the only caller and has already checked both views for null.
   */
  private LayoutLogoutBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBut,
      @NonNull TextView tvTile) {
    this.rootView = rootView;
    this.tvBut = tvBut;
    this.tvTile = tvTile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_logout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLogoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // tv_but is checked before tv_tile, so when both are missing the exception names tv_but.
    missingId: {
      id = R.id.tv_but;
      TextView tvBut = rootView.findViewById(id);
      if (tvBut == null) {
        break missingId;
      }

      id = R.id.tv_tile;
      TextView tvTile = rootView.findViewById(id);
      if (tvTile == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, even when both children were
      // found.
      return new LayoutLogoutBinding((LinearLayout) rootView, tvBut, tvTile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the layout_farmer_say_store_go resource: a RelativeLayout with an avatar image, a name
 * text and a go-to-store text. inflate builds the view tree and always passes it to bind. bind
 * resolves every child once and fails fast if any is absent, so the public fields are never null
 * once an instance exists.
 */
package com.midevan.wsnb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midevan.wsnb.R;

public final class LayoutFarmerSayStoreGoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvGoStore;

  @NonNull
  public final TextView tvName;

  private LayoutFarmerSayStoreGoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivAvatar, @NonNull TextView tvGoStore, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvGoStore = tvGoStore;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFarmerSayStoreGoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFarmerSayStoreGoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here whatever attachToParent is, so attaching happens only through
    // addView. A true flag with a null parent throws.
    View root = inflater.inflate(R.layout.layout_farmer_say_store_go, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFarmerSayStoreGoBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Checks run avatar, store text, then name, and the first absent id is the one named in the
      // thrown message. For example, a layout missing both tv_go_store and tv_name reports
      // tv_go_store.
      id = R.id.iv_avatar;
      ImageView ivAvatar = (ImageView) rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_go_store;
      TextView tvGoStore = (TextView) rootView.findViewById(id);
      if (tvGoStore == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new LayoutFarmerSayStoreGoBinding((RelativeLayout) rootView, ivAvatar, tvGoStore,
          tvName);
    }
    // Reached only by breaking out of the labelled block, with id holding the resource id that
    // failed to resolve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

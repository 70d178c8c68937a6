/*
 * Binds the ad dialog layout, a LinearLayout root holding the ad image and a close image, into
 * final fields. inflate builds the view tree and hands it to bind, which finds both images and
 * throws if either is missing.
 */
package com.midevan.wsnb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midevan.wsnb.R;

public final class MainAdDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgAd;

  @NonNull
  public final ImageView imgClose;

  private MainAdDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgAd,
      @NonNull ImageView imgClose) {
    this.rootView = rootView;
    this.imgAd = imgAd;
    this.imgClose = imgClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainAdDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainAdDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so that the returned view is the layout root; when attachToParent is
    // true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.main_ad_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainAdDialogBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.img_ad;
      ImageView imgAd = rootView.findViewById(id);
      if (imgAd == null) {
        break missingId;
      }

      // This id constant comes from the com.midevan.ymzx R class, not this package's, but it is
      // looked up in the same view tree.
      id = com.midevan.ymzx.R.id.img_close;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      // The lookups above do not check the root's type; this cast throws a ClassCastException if
      // the root is not a LinearLayout.
      return new MainAdDialogBinding((LinearLayout) rootView, imgAd, imgClose);
    }
    // id still holds the failed lookup, so the name reported is img_ad when the ad image is absent
    // and img_close when only the close image is absent.
    String name = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}

/*
 * Inflates or wraps the qr_code_activity layout and gives callers its ConstraintLayout root plus
 * two TextViews, an ImageView and a ZXingView as non-null fields. The inflate overloads delegate
 * to bind, which finds every child before calling the private constructor, so an instance is never
 * built with a view absent. A missing child ends in an exception naming its resource.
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

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.midevan.wsnb.R;

public final class QrCodeActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView butOpenFlash;

  @NonNull
  public final TextView butOpenPhoto;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final ZXingView zxingview;

  private QrCodeActivityBinding(@NonNull ConstraintLayout rootView, @NonNull TextView butOpenFlash,
      @NonNull TextView butOpenPhoto, @NonNull ImageView cancel, @NonNull ZXingView zxingview) {
    this.rootView = rootView;
    this.butOpenFlash = butOpenFlash;
    this.butOpenPhoto = butOpenPhoto;
    this.cancel = cancel;
    this.zxingview = zxingview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Yields a detached tree; the caller must place getRoot() into a hierarchy or set it as content
   * itself.
   */
  @NonNull
  public static QrCodeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QrCodeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards keeps the view from being attached twice;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.qr_code_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QrCodeActivityBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // id is reassigned before each lookup, so a break carries the identifier of the view that
    // failed. For example, if but_open_photo is absent, the message names but_open_photo, not
    // but_open_flash, which was already found.
    missingId: {
      id = com.midevan.ymzx.R.id.but_open_flash;
      TextView butOpenFlash = rootView.findViewById(com.midevan.ymzx.R.id.but_open_flash);
      if (butOpenFlash == null) {
        break missingId;
      }

      id = com.midevan.ymzx.R.id.but_open_photo;
      TextView butOpenPhoto = rootView.findViewById(com.midevan.ymzx.R.id.but_open_photo);
      if (butOpenPhoto == null) {
        break missingId;
      }

      // Unlike the other three children, this id is taken from the com.midevan.live resource
      // class.
      id = com.midevan.live.R.id.cancel;
      ImageView cancel = rootView.findViewById(com.midevan.live.R.id.cancel);
      if (cancel == null) {
        break missingId;
      }

      id = com.midevan.ymzx.R.id.zxingview;
      ZXingView zxingview = rootView.findViewById(com.midevan.ymzx.R.id.zxingview);
      if (zxingview == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a root of another type throws ClassCastException
      // instead of the missing-view exception.
      return new QrCodeActivityBinding((ConstraintLayout) rootView, butOpenFlash, butOpenPhoto,
          cancel, zxingview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

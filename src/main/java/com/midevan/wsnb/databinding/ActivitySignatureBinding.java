/*
 * Binds the signature screen layout, a LinearLayout root with a confirm button and a SignatureView
 * drawing area, to typed fields. Both inflate methods end in bind, which fails with the missing id
 * if either child is absent.
 */
package com.midevan.wsnb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midevan.common.widget.signature.SignatureView;
import com.midevan.wsnb.R;
import com.noober.background.view.BLTextView;

public final class ActivitySignatureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field is a BLTextView rather than a plain TextView, so the view under confirm_btn must be
   * of that type or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final BLTextView confirmBtn;

  @NonNull
  public final SignatureView signatureView;

  private ActivitySignatureBinding(@NonNull LinearLayout rootView,
      @NonNull BLTextView confirmBtn, @NonNull SignatureView signatureView) {
    this.rootView = rootView;
    this.confirmBtn = confirmBtn;
    this.signatureView = signatureView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached here even when attachToParent is true, because inflating with
    // attach would return parent rather than the layout root that bind needs.
    View root = inflater.inflate(R.layout.activity_signature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignatureBinding bind(@NonNull View rootView) {
    // The first missing view breaks out and its id is reported.
    int id;
    missingId: {
      id = R.id.confirm_btn;
      BLTextView confirmBtn = rootView.findViewById(id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.signature_view;
      SignatureView signatureView = rootView.findViewById(id);
      if (signatureView == null) {
        break missingId;
      }

      return new ActivitySignatureBinding((LinearLayout) rootView, confirmBtn, signatureView);
    }
    // The thrown error is a NullPointerException carrying the resource name, so if only the
    // signature_view lookup came back null, the message names signature_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

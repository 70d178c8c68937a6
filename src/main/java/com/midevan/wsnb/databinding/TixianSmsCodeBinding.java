/*
 * Binds the tixian_sms_code layout: a LinearLayout root holding an SMS code input, a close area,
 * confirm and send-code views, and phone and price text. Callers get an instance from inflate or
 * bind. bind checks the six children in field order and throws a NullPointerException naming the
 * first missing ID, so a partly built binding never escapes.
 */
package com.midevan.wsnb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midevan.wsnb.R;

public final class TixianSmsCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView, so the view under btn_confirm may be any TextView subclass, Button
   * included.
   */
  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final EditText edtvSmsCode;

  /**
   * The close target is a FrameLayout rather than an image view, so click handling goes on the
   * container.
   */
  @NonNull
  public final FrameLayout flClose;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView tvSendCode;

  private TixianSmsCodeBinding(@NonNull LinearLayout rootView, @NonNull TextView btnConfirm,
      @NonNull EditText edtvSmsCode, @NonNull FrameLayout flClose, @NonNull TextView phone,
      @NonNull TextView price, @NonNull TextView tvSendCode) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.edtvSmsCode = edtvSmsCode;
    this.flClose = flClose;
    this.phone = phone;
    this.price = price;
    this.tvSendCode = tvSendCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TixianSmsCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TixianSmsCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root; attaching is left to the check below.
    View root = inflater.inflate(R.layout.tixian_sms_code, parent, false);
    // True here needs a non-null parent, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TixianSmsCodeBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the ID of the first view
    // not found.
    missingId: {
      // btn_confirm and price come from another module's R class while the other IDs use this
      // module's; each must match the ID used in the inflated layout.
      id = com.midevan.ymzx.R.id.btn_confirm;
      TextView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.edtv_smsCode;
      EditText edtvSmsCode = rootView.findViewById(id);
      if (edtvSmsCode == null) {
        break missingId;
      }

      id = R.id.fl_close;
      FrameLayout flClose = rootView.findViewById(id);
      if (flClose == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      id = com.midevan.ymzx.R.id.price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.tv_sendCode;
      TextView tvSendCode = rootView.findViewById(id);
      if (tvSendCode == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException after all lookups
      // succeed.
      return new TixianSmsCodeBinding((LinearLayout) rootView, btnConfirm, edtvSmsCode, flClose,
          phone, price, tvSendCode);
    }
    // Resolves the numeric ID to its resource name for a readable message; an ID with no name
    // throws NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

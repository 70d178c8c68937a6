/*
 * Binds the login_phone_verification_fragment layout: a root LinearLayout exposed as loginByAuto,
 * plus login and phone TextViews. The inflate overloads inflate the layout detached, add it to a
 * parent only if asked, and hand the root to bind. bind resolves the two TextViews and throws on
 * the first one missing.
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

public final class LoginPhoneVerificationFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Always the same object as getRoot(), because bind assigns the cast root to it instead of
   * looking it up by ID.
   */
  @NonNull
  public final LinearLayout loginByAuto;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvPhone;

  private LoginPhoneVerificationFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout loginByAuto, @NonNull TextView tvLogin, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.loginByAuto = loginByAuto;
    this.tvLogin = tvLogin;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginPhoneVerificationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginPhoneVerificationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.login_phone_verification_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginPhoneVerificationFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    missingId: {
      // The cast happens before any lookup, so a root that is not a LinearLayout throws a
      // ClassCastException here rather than a missing-view error.
      LinearLayout loginByAuto = (LinearLayout) rootView;

      id = R.id.tv_login;
      TextView tvLogin = rootView.findViewById(id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      // The root fills both the private root behind getRoot and the public loginByAuto field.
      return new LoginPhoneVerificationFragmentBinding((LinearLayout) rootView, loginByAuto,
          tvLogin, tvPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

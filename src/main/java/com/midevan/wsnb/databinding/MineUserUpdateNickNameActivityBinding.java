/*
 * Binds the mine_user_update_nick_name_activity layout, a LinearLayout root with a Button and a
 * ClearEditText, to typed fields. Inflation always routes through bind, which resolves both
 * children by id in order. It then either builds the binding or throws naming the first missing
 * id, so every field is non-null once a binding exists.
 */
package com.midevan.wsnb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midevan.common.widget.ClearEditText;
import com.midevan.wsnb.R;

public final class MineUserUpdateNickNameActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final ClearEditText etName;

  private MineUserUpdateNickNameActivityBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnOk, @NonNull ClearEditText etName) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.etName = etName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineUserUpdateNickNameActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineUserUpdateNickNameActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced false here so the root is added only by the addView below, while
    // the parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.mine_user_update_nick_name_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineUserUpdateNickNameActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btn_ok;
      Button btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.et_name;
      ClearEditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type fails here with
      // ClassCastException.
      return new MineUserUpdateNickNameActivityBinding((LinearLayout) rootView, btnOk, etName);
    }
    // Reached only via break, with id still holding the failing lookup; for example, btn_ok
    // present but et_name absent reports et_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

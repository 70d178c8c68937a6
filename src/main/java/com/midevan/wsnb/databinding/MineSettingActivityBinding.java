/*
 * Binds the settings screen. inflate builds the layout, and bind looks up, in order, seven
 * LeftToRightLayout rows and the logout Button, then passes all eight with the LinearLayout root
 * to the private constructor. Every field is final and set once, so callers read the views
 * straight from the instance that inflate or bind returns. Lookups stop at the first absent view,
 * and the exception names only that id, so a layout missing several views reports just the
 * earliest one in this order.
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

import com.midevan.common.widget.LeftToRightLayout;
import com.midevan.wsnb.R;

public final class MineSettingActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LeftToRightLayout btnAboutBlog;

  @NonNull
  public final LeftToRightLayout btnChangeVersion;

  @NonNull
  public final LeftToRightLayout btnClearCache;

  @NonNull
  public final LeftToRightLayout btnHelpFeedback;

  @NonNull
  public final Button btnLogout;

  @NonNull
  public final LeftToRightLayout btnPrivacyPolicy;

  @NonNull
  public final LeftToRightLayout btnServiceAgreement;

  @NonNull
  public final LeftToRightLayout btnUpdatePhone;

  private MineSettingActivityBinding(@NonNull LinearLayout rootView,
      @NonNull LeftToRightLayout btnAboutBlog, @NonNull LeftToRightLayout btnChangeVersion,
      @NonNull LeftToRightLayout btnClearCache, @NonNull LeftToRightLayout btnHelpFeedback,
      @NonNull Button btnLogout, @NonNull LeftToRightLayout btnPrivacyPolicy,
      @NonNull LeftToRightLayout btnServiceAgreement, @NonNull LeftToRightLayout btnUpdatePhone) {
    this.rootView = rootView;
    this.btnAboutBlog = btnAboutBlog;
    this.btnChangeVersion = btnChangeVersion;
    this.btnClearCache = btnClearCache;
    this.btnHelpFeedback = btnHelpFeedback;
    this.btnLogout = btnLogout;
    this.btnPrivacyPolicy = btnPrivacyPolicy;
    this.btnServiceAgreement = btnServiceAgreement;
    this.btnUpdatePhone = btnUpdatePhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineSettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the parent only lends layout params to the inflated root. With
    // true, the root is then added through addView, so a null parent would fail there.
    View root = inflater.inflate(R.layout.mine_setting_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineSettingActivityBinding bind(@NonNull View rootView) {
    // Each lookup overwrites id before searching, so after a break it holds the id that found
    // nothing.
    int id;
    missingId: {
      id = R.id.btn_about_blog;
      LeftToRightLayout btnAboutBlog = rootView.findViewById(id);
      if (btnAboutBlog == null) {
        break missingId;
      }

      id = R.id.btn_change_version;
      LeftToRightLayout btnChangeVersion = rootView.findViewById(id);
      if (btnChangeVersion == null) {
        break missingId;
      }

      id = R.id.btn_clear_cache;
      LeftToRightLayout btnClearCache = rootView.findViewById(id);
      if (btnClearCache == null) {
        break missingId;
      }

      id = R.id.btn_help_feedback;
      LeftToRightLayout btnHelpFeedback = rootView.findViewById(id);
      if (btnHelpFeedback == null) {
        break missingId;
      }

      id = R.id.btn_logout;
      // The logout view is the only one typed as Button. The result of findViewById is cast to the
      // declared type, so a different view class at this id throws ClassCastException rather than
      // breaking out.
      Button btnLogout = rootView.findViewById(id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.btn_privacy_policy;
      LeftToRightLayout btnPrivacyPolicy = rootView.findViewById(id);
      if (btnPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.btn_service_agreement;
      LeftToRightLayout btnServiceAgreement = rootView.findViewById(id);
      if (btnServiceAgreement == null) {
        break missingId;
      }

      id = R.id.btn_update_phone;
      LeftToRightLayout btnUpdatePhone = rootView.findViewById(id);
      if (btnUpdatePhone == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The arguments must follow the constructor's
      // parameter order, and seven of them share the LeftToRightLayout type, so swapping two would
      // still compile yet bind the wrong rows.
      return new MineSettingActivityBinding((LinearLayout) rootView, btnAboutBlog, btnChangeVersion,
          btnClearCache, btnHelpFeedback, btnLogout, btnPrivacyPolicy, btnServiceAgreement,
          btnUpdatePhone);
    }
    // getResourceName gives the full package:type/entry name for the message, and itself throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the version dialog layout: a close image, an update button text, a version code text and a
 * content text. inflate turns the layout into views and passes the root to bind, which resolves
 * the four children in a fixed order. The first child that is not found stops the build with a
 * NullPointerException carrying its resource name. The resulting instance keeps final references,
 * so the dialog code can read or set these views at any time after binding.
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

public final class MainVersionDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView tvBtnUpdate;

  @NonNull
  public final TextView tvVersionCode;

  @NonNull
  public final TextView tvVersionContent;

  private MainVersionDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgClose,
      @NonNull TextView tvBtnUpdate, @NonNull TextView tvVersionCode,
      @NonNull TextView tvVersionContent) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.tvBtnUpdate = tvBtnUpdate;
    this.tvVersionCode = tvVersionCode;
    this.tvVersionContent = tvVersionContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainVersionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainVersionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the return value as the dialog's root LinearLayout; attachToParent
    // set to true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.main_version_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainVersionDialogBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // The close image's id comes from the com.midevan.ymzx R class, the same constant the ad
      // dialog binding uses for its close image.
      id = com.midevan.ymzx.R.id.img_close;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.tv_btn_update;
      TextView tvBtnUpdate = rootView.findViewById(id);
      if (tvBtnUpdate == null) {
        break missingId;
      }

      id = R.id.tv_version_code;
      TextView tvVersionCode = rootView.findViewById(id);
      if (tvVersionCode == null) {
        break missingId;
      }

      id = R.id.tv_version_content;
      TextView tvVersionContent = rootView.findViewById(id);
      if (tvVersionContent == null) {
        break missingId;
      }

      // The root is cast only after all four children are found, so a missing child is reported
      // before any wrong root type.
      return new MainVersionDialogBinding((LinearLayout) rootView, imgClose, tvBtnUpdate,
          tvVersionCode, tvVersionContent);
    }
    // Since lookups run in a fixed order, a layout lacking both tv_btn_update and tv_version_code
    // reports only tv_btn_update.
    String name = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}

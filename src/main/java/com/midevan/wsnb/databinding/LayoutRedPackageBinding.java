/*
 * Binds the layout_red_package layout to a holder of six named child views under a
 * ConstraintLayout root. inflate creates the tree, optionally adds it to a parent, and hands it to
 * bind. bind finds each child by id, stops at the first one missing and throws an exception that
 * names it.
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

import com.midevan.wsnb.R;

public final class LayoutRedPackageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View redPackBg;

  @NonNull
  public final ImageView redPackage;

  @NonNull
  public final ConstraintLayout redPackageExpand;

  @NonNull
  public final ImageView tagIv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView titleTv;

  private LayoutRedPackageBinding(@NonNull ConstraintLayout rootView, @NonNull View redPackBg,
      @NonNull ImageView redPackage, @NonNull ConstraintLayout redPackageExpand,
      @NonNull ImageView tagIv, @NonNull TextView timeTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.redPackBg = redPackBg;
    this.redPackage = redPackage;
    this.redPackageExpand = redPackageExpand;
    this.tagIv = tagIv;
    this.timeTv = timeTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRedPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRedPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view by hand afterwards; a null parent
    // combined with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.layout_red_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRedPackageBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so the throw after the labeled block
    // reports exactly the view that was absent; checking stops at the first failure.
    int id;
    missingId: {
      id = R.id.red_pack_bg;
      View redPackBg = rootView.findViewById(R.id.red_pack_bg);
      if (redPackBg == null) {
        break missingId;
      }

      id = R.id.red_package;
      ImageView redPackage = rootView.findViewById(R.id.red_package);
      if (redPackage == null) {
        break missingId;
      }

      id = R.id.red_package_expand;
      ConstraintLayout redPackageExpand = rootView.findViewById(R.id.red_package_expand);
      if (redPackageExpand == null) {
        break missingId;
      }

      id = R.id.tag_iv;
      ImageView tagIv = rootView.findViewById(R.id.tag_iv);
      if (tagIv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = rootView.findViewById(R.id.time_tv);
      if (timeTv == null) {
        break missingId;
      }

      // Unlike the other ids here, title_tv is taken from com.midevan.ymzx.R, so it must exist
      // under that class for this lookup.
      id = com.midevan.ymzx.R.id.title_tv;
      TextView titleTv = rootView.findViewById(com.midevan.ymzx.R.id.title_tv);
      if (titleTv == null) {
        break missingId;
      }

      // The root is cast without a check; a root of another type raises ClassCastException instead
      // of the missing-view error.
      return new LayoutRedPackageBinding((ConstraintLayout) rootView, redPackBg, redPackage,
          redPackageExpand, tagIv, timeTv, titleTv);
    }
    // The message joins the fixed prefix with the resource name of the last id attempted.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

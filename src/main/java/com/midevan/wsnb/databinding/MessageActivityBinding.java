/*
 * Binds the message list screen, a LinearLayout root with three LeftToRightLayout rows. inflate
 * builds the view tree and hands the root to bind, which resolves the rows in order and gives up
 * on the first that is absent. The fields are final, so a caller can set up click handling on each
 * row once the binding exists.
 */
package com.midevan.wsnb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midevan.common.widget.LeftToRightLayout;
import com.midevan.wsnb.R;

public final class MessageActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LeftToRightLayout ltrlKf;

  @NonNull
  public final LeftToRightLayout ltrlOrder;

  @NonNull
  public final LeftToRightLayout ltrlSys;

  private MessageActivityBinding(@NonNull LinearLayout rootView,
      @NonNull LeftToRightLayout ltrlKf, @NonNull LeftToRightLayout ltrlOrder,
      @NonNull LeftToRightLayout ltrlSys) {
    this.rootView = rootView;
    this.ltrlKf = ltrlKf;
    this.ltrlOrder = ltrlOrder;
    this.ltrlSys = ltrlSys;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so that the returned view is its root; the root is added to
    // parent only when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.message_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageActivityBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // The rows are checked in the order ltrl_kf, ltrl_order, ltrl_sys, and that order decides
      // which id the error names when several rows are missing.
      id = R.id.ltrl_kf;
      LeftToRightLayout ltrlKf = rootView.findViewById(id);
      if (ltrlKf == null) {
        break missingId;
      }

      id = R.id.ltrl_order;
      LeftToRightLayout ltrlOrder = rootView.findViewById(id);
      if (ltrlOrder == null) {
        break missingId;
      }

      id = R.id.ltrl_sys;
      LeftToRightLayout ltrlSys = rootView.findViewById(id);
      if (ltrlSys == null) {
        break missingId;
      }

      // The root cast happens only after all three rows are found and throws a ClassCastException
      // for any root other than a LinearLayout.
      return new MessageActivityBinding((LinearLayout) rootView, ltrlKf, ltrlOrder, ltrlSys);
    }
    // The resource name is resolved from the root's Resources, so it uses the package-qualified
    // form of the id that failed.
    String name = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}

/*
 * Turns the dialog_map_select layout, or an already inflated view, into an object with its root
 * RelativeLayout and four required TextViews. bind checks them in the order baidu, gaode, tencent,
 * tv_cancel and builds the object only if all four are present; both inflate overloads delegate to
 * it.
 */
package com.midevan.wsnb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midevan.wsnb.R;

public final class DialogMapSelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView baidu;

  @NonNull
  public final TextView gaode;

  @NonNull
  public final TextView tencent;

  @NonNull
  public final TextView tvCancel;

  private DialogMapSelectBinding(@NonNull RelativeLayout rootView, @NonNull TextView baidu,
      @NonNull TextView gaode, @NonNull TextView tencent, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.baidu = baidu;
    this.gaode = gaode;
    this.tencent = tencent;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMapSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMapSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached and attached afterwards with addView, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_map_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMapSelectBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup skip straight to the exception. id keeps the last
    // requested value, so if baidu and gaode exist but tencent does not, the message names tencent
    // and tv_cancel is never looked up.
    missingId: {
      id = R.id.baidu;
      TextView baidu = (TextView) rootView.findViewById(id);
      if (baidu == null) {
        break missingId;
      }

      id = R.id.gaode;
      TextView gaode = (TextView) rootView.findViewById(id);
      if (gaode == null) {
        break missingId;
      }

      id = R.id.tencent;
      TextView tencent = (TextView) rootView.findViewById(id);
      if (tencent == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = (TextView) rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      return new DialogMapSelectBinding((RelativeLayout) rootView, baidu, gaode, tencent, tvCancel);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the dialog_coupon_receive layout, a LinearLayout root with a title row, a cancel image, a
 * RecyclerView and a confirm label of type BLTextView. inflate builds the layout and calls bind,
 * which resolves each child in a fixed order and throws an exception naming the first absent id.
 * relative is the root itself.
 */
package com.midevan.wsnb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.midevan.wsnb.R;
import com.noober.background.view.BLTextView;

public final class DialogCouponReceiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BLTextView btnConfirm;

  @NonNull
  public final ImageView imaCancel;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final LinearLayout relative;

  @NonNull
  public final RelativeLayout relativeTitle;

  @NonNull
  public final TextView tvTitle;

  private DialogCouponReceiveBinding(@NonNull LinearLayout rootView,
      @NonNull BLTextView btnConfirm, @NonNull ImageView imaCancel, @NonNull RecyclerView recycler,
      @NonNull LinearLayout relative, @NonNull RelativeLayout relativeTitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.imaCancel = imaCancel;
    this.recycler = recycler;
    this.relative = relative;
    this.relativeTitle = relativeTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCouponReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCouponReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params. addView attaches the root when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_coupon_receive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCouponReceiveBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each lookup needs the view in the layout to carry that exact integer. btn_confirm,
      // ima_cancel and recycler use com.midevan.ymzx ids, relative_title uses this module's id,
      // and tv_title uses a com.midevan.live id.
      id = com.midevan.ymzx.R.id.btn_confirm;
      BLTextView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = com.midevan.ymzx.R.id.ima_cancel;
      ImageView imaCancel = rootView.findViewById(id);
      if (imaCancel == null) {
        break missingId;
      }

      id = com.midevan.ymzx.R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      // This cast sits between lookups but cannot fail on absence. A root that is not a
      // LinearLayout throws ClassCastException here, before relative_title is searched.
      LinearLayout relative = (LinearLayout) rootView;

      id = R.id.relative_title;
      RelativeLayout relativeTitle = rootView.findViewById(id);
      if (relativeTitle == null) {
        break missingId;
      }

      id = com.midevan.live.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogCouponReceiveBinding((LinearLayout) rootView, btnConfirm, imaCancel, recycler,
          relative, relativeTitle, tvTitle);
    }
    // Reached only on a break, with id naming the first absent view. For example, it names
    // relative_title when the three earlier views were found but that one was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

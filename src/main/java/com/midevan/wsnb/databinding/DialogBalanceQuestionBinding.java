/*
 * Binds the dialog_balance_question layout, a RelativeLayout root holding a close icon, a close
 * label, a title row and two views named vLeft and vRight. inflate builds the layout and passes
 * the root to bind, which fills every field or throws an exception naming the first absent id.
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
import androidx.viewbinding.ViewBinding;

import com.midevan.wsnb.R;

public final class DialogBalanceQuestionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final View vLeft;

  @NonNull
  public final View vRight;

  private DialogBalanceQuestionBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull ImageView ivClose, @NonNull LinearLayout llTitle,
      @NonNull TextView tvClose, @NonNull View vLeft, @NonNull View vRight) {
    this.rootView = rootView;
    this.container = container;
    this.ivClose = ivClose;
    this.llTitle = llTitle;
    this.tvClose = tvClose;
    this.vLeft = vLeft;
    this.vRight = vRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBalanceQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBalanceQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; addView does that afterwards. A true attachToParent
    // therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_balance_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBalanceQuestionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      RelativeLayout container = (RelativeLayout) rootView;

      // Most ids here come from the com.midevan.ymzx R class rather than this module's own. The
      // lookup succeeds only if the view in this layout carries the integer that class holds for
      // iv_close.
      id = com.midevan.ymzx.R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = com.midevan.ymzx.R.id.tv_close;
      TextView tvClose = rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      id = com.midevan.ymzx.R.id.v_left;
      View vLeft = rootView.findViewById(id);
      if (vLeft == null) {
        break missingId;
      }

      id = com.midevan.ymzx.R.id.v_right;
      View vRight = rootView.findViewById(id);
      if (vRight == null) {
        break missingId;
      }

      return new DialogBalanceQuestionBinding((RelativeLayout) rootView, container, ivClose,
          llTitle, tvClose, vLeft, vRight);
    }
    // id still holds the value set just before the failed lookup. For example, it holds the v_left
    // id if only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

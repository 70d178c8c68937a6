/*
 * Binds the order_money_detail layout: a LinearLayout root with a FrameLayout, a RecyclerView and
 * a TextView. The one-argument inflate delegates with no parent. The three-argument one inflates,
 * optionally attaches and then calls bind, which resolves the three children in order and throws
 * on the first absent one.
 */
package com.midevan.wsnb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.midevan.wsnb.R;

public final class OrderMoneyDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flClose;

  @NonNull
  public final RecyclerView rvPayDetail;

  @NonNull
  public final TextView tvConfirm;

  private OrderMoneyDetailBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flClose,
      @NonNull RecyclerView rvPayDetail, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.flClose = flClose;
    this.rvPayDetail = rvPayDetail;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderMoneyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderMoneyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still lets parent supply layout parameters; attaching is done by
    // hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.order_money_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderMoneyDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.fl_close;
      FrameLayout flClose = rootView.findViewById(id);
      if (flClose == null) {
        break missingId;
      }

      // rv_pay_detail and tv_confirm are read from R classes in other packages, while fl_close
      // uses this module's R. A layout missing any of them makes bind throw.
      id = com.midevan.ymzx.R.id.rv_pay_detail;
      RecyclerView rvPayDetail = rootView.findViewById(id);
      if (rvPayDetail == null) {
        break missingId;
      }

      id = com.midevan.live.R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      return new OrderMoneyDetailBinding((LinearLayout) rootView, flClose, rvPayDetail, tvConfirm);
    }
    // getResourceName turns the int id back into its package:type/entry name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds pay_choose_activity, a LinearLayout root holding a button TextView, a RecyclerView, an end
 * time text and a pay amount text. inflate builds the tree and passes it to bind, which checks the
 * children in declaration order. bind returns only when all four looked-up views exist. The rlBg
 * field is the root view itself, so rlBg and getRoot() refer to one object.
 */
package com.midevan.wsnb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.midevan.wsnb.R;

public final class PayChooseActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnPay;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout rlBg;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvPayMoney;

  private PayChooseActivityBinding(@NonNull LinearLayout rootView, @NonNull TextView btnPay,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout rlBg, @NonNull TextView tvEndTime,
      @NonNull TextView tvPayMoney) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.recyclerView = recyclerView;
    this.rlBg = rlBg;
    this.tvEndTime = tvEndTime;
    this.tvPayMoney = tvPayMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayChooseActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayChooseActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still lets parent supply layout parameters; attaching needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.pay_choose_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayChooseActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btn_pay;
      TextView btnPay = rootView.findViewById(id);
      if (btnPay == null) {
        break missingId;
      }

      // This id comes from another package's R class, not this module's.
      id = com.midevan.ymzx.R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // rlBg needs no lookup because the root is cast directly. A root that is not a LinearLayout
      // throws ClassCastException here, before tv_endTime is searched.
      LinearLayout rlBg = (LinearLayout) rootView;

      id = R.id.tv_endTime;
      TextView tvEndTime = rootView.findViewById(id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_pay_money;
      TextView tvPayMoney = rootView.findViewById(id);
      if (tvPayMoney == null) {
        break missingId;
      }

      return new PayChooseActivityBinding((LinearLayout) rootView, btnPay, recyclerView, rlBg,
          tvEndTime, tvPayMoney);
    }
    // id holds the last id assigned before the break. For example, it is R.id.tv_pay_money when
    // every earlier view was found but that one was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

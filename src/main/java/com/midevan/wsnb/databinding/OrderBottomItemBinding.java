/*
 * Binds the order_bottom_item layout, a LinearLayout root with one nested LinearLayout and
 * fourteen TextViews, to public final fields. Both inflate overloads end in bind, which resolves
 * all fifteen children by id in a fixed order and passes them to the private constructor. As a
 * result, every field is non-null once a binding exists. If any lookup fails, bind throws at the
 * first missing id and performs none of the later lookups.
 */
package com.midevan.wsnb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midevan.wsnb.R;

public final class OrderBottomItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only child typed as LinearLayout. Its bind lookup uses ll_btn and runs first, so ll_btn is
   * the id reported whenever it is missing, regardless of any others.
   */
  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final TextView tvBugAgain;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvGoodsPriceInfo;

  @NonNull
  public final TextView tvInputEvalute;

  @NonNull
  public final TextView tvInvitePerson;

  @NonNull
  public final TextView tvLogisticsMoney;

  @NonNull
  public final TextView tvOrderTotalPrice;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvRemind;

  @NonNull
  public final TextView tvShouhou;

  @NonNull
  public final TextView tvShouhuo;

  @NonNull
  public final TextView tvShowLogistics;

  /**
   * Stores the looked-up views unchanged. Argument order must match the call at the end of bind,
   * since fourteen of the parameters share the TextView type and a swap would still compile.
   */
  private OrderBottomItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llBtn,
      @NonNull TextView tvBugAgain, @NonNull TextView tvCancle, @NonNull TextView tvCode,
      @NonNull TextView tvDel, @NonNull TextView tvGoodsPriceInfo,
      @NonNull TextView tvInputEvalute, @NonNull TextView tvInvitePerson,
      @NonNull TextView tvLogisticsMoney, @NonNull TextView tvOrderTotalPrice,
      @NonNull TextView tvPay, @NonNull TextView tvRemind, @NonNull TextView tvShouhou,
      @NonNull TextView tvShouhuo, @NonNull TextView tvShowLogistics) {
    this.rootView = rootView;
    this.llBtn = llBtn;
    this.tvBugAgain = tvBugAgain;
    this.tvCancle = tvCancle;
    this.tvCode = tvCode;
    this.tvDel = tvDel;
    this.tvGoodsPriceInfo = tvGoodsPriceInfo;
    this.tvInputEvalute = tvInputEvalute;
    this.tvInvitePerson = tvInvitePerson;
    this.tvLogisticsMoney = tvLogisticsMoney;
    this.tvOrderTotalPrice = tvOrderTotalPrice;
    this.tvPay = tvPay;
    this.tvRemind = tvRemind;
    this.tvShouhou = tvShouhou;
    this.tvShouhuo = tvShouhuo;
    this.tvShowLogistics = tvShowLogistics;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderBottomItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, any layout_ attributes on the root are not turned into layout params, and
    // the view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderBottomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the view afterwards means the root itself is what gets
    // bound. With attachToParent true and a null parent, the addView call throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.order_bottom_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderBottomItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this block, skipping the constructor call and landing on
    // the throw with id still set to that lookup.
    missingId: {
      id = R.id.ll_btn;
      LinearLayout llBtn = rootView.findViewById(id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.tv_bugAgain;
      TextView tvBugAgain = rootView.findViewById(id);
      if (tvBugAgain == null) {
        break missingId;
      }

      id = R.id.tv_cancle;
      TextView tvCancle = rootView.findViewById(id);
      if (tvCancle == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_del;
      TextView tvDel = rootView.findViewById(id);
      if (tvDel == null) {
        break missingId;
      }

      id = R.id.tv_goodsPriceInfo;
      TextView tvGoodsPriceInfo = rootView.findViewById(id);
      if (tvGoodsPriceInfo == null) {
        break missingId;
      }

      id = R.id.tv_inputEvalute;
      TextView tvInputEvalute = rootView.findViewById(id);
      if (tvInputEvalute == null) {
        break missingId;
      }

      id = R.id.tv_invitePerson;
      TextView tvInvitePerson = rootView.findViewById(id);
      if (tvInvitePerson == null) {
        break missingId;
      }

      id = R.id.tv_logisticsMoney;
      TextView tvLogisticsMoney = rootView.findViewById(id);
      if (tvLogisticsMoney == null) {
        break missingId;
      }

      id = R.id.tv_order_total_price;
      TextView tvOrderTotalPrice = rootView.findViewById(id);
      if (tvOrderTotalPrice == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = rootView.findViewById(id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_remind;
      TextView tvRemind = rootView.findViewById(id);
      if (tvRemind == null) {
        break missingId;
      }

      id = R.id.tv_shouhou;
      TextView tvShouhou = rootView.findViewById(id);
      if (tvShouhou == null) {
        break missingId;
      }

      id = R.id.tv_shouhuo;
      TextView tvShouhuo = rootView.findViewById(id);
      if (tvShouhuo == null) {
        break missingId;
      }

      // Last lookup: reaching the return below means all fifteen ids were found, and nested
      // descendants count because findViewById searches the whole subtree.
      id = R.id.tv_showLogistics;
      TextView tvShowLogistics = rootView.findViewById(id);
      if (tvShowLogistics == null) {
        break missingId;
      }

      return new OrderBottomItemBinding((LinearLayout) rootView, llBtn, tvBugAgain, tvCancle,
          tvCode, tvDel, tvGoodsPriceInfo, tvInputEvalute, tvInvitePerson, tvLogisticsMoney,
          tvOrderTotalPrice, tvPay, tvRemind, tvShouhou, tvShouhuo, tvShowLogistics);
    }
    // getResourceName turns the int id into its package:type/name form. For example, a missing
    // tv_pay gives a message ending in id/tv_pay, which names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

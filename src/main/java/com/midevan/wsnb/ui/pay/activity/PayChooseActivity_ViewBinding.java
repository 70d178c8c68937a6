/*
 * Binds PayChooseActivity's views and its pay-button click for ButterKnife: the constructor looks
 * up each id in the source view and assigns the fields, and unbind clears them again.
 */
package com.midevan.wsnb.ui.pay.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.midevan.wsnb.R;

public class PayChooseActivity_ViewBinding implements Unbinder {
  private PayChooseActivity target;

  private View boundBtnPayView;

  public PayChooseActivity_ViewBinding(PayChooseActivity target) {
    // Uses the window's decor view as the lookup root.
    this(target, target.getWindow().getDecorView());
  }

  public PayChooseActivity_ViewBinding(final PayChooseActivity target,
      View source) {
    this.target = target;

    target.tvPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'tvPayMoney'", TextView.class);
    target.tv_endTime = Utils.findRequiredViewAsType(source, R.id.tv_endTime, "field 'tv_endTime'", TextView.class);
    View view;
    // The button is looked up once and kept in boundBtnPayView so unbind can remove its listener;
    // the debouncing listener drops rapid repeat clicks before calling onBtnPayClick.
    view = Utils.findRequiredView(source, R.id.btn_pay, "field 'btnPay' and method 'onBtnPayClick'");
    target.btnPay = Utils.castView(view, R.id.btn_pay, "field 'btnPay'", TextView.class);
    boundBtnPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnPayClick();
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, com.midevan.ymzx.R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PayChooseActivity target = this.target;
    // unbind may run only once; a second call throws because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPayMoney = null;
    target.tv_endTime = null;
    target.btnPay = null;
    target.recyclerView = null;

    boundBtnPayView.setOnClickListener(null);
    boundBtnPayView = null;
  }
}

/*
 * Looks up the indicator and pager views by id and assigns them to the activity's fields. unbind
 * clears those fields again and can run only once.
 */
package com.midevan.wsnb.ui.order.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.midevan.common.widget.viewpager.ScrollViewPager;
import com.midevan.ymzx.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class OrderMainActivity_ViewBinding implements Unbinder {
  private OrderMainActivity target;

  public OrderMainActivity_ViewBinding(OrderMainActivity target) {
    // With no explicit source, views are searched in the window's decor view, so the layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public OrderMainActivity_ViewBinding(OrderMainActivity target, View source) {
    this.target = target;

    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, com.midevan.live.R.id.viewPager, "field 'viewPager'", ScrollViewPager.class);
  }

  @Override
  public void unbind() {
    OrderMainActivity target = this.target;
    // A second unbind call fails here, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.magicIndicator = null;
    target.viewPager = null;
  }
}

/*
 * Looks up MineCouponActivity's tab strip and pager by id and stores them in its fields, failing
 * at once if either is missing or has the wrong type. unbind clears them and may run only once.
 */
package com.midevan.wsnb.ui.mine.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.midevan.common.widget.viewpager.ScrollViewPager;
import com.midevan.ymzx.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MineCouponActivity_ViewBinding implements Unbinder {
  private MineCouponActivity target;

  public MineCouponActivity_ViewBinding(MineCouponActivity target) {
    // Searches from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public MineCouponActivity_ViewBinding(MineCouponActivity target, View source) {
    this.target = target;

    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, com.midevan.live.R.id.viewPager, "field 'viewPager'", ScrollViewPager.class);
  }

  @Override
  public void unbind() {
    MineCouponActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.magicIndicator = null;
    target.viewPager = null;
  }
}

/*
 * Binds GuideActivity's annotated fields and its open-button click in the ButterKnife manner, and
 * clears them again in unbind. The one-argument constructor searches the activity's decor view.
 * Each required lookup throws, naming the field, when its id is missing or has the wrong type.
 */
package com.midevan.wsnb.ui.guide;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.midevan.wsnb.R;

public class GuideActivity_ViewBinding implements Unbinder {
  private GuideActivity target;

  private View tvOpenClickView;

  public GuideActivity_ViewBinding(GuideActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GuideActivity_ViewBinding(final GuideActivity target, View source) {
    this.target = target;

    View view;
    target.videoView = Utils.findRequiredViewAsType(source, R.id.videoView, "field 'videoView'", GuideVideoView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, com.midevan.live.R.id.viewPager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_open, "field 'tvOpen' and method 'onViewClicked'");
    target.tvOpen = Utils.castView(view, R.id.tv_open, "field 'tvOpen'", TextView.class);
    // The open button view is kept so unbind can remove its click listener.
    tvOpenClickView = view;
    // DebouncingOnClickListener ignores repeat taps until it re-enables on a later main-thread
    // pass, so a quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.imgGif = Utils.findRequiredViewAsType(source, R.id.img_gif, "field 'imgGif'", ImageView.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    GuideActivity target = this.target;
    // A second call to unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoView = null;
    target.viewPager = null;
    target.tvOpen = null;
    target.imgGif = null;
    target.radioGroup = null;

    // Removing the listener drops the reference to the activity that the anonymous click handler
    // holds.
    tvOpenClickView.setOnClickListener(null);
    tvOpenClickView = null;
  }
}

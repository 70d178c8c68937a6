/*
 * Binds the live center layout: a CoordinatorLayout root with an AppBarLayout, a MagicIndicator, a
 * LinearLayout frame, a SpaceWithOutStatusBarView and a ViewPager. The inflate overloads build the
 * layout and call bind. bind looks up each of the five views by id, throws an exception naming the
 * first one absent, and otherwise stores them with the root. Nothing here links indicator to
 * viewPager; a caller has to do that through the public fields.
 */
package com.midevan.wsnb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.midevan.wsnb.R;
import com.midevan.wsnb.live_new.weiget.SpaceWithOutStatusBarView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityLiveCenterBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final LinearLayout indicatorFrame;

  /**
   * Typed as SpaceWithOutStatusBarView. The assignment in bind throws ClassCastException if the
   * view with the spaceView id is another class.
   */
  @NonNull
  public final SpaceWithOutStatusBarView spaceView;

  @NonNull
  public final ViewPager viewPager;

  private ActivityLiveCenterBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull MagicIndicator indicator,
      @NonNull LinearLayout indicatorFrame, @NonNull SpaceWithOutStatusBarView spaceView,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.indicator = indicator;
    this.indicatorFrame = indicatorFrame;
    this.spaceView = spaceView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the layout root is returned. addView below runs only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_live_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveCenterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The ids come from three R classes: com.midevan.ymzx.R for the app bar and indicator views,
    // this package's R for spaceView, and com.midevan.live.R for viewPager. Only the integer
    // matters to findViewById.
    missingId: {
      id = com.midevan.ymzx.R.id.app_bar_layout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = com.midevan.ymzx.R.id.indicator;
      MagicIndicator indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = com.midevan.ymzx.R.id.indicatorFrame;
      LinearLayout indicatorFrame = rootView.findViewById(id);
      if (indicatorFrame == null) {
        break missingId;
      }

      id = R.id.spaceView;
      SpaceWithOutStatusBarView spaceView = rootView.findViewById(id);
      if (spaceView == null) {
        break missingId;
      }

      id = com.midevan.live.R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only if all five views exist. The cast throws ClassCastException if the root is
      // not a CoordinatorLayout.
      return new ActivityLiveCenterBinding((CoordinatorLayout) rootView, appBarLayout, indicator,
          indicatorFrame, spaceView, viewPager);
    }
    // id still holds the first missing view's id, such as the viewPager id when the other four
    // were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

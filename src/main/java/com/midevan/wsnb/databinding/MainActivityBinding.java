/*
 * Gives typed access to the main_activity layout's content frame, guide frame, bottom tab row,
 * inner root row and pager. Both inflate overloads funnel into bind, and bind can also take a root
 * that was inflated elsewhere. bind looks up each child once, in a fixed order, and builds an
 * instance whose fields never change afterwards. If a child is absent, the first missing one ends
 * the process with an exception that names its resource, and no partial instance is ever returned.
 */
package com.midevan.wsnb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midevan.common.widget.viewpager.ScrollViewPager;
import com.midevan.wsnb.R;

public final class MainActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView_;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final FrameLayout frameGuide;

  @NonNull
  public final LinearLayout llBottomTab;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ScrollViewPager viewPager;

  private MainActivityBinding(@NonNull FrameLayout rootView_, @NonNull FrameLayout flContent,
      @NonNull FrameLayout frameGuide, @NonNull LinearLayout llBottomTab,
      @NonNull LinearLayout rootView, @NonNull ScrollViewPager viewPager) {
    this.rootView_ = rootView_;
    this.flContent = flContent;
    this.frameGuide = frameGuide;
    this.llBottomTab = llBottomTab;
    this.rootView = rootView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes inflate return the layout's own root rather than
    // parent, which bind needs; parent still shapes the layout params, and a true flag with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.main_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.fl_content;
      FrameLayout flContent = rootView.findViewById(id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.frameGuide;
      FrameLayout frameGuide = rootView.findViewById(id);
      if (frameGuide == null) {
        break missingId;
      }

      id = com.midevan.ymzx.R.id.ll_bottom_tab;
      LinearLayout llBottomTab = rootView.findViewById(id);
      if (llBottomTab == null) {
        break missingId;
      }

      id = com.midevan.ymzx.R.id.rootView;
      // The local is named rootView1 because the method parameter already uses rootView.
      LinearLayout rootView1 = rootView.findViewById(id);
      if (rootView1 == null) {
        break missingId;
      }

      id = com.midevan.live.R.id.viewPager;
      ScrollViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast fails with a ClassCastException if the layout's top view is not a
      // FrameLayout.
      return new MainActivityBinding((FrameLayout) rootView, flContent, frameGuide, llBottomTab,
          rootView1, viewPager);
    }
    // Control gets here only through a break, so id holds the lookup that failed; for example, if
    // fl_content is found but frameGuide is not, the message names frameGuide.
    String name = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}

/*
 * Binds the activity_live_list layout to typed view references. inflate builds the view tree and
 * passes its root to bind, which finds the back image, indicator, status bar and view pager
 * beneath it and stores them in final fields. Instances come only from bind, so a returned binding
 * always holds all four views. A layout missing any of them fails inside bind with an exception
 * naming that view.
 */
package com.midevan.wsnb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.midevan.wsnb.R;
import com.midevan.wsnb.ui.homestay.view.StatusBarView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityLiveListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final StatusBarView statusBar;

  @NonNull
  public final ViewPager viewPager;

  private ActivityLiveListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backIv,
      @NonNull MagicIndicator indicator, @NonNull StatusBarView statusBar,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.indicator = indicator;
    this.statusBar = statusBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root cannot take layout params from one, and it is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // done by hand below, so bind always receives the layout's own root. A true attachToParent
    // needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.activity_live_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveListBinding bind(@NonNull View rootView) {
    int id;
    // Every step writes its id before searching, so breaking out of this labelled block leaves id
    // set to the first view not found.
    missingId: {
      id = com.midevan.ymzx.R.id.backIv;
      ImageView backIv = (ImageView) rootView.findViewById(id);
      if (backIv == null) {
        break missingId;
      }

      id = com.midevan.ymzx.R.id.indicator;
      MagicIndicator indicator = (MagicIndicator) rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = com.midevan.ymzx.R.id.statusBar;
      StatusBarView statusBar = (StatusBarView) rootView.findViewById(id);
      if (statusBar == null) {
        break missingId;
      }

      // This id comes from a different R class from the three above, yet it must still match a
      // view inside activity_live_list.
      id = com.midevan.live.R.id.viewPager;
      ViewPager viewPager = (ViewPager) rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout; another root type throws ClassCastException
      // here even though every child was found.
      return new ActivityLiveListBinding((ConstraintLayout) rootView, backIv, indicator, statusBar,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

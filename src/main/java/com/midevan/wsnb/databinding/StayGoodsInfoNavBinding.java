/*
 * Binds the stay_goods_info_nav layout. inflate builds the tree from the layout resource. bind
 * then finds back, imgCollection, imgShare, tabLayout, title, titleBar and titleBarContainer by id
 * and stores them in final public fields. The root LinearLayout is kept twice, as rootView and as
 * llRoot. If any required view is missing, binding stops with a NullPointerException that names
 * it.
 */
package com.midevan.wsnb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.midevan.wsnb.R;

public final class StayGoodsInfoNavBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView imgCollection;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final FrameLayout titleBarContainer;

  private StayGoodsInfoNavBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull ImageView imgCollection, @NonNull ImageView imgShare, @NonNull LinearLayout llRoot,
      @NonNull TabLayout tabLayout, @NonNull TextView title, @NonNull RelativeLayout titleBar,
      @NonNull FrameLayout titleBarContainer) {
    this.rootView = rootView;
    this.back = back;
    this.imgCollection = imgCollection;
    this.imgShare = imgShare;
    this.llRoot = llRoot;
    this.tabLayout = tabLayout;
    this.title = title;
    this.titleBar = titleBar;
    this.titleBarContainer = titleBarContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StayGoodsInfoNavBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StayGoodsInfoNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the parent supply layout params. Attachment
    // happens only through the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.stay_goods_info_nav, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StayGoodsInfoNavBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    missingId: {
      // The ids for back, tab_layout and title_bar come from com.midevan.ymzx.R, while the rest
      // use this package's R. Each lookup succeeds only if the view in the inflated layout carries
      // that exact id value.
      id = com.midevan.ymzx.R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.img_collection;
      ImageView imgCollection = rootView.findViewById(id);
      if (imgCollection == null) {
        break missingId;
      }

      id = R.id.img_share;
      ImageView imgShare = rootView.findViewById(id);
      if (imgShare == null) {
        break missingId;
      }

      // llRoot is the root cast, not a lookup, so it can never be reported missing. A root of
      // another type throws ClassCastException here.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = com.midevan.ymzx.R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = com.midevan.ymzx.R.id.title_bar;
      RelativeLayout titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.title_bar_container;
      FrameLayout titleBarContainer = rootView.findViewById(id);
      if (titleBarContainer == null) {
        break missingId;
      }

      return new StayGoodsInfoNavBinding((LinearLayout) rootView, back, imgCollection, imgShare,
          llRoot, tabLayout, title, titleBar, titleBarContainer);
    }
    // Lookups run in field order and stop at the first null. For example, if back and
    // imgCollection are found but imgShare is absent, id is R.id.img_share and only that name is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

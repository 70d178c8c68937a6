/*
 * Binds the mine ad-banner layout, whose root view is itself the XBanner, so there are no children
 * to look up. bind() casts the root once and stores it as both rootView and xbanner, and the two
 * fields refer to the same object.
 */
package com.midevan.wsnb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midevan.wsnb.R;
import com.stx.xhb.androidx.XBanner;

public final class LayoutMineAdBannerBinding implements ViewBinding {
  @NonNull
  private final XBanner rootView;

  @NonNull
  public final XBanner xbanner;

  private LayoutMineAdBannerBinding(@NonNull XBanner rootView, @NonNull XBanner xbanner) {
    this.rootView = rootView;
    this.xbanner = xbanner;
  }

  @Override
  @NonNull
  public XBanner getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMineAdBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMineAdBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_mine_ad_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMineAdBannerBinding bind(@NonNull View rootView) {
    // Rejects a null root explicitly. Casting null would succeed and leave both fields null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not an XBanner. No findViewById is needed because
    // the root is the banner itself.
    XBanner xbanner = (XBanner) rootView;

    return new LayoutMineAdBannerBinding((XBanner) rootView, xbanner);
  }
}

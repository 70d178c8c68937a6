/*
 * Binds the live-list top banner layout, a ConstraintLayout holding one XBanner, and exposes the
 * banner as a field. inflate() builds the tree, attaches it to the parent only when asked, and
 * then calls bind(). bind() looks the banner up by id and constructs the instance; it can also
 * wrap a tree inflated elsewhere.
 */
package com.midevan.wsnb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.midevan.wsnb.R;
import com.stx.xhb.androidx.XBanner;

public final class LayoutLiveListTopBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final XBanner xbanner;

  private LayoutLiveListTopBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull XBanner xbanner) {
    this.rootView = rootView;
    this.xbanner = xbanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLiveListTopBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiveListTopBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_live_list_top_banner, parent, false);
    // Requires a non-null parent when true. The tree is inflated against parent but attached only
    // here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLiveListTopBannerBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // There is only one lookup, so the exception, when thrown, always names xbanner.
    missingId: {
      id = R.id.xbanner;
      XBanner xbanner = rootView.findViewById(id);
      if (xbanner == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, even when the banner was
      // found.
      return new LayoutLiveListTopBannerBinding((ConstraintLayout) rootView, xbanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

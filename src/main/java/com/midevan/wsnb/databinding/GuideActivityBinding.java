/*
 * Binds the FrameLayout of the guide_activity screen to an image, a radio group, an open button
 * text, a GuideVideoView and a ViewPager. A caller typically inflates it once and passes getRoot
 * to its content view, then reaches the widgets through the public fields. bind resolves all five
 * children in a fixed order. If any is absent it throws with that child's resource name, so a
 * partial binding is never returned.
 */
package com.midevan.wsnb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.midevan.wsnb.R;
import com.midevan.wsnb.ui.guide.GuideVideoView;

public final class GuideActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgGif;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final GuideVideoView videoView;

  @NonNull
  public final ViewPager viewPager;

  private GuideActivityBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgGif,
      @NonNull RadioGroup radioGroup, @NonNull TextView tvOpen, @NonNull GuideVideoView videoView,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.imgGif = imgGif;
    this.radioGroup = radioGroup;
    this.tvOpen = tvOpen;
    this.videoView = videoView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return GuideActivityBinding.inflate(inflater, null, false);
  }

  @NonNull
  public static GuideActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. It is not attached during inflation,
    // which keeps the FrameLayout as the value passed to bind.
    View root = inflater.inflate(R.layout.guide_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return GuideActivityBinding.bind(root);
  }

  @NonNull
  public static GuideActivityBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run img_gif, radio_group, tv_open, videoView, viewPager. Only the first absent one
    // is reported even if several are missing.
    missingId: {
      id = R.id.img_gif;
      ImageView imgGif = rootView.findViewById(id);
      if (imgGif == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.tv_open;
      TextView tvOpen = rootView.findViewById(id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.videoView;
      // Because findViewById is generic, a view with this ID that is not a GuideVideoView fails
      // with ClassCastException at this assignment instead of reaching the null check.
      GuideVideoView videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      // viewPager is resolved through com.midevan.live.R while the other four IDs come from this
      // package's R. The view must still live under this root.
      id = com.midevan.live.R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout.
      return new GuideActivityBinding((FrameLayout) rootView, imgGif, radioGroup, tvOpen, videoView,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only by a break, so id holds the ID of the view that was absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

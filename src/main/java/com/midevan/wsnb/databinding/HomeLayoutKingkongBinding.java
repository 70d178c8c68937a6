/*
 * Wraps the paged section layout, with its indicator, its ViewPager2 and the frame that holds
 * them. Both inflate methods build the tree from R.layout.home_layout_kingkong and pass its root
 * to bind. bind resolves the three views in order and returns an instance only when all are found;
 * otherwise it throws, naming the first id it could not find.
 */
package com.midevan.wsnb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.midevan.wsnb.R;
import com.midevan.wsnb.ui.home_new.weiget.KingKongIndicator;

public final class HomeLayoutKingkongBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final KingKongIndicator indicator;

  @NonNull
  public final ViewPager2 kingKongVp;

  /**
   * Typed as a plain RelativeLayout here, so the view with id vpFrame in this layout must be a
   * RelativeLayout or a subclass of it.
   */
  @NonNull
  public final RelativeLayout vpFrame;

  private HomeLayoutKingkongBinding(@NonNull ConstraintLayout rootView,
      @NonNull KingKongIndicator indicator, @NonNull ViewPager2 kingKongVp,
      @NonNull RelativeLayout vpFrame) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.kingKongVp = kingKongVp;
    this.vpFrame = vpFrame;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeLayoutKingkongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeLayoutKingkongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    View root = inflater.inflate(R.layout.home_layout_kingkong, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeLayoutKingkongBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order indicator, king_kong_vp, vpFrame, and the first one that
    // returns null ends the block, so only one missing id is ever reported per call.
    missingId: {
      id = com.midevan.ymzx.R.id.indicator;
      KingKongIndicator indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = com.midevan.ymzx.R.id.king_kong_vp;
      ViewPager2 kingKongVp = rootView.findViewById(id);
      if (kingKongVp == null) {
        break missingId;
      }

      id = R.id.vpFrame;
      RelativeLayout vpFrame = rootView.findViewById(id);
      if (vpFrame == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all
      // three lookups have succeeded.
      return new HomeLayoutKingkongBinding((ConstraintLayout) rootView, indicator, kingKongVp,
          vpFrame);
    }
    // id is left at the failed lookup's value, so the message names that view, in the
    // "package:id/name" form from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

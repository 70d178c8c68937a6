/*
 * Wraps the home header layout and holds direct references to its banner, its image tiles and its
 * paged section with indicator, so callers reach these views without searching for them again. The
 * two inflate methods build the view tree from R.layout.home_layout_header and then pass its root
 * to bind. bind looks up each view by id in a fixed order and builds the instance only when all
 * eleven are present. If any lookup fails, it throws with the resource name of the first missing
 * id.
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
import androidx.viewpager2.widget.ViewPager2;

import com.midevan.wsnb.R;
import com.midevan.wsnb.ui.home_new.weiget.KingKongIndicator;
import com.midevan.wsnb.ui.home_new.weiget.MatchWidthImageView;
import com.midevan.wsnb.ui.home_new.weiget.OperateXBanner;
import com.noober.background.view.BLRelativeLayout;

public final class HomeLayoutHeaderBinding implements ViewBinding {
  /**
   * Root of the inflated tree and the value getRoot returns; every public field below is a view
   * found by id beneath it, or the root itself.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MatchWidthImageView foisonKingKongIv;

  @NonNull
  public final ImageView freshSeasonIv;

  @NonNull
  public final KingKongIndicator indicator;

  @NonNull
  public final ConstraintLayout kingKongRoot;

  @NonNull
  public final ViewPager2 kingKongVp;

  @NonNull
  public final ImageView liveIv;

  @NonNull
  public final ImageView nongBoListIv;

  @NonNull
  public final ConstraintLayout operateRoot;

  @NonNull
  public final ImageView themeVillageIv;

  @NonNull
  public final BLRelativeLayout vpFrame;

  @NonNull
  public final OperateXBanner xBanner;

  /**
   * Only bind calls this private constructor, and bind calls it only after every lookup returned
   * non-null, so no field of a built instance is ever null.
   */
  private HomeLayoutHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull MatchWidthImageView foisonKingKongIv, @NonNull ImageView freshSeasonIv,
      @NonNull KingKongIndicator indicator, @NonNull ConstraintLayout kingKongRoot,
      @NonNull ViewPager2 kingKongVp, @NonNull ImageView liveIv, @NonNull ImageView nongBoListIv,
      @NonNull ConstraintLayout operateRoot, @NonNull ImageView themeVillageIv,
      @NonNull BLRelativeLayout vpFrame, @NonNull OperateXBanner xBanner) {
    this.rootView = rootView;
    this.foisonKingKongIv = foisonKingKongIv;
    this.freshSeasonIv = freshSeasonIv;
    this.indicator = indicator;
    this.kingKongRoot = kingKongRoot;
    this.kingKongVp = kingKongVp;
    this.liveIv = liveIv;
    this.nongBoListIv = nongBoListIv;
    this.operateRoot = operateRoot;
    this.themeVillageIv = themeVillageIv;
    this.vpFrame = vpFrame;
    this.xBanner = xBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeLayoutHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no LayoutParams from a parent, and the
    // caller has to set them or add the view somewhere that supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeLayoutHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent provide LayoutParams for the
    // root, while the explicit addView below does the attaching; if attachToParent is true with a
    // null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.home_layout_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeLayoutHeaderBinding bind(@NonNull View rootView) {
    // Each step assigns id before its findViewById, so after a break the variable still holds the
    // id that failed, which the code after the block reports.
    int id;
    missingId: {
      id = R.id.foisonKingKongIv;
      MatchWidthImageView foisonKingKongIv = rootView.findViewById(id);
      if (foisonKingKongIv == null) {
        break missingId;
      }

      id = R.id.freshSeasonIv;
      ImageView freshSeasonIv = rootView.findViewById(id);
      if (freshSeasonIv == null) {
        break missingId;
      }

      // The ids for indicator, king_kong_vp and liveIv are read from com.midevan.ymzx.R rather
      // than this package's R; the lookup and the missing-view check work the same for them.
      id = com.midevan.ymzx.R.id.indicator;
      KingKongIndicator indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.kingKongRoot;
      ConstraintLayout kingKongRoot = rootView.findViewById(id);
      if (kingKongRoot == null) {
        break missingId;
      }

      id = com.midevan.ymzx.R.id.king_kong_vp;
      ViewPager2 kingKongVp = rootView.findViewById(id);
      if (kingKongVp == null) {
        break missingId;
      }

      id = com.midevan.ymzx.R.id.liveIv;
      ImageView liveIv = rootView.findViewById(id);
      if (liveIv == null) {
        break missingId;
      }

      id = R.id.nongBoListIv;
      ImageView nongBoListIv = rootView.findViewById(id);
      if (nongBoListIv == null) {
        break missingId;
      }

      id = R.id.operateRoot;
      ConstraintLayout operateRoot = rootView.findViewById(id);
      if (operateRoot == null) {
        break missingId;
      }

      id = R.id.themeVillageIv;
      ImageView themeVillageIv = rootView.findViewById(id);
      if (themeVillageIv == null) {
        break missingId;
      }

      id = R.id.vpFrame;
      BLRelativeLayout vpFrame = rootView.findViewById(id);
      if (vpFrame == null) {
        break missingId;
      }

      id = R.id.xBanner;
      OperateXBanner xBanner = rootView.findViewById(id);
      if (xBanner == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout; if it is some other type, a
      // ClassCastException is thrown even though every child was found.
      return new HomeLayoutHeaderBinding((ConstraintLayout) rootView, foisonKingKongIv,
          freshSeasonIv, indicator, kingKongRoot, kingKongVp, liveIv, nongBoListIv, operateRoot,
          themeVillageIv, vpFrame, xBanner);
    }
    // For example, if foisonKingKongIv is found but freshSeasonIv is not, id still holds
    // R.id.freshSeasonIv, and getResourceName turns it into the "package:id/freshSeasonIv" form
    // that the message carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

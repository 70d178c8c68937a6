/*
 * Wraps the view tree inflated from the stay_home_activity layout and gives typed references to
 * its twenty required child views, so callers never look them up by ID themselves. Callers either
 * use inflate, which builds the tree and then delegates to bind, or call bind directly on a tree
 * they already hold. bind finds every child once and fails fast with a NullPointerException naming
 * the first ID it cannot find. Only after all lookups succeed does it build the instance through
 * the private constructor, and every reference is final, so an instance stays tied to one tree.
 */
package com.midevan.wsnb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.midevan.wsnb.R;
import com.midevan.wsnb.ui.homestay.view.StatusBarView;
import com.noober.background.view.BLLinearLayout;
import com.stx.xhb.androidx.XBanner;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Instances exist only through bind, so every public field is non-null whenever construction
 * succeeds.
 */
public final class StayHomeActivityBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final BLLinearLayout blSearch;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CollapsingToolbarLayout collapseActionView;

  @NonNull
  public final EditText editContent;

  /**
   * Holds a nested binding for an included layout rather than a raw view; it is built from the
   * view found under info_view.
   */
  @NonNull
  public final HomeStayInfoViewBinding infoView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBackWhite;

  @NonNull
  public final LinearLayout llBar;

  @NonNull
  public final LinearLayout llData;

  /**
   * Typed as plain View, so any view class under this ID satisfies the lookup without a cast.
   */
  @NonNull
  public final View shadowView;

  @NonNull
  public final StatusBarView statusBarView;

  @NonNull
  public final MagicIndicator tab;

  @NonNull
  public final ConstraintLayout topFrame;

  @NonNull
  public final TextView tvCityName;

  @NonNull
  public final TextView tvDateLiveIn;

  @NonNull
  public final TextView tvDateLiveOut;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final XBanner xbanner;

  /**
   * Only stores references that bind has already checked; it does no lookups or null checks of its
   * own.
   */
  private StayHomeActivityBinding(@NonNull FrameLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull BLLinearLayout blSearch, @NonNull CardView cardView,
      @NonNull CollapsingToolbarLayout collapseActionView, @NonNull EditText editContent,
      @NonNull HomeStayInfoViewBinding infoView, @NonNull ImageView ivBack,
      @NonNull ImageView ivBackWhite, @NonNull LinearLayout llBar, @NonNull LinearLayout llData,
      @NonNull View shadowView, @NonNull StatusBarView statusBarView, @NonNull MagicIndicator tab,
      @NonNull ConstraintLayout topFrame, @NonNull TextView tvCityName,
      @NonNull TextView tvDateLiveIn, @NonNull TextView tvDateLiveOut, @NonNull TextView tvSearch,
      @NonNull ViewPager viewPager, @NonNull XBanner xbanner) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.blSearch = blSearch;
    this.cardView = cardView;
    this.collapseActionView = collapseActionView;
    this.editContent = editContent;
    this.infoView = infoView;
    this.ivBack = ivBack;
    this.ivBackWhite = ivBackWhite;
    this.llBar = llBar;
    this.llData = llData;
    this.shadowView = shadowView;
    this.statusBarView = statusBarView;
    this.tab = tab;
    this.topFrame = topFrame;
    this.tvCityName = tvCityName;
    this.tvDateLiveIn = tvDateLiveIn;
    this.tvDateLiveOut = tvDateLiveOut;
    this.tvSearch = tvSearch;
    this.viewPager = viewPager;
    this.xbanner = xbanner;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root has no layout params from a container until the caller
   * adds it somewhere.
   */
  @NonNull
  public static StayHomeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StayHomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build layout params for
    // the root from it without adding it; the add happens below only when asked.
    View root = inflater.inflate(R.layout.stay_home_activity, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StayHomeActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, and any null result breaks out of this
    // labeled block. The code after the block therefore reports the first missing view: if
    // app_bar_layout is found but bl_search is not, the message names bl_search.
    missingId: {
      // IDs here come from several modules' R classes, and a lookup succeeds only if the inflated
      // layout uses the same ID value.
      id = com.midevan.ymzx.R.id.app_bar_layout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.bl_search;
      BLLinearLayout blSearch = rootView.findViewById(id);
      if (blSearch == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = com.cb.ratingbar.R.id.collapseActionView;
      CollapsingToolbarLayout collapseActionView = rootView.findViewById(id);
      if (collapseActionView == null) {
        break missingId;
      }

      id = com.midevan.ymzx.R.id.edit_content;
      EditText editContent = rootView.findViewById(id);
      if (editContent == null) {
        break missingId;
      }

      id = R.id.info_view;
      View infoView = rootView.findViewById(id);
      if (infoView == null) {
        break missingId;
      }
      // The included view must be found before its own binding is built, so a missing include is
      // reported under info_view rather than inside the nested bind.
      HomeStayInfoViewBinding binding_infoView = HomeStayInfoViewBinding.bind(infoView);

      id = com.midevan.ymzx.R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = com.midevan.ymzx.R.id.iv_back_white;
      ImageView ivBackWhite = rootView.findViewById(id);
      if (ivBackWhite == null) {
        break missingId;
      }

      id = com.midevan.ymzx.R.id.ll_bar;
      LinearLayout llBar = rootView.findViewById(id);
      if (llBar == null) {
        break missingId;
      }

      id = com.midevan.ymzx.R.id.ll_data;
      LinearLayout llData = rootView.findViewById(id);
      if (llData == null) {
        break missingId;
      }

      id = com.midevan.ymzx.R.id.shadowView;
      View shadowView = rootView.findViewById(id);
      if (shadowView == null) {
        break missingId;
      }

      id = com.midevan.ymzx.R.id.statusBarView;
      StatusBarView statusBarView = rootView.findViewById(id);
      if (statusBarView == null) {
        break missingId;
      }

      id = com.midevan.ymzx.R.id.tab;
      MagicIndicator tab = rootView.findViewById(id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.topFrame;
      ConstraintLayout topFrame = rootView.findViewById(id);
      if (topFrame == null) {
        break missingId;
      }

      id = com.midevan.ymzx.R.id.tv_city_name;
      TextView tvCityName = rootView.findViewById(id);
      if (tvCityName == null) {
        break missingId;
      }

      id = com.midevan.ymzx.R.id.tv_date_live_in;
      TextView tvDateLiveIn = rootView.findViewById(id);
      if (tvDateLiveIn == null) {
        break missingId;
      }

      id = com.midevan.ymzx.R.id.tv_date_live_out;
      TextView tvDateLiveOut = rootView.findViewById(id);
      if (tvDateLiveOut == null) {
        break missingId;
      }

      id = com.midevan.ymzx.R.id.tv_search;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = com.midevan.live.R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      id = com.midevan.ymzx.R.id.xbanner;
      XBanner xbanner = rootView.findViewById(id);
      if (xbanner == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the root is not a FrameLayout, even when every
      // child was found.
      return new StayHomeActivityBinding((FrameLayout) rootView, appBarLayout, blSearch, cardView,
          collapseActionView, editContent, binding_infoView, ivBack, ivBackWhite, llBar, llData,
          shadowView, statusBarView, tab, topFrame, tvCityName, tvDateLiveIn, tvDateLiveOut,
          tvSearch, viewPager, xbanner);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for the message;
    // if the ID has no resource name, it throws NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

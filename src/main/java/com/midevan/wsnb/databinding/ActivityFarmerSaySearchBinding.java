/*
 * Binds the activity_farmer_say_search layout, whose root is a LinearLayout, to eight typed view
 * fields. The inflate overloads load the layout and always pass the result to bind. bind finds
 * each child by id in a fixed order and throws naming the first absent id; otherwise it builds the
 * instance through the private constructor, so every field is non-null. The fields are final and
 * keep the views found at bind time.
 */
package com.midevan.wsnb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.midevan.common.widget.ClearEditText;
import com.midevan.wsnb.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityFarmerSaySearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSearch;

  @NonNull
  public final ClearEditText edSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final LinearLayout linearSearch;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final LinearLayout titleBack;

  @NonNull
  public final ViewPager viewPager;

  private ActivityFarmerSaySearchBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnSearch, @NonNull ClearEditText edSearch, @NonNull ImageView ivBack,
      @NonNull LinearLayout linear, @NonNull LinearLayout linearSearch,
      @NonNull MagicIndicator magicIndicator, @NonNull LinearLayout titleBack,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.edSearch = edSearch;
    this.ivBack = ivBack;
    this.linear = linear;
    this.linearSearch = linearSearch;
    this.magicIndicator = magicIndicator;
    this.titleBack = titleBack;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFarmerSaySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given layout params by a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFarmerSaySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is requested, so inflate returns the layout's own
    // root. Adding it to the parent below yields the same tree.
    View root = inflater.inflate(R.layout.activity_farmer_say_search, parent, false);
    // attachToParent true requires a non-null parent; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFarmerSaySearchBinding bind(@NonNull View rootView) {
    // Looks up each required view; leaves the block with the id of the first one missing.
    int id;
    // Each step writes id before its lookup, so after a break id names exactly the view that came
    // back null, and later lookups are skipped. For example, with btn_search present but ed_search
    // missing, id equals R.id.ed_search when the block exits.
    missingId: {
      id = R.id.btn_search;
      TextView btnSearch = rootView.findViewById(id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.ed_search;
      ClearEditText edSearch = rootView.findViewById(id);
      if (edSearch == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayout linear = rootView.findViewById(id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.linear_search;
      LinearLayout linearSearch = rootView.findViewById(id);
      if (linearSearch == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = rootView.findViewById(id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.title_back;
      LinearLayout titleBack = rootView.findViewById(id);
      if (titleBack == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when the root passed in is not a LinearLayout, even
      // if every child was found.
      return new ActivityFarmerSaySearchBinding((LinearLayout) rootView, btnSearch, edSearch,
          ivBack, linear, linearSearch, magicIndicator, titleBack, viewPager);
    }
    // The exception carries the full resource name of the missing view rather than its numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

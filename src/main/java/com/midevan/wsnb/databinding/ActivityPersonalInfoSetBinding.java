/*
 * Binds the personal info setup layout, rooted in a LinearLayout, to typed fields for its
 * container, indicator, navigation icons, title bar and texts. Both inflate overloads funnel into
 * bind, which requires all eight children to exist. It yields one instance whose fields never
 * change afterwards.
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

import com.midevan.wsnb.R;
import com.midevan.wsnb.ui.widget.PersonalSetIndicatorView;

public final class ActivityPersonalInfoSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final PersonalSetIndicatorView indicator;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final RelativeLayout rlBar;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvJump;

  /**
   * The constructor is private, so bind is the only way to build an instance, and every field is
   * assigned only after its view was found.
   */
  private ActivityPersonalInfoSetBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull PersonalSetIndicatorView indicator,
      @NonNull ImageView ivBack, @NonNull ImageView ivNext, @NonNull RelativeLayout rlBar,
      @NonNull TextView titleTv, @NonNull TextView tvDesc, @NonNull TextView tvJump) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.indicator = indicator;
    this.ivBack = ivBack;
    this.ivNext = ivNext;
    this.rlBar = rlBar;
    this.titleTv = titleTv;
    this.tvDesc = tvDesc;
    this.tvJump = tvJump;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalInfoSetBinding inflate(@NonNull LayoutInflater inflater) {
    // This shorthand inflates without a parent, so the root's layout_ attributes produce no
    // parent-derived layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalInfoSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root. Attaching through inflate would
    // return parent instead, and bind would receive the wrong view.
    View root = inflater.inflate(R.layout.activity_personal_info_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalInfoSetBinding bind(@NonNull View rootView) {
    // The first missing view breaks out and its id is reported.
    int id;
    // Lookups run in this fixed order and id is overwritten before each one, so when several views
    // are absent the message names only the first. For example, with both iv_back and tv_jump
    // missing, the block breaks at iv_back and never reaches tv_jump.
    missingId: {
      id = R.id.fl_container;
      FrameLayout flContainer = rootView.findViewById(id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.indicator;
      PersonalSetIndicatorView indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_next;
      ImageView ivNext = rootView.findViewById(id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.rl_bar;
      RelativeLayout rlBar = rootView.findViewById(id);
      if (rlBar == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_jump;
      TextView tvJump = rootView.findViewById(id);
      if (tvJump == null) {
        break missingId;
      }

      // The root cast is unchecked until here, so a root that is not a LinearLayout but has all
      // eight ids throws ClassCastException at this point.
      return new ActivityPersonalInfoSetBinding((LinearLayout) rootView, flContainer, indicator,
          ivBack, ivNext, rlBar, titleTv, tvDesc, tvJump);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the error
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

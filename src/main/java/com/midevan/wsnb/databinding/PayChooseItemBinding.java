/*
 * Binds pay_choose_item, a RelativeLayout row with a CheckBox, two ImageViews and two TextViews.
 * inflate creates the row and calls bind. bind resolves each child in a fixed order and either
 * builds the instance with all five views or throws, naming the first missing id. Fields are final
 * and public, so callers read the views directly after binding.
 */
package com.midevan.wsnb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midevan.wsnb.R;

public final class PayChooseItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ImageView imgPayIcon;

  @NonNull
  public final ImageView recommendView;

  @NonNull
  public final TextView tvPayActivity;

  @NonNull
  public final TextView tvPayTitle;

  private PayChooseItemBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox checkbox,
      @NonNull ImageView imgPayIcon, @NonNull ImageView recommendView,
      @NonNull TextView tvPayActivity, @NonNull TextView tvPayTitle) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.imgPayIcon = imgPayIcon;
    this.recommendView = recommendView;
    this.tvPayActivity = tvPayActivity;
    this.tvPayTitle = tvPayTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayChooseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayChooseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still lets parent supply layout parameters; when attachToParent
    // is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.pay_choose_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayChooseItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The checkbox id is taken from an R class in another package. It matches only if the layout's
    // view was declared with that same id value.
    missingId: {
      id = com.vivo.push.R.id.checkbox;
      CheckBox checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.img_pay_icon;
      ImageView imgPayIcon = rootView.findViewById(id);
      if (imgPayIcon == null) {
        break missingId;
      }

      id = R.id.recommend_view;
      ImageView recommendView = rootView.findViewById(id);
      if (recommendView == null) {
        break missingId;
      }

      id = R.id.tv_pay_activity;
      TextView tvPayActivity = rootView.findViewById(id);
      if (tvPayActivity == null) {
        break missingId;
      }

      id = R.id.tv_pay_title;
      TextView tvPayTitle = rootView.findViewById(id);
      if (tvPayTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other type throws ClassCastException at this cast.
      return new PayChooseItemBinding((RelativeLayout) rootView, checkbox, imgPayIcon,
          recommendView, tvPayActivity, tvPayTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is unchecked, so callers need no try block, but a layout lacking one
    // of these views fails at bind time unless the exception is caught.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds layout_conditions_search by inflating it straight into a required parent, and that parent
 * becomes the binding's root. Four RelativeLayouts and four TextViews are looked up by id in a
 * fixed order. The binding exists only if all eight are found; otherwise bind throws naming the
 * first one missing.
 */
package com.midevan.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.midevan.common.R;

public final class LayoutConditionsSearchBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RelativeLayout relativeOne;

  @NonNull
  public final RelativeLayout relativeThree;

  @NonNull
  public final RelativeLayout relativeTwo;

  @NonNull
  public final RelativeLayout relativeZero;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textThree;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final TextView textZero;

  private LayoutConditionsSearchBinding(@NonNull View rootView,
      @NonNull RelativeLayout relativeOne, @NonNull RelativeLayout relativeThree,
      @NonNull RelativeLayout relativeTwo, @NonNull RelativeLayout relativeZero,
      @NonNull TextView textOne, @NonNull TextView textThree, @NonNull TextView textTwo,
      @NonNull TextView textZero) {
    this.rootView = rootView;
    this.relativeOne = relativeOne;
    this.relativeThree = relativeThree;
    this.relativeTwo = relativeTwo;
    this.relativeZero = relativeZero;
    this.textOne = textOne;
    this.textThree = textThree;
    this.textTwo = textTwo;
    this.textZero = textZero;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutConditionsSearchBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Parent is required because inflation attaches to it and bind searches it. A null parent
    // fails here with the message "parent" instead of deeper in the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the views to parent, and its return value is ignored. bind
    // then searches parent, so lookups cover the whole parent subtree, not just the newly inflated
    // views.
    inflater.inflate(R.layout.layout_conditions_search, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutConditionsSearchBinding bind(@NonNull View rootView) {
    // Checks run in the order relative_one, relative_three, relative_two, relative_zero, then
    // textOne, textThree, textTwo, textZero. For example, if relative_two and textZero are both
    // missing, the throw names relative_two because it is checked first.
    int id;
    missingId: {
      id = R.id.relative_one;
      RelativeLayout relativeOne = rootView.findViewById(id);
      if (relativeOne == null) {
        break missingId;
      }

      id = R.id.relative_three;
      RelativeLayout relativeThree = rootView.findViewById(id);
      if (relativeThree == null) {
        break missingId;
      }

      id = R.id.relative_two;
      RelativeLayout relativeTwo = rootView.findViewById(id);
      if (relativeTwo == null) {
        break missingId;
      }

      id = R.id.relative_zero;
      RelativeLayout relativeZero = rootView.findViewById(id);
      if (relativeZero == null) {
        break missingId;
      }

      id = R.id.textOne;
      TextView textOne = rootView.findViewById(id);
      if (textOne == null) {
        break missingId;
      }

      id = R.id.textThree;
      TextView textThree = rootView.findViewById(id);
      if (textThree == null) {
        break missingId;
      }

      id = R.id.textTwo;
      TextView textTwo = rootView.findViewById(id);
      if (textTwo == null) {
        break missingId;
      }

      id = R.id.textZero;
      TextView textZero = rootView.findViewById(id);
      if (textZero == null) {
        break missingId;
      }

      // rootView is stored without a cast, so any View type works as root, unlike the bindings
      // that require a concrete root class.
      return new LayoutConditionsSearchBinding(rootView, relativeOne, relativeThree, relativeTwo,
          relativeZero, textOne, textThree, textTwo, textZero);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

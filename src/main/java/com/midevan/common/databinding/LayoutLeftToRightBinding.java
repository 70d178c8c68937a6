/*
 * Binds layout_left_to_right by inflating it straight into a required parent and treating that
 * parent as the root. Six children are resolved by id: two ImageViews, three TextViews and a plain
 * View. All six must exist, or bind throws naming the first one missing.
 */
package com.midevan.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.midevan.common.R;

public final class LayoutLeftToRightBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final TextView leftText;

  @NonNull
  public final View line;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final TextView tvBadge;

  private LayoutLeftToRightBinding(@NonNull View rootView, @NonNull ImageView leftIcon,
      @NonNull TextView leftText, @NonNull View line, @NonNull ImageView rightIcon,
      @NonNull TextView rightText, @NonNull TextView tvBadge) {
    this.rootView = rootView;
    this.leftIcon = leftIcon;
    this.leftText = leftText;
    this.line = line;
    this.rightIcon = rightIcon;
    this.rightText = rightText;
    this.tvBadge = tvBadge;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLeftToRightBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Inflation attaches to parent and bind searches it, so a null parent is rejected here with
    // the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The views are added to parent, and the inflater's return value is discarded. bind then
    // searches the whole parent subtree for the six ids.
    inflater.inflate(R.layout.layout_left_to_right, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutLeftToRightBinding bind(@NonNull View rootView) {
    // Order of checks: left_icon, left_text, line, right_icon, right_text, tv_badge. Example: if
    // right_icon and tv_badge are both absent, the first four lookups run, id is right_icon, and
    // only that name appears in the exception.
    int id;
    missingId: {
      id = R.id.left_icon;
      ImageView leftIcon = rootView.findViewById(id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.left_text;
      TextView leftText = rootView.findViewById(id);
      if (leftText == null) {
        break missingId;
      }

      id = R.id.line;
      // line is typed as plain View, so any view type carrying this id is accepted.
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.right_icon;
      ImageView rightIcon = rootView.findViewById(id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.right_text;
      TextView rightText = rootView.findViewById(id);
      if (rightText == null) {
        break missingId;
      }

      id = R.id.tv_badge;
      TextView tvBadge = rootView.findViewById(id);
      if (tvBadge == null) {
        break missingId;
      }

      // rootView is kept uncast, so whatever parent was searched becomes the root regardless of
      // its class.
      return new LayoutLeftToRightBinding(rootView, leftIcon, leftText, line, rightIcon, rightText,
          tvBadge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

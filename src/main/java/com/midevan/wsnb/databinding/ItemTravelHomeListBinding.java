/*
 * Exposes the eight child views of the item_travel_home_list layout as final fields of one object,
 * among them a CBRatingBar and a plain View. inflate hands off to bind, which looks the children
 * up one at a time in field order. It stops at the first null and throws with that ID's resource
 * name. Only when all eight are found does it cast the root to LinearLayout and build the
 * instance.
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

import com.cb.ratingbar.CBRatingBar;
import com.midevan.wsnb.R;

public final class ItemTravelHomeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView comment;

  @NonNull
  public final ImageView icon;

  /**
   * Typed as plain View, so any widget under R.id.line satisfies this binding.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView score;

  /**
   * The rating bar comes from the com.cb.ratingbar library, and findViewById's result is assigned
   * as that widget type.
   */
  @NonNull
  public final CBRatingBar star;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private ItemTravelHomeListBinding(@NonNull LinearLayout rootView, @NonNull TextView comment,
      @NonNull ImageView icon, @NonNull View line, @NonNull TextView price, @NonNull TextView score,
      @NonNull CBRatingBar star, @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.comment = comment;
    this.icon = icon;
    this.line = line;
    this.price = price;
    this.score = score;
    this.star = star;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTravelHomeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTravelHomeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_travel_home_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTravelHomeListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.comment;
      TextView comment = rootView.findViewById(id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      // This ID is read from com.midevan.ymzx.R instead of this module's R. The lookup only
      // succeeds if that constant equals the ID the inflated layout assigns, and the same holds
      // for star below.
      id = com.midevan.ymzx.R.id.price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.score;
      TextView score = rootView.findViewById(id);
      if (score == null) {
        break missingId;
      }

      id = com.midevan.ymzx.R.id.star;
      CBRatingBar star = rootView.findViewById(id);
      if (star == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = rootView.findViewById(id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Every argument is non-null at this point, which the constructor's @NonNull parameters rely
      // on.
      return new ItemTravelHomeListBinding((LinearLayout) rootView, comment, icon, line, price,
          score, star, subtitle, title);
    }
    // For example, a root that has comment and icon but no line leaves id at R.id.line, and
    // getResourceName turns it into the full name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

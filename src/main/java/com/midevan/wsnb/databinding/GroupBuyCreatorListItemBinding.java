/*
 * Wraps a RelativeLayout row inflated from group_buy_creator_list_item and keeps direct references
 * to its five required child views, so callers read them as fields instead of searching the tree
 * again. Both inflate overloads end in bind. bind resolves every child once and throws on the
 * first one it cannot find. A finished binding never changes its references, and the views belong
 * to whatever hierarchy the root is later added to.
 */
package com.midevan.wsnb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midevan.wsnb.R;

public final class GroupBuyCreatorListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cityView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView moneyView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView number;

  private GroupBuyCreatorListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cityView, @NonNull ImageView imageView, @NonNull TextView moneyView,
      @NonNull TextView nameView, @NonNull TextView number) {
    this.rootView = rootView;
    this.cityView = cityView;
    this.imageView = imageView;
    this.moneyView = moneyView;
    this.nameView = nameView;
    this.number = number;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupBuyCreatorListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes are not applied until a later addView supplies params.
    return GroupBuyCreatorListItemBinding.inflate(inflater, null, false);
  }

  @NonNull
  public static GroupBuyCreatorListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used here to build the root's layout params. Attaching is left to the
    // next step so that inflate returns the row itself rather than the parent. Passing
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.group_buy_creator_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return GroupBuyCreatorListItemBinding.bind(root);
  }

  @NonNull
  public static GroupBuyCreatorListItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching. When a break leaves this block, id names
    // exactly the first view that was not found. The checks run in the order city_view,
    // image_view, money_view, name_view, number.
    missingId: {
      id = R.id.city_view;
      TextView cityView = rootView.findViewById(id);
      if (cityView == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.money_view;
      TextView moneyView = rootView.findViewById(id);
      if (moneyView == null) {
        break missingId;
      }

      id = R.id.name_view;
      TextView nameView = rootView.findViewById(id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = rootView.findViewById(id);
      if (number == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is handed a root that is not a RelativeLayout.
      return new GroupBuyCreatorListItemBinding((RelativeLayout) rootView, cityView, imageView,
          moneyView, nameView, number);
    }
    // getResourceName turns the numeric ID into its package:type/entry form so the exception
    // message says which entry is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

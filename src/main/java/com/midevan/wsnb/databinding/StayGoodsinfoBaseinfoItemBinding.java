/*
 * Binds stay_goodsinfo_baseinfo_item, a LinearLayout that holds a title TextView and a GridLayout
 * container. inflate produces the tree and bind finds both children by id. If either lookup
 * returns null, bind fails with that id's resource name.
 */
package com.midevan.wsnb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midevan.wsnb.R;

public final class StayGoodsinfoBaseinfoItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under R.id.item_container. The binding only holds this reference and never adds or
   * removes its children.
   */
  @NonNull
  public final GridLayout itemContainer;

  @NonNull
  public final TextView itemTitle;

  private StayGoodsinfoBaseinfoItemBinding(@NonNull LinearLayout rootView,
      @NonNull GridLayout itemContainer, @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.itemContainer = itemContainer;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StayGoodsinfoBaseinfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StayGoodsinfoBaseinfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. When attachToParent is true, addView is called
    // on parent, which must then be non-null.
    View root = inflater.inflate(R.layout.stay_goodsinfo_baseinfo_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StayGoodsinfoBaseinfoItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    missingId: {
      id = R.id.item_container;
      GridLayout itemContainer = rootView.findViewById(id);
      if (itemContainer == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = rootView.findViewById(id);
      if (itemTitle == null) {
        break missingId;
      }

      // Both children were found, so casting the root is the last check. A root that is not a
      // LinearLayout throws ClassCastException here rather than the missing-view error.
      return new StayGoodsinfoBaseinfoItemBinding((LinearLayout) rootView, itemContainer, itemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the item_travel_home_item layout: a LinearLayout root with a
 * CircleImageView and a title TextView. A caller can inflate the layout or bind an existing view;
 * either way bind does the lookups in field order. It then returns a complete instance or throws,
 * naming the first absent ID.
 */
package com.midevan.wsnb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midevan.wsnb.R;
import com.tencent.qcloud.tim.uikit.component.CircleImageView;

public final class ItemTravelHomeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A CircleImageView from the com.tencent.qcloud.tim.uikit.component package, found under
   * R.id.icon.
   */
  @NonNull
  public final CircleImageView icon;

  @NonNull
  public final TextView title;

  private ItemTravelHomeItemBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView icon, @NonNull TextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTravelHomeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTravelHomeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_travel_home_item, parent, false);
    // Adding after inflation, rather than inflating with attachToRoot true, keeps the returned
    // view equal to the layout's own root instead of parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTravelHomeItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.icon;
      CircleImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      // Reached only after icon was found, so if both views are missing the exception names icon,
      // not title.
      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new ItemTravelHomeItemBinding((LinearLayout) rootView, icon, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

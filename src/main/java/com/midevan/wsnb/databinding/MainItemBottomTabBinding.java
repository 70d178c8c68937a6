/*
 * Binds one bottom tab item, with its icon, label and badge, to typed fields. Each inflate call
 * ends in bind, which finds the three children in order and returns an instance only when all of
 * them exist. The root is kept as a LinearLayout and exposed through getRoot, so a caller can add
 * it to a tab row after inflating with attachToParent false.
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

import com.midevan.wsnb.R;

public final class MainItemBottomTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView tabIcon;

  @NonNull
  public final TextView tabText;

  @NonNull
  public final TextView tvBadge;

  private MainItemBottomTabBinding(@NonNull LinearLayout rootView, @NonNull ImageView tabIcon,
      @NonNull TextView tabText, @NonNull TextView tvBadge) {
    this.rootView = rootView;
    this.tabIcon = tabIcon;
    this.tabText = tabText;
    this.tvBadge = tvBadge;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainItemBottomTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainItemBottomTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, so the view handed to bind is the item's own root, which is
    // later attached only if asked for.
    View root = inflater.inflate(R.layout.main_item_bottom_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainItemBottomTabBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tab_icon;
      ImageView tabIcon = rootView.findViewById(id);
      if (tabIcon == null) {
        break missingId;
      }

      id = R.id.tab_text;
      TextView tabText = rootView.findViewById(id);
      if (tabText == null) {
        break missingId;
      }

      // The badge id is taken from the com.midevan.live R class; the lookup still searches only
      // this item's view tree.
      id = com.midevan.live.R.id.tv_badge;
      TextView tvBadge = rootView.findViewById(id);
      if (tvBadge == null) {
        break missingId;
      }

      // The order of the lookups decides which id is reported when more than one child is missing:
      // the icon is checked first, then the text, then the badge.
      return new MainItemBottomTabBinding((LinearLayout) rootView, tabIcon, tabText, tvBadge);
    }
    // The resource name, not the raw integer id, goes into the message, so a missing view is easy
    // to find in the layout file.
    String name = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}

/*
 * Binds the travel_date_item layout: a RelativeLayout root with an icon and a BLTextView. inflate
 * builds the tree and delegates to bind, which looks up the icon first and the text second. It
 * throws a NullPointerException naming the first ID it cannot find.
 */
package com.midevan.wsnb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midevan.wsnb.R;
import com.noober.background.view.BLTextView;

public final class TravelDateItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icon;

  /**
   * Typed as the library's BLTextView, so a plain TextView under this ID would fail the assignment
   * with a ClassCastException rather than bind.
   */
  @NonNull
  public final BLTextView textView;

  private TravelDateItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icon,
      @NonNull BLTextView textView) {
    this.rootView = rootView;
    this.icon = icon;
    this.textView = textView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelDateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelDateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is done below when asked, and then
    // parent must be non-null.
    View root = inflater.inflate(R.layout.travel_date_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelDateItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order only decides which ID is reported: if both views are absent, the message names
    // icon.
    missingId: {
      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.textView;
      BLTextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or the cast throws ClassCastException.
      return new TravelDateItemBinding((RelativeLayout) rootView, icon, textView);
    }
    // Builds the message from the resource name of the failing ID; an ID with no name throws
    // NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

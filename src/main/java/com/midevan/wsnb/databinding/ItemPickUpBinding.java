/*
 * Binds the item_pick_up layout, whose root is a LinearLayout holding a checkbox image and four
 * place TextViews. inflate and bind form one path: the inflated root goes to bind, which fetches
 * each child by id. bind either returns the full binding or throws for the first absent view. The
 * ImageView named checkBox is typed as a plain ImageView, so it has no checked state of its own
 * here.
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

public final class ItemPickUpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView checkBox;

  @NonNull
  public final TextView tvPlace;

  @NonNull
  public final TextView tvPlaceName;

  @NonNull
  public final TextView tvPlacePhone;

  @NonNull
  public final TextView tvPlaceTime;

  private ItemPickUpBinding(@NonNull LinearLayout rootView, @NonNull ImageView checkBox,
      @NonNull TextView tvPlace, @NonNull TextView tvPlaceName, @NonNull TextView tvPlacePhone,
      @NonNull TextView tvPlaceTime) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.tvPlace = tvPlace;
    this.tvPlaceName = tvPlaceName;
    this.tvPlacePhone = tvPlacePhone;
    this.tvPlaceTime = tvPlaceTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPickUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPickUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params at inflation. The view is attached explicitly
    // afterwards, and that addView call throws a NullPointerException if attachToParent is true
    // but parent is null.
    View root = inflater.inflate(R.layout.item_pick_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPickUpBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // Views are checked as checkBox, tv_place, tv_placeName, tv_placePhone, tv_placeTime. With
    // tv_placeName and tv_placeTime both absent, the reported id is tv_placeName.
    missingId: {
      id = R.id.checkBox;
      ImageView checkBox = rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.tv_place;
      TextView tvPlace = rootView.findViewById(id);
      if (tvPlace == null) {
        break missingId;
      }

      id = R.id.tv_placeName;
      TextView tvPlaceName = rootView.findViewById(id);
      if (tvPlaceName == null) {
        break missingId;
      }

      id = R.id.tv_placePhone;
      TextView tvPlacePhone = rootView.findViewById(id);
      if (tvPlacePhone == null) {
        break missingId;
      }

      id = R.id.tv_placeTime;
      TextView tvPlaceTime = rootView.findViewById(id);
      if (tvPlaceTime == null) {
        break missingId;
      }

      // The root cast to LinearLayout throws ClassCastException when bind is given a view of
      // another type.
      return new ItemPickUpBinding((LinearLayout) rootView, checkBox, tvPlace, tvPlaceName,
          tvPlacePhone, tvPlaceTime);
    }
    // The numeric id left by the failing step is mapped to its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

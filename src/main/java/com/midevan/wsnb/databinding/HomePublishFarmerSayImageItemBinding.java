/*
 * Wraps one media cell of the farmer-say publishing screen: an add icon, a delete icon, a
 * video-play overlay and the media image. The inflate methods build the tree from
 * R.layout.home_publish_farmer_say_image_item and hand its root to bind. bind finds the four image
 * views by id and stops at the first missing one, which it reports in its exception. The rlRoot
 * field is not looked up; it is filled from the root itself.
 */
package com.midevan.wsnb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.midevan.wsnb.R;

public final class HomePublishFarmerSayImageItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ImageView imgVideoPlay;

  @NonNull
  public final ImageView mediaSrcIv;

  /**
   * Holds the same object as rootView, so getRoot() and rlRoot always refer to the same view.
   */
  @NonNull
  public final ConstraintLayout rlRoot;

  private HomePublishFarmerSayImageItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgAdd, @NonNull ImageView imgDelete, @NonNull ImageView imgVideoPlay,
      @NonNull ImageView mediaSrcIv, @NonNull ConstraintLayout rlRoot) {
    this.rootView = rootView;
    this.imgAdd = imgAdd;
    this.imgDelete = imgDelete;
    this.imgVideoPlay = imgVideoPlay;
    this.mediaSrcIv = mediaSrcIv;
    this.rlRoot = rlRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomePublishFarmerSayImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomePublishFarmerSayImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that, when a parent is given, the cell gets LayoutParams from
    // it; the caller can then add the view later or let attachToParent add it here. A true flag
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.home_publish_farmer_say_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomePublishFarmerSayImageItemBinding bind(@NonNull View rootView) {
    int id;
    // Only the four child ids are checked, in the order imgAdd, imgDelete, imgVideoPlay,
    // mediaSrcIv; id keeps the value of whichever one failed.
    missingId: {
      id = R.id.imgAdd;
      ImageView imgAdd = rootView.findViewById(id);
      if (imgAdd == null) {
        break missingId;
      }

      id = R.id.imgDelete;
      ImageView imgDelete = rootView.findViewById(id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.imgVideoPlay;
      ImageView imgVideoPlay = rootView.findViewById(id);
      if (imgVideoPlay == null) {
        break missingId;
      }

      id = R.id.mediaSrcIv;
      ImageView mediaSrcIv = rootView.findViewById(id);
      if (mediaSrcIv == null) {
        break missingId;
      }

      // rlRoot is the root view itself
      ConstraintLayout rlRoot = (ConstraintLayout) rootView;

      // rootView is passed twice, once as the root and once as rlRoot; both casts need the layout
      // root to be a ConstraintLayout, or they throw ClassCastException.
      return new HomePublishFarmerSayImageItemBinding((ConstraintLayout) rootView, imgAdd, imgDelete,
          imgVideoPlay, mediaSrcIv, rlRoot);
    }
    // For example, when imgAdd and imgDelete resolve but imgVideoPlay does not, the exception
    // message ends with the resource name of imgVideoPlay.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

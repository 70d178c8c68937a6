/*
 * Binds the item_farmer_say_select_topic layout. inflate creates the layout and passes it to bind,
 * and bind finds the content and title texts, cover image, selection box and end guideline by id
 * before building the immutable holder. A missing id stops the lookups at once and throws a
 * NullPointerException that names it, so each field of a returned binding is non-null.
 */
package com.midevan.wsnb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.midevan.wsnb.R;

public final class ItemFarmerSaySelectTopicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final ImageView coverIv;

  @NonNull
  public final Guideline endGuide;

  @NonNull
  public final ImageView selectorBox;

  @NonNull
  public final TextView titleTv;

  private ItemFarmerSaySelectTopicBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView contentTv, @NonNull ImageView coverIv, @NonNull Guideline endGuide,
      @NonNull ImageView selectorBox, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.coverIv = coverIv;
    this.endGuide = endGuide;
    this.selectorBox = selectorBox;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFarmerSaySelectTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFarmerSaySelectTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes inflate return the layout root itself; attaching is done by hand afterwards and
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_farmer_say_select_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFarmerSaySelectTopicBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The break leaves id set to the first lookup that returned null. For example, with endGuide
    // missing, contentTv and coverIv are found, the message names endGuide, and selectorBox and
    // titleTv are never searched.
    missingId: {
      id = R.id.contentTv;
      TextView contentTv = rootView.findViewById(id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.coverIv;
      ImageView coverIv = rootView.findViewById(id);
      if (coverIv == null) {
        break missingId;
      }

      id = R.id.endGuide;
      Guideline endGuide = rootView.findViewById(id);
      if (endGuide == null) {
        break missingId;
      }

      id = R.id.selectorBox;
      ImageView selectorBox = rootView.findViewById(id);
      if (selectorBox == null) {
        break missingId;
      }

      // This id is read from com.midevan.ymzx.R, unlike the others here, so titleTv is found only
      // if the inflated layout uses that same integer id.
      id = com.midevan.ymzx.R.id.titleTv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemFarmerSaySelectTopicBinding((ConstraintLayout) rootView, contentTv, coverIv,
          endGuide, selectorBox, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

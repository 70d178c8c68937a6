/*
 * Binds stay_goodsinfo_landlord_info, a RelativeLayout holding the BLTextView callLandlord, the
 * ImageView landlordIcon, the text views landlordName and landlordPhone, and the LinearLayout
 * landlordTags. inflate creates the tree and may attach it, then bind resolves each child by id.
 * The root is reused as the landlord field, so getRoot() and landlord are the same view. A missing
 * child stops binding with a NullPointerException that carries its resource name.
 */
package com.midevan.wsnb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midevan.wsnb.R;
import com.noober.background.view.BLTextView;

public final class StayGoodsinfoLandlordInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BLTextView callLandlord;

  @NonNull
  public final RelativeLayout landlord;

  @NonNull
  public final ImageView landlordIcon;

  @NonNull
  public final TextView landlordName;

  @NonNull
  public final TextView landlordPhone;

  @NonNull
  public final LinearLayout landlordTags;

  private StayGoodsinfoLandlordInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull BLTextView callLandlord, @NonNull RelativeLayout landlord,
      @NonNull ImageView landlordIcon, @NonNull TextView landlordName,
      @NonNull TextView landlordPhone, @NonNull LinearLayout landlordTags) {
    this.rootView = rootView;
    this.callLandlord = callLandlord;
    this.landlord = landlord;
    this.landlordIcon = landlordIcon;
    this.landlordName = landlordName;
    this.landlordPhone = landlordPhone;
    this.landlordTags = landlordTags;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StayGoodsinfoLandlordInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StayGoodsinfoLandlordInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false still gives the view parent-derived layout params.
    // The explicit addView then needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.stay_goodsinfo_landlord_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StayGoodsinfoLandlordInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    missingId: {
      id = R.id.call_landlord;
      // BLTextView comes from com.noober.background and is cast on assignment. A view with this id
      // but of another type fails with ClassCastException, not the missing-view error.
      BLTextView callLandlord = rootView.findViewById(id);
      if (callLandlord == null) {
        break missingId;
      }

      RelativeLayout landlord = (RelativeLayout) rootView;

      id = R.id.landlord_icon;
      ImageView landlordIcon = rootView.findViewById(id);
      if (landlordIcon == null) {
        break missingId;
      }

      id = R.id.landlord_name;
      TextView landlordName = rootView.findViewById(id);
      if (landlordName == null) {
        break missingId;
      }

      id = R.id.landlord_phone;
      TextView landlordPhone = rootView.findViewById(id);
      if (landlordPhone == null) {
        break missingId;
      }

      id = R.id.landlord_tags;
      // This is the last lookup. Once it succeeds, every required view is present and the
      // constructor runs.
      LinearLayout landlordTags = rootView.findViewById(id);
      if (landlordTags == null) {
        break missingId;
      }

      return new StayGoodsinfoLandlordInfoBinding((RelativeLayout) rootView, callLandlord, landlord,
          landlordIcon, landlordName, landlordPhone, landlordTags);
    }
    // For example, if landlord_icon is missing, id is R.id.landlord_icon, and name, phone and tags
    // are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

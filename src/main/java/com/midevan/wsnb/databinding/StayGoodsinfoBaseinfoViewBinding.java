/*
 * Binds the stay_goodsinfo_baseinfo_view layout, a LinearLayout with the container infoContainer
 * and the text views area, num, room, roomType, tvTimeDecorate, tvTimeOpen and typeBed. inflate
 * creates the tree, and bind fetches each view by id in a fixed order. bind builds the holder only
 * when every lookup succeeds; otherwise it throws, naming the first id not found.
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

public final class StayGoodsinfoBaseinfoViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView area;

  @NonNull
  public final LinearLayout infoContainer;

  @NonNull
  public final TextView num;

  @NonNull
  public final TextView room;

  @NonNull
  public final TextView roomType;

  @NonNull
  public final TextView tvTimeDecorate;

  @NonNull
  public final TextView tvTimeOpen;

  @NonNull
  public final TextView typeBed;

  private StayGoodsinfoBaseinfoViewBinding(@NonNull LinearLayout rootView, @NonNull TextView area,
      @NonNull LinearLayout infoContainer, @NonNull TextView num, @NonNull TextView room,
      @NonNull TextView roomType, @NonNull TextView tvTimeDecorate, @NonNull TextView tvTimeOpen,
      @NonNull TextView typeBed) {
    this.rootView = rootView;
    this.area = area;
    this.infoContainer = infoContainer;
    this.num = num;
    this.room = room;
    this.roomType = roomType;
    this.tvTimeDecorate = tvTimeDecorate;
    this.tvTimeOpen = tvTimeOpen;
    this.typeBed = typeBed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StayGoodsinfoBaseinfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StayGoodsinfoBaseinfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params. When attachToParent is true, the explicit
    // addView attaches the view, and a null parent then throws.
    View root = inflater.inflate(R.layout.stay_goodsinfo_baseinfo_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StayGoodsinfoBaseinfoViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    missingId: {
      // area's id comes from com.midevan.ymzx.R, unlike the other seven ids, which use this
      // package's R. The lookup finds area only if the inflated view carries that same id value.
      id = com.midevan.ymzx.R.id.area;
      TextView area = rootView.findViewById(id);
      if (area == null) {
        break missingId;
      }

      // infoContainer is a real lookup, not the root, so the tree must hold a LinearLayout with
      // this id. findViewById also checks the root itself, so a root carrying this id would match.
      id = R.id.info_container;
      LinearLayout infoContainer = rootView.findViewById(id);
      if (infoContainer == null) {
        break missingId;
      }

      id = R.id.num;
      TextView num = rootView.findViewById(id);
      if (num == null) {
        break missingId;
      }

      id = R.id.room;
      TextView room = rootView.findViewById(id);
      if (room == null) {
        break missingId;
      }

      id = R.id.room_type;
      TextView roomType = rootView.findViewById(id);
      if (roomType == null) {
        break missingId;
      }

      id = R.id.tv_time_decorate;
      TextView tvTimeDecorate = rootView.findViewById(id);
      if (tvTimeDecorate == null) {
        break missingId;
      }

      id = R.id.tv_time_open;
      TextView tvTimeOpen = rootView.findViewById(id);
      if (tvTimeOpen == null) {
        break missingId;
      }

      id = R.id.type_bed;
      TextView typeBed = rootView.findViewById(id);
      if (typeBed == null) {
        break missingId;
      }

      return new StayGoodsinfoBaseinfoViewBinding((LinearLayout) rootView, area, infoContainer, num,
          room, roomType, tvTimeDecorate, tvTimeOpen, typeBed);
    }
    // The labeled block is left only by break, so reaching this line means id names a lookup that
    // came back null. getResourceName turns that id into a readable package:type/name string for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

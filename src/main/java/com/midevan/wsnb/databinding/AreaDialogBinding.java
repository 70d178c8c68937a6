/*
 * Binds the area_dialog layout: a LinearLayout root with an ImageView, a RecyclerView, a
 * StatusLayout and five TextViews. inflate builds the tree, and bind resolves every child by ID in
 * a fixed order. The binding is constructed only when all eight lookups succeed, so every public
 * field is non-null and belongs to the same view tree that getRoot returns.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.midevan.wsnb.R;
import com.lorneza.library.statuslayout.StatusLayout;

public final class AreaDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView. bind gets it by casting the root, not by an ID lookup.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView imaCancel;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final StatusLayout statusLayout;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvDistrict;

  @NonNull
  public final TextView tvIma;

  @NonNull
  public final TextView tvProvince;

  @NonNull
  public final TextView tvStreet;

  private AreaDialogBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull ImageView imaCancel, @NonNull RecyclerView recyclerView,
      @NonNull StatusLayout statusLayout, @NonNull TextView tvCity, @NonNull TextView tvDistrict,
      @NonNull TextView tvIma, @NonNull TextView tvProvince, @NonNull TextView tvStreet) {
    this.rootView = rootView;
    this.container = container;
    this.imaCancel = imaCancel;
    this.recyclerView = recyclerView;
    this.statusLayout = statusLayout;
    this.tvCity = tvCity;
    this.tvDistrict = tvDistrict;
    this.tvIma = tvIma;
    this.tvProvince = tvProvince;
    this.tvStreet = tvStreet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AreaDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AreaDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, but attaching happens separately below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.area_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AreaDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException rather than the missing-view exception.
      LinearLayout container = (LinearLayout) rootView;

      // The IDs here come from two different R classes. Each lookup still searches only this
      // root's tree, and whichever ID fails is the one the message reports.
      id = com.midevan.ymzx.R.id.ima_cancel;
      ImageView imaCancel = rootView.findViewById(id);
      if (imaCancel == null) {
        break missingId;
      }

      id = com.midevan.ymzx.R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = com.midevan.ymzx.R.id.statusLayout;
      // If the StatusLayout is missing, control leaves here, and the four TextViews after it are
      // never looked up.
      StatusLayout statusLayout = rootView.findViewById(id);
      if (statusLayout == null) {
        break missingId;
      }

      id = com.midevan.ymzx.R.id.tv_city;
      TextView tvCity = rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_district;
      TextView tvDistrict = rootView.findViewById(id);
      if (tvDistrict == null) {
        break missingId;
      }

      id = R.id.tv_ima;
      TextView tvIma = rootView.findViewById(id);
      if (tvIma == null) {
        break missingId;
      }

      id = com.midevan.ymzx.R.id.tv_province;
      TextView tvProvince = rootView.findViewById(id);
      if (tvProvince == null) {
        break missingId;
      }

      id = R.id.tv_street;
      TextView tvStreet = rootView.findViewById(id);
      if (tvStreet == null) {
        break missingId;
      }

      return new AreaDialogBinding((LinearLayout) rootView, container, imaCancel, recyclerView,
          statusLayout, tvCity, tvDistrict, tvIma, tvProvince, tvStreet);
    }
    // Example: if only tv_street is missing, all seven earlier lookups pass, id holds
    // R.id.tv_street, and the exception names that entry. getResourceName itself throws if the ID
    // is unknown to these Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

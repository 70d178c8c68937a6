/*
 * Binds the dialog_city_select layout, a LinearLayout root holding a RecyclerView, province and
 * city labels each with an underline view, and a confirm label. inflate builds the layout and
 * passes it to bind, which fills every field or throws with the first missing id. llContainer is
 * the root itself.
 */
package com.midevan.wsnb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.midevan.wsnb.R;

public final class DialogCitySelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvProvince;

  @NonNull
  public final View vCityLine;

  @NonNull
  public final View vProvinceLine;

  private DialogCitySelectBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContainer, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvCity, @NonNull TextView tvConfirm, @NonNull TextView tvProvince,
      @NonNull View vCityLine, @NonNull View vProvinceLine) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.recyclerView = recyclerView;
    this.tvCity = tvCity;
    this.tvConfirm = tvConfirm;
    this.tvProvince = tvProvince;
    this.vCityLine = vCityLine;
    this.vProvinceLine = vProvinceLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCitySelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCitySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; addView does when attachToParent is true, which then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_city_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCitySelectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in this order: recyclerView, tv_city, tv_confirm, tv_province, v_city_line,
    // v_province_line. The first null breaks out with id still set to that view's id.
    missingId: {
      LinearLayout llContainer = (LinearLayout) rootView;

      id = com.midevan.ymzx.R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = com.midevan.ymzx.R.id.tv_city;
      TextView tvCity = rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      // tv_confirm alone comes from the com.midevan.live R class, while the others use
      // com.midevan.ymzx. Each lookup needs the layout's view to carry the integer held in the
      // class it names.
      id = com.midevan.live.R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = com.midevan.ymzx.R.id.tv_province;
      TextView tvProvince = rootView.findViewById(id);
      if (tvProvince == null) {
        break missingId;
      }

      id = com.midevan.ymzx.R.id.v_city_line;
      View vCityLine = rootView.findViewById(id);
      if (vCityLine == null) {
        break missingId;
      }

      id = com.midevan.ymzx.R.id.v_province_line;
      View vProvinceLine = rootView.findViewById(id);
      if (vProvinceLine == null) {
        break missingId;
      }

      return new DialogCitySelectBinding((LinearLayout) rootView, llContainer, recyclerView, tvCity,
          tvConfirm, tvProvince, vCityLine, vProvinceLine);
    }
    // getResourceName turns the id into a package:id/entry name for the message, for example one
    // ending in id/v_city_line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

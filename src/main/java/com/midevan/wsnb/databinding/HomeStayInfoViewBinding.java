/*
 * Binds the views of the home_stay_info_view layout into typed final fields. The layout's root is
 * a LinearLayout holding address, date and search widgets and the views named ruzhu and lidian.
 * Both inflate methods funnel into bind, which finds each view by id and only then builds the
 * object through the private constructor, so a returned binding never holds a null field.
 */
package com.midevan.wsnb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.midevan.wsnb.R;

public final class HomeStayInfoViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final LinearLayout addressContainer;

  @NonNull
  public final ConstraintLayout dateContainer;

  @NonNull
  public final TextView dateEnd;

  @NonNull
  public final TextView dateStart;

  @NonNull
  public final TextView days;

  @NonNull
  public final TextView lidian;

  @NonNull
  public final LinearLayout lidianFlow;

  @NonNull
  public final TextView ruzhu;

  @NonNull
  public final LinearLayout ruzhuFlow;

  @NonNull
  public final EditText search;

  @NonNull
  public final TextView searchBtn;

  /**
   * Private, so only bind creates instances, and only after every lookup has succeeded.
   */
  private HomeStayInfoViewBinding(@NonNull LinearLayout rootView, @NonNull TextView address,
      @NonNull LinearLayout addressContainer, @NonNull ConstraintLayout dateContainer,
      @NonNull TextView dateEnd, @NonNull TextView dateStart, @NonNull TextView days,
      @NonNull TextView lidian, @NonNull LinearLayout lidianFlow, @NonNull TextView ruzhu,
      @NonNull LinearLayout ruzhuFlow, @NonNull EditText search, @NonNull TextView searchBtn) {
    this.rootView = rootView;
    this.address = address;
    this.addressContainer = addressContainer;
    this.dateContainer = dateContainer;
    this.dateEnd = dateEnd;
    this.dateStart = dateStart;
    this.days = days;
    this.lidian = lidian;
    this.lidianFlow = lidianFlow;
    this.ruzhu = ruzhu;
    this.ruzhuFlow = ruzhuFlow;
    this.search = search;
    this.searchBtn = searchBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeStayInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither given a parent's layout params nor attached;
    // the caller adds it to a view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeStayInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so parent only lends layout params. Attaching happens below
    // through addView, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.home_stay_info_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeStayInfoViewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    // With several ids absent, only the first in this order is reported. For example, if address
    // is missing, the block exits there and nothing after it is looked up.
    missingId: {
      id = com.midevan.ymzx.R.id.address;
      // If the view found under this id is not a TextView, the cast throws ClassCastException
      // rather than the missing-view error below.
      TextView address = (TextView) rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      // address_container, lidianFlow and ruzhuFlow use this package's R, while the rest use
      // com.midevan.ymzx.R. Each lookup succeeds only if the layout has a view with that exact id
      // value.
      id = R.id.address_container;
      LinearLayout addressContainer = (LinearLayout) rootView.findViewById(id);
      if (addressContainer == null) {
        break missingId;
      }

      id = com.midevan.ymzx.R.id.date_container;
      ConstraintLayout dateContainer = (ConstraintLayout) rootView.findViewById(id);
      if (dateContainer == null) {
        break missingId;
      }

      id = com.midevan.ymzx.R.id.date_end;
      TextView dateEnd = (TextView) rootView.findViewById(id);
      if (dateEnd == null) {
        break missingId;
      }

      id = com.midevan.ymzx.R.id.date_start;
      TextView dateStart = (TextView) rootView.findViewById(id);
      if (dateStart == null) {
        break missingId;
      }

      id = com.midevan.ymzx.R.id.days;
      TextView days = (TextView) rootView.findViewById(id);
      if (days == null) {
        break missingId;
      }

      id = com.midevan.ymzx.R.id.lidian;
      TextView lidian = (TextView) rootView.findViewById(id);
      if (lidian == null) {
        break missingId;
      }

      id = R.id.lidianFlow;
      LinearLayout lidianFlow = (LinearLayout) rootView.findViewById(id);
      if (lidianFlow == null) {
        break missingId;
      }

      id = com.midevan.ymzx.R.id.ruzhu;
      TextView ruzhu = (TextView) rootView.findViewById(id);
      if (ruzhu == null) {
        break missingId;
      }

      id = R.id.ruzhuFlow;
      LinearLayout ruzhuFlow = (LinearLayout) rootView.findViewById(id);
      if (ruzhuFlow == null) {
        break missingId;
      }

      id = com.midevan.ymzx.R.id.search;
      EditText search = (EditText) rootView.findViewById(id);
      if (search == null) {
        break missingId;
      }

      id = com.midevan.ymzx.R.id.search_btn;
      TextView searchBtn = (TextView) rootView.findViewById(id);
      if (searchBtn == null) {
        break missingId;
      }

      // The root is cast without a check, so bind fails with ClassCastException if the given view
      // is not a LinearLayout, even when all twelve lookups succeeded.
      return new HomeStayInfoViewBinding((LinearLayout) rootView, address, addressContainer,
          dateContainer, dateEnd, dateStart, days, lidian, lidianFlow, ruzhu, ruzhuFlow, search,
          searchBtn);
    }
    // Converts the failing id into its full resource name, so the exception message names the
    // missing view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

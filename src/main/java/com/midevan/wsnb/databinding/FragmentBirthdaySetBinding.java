/*
 * Turns the fragment_birthday_set layout, or an already inflated view, into an object with its
 * root LinearLayout, a child LinearLayout and five TextViews. bind resolves the six children in a
 * fixed order and throws on the first one absent, so a returned instance has every field set; both
 * inflate overloads end in bind.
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

public final class FragmentBirthdaySetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvYear;

  private FragmentBirthdaySetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContainer, @NonNull TextView tvCity, @NonNull TextView tvDay,
      @NonNull TextView tvDesc, @NonNull TextView tvMonth, @NonNull TextView tvYear) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.tvCity = tvCity;
    this.tvDay = tvDay;
    this.tvDesc = tvDesc;
    this.tvMonth = tvMonth;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBirthdaySetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root comes back detached, with no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBirthdaySetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does it when asked, so parent must be non-null in
    // that case. Passing parent still yields matching layout params.
    View root = inflater.inflate(R.layout.fragment_birthday_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBirthdaySetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // All six ids come from a different R class than the layout. findViewById matches on the
      // integer, so this does not change the lookup.
      id = com.midevan.ymzx.R.id.ll_container;
      LinearLayout llContainer = (LinearLayout) rootView.findViewById(id);
      if (llContainer == null) {
        break missingId;
      }

      id = com.midevan.ymzx.R.id.tv_city;
      TextView tvCity = (TextView) rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      id = com.midevan.ymzx.R.id.tv_day;
      TextView tvDay = (TextView) rootView.findViewById(id);
      if (tvDay == null) {
        break missingId;
      }

      id = com.midevan.ymzx.R.id.tv_desc;
      TextView tvDesc = (TextView) rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = com.midevan.ymzx.R.id.tv_month;
      TextView tvMonth = (TextView) rootView.findViewById(id);
      if (tvMonth == null) {
        break missingId;
      }

      // This is the last lookup. If only tv_year is absent, id holds its value at the break and
      // the exception names tv_year after five successful lookups.
      id = com.midevan.ymzx.R.id.tv_year;
      TextView tvYear = (TextView) rootView.findViewById(id);
      if (tvYear == null) {
        break missingId;
      }

      return new FragmentBirthdaySetBinding((LinearLayout) rootView, llContainer, tvCity, tvDay,
          tvDesc, tvMonth, tvYear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds pop_calendar_sel, a LinearLayout holding a CalendarListView, a confirm TextView, a close
 * ImageView and three TextViews for days, end date and start date. inflate builds the tree and
 * passes it to bind, which resolves all six children in order and returns only when every one is
 * found. This class only holds the references; it sets no text, data or listeners on them.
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
import com.midevan.wsnb.ui.homestay.calendar.CalendarListView;

public final class PopCalendarSelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CalendarListView calendarList;

  @NonNull
  public final TextView confirmBtn;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView tvDays;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvStartDate;

  private PopCalendarSelBinding(@NonNull LinearLayout rootView,
      @NonNull CalendarListView calendarList, @NonNull TextView confirmBtn,
      @NonNull ImageView imgClose, @NonNull TextView tvDays, @NonNull TextView tvEndDate,
      @NonNull TextView tvStartDate) {
    this.rootView = rootView;
    this.calendarList = calendarList;
    this.confirmBtn = confirmBtn;
    this.imgClose = imgClose;
    this.tvDays = tvDays;
    this.tvEndDate = tvEndDate;
    this.tvStartDate = tvStartDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopCalendarSelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopCalendarSelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still lets parent supply layout parameters; attaching is done
    // separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_calendar_sel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopCalendarSelBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The found view is cast to CalendarListView by the assignment. A view with this id but of
      // another type throws ClassCastException here instead of taking the missing-view path.
      id = R.id.calendarList;
      CalendarListView calendarList = rootView.findViewById(id);
      if (calendarList == null) {
        break missingId;
      }

      // confirm_btn and img_close are read from another package's R class; the other four ids use
      // this module's R.
      id = com.midevan.ymzx.R.id.confirm_btn;
      TextView confirmBtn = rootView.findViewById(id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = com.midevan.ymzx.R.id.img_close;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.tv_days;
      TextView tvDays = rootView.findViewById(id);
      if (tvDays == null) {
        break missingId;
      }

      id = R.id.tv_endDate;
      TextView tvEndDate = rootView.findViewById(id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tv_startDate;
      TextView tvStartDate = rootView.findViewById(id);
      if (tvStartDate == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new PopCalendarSelBinding((LinearLayout) rootView, calendarList, confirmBtn, imgClose,
          tvDays, tvEndDate, tvStartDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported, because the lookups stop at the first break.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

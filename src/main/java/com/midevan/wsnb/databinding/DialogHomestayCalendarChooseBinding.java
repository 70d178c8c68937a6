/*
 * Binds the dialog_homestay_calendar_choose layout: a titled header, a CalendarList, check-in and
 * check-out date labels, a stay count, price and description labels, and a commit button. inflate
 * creates the tree and bind verifies each required view before building the immutable holder. The
 * caller then reads the fields to show the chosen dates and price and to react to commit or
 * cancel. The LinearLayout root doubles as the container field.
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
import com.midevan.wsnb.ui.widget.CalendarList.CalendarList;
import com.noober.background.view.BLTextView;

public final class DialogHomestayCalendarChooseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BLTextView btnCommit;

  @NonNull
  public final CalendarList calendar;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView imaCancel;

  @NonNull
  public final RelativeLayout relativeTitle;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvIma;

  @NonNull
  public final TextView tvInDate;

  @NonNull
  public final TextView tvOutDate;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStayNum;

  private DialogHomestayCalendarChooseBinding(@NonNull LinearLayout rootView,
      @NonNull BLTextView btnCommit, @NonNull CalendarList calendar, @NonNull LinearLayout container,
      @NonNull ImageView imaCancel, @NonNull RelativeLayout relativeTitle, @NonNull TextView tvDesc,
      @NonNull TextView tvIma, @NonNull TextView tvInDate, @NonNull TextView tvOutDate,
      @NonNull TextView tvPrice, @NonNull TextView tvStayNum) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.calendar = calendar;
    this.container = container;
    this.imaCancel = imaCancel;
    this.relativeTitle = relativeTitle;
    this.tvDesc = tvDesc;
    this.tvIma = tvIma;
    this.tvInDate = tvInDate;
    this.tvOutDate = tvOutDate;
    this.tvPrice = tvPrice;
    this.tvStayNum = tvStayNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHomestayCalendarChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHomestayCalendarChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent for layout params but not attached, so inflate returns
    // the dialog's own root for bind. The manual addView runs only when attachToParent is true and
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_homestay_calendar_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHomestayCalendarChooseBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      id = com.midevan.live.R.id.btn_commit;
      BLTextView btnCommit = rootView.findViewById(id);
      if (btnCommit == null) {
        break missingId;
      }

      id = com.midevan.ymzx.R.id.calendar;
      // CalendarList is a custom view. The calendar entry in the layout must be that type or a
      // subclass, or the implicit cast from findViewById throws ClassCastException.
      CalendarList calendar = rootView.findViewById(id);
      if (calendar == null) {
        break missingId;
      }

      // container is the root itself, so it needs no lookup and can never be the reported missing
      // id. A root that is not a LinearLayout throws ClassCastException here.
      LinearLayout container = (LinearLayout) rootView;

      id = com.midevan.ymzx.R.id.ima_cancel;
      ImageView imaCancel = rootView.findViewById(id);
      if (imaCancel == null) {
        break missingId;
      }

      id = R.id.relative_title;
      RelativeLayout relativeTitle = rootView.findViewById(id);
      if (relativeTitle == null) {
        break missingId;
      }

      id = com.midevan.ymzx.R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_ima;
      TextView tvIma = rootView.findViewById(id);
      if (tvIma == null) {
        break missingId;
      }

      id = com.midevan.ymzx.R.id.tv_in_date;
      TextView tvInDate = rootView.findViewById(id);
      if (tvInDate == null) {
        break missingId;
      }

      id = com.midevan.ymzx.R.id.tv_out_date;
      TextView tvOutDate = rootView.findViewById(id);
      if (tvOutDate == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = com.midevan.ymzx.R.id.tv_stay_num;
      TextView tvStayNum = rootView.findViewById(id);
      if (tvStayNum == null) {
        break missingId;
      }

      // The argument order mirrors the constructor. Several adjacent TextView parameters, such as
      // tvInDate and tvOutDate, would compile if swapped, so a mistake here would bind the wrong
      // labels without any error.
      return new DialogHomestayCalendarChooseBinding((LinearLayout) rootView, btnCommit, calendar,
          container, imaCancel, relativeTitle, tvDesc, tvIma, tvInDate, tvOutDate, tvPrice,
          tvStayNum);
    }
    // Only the first absent view in the lookup order is named. For example, a layout missing
    // tv_in_date and tv_price reports tv_in_date, because it is checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

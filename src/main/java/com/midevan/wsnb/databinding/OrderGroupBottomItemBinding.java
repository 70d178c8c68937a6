/*
 * Binds the group order bottom bar: a RelativeLayout root with a status TextView, a countdown
 * container LinearLayout and a CountdownView. inflate builds the bar and hands the root to bind,
 * which requires all three children, in that order, before creating the binding. A missing child
 * ends the lookups, and bind throws a NullPointerException naming its resource id.
 */
package com.midevan.wsnb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midevan.common.widget.countdownView.CountdownView;
import com.midevan.wsnb.R;

public final class OrderGroupBottomItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnStatus;

  @NonNull
  public final LinearLayout llCountDown;

  @NonNull
  public final CountdownView mCountdownView;

  /**
   * Private; instances come only from bind, with every view present.
   */
  private OrderGroupBottomItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnStatus,
      @NonNull LinearLayout llCountDown, @NonNull CountdownView mCountdownView) {
    this.rootView = rootView;
    this.btnStatus = btnStatus;
    this.llCountDown = llCountDown;
    this.mCountdownView = mCountdownView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderGroupBottomItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent; the root is added to it only after inflation.
   */
  @NonNull
  public static OrderGroupBottomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_group_bottom_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a RelativeLayout, so a view from another layout fails at the final cast even
   * if all three ids resolve.
   */
  @NonNull
  public static OrderGroupBottomItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.btn_status;
      TextView btnStatus = rootView.findViewById(id);
      if (btnStatus == null) {
        break missingId;
      }

      id = R.id.ll_count_down;
      LinearLayout llCountDown = rootView.findViewById(id);
      if (llCountDown == null) {
        break missingId;
      }

      // The last lookup; if ll_count_down was found but this view is missing, the message names
      // mCountdownView.
      id = R.id.mCountdownView;
      CountdownView mCountdownView = rootView.findViewById(id);
      if (mCountdownView == null) {
        break missingId;
      }

      return new OrderGroupBottomItemBinding((RelativeLayout) rootView, btnStatus, llCountDown,
          mCountdownView);
    }
    // Turns the recorded id into its resource name so the exception identifies which of the three
    // views was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the evaluation footer, which holds two CBRatingBar widgets, two TextViews and a submit
 * TextView under a LinearLayout root. inflate creates the views and passes the root to bind. bind
 * finds each child in order and only then builds the binding; otherwise it throws a
 * NullPointerException with the first missing id. Fields are final and set once, so callers read
 * and update the widgets through this object but cannot swap them.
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

import com.cb.ratingbar.CBRatingBar;
import com.midevan.wsnb.R;

public final class OrderEvaluationFooterItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CBRatingBar ratingBarBottom;

  @NonNull
  public final CBRatingBar ratingBarMiddle;

  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final TextView tvMiddle;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Reachable only from bind, with all five children found.
   */
  private OrderEvaluationFooterItemBinding(@NonNull LinearLayout rootView,
      @NonNull CBRatingBar ratingBarBottom, @NonNull CBRatingBar ratingBarMiddle,
      @NonNull TextView tvBottom, @NonNull TextView tvMiddle, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.ratingBarBottom = ratingBarBottom;
    this.ratingBarMiddle = ratingBarMiddle;
    this.tvBottom = tvBottom;
    this.tvMiddle = tvMiddle;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderEvaluationFooterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent fails at addView; the inflation step itself always
   * keeps the root detached.
   */
  @NonNull
  public static OrderEvaluationFooterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the inflated root because attach is false, while parent, if given,
    // supplies layout params.
    View root = inflater.inflate(R.layout.order_evaluation_footer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches rootView and its descendants; the root must be a LinearLayout for the final cast.
   */
  @NonNull
  public static OrderEvaluationFooterItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The rating bars are looked up first, so if both a rating bar and a text view are missing,
      // the message names the rating bar.
      id = R.id.rating_bar_bottom;
      CBRatingBar ratingBarBottom = rootView.findViewById(id);
      if (ratingBarBottom == null) {
        break missingId;
      }

      id = R.id.rating_bar_middle;
      CBRatingBar ratingBarMiddle = rootView.findViewById(id);
      if (ratingBarMiddle == null) {
        break missingId;
      }

      id = R.id.tv_bottom;
      TextView tvBottom = rootView.findViewById(id);
      if (tvBottom == null) {
        break missingId;
      }

      id = R.id.tv_middle;
      TextView tvMiddle = rootView.findViewById(id);
      if (tvMiddle == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view.
      return new OrderEvaluationFooterItemBinding((LinearLayout) rootView, ratingBarBottom,
          ratingBarMiddle, tvBottom, tvMiddle, tvSubmit);
    }
    // The recorded id becomes a resource name, so a missing tv_submit is reported by that name
    // rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

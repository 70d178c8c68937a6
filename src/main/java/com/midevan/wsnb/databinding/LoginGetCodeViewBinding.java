/*
 * Binds the login_get_code_view layout: four EditText fields named edtv1 through edtv4, a
 * timer-state TextView and a title TextView. Both inflate overloads inflate the layout detached,
 * add it to a parent only on request, and call bind. bind resolves the views in a fixed order and
 * throws on the first one it cannot find.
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
import androidx.viewbinding.ViewBinding;

import com.midevan.wsnb.R;

public final class LoginGetCodeViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The four EditText fields are separate views checked one by one. Nothing here links their
   * input; any focus or text handling between them lives outside this class.
   */
  @NonNull
  public final EditText edtv1;

  @NonNull
  public final EditText edtv2;

  @NonNull
  public final EditText edtv3;

  @NonNull
  public final EditText edtv4;

  @NonNull
  public final TextView tvTimerState;

  /**
   * Resolved through com.midevan.live.R.id.tv_title rather than this module's R.
   */
  @NonNull
  public final TextView tvTitle;

  private LoginGetCodeViewBinding(@NonNull LinearLayout rootView, @NonNull EditText edtv1,
      @NonNull EditText edtv2, @NonNull EditText edtv3, @NonNull EditText edtv4,
      @NonNull TextView tvTimerState, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.edtv1 = edtv1;
    this.edtv2 = edtv2;
    this.edtv3 = edtv3;
    this.edtv4 = edtv4;
    this.tvTimerState = tvTimerState;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginGetCodeViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params are generated for the root, and the root is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginGetCodeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned view is always this layout's root.
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.login_get_code_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginGetCodeViewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    missingId: {
      // The fields are checked in order from edtv1 to edtv4. If edtv2 and edtv3 are both absent,
      // only edtv2 is reported.
      id = R.id.edtv1;
      EditText edtv1 = rootView.findViewById(id);
      if (edtv1 == null) {
        break missingId;
      }

      id = R.id.edtv2;
      EditText edtv2 = rootView.findViewById(id);
      if (edtv2 == null) {
        break missingId;
      }

      id = R.id.edtv3;
      EditText edtv3 = rootView.findViewById(id);
      if (edtv3 == null) {
        break missingId;
      }

      id = R.id.edtv4;
      EditText edtv4 = rootView.findViewById(id);
      if (edtv4 == null) {
        break missingId;
      }

      id = R.id.tv_timerState;
      TextView tvTimerState = rootView.findViewById(id);
      if (tvTimerState == null) {
        break missingId;
      }

      // Checked last. A missing title is reported only after all four inputs and the timer-state
      // TextView have been found.
      id = com.midevan.live.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LoginGetCodeViewBinding((LinearLayout) rootView, edtv1, edtv2, edtv3, edtv4,
          tvTimerState, tvTitle);
    }
    // Turns the failed ID into its package:type/name string. An ID unknown to these resources
    // throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

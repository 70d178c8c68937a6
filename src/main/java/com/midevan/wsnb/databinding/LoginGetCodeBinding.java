/*
 * Binds the login_get_code layout: a phone number EditText, a get-code row with its TextView,
 * title and subtitle TextViews, and a ViewStub. Inflation never attaches through the inflater, and
 * attaching is done afterwards only on request. bind then looks up all six children in order and
 * throws with the first missing ID. The title ID is taken from com.midevan.live.R, not this
 * module's R.
 */
package com.midevan.wsnb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midevan.wsnb.R;

public final class LoginGetCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtvPhone;

  @NonNull
  public final LinearLayout llGetCode;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the stub object found at bind time. After the stub is inflated it removes itself from
   * the hierarchy, but this final field still points to the stub, not to the view that replaced
   * it.
   */
  @NonNull
  public final ViewStub viewStub;

  private LoginGetCodeBinding(@NonNull LinearLayout rootView, @NonNull EditText edtvPhone,
      @NonNull LinearLayout llGetCode, @NonNull TextView tvGetCode, @NonNull TextView tvSubTitle,
      @NonNull TextView tvTitle, @NonNull ViewStub viewStub) {
    this.rootView = rootView;
    this.edtvPhone = edtvPhone;
    this.llGetCode = llGetCode;
    this.tvGetCode = tvGetCode;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.viewStub = viewStub;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginGetCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginGetCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the inflater return the layout's own root, which bind
    // needs. A given parent is used only for layout params.
    View root = inflater.inflate(R.layout.login_get_code, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginGetCodeBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.edtvPhone;
      EditText edtvPhone = rootView.findViewById(id);
      if (edtvPhone == null) {
        break missingId;
      }

      id = R.id.ll_getCode;
      LinearLayout llGetCode = rootView.findViewById(id);
      if (llGetCode == null) {
        break missingId;
      }

      id = R.id.tv_getCode;
      TextView tvGetCode = rootView.findViewById(id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tv_subTitle;
      TextView tvSubTitle = rootView.findViewById(id);
      if (tvSubTitle == null) {
        break missingId;
      }

      // This ID comes from com.midevan.live.R. If it does not resolve to a TextView inside this
      // layout, bind reports it as missing.
      id = com.midevan.live.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The stub is looked up last, so it is found only if it has not already been inflated and
      // removed from this tree.
      id = R.id.viewStub;
      ViewStub viewStub = rootView.findViewById(id);
      if (viewStub == null) {
        break missingId;
      }

      // Reached only after all six lookups return views. The cast throws if the root is not a
      // LinearLayout.
      return new LoginGetCodeBinding((LinearLayout) rootView, edtvPhone, llGetCode, tvGetCode,
          tvSubTitle, tvTitle, viewStub);
    }
    // id holds the last ID tried, which is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

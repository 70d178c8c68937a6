/*
 * Turns the dialog_single_picker_common layout, or an already inflated view, into an object with
 * its root LinearLayout, a WheelView and a TextView. bind finds both children and throws if either
 * is absent; the inflate overloads produce the view and delegate to it.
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

import com.contrarywind.view.WheelView;
import com.midevan.wsnb.R;

public final class DialogSinglePickerCommonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WheelView pickerContent;

  @NonNull
  public final TextView tvConfirm;

  private DialogSinglePickerCommonBinding(@NonNull LinearLayout rootView,
      @NonNull WheelView pickerContent, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.pickerContent = pickerContent;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSinglePickerCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the root is returned detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSinglePickerCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_single_picker_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSinglePickerCommonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // pickerContent is looked up first, so if both views are absent the exception names
      // pickerContent, not tv_confirm.
      id = R.id.pickerContent;
      WheelView pickerContent = (WheelView) rootView.findViewById(id);
      if (pickerContent == null) {
        break missingId;
      }

      // The tv_confirm id is taken from a different R class, which makes no difference because
      // findViewById only compares the integer.
      id = com.midevan.live.R.id.tv_confirm;
      TextView tvConfirm = (TextView) rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      return new DialogSinglePickerCommonBinding((LinearLayout) rootView, pickerContent, tvConfirm);
    }
    // The message carries the resource name rather than the number, for example ending in
    // id/tv_confirm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

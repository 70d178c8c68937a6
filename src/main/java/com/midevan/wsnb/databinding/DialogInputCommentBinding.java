/*
 * Turns the dialog_input_comment layout, or an already inflated view, into an object holding its
 * root LinearLayout and two required children, a BLEditText and a TextView. Both inflate overloads
 * end in bind, the only caller of the private constructor, so an instance exists only when every
 * view was found.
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
import com.noober.background.view.BLEditText;

public final class DialogInputCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BLEditText tvInput;

  @NonNull
  public final TextView tvSend;

  private DialogInputCommentBinding(@NonNull LinearLayout rootView, @NonNull BLEditText tvInput,
      @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.tvInput = tvInput;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInputCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view by hand, while parent still supplies the layout params.
    // With attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.dialog_input_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputCommentBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it on the missing view. If tv_input is found
    // and tv_send is absent, the message names tv_send.
    missingId: {
      id = R.id.tv_input;
      BLEditText tvInput = (BLEditText) rootView.findViewById(id);
      if (tvInput == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = (TextView) rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      return new DialogInputCommentBinding((LinearLayout) rootView, tvInput, tvSend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

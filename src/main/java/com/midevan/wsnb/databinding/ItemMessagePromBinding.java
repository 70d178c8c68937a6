/*
 * Keeps typed references to the views of the item_message_prom layout under a ConstraintLayout
 * root. inflate creates the view and delegates to bind, and bind can also be called on an existing
 * root. Children are resolved by ID in a fixed order, and the first missing one stops binding with
 * an exception naming it.
 */
package com.midevan.wsnb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.midevan.wsnb.R;

public final class ItemMessagePromBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivProm;

  @NonNull
  public final TextView tvPromTime;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private ItemMessagePromBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivProm,
      @NonNull TextView tvPromTime, @NonNull TextView tvText, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivProm = ivProm;
    this.tvPromTime = tvPromTime;
    this.tvText = tvText;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessagePromBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessagePromBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the returned root is the item itself. It is then added to parent
    // only when attachToParent is true, and parent must be non-null in that case.
    View root = inflater.inflate(R.layout.item_message_prom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessagePromBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still set to that view's ID. The return
    // inside runs only when all five children are found.
    missingId: {
      id = R.id.iv_prom;
      ImageView ivProm = rootView.findViewById(R.id.iv_prom);
      if (ivProm == null) {
        break missingId;
      }

      id = R.id.tv_prom_time;
      TextView tvPromTime = rootView.findViewById(R.id.tv_prom_time);
      if (tvPromTime == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = rootView.findViewById(R.id.tv_text);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      // tv_title is taken from com.midevan.live.R instead of this package's R.
      id = com.midevan.live.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(com.midevan.live.R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails at this cast with ClassCastException.
      return new ItemMessagePromBinding((ConstraintLayout) rootView, ivProm, tvPromTime, tvText,
          tvTime, tvTitle);
    }
    // The first missing child's full resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

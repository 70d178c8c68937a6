/*
 * Inflates or wraps the status_layout_empty layout and exposes its LinearLayout root, an ImageView
 * and three TextViews as non-null fields. The root is also exposed a second time as the llEmpty
 * field. Both inflate overloads delegate to bind, which checks the four real children and throws
 * on the first missing one before the private constructor runs.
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

public final class StatusLayoutEmptyBinding implements ViewBinding {
  /**
   * Holds the same object as llEmpty; getRoot() and llEmpty always return one instance.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconEmpty;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final TextView subMsg;

  @NonNull
  public final TextView tvEmptyBtn;

  @NonNull
  public final TextView tvEmptyMsg;

  private StatusLayoutEmptyBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconEmpty,
      @NonNull LinearLayout llEmpty, @NonNull TextView subMsg, @NonNull TextView tvEmptyBtn,
      @NonNull TextView tvEmptyMsg) {
    this.rootView = rootView;
    this.iconEmpty = iconEmpty;
    this.llEmpty = llEmpty;
    this.subMsg = subMsg;
    this.tvEmptyBtn = tvEmptyBtn;
    this.tvEmptyMsg = tvEmptyMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Produces a detached tree; the caller must attach getRoot() itself.
   */
  @NonNull
  public static StatusLayoutEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatusLayoutEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView rather than by the inflater; a true attachToParent with a null
    // parent makes addView throw.
    View root = inflater.inflate(R.layout.status_layout_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatusLayoutEmptyBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // Only four ids are looked up; because llEmpty is the root rather than a found child, it can
    // never be reported as missing.
    missingId: {
      id = R.id.icon_empty;
      ImageView iconEmpty = rootView.findViewById(R.id.icon_empty);
      if (iconEmpty == null) {
        break missingId;
      }

      // The root layout itself is the llEmpty view.
      LinearLayout llEmpty = (LinearLayout) rootView;

      // If the root is not a LinearLayout, the earlier cast throws ClassCastException before this
      // lookup, so that failure never yields the missing-view message.
      id = R.id.subMsg;
      TextView subMsg = rootView.findViewById(R.id.subMsg);
      if (subMsg == null) {
        break missingId;
      }

      id = R.id.tv_empty_btn;
      TextView tvEmptyBtn = rootView.findViewById(R.id.tv_empty_btn);
      if (tvEmptyBtn == null) {
        break missingId;
      }

      id = R.id.tv_empty_msg;
      TextView tvEmptyMsg = rootView.findViewById(R.id.tv_empty_msg);
      if (tvEmptyMsg == null) {
        break missingId;
      }

      // The root is passed both as rootView and as llEmpty, so both fields reference the same
      // LinearLayout.
      return new StatusLayoutEmptyBinding((LinearLayout) rootView, iconEmpty, llEmpty, subMsg,
          tvEmptyBtn, tvEmptyMsg);
    }
    // The id holds the last lookup attempted, which is the failing one, and is resolved to its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

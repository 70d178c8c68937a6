/*
 * Binds the dialog_homestay_service layout, which holds a titled header with a cancel image and a
 * RecyclerView list, into typed references. inflate builds the tree and bind checks every required
 * child before returning the holder. The caller attaches an adapter to recycler and a close
 * listener to imaCancel. The LinearLayout root is also exposed as the relative field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.midevan.wsnb.R;

public final class DialogHomestayServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imaCancel;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final LinearLayout relative;

  @NonNull
  public final RelativeLayout relativeTitle;

  @NonNull
  public final TextView tvIma;

  private DialogHomestayServiceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imaCancel, @NonNull RecyclerView recycler,
      @NonNull LinearLayout relative, @NonNull RelativeLayout relativeTitle,
      @NonNull TextView tvIma) {
    this.rootView = rootView;
    this.imaCancel = imaCancel;
    this.recycler = recycler;
    this.relative = relative;
    this.relativeTitle = relativeTitle;
    this.tvIma = tvIma;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHomestayServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHomestayServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent only for layout params, so the returned view is the layout's own root
    // that bind needs. attachToParent true then adds it manually and requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_homestay_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHomestayServiceBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      id = com.midevan.ymzx.R.id.ima_cancel;
      ImageView imaCancel = rootView.findViewById(id);
      if (imaCancel == null) {
        break missingId;
      }

      id = com.midevan.ymzx.R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      // relative is the root, not a searched child, so it is never missing and is the same object
      // given to the constructor as rootView. A root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout relative = (LinearLayout) rootView;

      id = R.id.relative_title;
      RelativeLayout relativeTitle = rootView.findViewById(id);
      if (relativeTitle == null) {
        break missingId;
      }

      id = R.id.tv_ima;
      TextView tvIma = rootView.findViewById(id);
      if (tvIma == null) {
        break missingId;
      }

      return new DialogHomestayServiceBinding((LinearLayout) rootView, imaCancel, recycler, relative,
          relativeTitle, tvIma);
    }
    // The lookups stop at the first miss. For example, if recycler is absent, id holds recycler's
    // id and relative_title and tv_ima are never checked, so the message names recycler alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the layout_address_dialog layout, whose LinearLayout root holds a RecyclerView, a title
 * RelativeLayout, a cancel image and several text views. bind resolves each child by ID, mixing
 * IDs from com.midevan.ymzx.R with this module's R, and throws on the first one missing. The root
 * itself is exposed twice, through getRoot and through the relative field. inflate always ends in
 * bind, so both entry points share these checks.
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

public final class LayoutAddressDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imaCancel;

  @NonNull
  public final TextView otherAddress;

  @NonNull
  public final RecyclerView recycler;

  /**
   * The same object as rootView; bind assigns it from the root without any lookup.
   */
  @NonNull
  public final LinearLayout relative;

  @NonNull
  public final RelativeLayout relativeTitle;

  @NonNull
  public final TextView tvAddressEmpty;

  @NonNull
  public final TextView tvIma;

  private LayoutAddressDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView imaCancel,
      @NonNull TextView otherAddress, @NonNull RecyclerView recycler,
      @NonNull LinearLayout relative, @NonNull RelativeLayout relativeTitle,
      @NonNull TextView tvAddressEmpty, @NonNull TextView tvIma) {
    this.rootView = rootView;
    this.imaCancel = imaCancel;
    this.otherAddress = otherAddress;
    this.recycler = recycler;
    this.relative = relative;
    this.relativeTitle = relativeTitle;
    this.tvAddressEmpty = tvAddressEmpty;
    this.tvIma = tvIma;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_address_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddressDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // ima_cancel and recycler come from com.midevan.ymzx.R. findViewById matches them only if
      // those constants equal the IDs the inflated layout uses.
      id = com.midevan.ymzx.R.id.ima_cancel;
      ImageView imaCancel = rootView.findViewById(id);
      if (imaCancel == null) {
        break missingId;
      }

      id = R.id.other_address;
      TextView otherAddress = rootView.findViewById(id);
      if (otherAddress == null) {
        break missingId;
      }

      id = com.midevan.ymzx.R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      // The root is cast rather than searched, so this step never takes the missing-ID path. A
      // root that is not a LinearLayout fails here with ClassCastException instead.
      LinearLayout relative = (LinearLayout) rootView;

      id = R.id.relative_title;
      RelativeLayout relativeTitle = rootView.findViewById(id);
      if (relativeTitle == null) {
        break missingId;
      }

      id = R.id.tv_address_empty;
      TextView tvAddressEmpty = rootView.findViewById(id);
      if (tvAddressEmpty == null) {
        break missingId;
      }

      id = R.id.tv_ima;
      TextView tvIma = rootView.findViewById(id);
      if (tvIma == null) {
        break missingId;
      }

      return new LayoutAddressDialogBinding((LinearLayout) rootView, imaCancel, otherAddress,
          recycler, relative, relativeTitle, tvAddressEmpty, tvIma);
    }
    // Only IDs that were actually searched reach this point, so the message can name any child
    // except relative.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

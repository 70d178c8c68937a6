/*
 * Binds the dialog_edit_live layout to typed view references. inflate builds the view tree and
 * passes its root to bind. bind looks up four required TextViews by id and stores them, with the
 * RelativeLayout root, in an immutable holder. Callers show getRoot() as the dialog content and
 * use the public fields to set text or listeners. A layout missing any of these ids fails at bind
 * time, so later code never sees a null field.
 */
package com.midevan.wsnb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midevan.wsnb.R;

public final class DialogEditLiveBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView deleteNotice;

  @NonNull
  public final TextView editLive;

  @NonNull
  public final TextView liveAdvance;

  @NonNull
  public final TextView tvCancel;

  private DialogEditLiveBinding(@NonNull RelativeLayout rootView, @NonNull TextView deleteNotice,
      @NonNull TextView editLive, @NonNull TextView liveAdvance, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.deleteNotice = deleteNotice;
    this.editLive = editLive;
    this.liveAdvance = liveAdvance;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params generated from it, but attach is always
    // false, so inflate returns the layout's own root instead of parent. Attaching happens by hand
    // just below. If attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.dialog_edit_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditLiveBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.delete_notice;
      TextView deleteNotice = rootView.findViewById(id);
      if (deleteNotice == null) {
        break missingId;
      }

      id = R.id.edit_live;
      TextView editLive = rootView.findViewById(id);
      if (editLive == null) {
        break missingId;
      }

      id = R.id.live_advance;
      TextView liveAdvance = rootView.findViewById(id);
      if (liveAdvance == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      return new DialogEditLiveBinding((RelativeLayout) rootView, deleteNotice, editLive,
          liveAdvance, tvCancel);
    }
    // The failing id is turned into its full resource name, such as "<package>:id/edit_live", so
    // the message names the missing view. The block label and this local share a name, but Java
    // keeps labels and variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

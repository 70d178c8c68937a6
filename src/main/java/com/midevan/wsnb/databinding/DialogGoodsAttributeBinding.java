/*
 * Binds the dialog_goods_attribute layout, which holds a titled header, a RecyclerView list and a
 * commit button, into typed references. inflate creates the tree and bind resolves each required
 * view, failing fast on the first one that is absent. The LinearLayout root is exposed twice: once
 * through getRoot() and once as the relative field. Callers attach an adapter to recycler and
 * listeners to btnCommit and imaCancel through this one holder.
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
import com.noober.background.view.BLTextView;

public final class DialogGoodsAttributeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BLTextView btnCommit;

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

  private DialogGoodsAttributeBinding(@NonNull LinearLayout rootView,
      @NonNull BLTextView btnCommit, @NonNull ImageView imaCancel,
      @NonNull RecyclerView recycler, @NonNull LinearLayout relative,
      @NonNull RelativeLayout relativeTitle, @NonNull TextView tvIma) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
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
  public static DialogGoodsAttributeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGoodsAttributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching yields layout params sized for that container,
    // while the returned view stays the layout's own root for bind. attachToParent true with a
    // null parent throws when addView is called.
    View root = inflater.inflate(R.layout.dialog_goods_attribute, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGoodsAttributeBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      id = com.midevan.live.R.id.btn_commit;
      BLTextView btnCommit = rootView.findViewById(id);
      if (btnCommit == null) {
        break missingId;
      }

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

      // relative is the root itself, not a child lookup. It can never be missing, so no id is set
      // for it, and it is the same object later passed as rootView. A root that is not a
      // LinearLayout throws ClassCastException here.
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

      // Every argument was checked non-null above, so the @NonNull fields hold. Argument order
      // must match the constructor's parameter order.
      return new DialogGoodsAttributeBinding((LinearLayout) rootView, btnCommit, imaCancel,
          recycler, relative, relativeTitle, tvIma);
    }
    // Only the first missing view is reported; for example, a layout lacking both recycler and
    // tv_ima names only recycler, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

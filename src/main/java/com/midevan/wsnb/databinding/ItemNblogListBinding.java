/*
 * Wraps the item_nblog_list layout, whose root is itself an ImageFilterView. No child lookup takes
 * place: bind casts the root and uses it as listIv, so getRoot and listIv always return the same
 * view. inflate creates the view and delegates to bind.
 */
package com.midevan.wsnb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;

import com.midevan.wsnb.R;

public final class ItemNblogListBinding implements ViewBinding {
  @NonNull
  private final ImageFilterView rootView;

  /**
   * Same object as rootView, because bind passes the one cast root for both fields.
   */
  @NonNull
  public final ImageFilterView listIv;

  private ItemNblogListBinding(@NonNull ImageFilterView rootView, @NonNull ImageFilterView listIv) {
    this.rootView = rootView;
    this.listIv = listIv;
  }

  @Override
  @NonNull
  public ImageFilterView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNblogListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNblogListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the ImageFilterView itself, not the parent. It is added to
    // parent only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_nblog_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNblogListBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this null check is the only guard. It throws with the text
    // "rootView" instead of a missing-ID message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an ImageFilterView fails at this cast with ClassCastException.
    ImageFilterView listIv = (ImageFilterView) rootView;

    return new ItemNblogListBinding((ImageFilterView) rootView, listIv);
  }
}

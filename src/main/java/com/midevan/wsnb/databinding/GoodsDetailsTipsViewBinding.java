/*
 * Binds the goods_details_tips_view layout, a LinearLayout root holding an image and a tip text
 * view. inflate creates the tree and passes it to bind. bind looks up image and then txt_tip, and
 * builds the instance only if both are found. Otherwise it throws with the first missing id's
 * resource name. The binding exposes the two children as final public fields and returns the root
 * from getRoot.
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

/**
 * A view binding for the goods_details_tips_view.xml layout file.
 */
@SuppressWarnings("ALL")
public final class GoodsDetailsTipsViewBinding implements ViewBinding {
  /**
   * The root view of the goods_details_tips_view.xml layout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view with ID R.id.image.
   */
  @NonNull
  public final ImageView image;

  /**
   * The view with ID R.id.txt_tip.
   */
  @NonNull
  public final TextView txtTip;

  /**
   * Called only from bind, so image and txtTip are already known to be non-null.
   */
  private GoodsDetailsTipsViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull TextView txtTip) {
    this.rootView = rootView;
    this.image = image;
    this.txtTip = txtTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new view hierarchy from the specified layout resource file.
   */
  @NonNull
  public static GoodsDetailsTipsViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching; the root comes back detached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new view hierarchy from the specified layout resource file.
   *
   * @param attachToParent When {@code true}, the inflated hierarchy is attached to the
   *     {@code parent}.
   */
  @NonNull
  public static GoodsDetailsTipsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand afterward, and the parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.goods_details_tips_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsDetailsTipsViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // image is searched before txt_tip, so when both are absent the error names image.
    missingId: {
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.txt_tip;
      TextView txtTip = rootView.findViewById(id);
      if (txtTip == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new GoodsDetailsTipsViewBinding((LinearLayout) rootView, image, txtTip);
    }
    // Only reached through a break, with id holding the id of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

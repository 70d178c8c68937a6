/*
 * Provides typed access to the layout_attention_more layout, a LinearLayout holding one image view
 * and two text views. bind looks up three IDs in this order: the image under
 * com.midevan.live.R.id.container, tv_status under this module's R, and tv_user_name under
 * com.midevan.ymzx.R. It throws naming the first ID it cannot find.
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

public final class LayoutAttentionMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ImageView; bind finds it under com.midevan.live.R.id.container.
   */
  @NonNull
  public final ImageView container;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvUserName;

  private LayoutAttentionMoreBinding(@NonNull LinearLayout rootView, @NonNull ImageView container,
      @NonNull TextView tvStatus, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.container = container;
    this.tvStatus = tvStatus;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAttentionMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAttentionMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the given parent but without attaching lets the root take that parent's
    // layout parameters, while bind still receives the layout's own root.
    View root = inflater.inflate(R.layout.layout_attention_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAttentionMoreBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // An ID from another module's R class matches only if its value equals the one assigned in
      // the inflated layout. Otherwise this lookup returns null and bind throws.
      id = com.midevan.live.R.id.container;
      ImageView container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = com.midevan.ymzx.R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      return new LayoutAttentionMoreBinding((LinearLayout) rootView, container, tvStatus,
          tvUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

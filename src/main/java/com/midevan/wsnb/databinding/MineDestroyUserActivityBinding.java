/*
 * Gives typed access to the mine_destroy_user_activity layout, a LinearLayout root holding a
 * TextView, a CheckBox and a LinearLayout container. Callers use inflate, which delegates to bind,
 * or call bind directly. bind checks the three children in order and throws naming the first one
 * missing, and the instance is immutable afterwards.
 */
package com.midevan.wsnb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midevan.wsnb.R;

public final class MineDestroyUserActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnDestroyPhone;

  @NonNull
  public final CheckBox checkbox;

  /**
   * Held as a LinearLayout, and this class adds no children to it.
   */
  @NonNull
  public final LinearLayout webViewParent;

  private MineDestroyUserActivityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnDestroyPhone, @NonNull CheckBox checkbox,
      @NonNull LinearLayout webViewParent) {
    this.rootView = rootView;
    this.btnDestroyPhone = btnDestroyPhone;
    this.checkbox = checkbox;
    this.webViewParent = webViewParent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineDestroyUserActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineDestroyUserActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mine_destroy_user_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineDestroyUserActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = com.midevan.ymzx.R.id.btn_destroy_phone;
      TextView btnDestroyPhone = rootView.findViewById(id);
      if (btnDestroyPhone == null) {
        break missingId;
      }

      // The same id constant is bound as an ImageView in MineCollectionItemBinding. Here the view
      // must be a CheckBox, or the assignment throws ClassCastException.
      id = com.vivo.push.R.id.checkbox;
      CheckBox checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.webView_parent;
      LinearLayout webViewParent = rootView.findViewById(id);
      if (webViewParent == null) {
        break missingId;
      }

      return new MineDestroyUserActivityBinding((LinearLayout) rootView, btnDestroyPhone, checkbox,
          webViewParent);
    }
    // This is reached only through a break, with id holding the value of the lookup that failed.
    // getResourceName turns that value into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

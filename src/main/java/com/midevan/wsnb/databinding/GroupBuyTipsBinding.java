/*
 * Binds the LinearLayout of the group_buy_tips layout to its close image, confirm button text and
 * content text. Inflation and binding share one path: inflate builds the tree, attaches it if
 * asked, and calls bind. bind checks close, confirm_btn and content in that order and fails on the
 * first one that is absent.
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

public final class GroupBuyTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView confirmBtn;

  @NonNull
  public final TextView content;

  private GroupBuyTipsBinding(@NonNull LinearLayout rootView, @NonNull ImageView close,
      @NonNull TextView confirmBtn, @NonNull TextView content) {
    this.rootView = rootView;
    this.close = close;
    this.confirmBtn = confirmBtn;
    this.content = content;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupBuyTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return GroupBuyTipsBinding.inflate(inflater, null, false);
  }

  @NonNull
  public static GroupBuyTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the tips root. The later
    // addView covers attachment, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.group_buy_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return GroupBuyTipsBinding.bind(root);
  }

  @NonNull
  public static GroupBuyTipsBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so whichever break fires leaves the ID of the view
    // that was not found.
    missingId: {
      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      // confirm_btn is taken from com.midevan.ymzx.R while close and content use this package's R.
      // All three are searched under the same root.
      id = com.midevan.ymzx.R.id.confirm_btn;
      TextView confirmBtn = rootView.findViewById(id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout and throws ClassCastException otherwise.
      return new GroupBuyTipsBinding((LinearLayout) rootView, close, confirmBtn, content);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, for example package:id/content when the content
    // view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

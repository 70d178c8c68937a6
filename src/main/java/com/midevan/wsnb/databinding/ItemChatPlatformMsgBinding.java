/*
 * Binds a layout with a LinearLayout root holding an ImageView and five TextViews. bind resolves
 * the six views by id, some from com.midevan.ymzx.R and the rest from this module's R. It returns
 * a fully populated instance or throws for the first view it cannot find. The inflate overloads
 * create the view hierarchy and always finish through bind, so every field of a binding is
 * non-null.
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

public final class ItemChatPlatformMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgHeader;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final TextView txtTitle;

  /**
   * Stores the views exactly as bind found them; there is no other way to construct an instance.
   */
  private ItemChatPlatformMsgBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgHeader,
      @NonNull TextView tvNickname, @NonNull TextView txtDesc, @NonNull TextView txtStatus,
      @NonNull TextView txtTime, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imgHeader = imgHeader;
    this.tvNickname = tvNickname;
    this.txtDesc = txtDesc;
    this.txtStatus = txtStatus;
    this.txtTime = txtTime;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatPlatformMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatPlatformMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the view is attached only through addView below. Passing
    // attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.item_chat_platform_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatPlatformMsgBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves id on the missing view's id for the message
    // below.
    missingId: {
      id = com.midevan.ymzx.R.id.imgHeader;
      ImageView imgHeader = rootView.findViewById(id);
      if (imgHeader == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.txtDesc;
      TextView txtDesc = rootView.findViewById(id);
      if (txtDesc == null) {
        break missingId;
      }

      id = R.id.txtStatus;
      TextView txtStatus = rootView.findViewById(id);
      if (txtStatus == null) {
        break missingId;
      }

      // Example: if txt_time is absent while the four views before it exist, the block exits here.
      // The exception then reports txt_time's resource name.
      id = R.id.txt_time;
      TextView txtTime = rootView.findViewById(id);
      if (txtTime == null) {
        break missingId;
      }

      id = com.midevan.ymzx.R.id.txtTitle;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root is cast after every lookup; a non-LinearLayout root throws ClassCastException.
      return new ItemChatPlatformMsgBinding((LinearLayout) rootView, imgHeader, tvNickname, txtDesc,
          txtStatus, txtTime, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

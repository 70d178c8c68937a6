/*
 * Keeps typed references to the views of the item_meeting_member layout. Callers reach it through
 * inflate, which hands off to bind, or by calling bind on an existing root. bind checks the
 * children in a fixed order and throws on the first missing one. rlContent is not looked up: it is
 * the root RelativeLayout itself, so rlContent and getRoot always return the same object.
 */
package com.midevan.wsnb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midevan.wsnb.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemMeetingMemberBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final CircleImageView imgUserHead;

  @NonNull
  public final ImageView ivVoice;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvUserName;

  /**
   * rootView and rlContent are passed separately but refer to the same view, because bind passes
   * rootView for both.
   */
  private ItemMeetingMemberBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull CircleImageView imgUserHead,
      @NonNull ImageView ivVoice, @NonNull RelativeLayout rlContent, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.imgUserHead = imgUserHead;
    this.ivVoice = ivVoice;
    this.rlContent = rlContent;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMeetingMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMeetingMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching and added to the parent afterwards only on request.
    // The binding therefore always holds the item's own root, and attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_meeting_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMeetingMemberBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress. Any break leaves it at the failed ID for the message
    // below.
    missingId: {
      id = R.id.fl_container;
      FrameLayout flContainer = rootView.findViewById(R.id.fl_container);
      if (flContainer == null) {
        break missingId;
      }

      // This ID comes from com.midevan.ymzx.R rather than the package's own R. The view must
      // therefore carry that resource ID in the inflated layout.
      id = com.midevan.ymzx.R.id.img_user_head;
      CircleImageView imgUserHead = rootView.findViewById(com.midevan.ymzx.R.id.img_user_head);
      if (imgUserHead == null) {
        break missingId;
      }

      id = R.id.iv_voice;
      ImageView ivVoice = rootView.findViewById(R.id.iv_voice);
      if (ivVoice == null) {
        break missingId;
      }

      // The root layout itself is the content container.
      RelativeLayout rlContent = (RelativeLayout) rootView;

      id = com.midevan.ymzx.R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(com.midevan.ymzx.R.id.tv_user_name);
      if (tvUserName == null) {
        break missingId;
      }

      // The same cast also runs in the earlier line that assigns rlContent, so a root that is not
      // a RelativeLayout fails with ClassCastException before the lookup of tv_user_name.
      return new ItemMeetingMemberBinding((RelativeLayout) rootView, flContainer, imgUserHead,
          ivVoice, rlContent, tvUserName);
    }
    // Reached only through a break. It reports the full resource name of the first child that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the dialog_exit_meeting layout: a close ImageView and three TextViews are fetched from the
 * inflated tree and held, with the RelativeLayout root, in a final holder. The steps run in a
 * fixed order: inflate creates the views, bind checks that every required id is present, and only
 * then does the caller get the instance. The caller uses the fields to wire close, cancel, end and
 * join actions. Any absent view stops construction with an exception that names that view's id.
 */
package com.midevan.wsnb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midevan.wsnb.R;

public final class DialogExitMeetingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvEndMeeting;

  @NonNull
  public final TextView tvJoinMeeting;

  private DialogExitMeetingBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull TextView tvCancel, @NonNull TextView tvEndMeeting, @NonNull TextView tvJoinMeeting) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvCancel = tvCancel;
    this.tvEndMeeting = tvEndMeeting;
    this.tvJoinMeeting = tvJoinMeeting;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExitMeetingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExitMeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is called with attach set to false, so it returns the inflated root that bind needs.
    // Adding to the parent is a separate step, and only when asked; attachToParent true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_exit_meeting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExitMeetingBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      // Lookups stop at the first miss, in this order. For example, if iv_close exists but
      // tv_end_meeting does not, id ends as tv_end_meeting's id and tv_join_meeting is never
      // searched.
      id = com.midevan.ymzx.R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_end_meeting;
      TextView tvEndMeeting = rootView.findViewById(id);
      if (tvEndMeeting == null) {
        break missingId;
      }

      id = R.id.tv_join_meeting;
      TextView tvJoinMeeting = rootView.findViewById(id);
      if (tvJoinMeeting == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout. Any other root type throws
      // ClassCastException here, not the missing-view error below.
      return new DialogExitMeetingBinding((RelativeLayout) rootView, ivClose, tvCancel,
          tvEndMeeting, tvJoinMeeting);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the LinearLayout of guide_dialog to three text views, an agree action, a disagree action
 * and a title, so dialog code can set text and listeners through fields. inflate creates the tree
 * and calls bind. bind looks up tv_agree, tv_disagree and tv_title in order and throws with the
 * first absent name.
 */
package com.midevan.wsnb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midevan.wsnb.R;

public final class GuideDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvDisagree;

  @NonNull
  public final TextView tvTitle;

  private GuideDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAgree,
      @NonNull TextView tvDisagree, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvAgree = tvAgree;
    this.tvDisagree = tvDisagree;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return GuideDialogBinding.inflate(inflater, null, false);
  }

  @NonNull
  public static GuideDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the LinearLayout itself. If attachToParent is
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.guide_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return GuideDialogBinding.bind(root);
  }

  @NonNull
  public static GuideDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id set to the ID just searched for, which is the first one that was not
    // found.
    missingId: {
      id = R.id.tv_agree;
      TextView tvAgree = rootView.findViewById(id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_disagree;
      TextView tvDisagree = rootView.findViewById(id);
      if (tvDisagree == null) {
        break missingId;
      }

      // tv_title is resolved through com.midevan.live.R, unlike the two buttons. The lookup still
      // searches only this dialog's tree.
      id = com.midevan.live.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new GuideDialogBinding((LinearLayout) rootView, tvAgree, tvDisagree, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

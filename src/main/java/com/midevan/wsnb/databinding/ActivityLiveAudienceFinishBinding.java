/*
 * Binds the live audience finish layout: a ConstraintLayout root holding a BLTextView button, a
 * background ImageView and a description TextView. bind finds those three views by id under the
 * root and throws an exception naming the first one absent, or otherwise wraps them. inflate
 * builds the layout first and can attach it to a parent.
 */
package com.midevan.wsnb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.midevan.wsnb.R;
import com.noober.background.view.BLTextView;

public final class ActivityLiveAudienceFinishBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLTextView btnFinish;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final TextView tvDesc;

  private ActivityLiveAudienceFinishBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLTextView btnFinish, @NonNull ImageView ivBg, @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.btnFinish = btnFinish;
    this.ivBg = ivBg;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveAudienceFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveAudienceFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_live_audience_finish, parent, false);
    // parent must be non-null when attachToParent is true. Attaching happens before bind, so a
    // failed lookup leaves the view attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveAudienceFinishBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookup order is btn_finish, iv_bg, tv_desc. If only tv_desc is missing, the first two pass
    // and id holds the tv_desc id at the break.
    missingId: {
      id = R.id.btn_finish;
      BLTextView btnFinish = rootView.findViewById(id);
      if (btnFinish == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      // The tv_desc id is read from com.midevan.ymzx.R rather than this package's R, and
      // findViewById matches on that integer alone.
      id = com.midevan.ymzx.R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if it is not a ConstraintLayout.
      return new ActivityLiveAudienceFinishBinding((ConstraintLayout) rootView, btnFinish, ivBg,
          tvDesc);
    }
    // Turns the failing int id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds layout_share_poster_live, whose ConstraintLayout root holds a circular image, two
 * ImageViews and three TextViews. inflate creates the tree and optionally adds it to a parent
 * before calling bind. bind resolves each child by id, uses the root itself as liveRootFrame, and
 * throws at the first absent view.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class LayoutSharePosterLiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as CircleImageView from the de.hdodenhof library, so the anchorIv view must be of that
   * class or bind fails with ClassCastException.
   */
  @NonNull
  public final CircleImageView anchorIv;

  @NonNull
  public final TextView anchorNameTv;

  @NonNull
  public final TextView liveFansTv;

  @NonNull
  public final ImageView liveIv;

  @NonNull
  public final ImageView liveQrCodeIv;

  /**
   * Refers to the root view rather than a child, the same instance getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout liveRootFrame;

  @NonNull
  public final TextView liveTitleTv;

  private LayoutSharePosterLiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView anchorIv, @NonNull TextView anchorNameTv,
      @NonNull TextView liveFansTv, @NonNull ImageView liveIv, @NonNull ImageView liveQrCodeIv,
      @NonNull ConstraintLayout liveRootFrame, @NonNull TextView liveTitleTv) {
    this.rootView = rootView;
    this.anchorIv = anchorIv;
    this.anchorNameTv = anchorNameTv;
    this.liveFansTv = liveFansTv;
    this.liveIv = liveIv;
    this.liveQrCodeIv = liveQrCodeIv;
    this.liveRootFrame = liveRootFrame;
    this.liveTitleTv = liveTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSharePosterLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSharePosterLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_share_poster_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups follow field order, and id is updated before each one. A missing view leaves its id in
   * place for the error raised after the labeled block.
   */
  @NonNull
  public static LayoutSharePosterLiveBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // These ids are read from com.midevan.ymzx.R instead of this package's R, and must be
      // defined there.
      id = com.midevan.ymzx.R.id.anchorIv;
      CircleImageView anchorIv = rootView.findViewById(com.midevan.ymzx.R.id.anchorIv);
      if (anchorIv == null) {
        break missingId;
      }

      id = com.midevan.ymzx.R.id.anchorNameTv;
      TextView anchorNameTv = rootView.findViewById(com.midevan.ymzx.R.id.anchorNameTv);
      if (anchorNameTv == null) {
        break missingId;
      }

      id = com.midevan.ymzx.R.id.liveFansTv;
      TextView liveFansTv = rootView.findViewById(com.midevan.ymzx.R.id.liveFansTv);
      if (liveFansTv == null) {
        break missingId;
      }

      id = com.midevan.ymzx.R.id.liveIv;
      ImageView liveIv = rootView.findViewById(com.midevan.ymzx.R.id.liveIv);
      if (liveIv == null) {
        break missingId;
      }

      id = com.midevan.ymzx.R.id.liveQrCodeIv;
      ImageView liveQrCodeIv = rootView.findViewById(com.midevan.ymzx.R.id.liveQrCodeIv);
      if (liveQrCodeIv == null) {
        break missingId;
      }

      // Cast performed mid-sequence, so a root of the wrong type stops binding with
      // ClassCastException before liveTitleTv is looked up.
      ConstraintLayout liveRootFrame = (ConstraintLayout) rootView;

      id = com.midevan.ymzx.R.id.liveTitleTv;
      TextView liveTitleTv = rootView.findViewById(com.midevan.ymzx.R.id.liveTitleTv);
      if (liveTitleTv == null) {
        break missingId;
      }

      // Only reached when all five lookups succeeded; the root cast repeats the one stored as
      // liveRootFrame.
      return new LayoutSharePosterLiveBinding((ConstraintLayout) rootView, anchorIv, anchorNameTv,
          liveFansTv, liveIv, liveQrCodeIv, liveRootFrame, liveTitleTv);
    }
    // The message appends the resource name of the missing id, for example the anchorNameTv entry
    // when that view is the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

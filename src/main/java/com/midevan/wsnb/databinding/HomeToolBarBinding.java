/*
 * Holds typed references to the views of the home toolbar layout, so callers read fields instead
 * of calling findViewById. An instance comes from one of the inflate overloads, which inflate the
 * layout and pass its root to bind, or from calling bind on a view already inflated from a
 * matching layout. bind looks up every child in a fixed order and either returns a fully populated
 * instance or throws. A constructed binding therefore never holds a null view, and its final
 * fields are set once by the private constructor.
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
import com.midevan.wsnb.ui.homestay.view.StatusBarView;

public final class HomeToolBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backgroundIv;

  @NonNull
  public final ConstraintLayout contentRoot;

  @NonNull
  public final ImageView leftImage;

  @NonNull
  public final ImageView messageIv;

  @NonNull
  public final TextView rightSearchTv;

  /**
   * Not found by id: bind casts the root itself, so this field and getRoot() return the same
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootFrame;

  @NonNull
  public final ImageView scanIv;

  @NonNull
  public final ConstraintLayout searchRoot;

  @NonNull
  public final TextView searchTv;

  @NonNull
  public final StatusBarView statusBar;

  @NonNull
  public final TextView tvBadge;

  private HomeToolBarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backgroundIv,
      @NonNull ConstraintLayout contentRoot, @NonNull ImageView leftImage,
      @NonNull ImageView messageIv, @NonNull TextView rightSearchTv,
      @NonNull ConstraintLayout rootFrame, @NonNull ImageView scanIv,
      @NonNull ConstraintLayout searchRoot, @NonNull TextView searchTv,
      @NonNull StatusBarView statusBar, @NonNull TextView tvBadge) {
    this.rootView = rootView;
    this.backgroundIv = backgroundIv;
    this.contentRoot = contentRoot;
    this.leftImage = leftImage;
    this.messageIv = messageIv;
    this.rightSearchTv = rightSearchTv;
    this.rootFrame = rootFrame;
    this.scanIv = scanIv;
    this.searchRoot = searchRoot;
    this.searchTv = searchTv;
    this.statusBar = statusBar;
    this.tvBadge = tvBadge;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeToolBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container; the caller
    // must supply them when adding the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeToolBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, so a non-null parent only supplies matching layout
    // params and attaching is done by the addView below. When attachToParent is true, parent must
    // be non-null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.home_tool_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeToolBarBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block straight to the throw. id keeps the
    // last id tried, so the exception names the first view that was missing.
    missingId: {
      id = com.midevan.ymzx.R.id.backgroundIv;
      ImageView backgroundIv = rootView.findViewById(id);
      if (backgroundIv == null) {
        break missingId;
      }

      id = com.midevan.ymzx.R.id.contentRoot;
      ConstraintLayout contentRoot = rootView.findViewById(id);
      if (contentRoot == null) {
        break missingId;
      }

      id = com.midevan.ymzx.R.id.leftImage;
      ImageView leftImage = rootView.findViewById(id);
      if (leftImage == null) {
        break missingId;
      }

      id = com.midevan.ymzx.R.id.message_iv;
      ImageView messageIv = rootView.findViewById(id);
      if (messageIv == null) {
        break missingId;
      }

      id = com.midevan.ymzx.R.id.rightSearchTv;
      TextView rightSearchTv = rootView.findViewById(id);
      if (rightSearchTv == null) {
        break missingId;
      }

      // If the root is not a ConstraintLayout, this cast throws ClassCastException instead of the
      // missing-view exception.
      ConstraintLayout rootFrame = (ConstraintLayout) rootView;

      id = com.midevan.ymzx.R.id.scan_iv;
      ImageView scanIv = rootView.findViewById(id);
      if (scanIv == null) {
        break missingId;
      }

      id = R.id.searchRoot;
      ConstraintLayout searchRoot = rootView.findViewById(id);
      if (searchRoot == null) {
        break missingId;
      }

      id = com.midevan.ymzx.R.id.search_tv;
      TextView searchTv = rootView.findViewById(id);
      if (searchTv == null) {
        break missingId;
      }

      id = com.midevan.ymzx.R.id.statusBar;
      StatusBarView statusBar = rootView.findViewById(id);
      if (statusBar == null) {
        break missingId;
      }

      // This id comes from com.midevan.live.R rather than the R classes used above, but the lookup
      // still searches only this root's subtree.
      id = com.midevan.live.R.id.tv_badge;
      TextView tvBadge = rootView.findViewById(id);
      if (tvBadge == null) {
        break missingId;
      }

      return new HomeToolBarBinding((ConstraintLayout) rootView, backgroundIv, contentRoot,
          leftImage, messageIv, rightSearchTv, rootFrame, scanIv, searchRoot, searchTv, statusBar,
          tvBadge);
    }
    // Example: if the scan_iv lookup returns null, id still holds that id. getResourceName turns
    // it into a full name of the form package:id/entry, and the message is "Missing required view
    // with ID: " followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of the layout_head_live_center layout when it is inflated straight into an
 * existing container. inflate adds the layout's views to the given parent and then calls bind on
 * that parent, so the parent itself becomes the root that getRoot returns. bind resolves thirteen
 * child views in fixed order, including a CircleImageView and a StatusBarView, and throws on the
 * first one it cannot find.
 */
package com.midevan.wsnb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.midevan.wsnb.R;
import com.midevan.wsnb.ui.homestay.view.StatusBarView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LayoutHeadLiveCenterBinding implements ViewBinding {
  /**
   * When the holder is built through inflate, this is the caller's parent and not a view created
   * from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView enterStoreTv;

  @NonNull
  public final TextView followIv;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final CircleImageView imgHeader;

  @NonNull
  public final ImageView imgHeaderEdit;

  @NonNull
  public final StatusBarView statusBarView;

  @NonNull
  public final View topGuide;

  @NonNull
  public final TextView topInfo;

  @NonNull
  public final TextView topNickName;

  @NonNull
  public final TextView txtInfo;

  @NonNull
  public final TextView txtNickName;

  @NonNull
  public final TextView txtTitle;

  private LayoutHeadLiveCenterBinding(@NonNull View rootView, @NonNull TextView enterStoreTv,
      @NonNull TextView followIv, @NonNull ImageView imgBack, @NonNull ImageView imgBg,
      @NonNull CircleImageView imgHeader, @NonNull ImageView imgHeaderEdit,
      @NonNull StatusBarView statusBarView, @NonNull View topGuide, @NonNull TextView topInfo,
      @NonNull TextView topNickName, @NonNull TextView txtInfo, @NonNull TextView txtNickName,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.enterStoreTv = enterStoreTv;
    this.followIv = followIv;
    this.imgBack = imgBack;
    this.imgBg = imgBg;
    this.imgHeader = imgHeader;
    this.imgHeaderEdit = imgHeaderEdit;
    this.statusBarView = statusBarView;
    this.topGuide = topGuide;
    this.topInfo = topInfo;
    this.topNickName = topNickName;
    this.txtInfo = txtInfo;
    this.txtNickName = txtNickName;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeadLiveCenterBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because it serves as the root of the result. A null parent fails at
    // once with a NullPointerException whose message is "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent right away. There is no
    // attachToParent choice and no detached variant.
    inflater.inflate(R.layout.layout_head_live_center, parent);
    // Binding the parent means the lookups search everything under it, not only the views just
    // added.
    return bind(parent);
  }

  @NonNull
  public static LayoutHeadLiveCenterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each id is assigned before its lookup, so leaving missingId leaves the id of the view that
      // was not found. The ids come from com.midevan.ymzx.R and from this package's R. Each lookup
      // succeeds only if a view under rootView carries that exact int.
      id = com.midevan.ymzx.R.id.enterStoreTv;
      TextView enterStoreTv = rootView.findViewById(id);
      if (enterStoreTv == null) {
        break missingId;
      }

      id = com.midevan.ymzx.R.id.followIv;
      TextView followIv = rootView.findViewById(id);
      if (followIv == null) {
        break missingId;
      }

      id = com.midevan.ymzx.R.id.imgBack;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgBg;
      ImageView imgBg = rootView.findViewById(id);
      if (imgBg == null) {
        break missingId;
      }

      id = com.midevan.ymzx.R.id.imgHeader;
      CircleImageView imgHeader = rootView.findViewById(id);
      if (imgHeader == null) {
        break missingId;
      }

      id = R.id.imgHeaderEdit;
      ImageView imgHeaderEdit = rootView.findViewById(id);
      if (imgHeaderEdit == null) {
        break missingId;
      }

      id = com.midevan.ymzx.R.id.statusBarView;
      StatusBarView statusBarView = rootView.findViewById(id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.topGuide;
      View topGuide = rootView.findViewById(id);
      if (topGuide == null) {
        break missingId;
      }

      id = com.midevan.ymzx.R.id.topInfo;
      TextView topInfo = rootView.findViewById(id);
      if (topInfo == null) {
        break missingId;
      }

      id = com.midevan.ymzx.R.id.topNickName;
      TextView topNickName = rootView.findViewById(id);
      if (topNickName == null) {
        break missingId;
      }

      id = com.midevan.ymzx.R.id.txtInfo;
      TextView txtInfo = rootView.findViewById(id);
      if (txtInfo == null) {
        break missingId;
      }

      id = com.midevan.ymzx.R.id.txtNickName;
      TextView txtNickName = rootView.findViewById(id);
      if (txtNickName == null) {
        break missingId;
      }

      id = com.midevan.ymzx.R.id.txtTitle;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // No cast is needed because the root is kept as a plain View, so bind accepts any container
      // type.
      return new LayoutHeadLiveCenterBinding(rootView, enterStoreTv, followIv, imgBack, imgBg,
          imgHeader, imgHeaderEdit, statusBarView, topGuide, topInfo, topNickName, txtInfo,
          txtNickName, txtTitle);
    }
    // Only the first missing view, in the order above, is reported; the later ones are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

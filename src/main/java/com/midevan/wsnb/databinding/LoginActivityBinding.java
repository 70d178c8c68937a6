/*
 * Binds the login_activity layout: a title bar from the com.hjq.bar library, a content frame, a
 * check image, an alternative-login row and three text actions. The inflate overloads inflate the
 * layout detached, add it to a parent only if asked, and hand the root to bind. bind treats the
 * root itself as the container and then resolves the remaining children by ID, throwing on the
 * first one absent.
 */
package com.midevan.wsnb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.bar.TitleBar;
import com.midevan.wsnb.R;

public final class LoginActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not found by ID. bind fills it with the cast root, so it is always the same object as
   * getRoot().
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final LinearLayout llCanLoginByOther;

  /**
   * The type comes from com.hjq.bar. The view at R.id.titleBar must be that class, or the
   * assignment from findViewById fails with a ClassCastException.
   */
  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvCodeLogin;

  @NonNull
  public final TextView tvProtocol;

  @NonNull
  public final TextView tvWxLogin;

  private LoginActivityBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull FrameLayout flContent, @NonNull ImageView imgCheck,
      @NonNull LinearLayout llCanLoginByOther, @NonNull TitleBar titleBar,
      @NonNull TextView tvCodeLogin, @NonNull TextView tvProtocol, @NonNull TextView tvWxLogin) {
    this.rootView = rootView;
    this.container = container;
    this.flContent = flContent;
    this.imgCheck = imgCheck;
    this.llCanLoginByOther = llCanLoginByOther;
    this.titleBar = titleBar;
    this.tvCodeLogin = tvCodeLogin;
    this.tvProtocol = tvProtocol;
    this.tvWxLogin = tvWxLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater returns the layout's own root even when a parent is given.
    // Attaching is left to addView.
    View root = inflater.inflate(R.layout.login_activity, parent, false);
    // attachToParent true with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginActivityBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    missingId: {
      // Casting the root comes first, so a non-LinearLayout root fails here before any child is
      // checked. Because no ID is looked up, container can never be the missing view.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.fl_content;
      FrameLayout flContent = rootView.findViewById(id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.img_check;
      ImageView imgCheck = rootView.findViewById(id);
      if (imgCheck == null) {
        break missingId;
      }

      id = R.id.ll_canLoginByOther;
      LinearLayout llCanLoginByOther = rootView.findViewById(id);
      if (llCanLoginByOther == null) {
        break missingId;
      }

      // Each lookup sets id first, so a break leaves id naming the view that was not found.
      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_code_login;
      TextView tvCodeLogin = rootView.findViewById(id);
      if (tvCodeLogin == null) {
        break missingId;
      }

      id = R.id.tv_protocol;
      TextView tvProtocol = rootView.findViewById(id);
      if (tvProtocol == null) {
        break missingId;
      }

      id = R.id.tv_wx_login;
      TextView tvWxLogin = rootView.findViewById(id);
      if (tvWxLogin == null) {
        break missingId;
      }

      // The root is passed twice: as the private root behind getRoot and as the public container.
      return new LoginActivityBinding((LinearLayout) rootView, container, flContent, imgCheck,
          llCanLoginByOther, titleBar, tvCodeLogin, tvProtocol, tvWxLogin);
    }
    // Resolves the missing ID to its package:type/name form for the exception text. An ID unknown
    // to these resources throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

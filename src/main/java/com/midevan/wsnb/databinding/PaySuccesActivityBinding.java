/*
 * Binds pay_succes_activity, whose root is a NestedScrollView holding two TextViews and a
 * LinearLayout named guessLike. The container field is the root itself rather than a looked-up
 * child, so container and getRoot() return the same NestedScrollView. inflate builds the tree and
 * bind resolves the three children, throwing on the first that is absent.
 */
package com.midevan.wsnb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.midevan.wsnb.R;

public final class PaySuccesActivityBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final NestedScrollView container;

  @NonNull
  public final TextView goHome;

  @NonNull
  public final TextView goOrder;

  @NonNull
  public final LinearLayout guessLike;

  private PaySuccesActivityBinding(@NonNull NestedScrollView rootView,
      @NonNull NestedScrollView container, @NonNull TextView goHome, @NonNull TextView goOrder,
      @NonNull LinearLayout guessLike) {
    this.rootView = rootView;
    this.container = container;
    this.goHome = goHome;
    this.goOrder = goOrder;
    this.guessLike = guessLike;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PaySuccesActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaySuccesActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still lets parent supply layout parameters; attaching requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.pay_succes_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaySuccesActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The cast runs before any id is assigned. A root of another type throws ClassCastException
      // at once, not the missing-view NullPointerException.
      NestedScrollView container = (NestedScrollView) rootView;

      id = R.id.go_home;
      TextView goHome = rootView.findViewById(id);
      if (goHome == null) {
        break missingId;
      }

      id = R.id.go_order;
      TextView goOrder = rootView.findViewById(id);
      if (goOrder == null) {
        break missingId;
      }

      id = R.id.guessLike;
      LinearLayout guessLike = rootView.findViewById(id);
      if (guessLike == null) {
        break missingId;
      }

      return new PaySuccesActivityBinding((NestedScrollView) rootView, container, goHome, goOrder,
          guessLike);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the first missing view in the order go_home, go_order, guessLike.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

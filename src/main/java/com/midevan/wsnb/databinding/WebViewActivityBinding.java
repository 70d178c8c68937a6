/*
 * Inflates the web_view_activity layout, whose root LinearLayout is also exposed as webViewParent.
 * bind performs no child lookups, so the only failures are a null view or a root that is not a
 * LinearLayout. Because the two fields always hold the same object, anything added to
 * webViewParent appears directly under the root.
 */
package com.midevan.wsnb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midevan.wsnb.R;

import java.util.Objects;

public final class WebViewActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the one getRoot returns, not a child view.
   */
  public final LinearLayout webViewParent;

  private WebViewActivityBinding(@NonNull LinearLayout rootView, LinearLayout webViewParent) {
    this.rootView = rootView;this.webViewParent = webViewParent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout and binds its views.
   * @param layoutInflater used to initialize the bindings
   * @return the created instance
   */
  @NonNull
  public static WebViewActivityBinding inflate(LayoutInflater layoutInflater) {
    // A null parent leaves the view without container layout params and unattached.
    return inflate(layoutInflater, null, false);
  }

  /**
   * Inflates the layout and binds its views.
   * @param layoutInflater used to initialize the bindings
   * @param parent the parent to attach the created view to
   * @param attachToParent whether to attach the created view
   * @return the created instance
   */
  @NonNull
  public static WebViewActivityBinding inflate(LayoutInflater layoutInflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached only by the addView below, which needs a non-null parent when
    // attachToParent is true.
    View root = layoutInflater.inflate(R.layout.web_view_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
	public static WebViewActivityBinding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException whose message is "rootView", before
    // either cast.
    Objects.requireNonNull(rootView, "rootView");

    // Throws ClassCastException if the root is not a LinearLayout; no missing-view error exists,
    // because nothing is looked up by id.
    LinearLayout webViewParent = (LinearLayout) rootView;

    return new WebViewActivityBinding((LinearLayout) rootView, webViewParent);
  }
}

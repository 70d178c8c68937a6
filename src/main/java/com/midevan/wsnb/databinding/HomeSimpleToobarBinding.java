/*
 * Binds a toolbar whose views are inflated straight into a container that the caller supplies,
 * instead of a tree with its own root. inflate attaches the layout's views to that parent and then
 * binds the parent itself. bind then finds the search box and the three title views beneath it. If
 * any of them is missing, it throws, naming the first id not found.
 */
package com.midevan.wsnb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.midevan.wsnb.R;

import java.util.Objects;

public final class HomeSimpleToobarBinding implements ViewBinding {
  /**
   * Typed as View because it is the parent container that the caller passed to inflate, or
   * whatever view the caller passed to bind, not a root that this layout owns.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final RelativeLayout edSearch;

  @NonNull
  public final TextView txtLeftTitle;

  @NonNull
  public final TextView txtMainTitle;

  @NonNull
  public final TextView txtRightTitle;

  private HomeSimpleToobarBinding(@NonNull View rootView, @NonNull RelativeLayout edSearch,
      @NonNull TextView txtLeftTitle, @NonNull TextView txtMainTitle,
      @NonNull TextView txtRightTitle) {
    this.rootView = rootView;
    this.edSearch = edSearch;
    this.txtLeftTitle = txtLeftTitle;
    this.txtMainTitle = txtMainTitle;
    this.txtRightTitle = txtRightTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeSimpleToobarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Unlike the other bindings here, a parent is required; a null parent fails right away with a
    // NullPointerException whose message is "parent".
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the layout's views to parent, so afterward they sit
    // directly under the caller's container.
    inflater.inflate(R.layout.home_simple_toobar, parent);
    // Binding the parent makes it the root, so getRoot() returns the caller's container, and the
    // lookups search everything under it, including views the caller already had there.
    return bind(parent);
  }

  @NonNull
  public static HomeSimpleToobarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ed_search id comes from com.midevan.ymzx.R, while the three title ids come from this
      // package's R.
      id = com.midevan.ymzx.R.id.ed_search;
      RelativeLayout edSearch = rootView.findViewById(id);
      if (edSearch == null) {
        break missingId;
      }

      id = R.id.txt_left_title;
      TextView txtLeftTitle = rootView.findViewById(id);
      if (txtLeftTitle == null) {
        break missingId;
      }

      id = R.id.txt_main_title;
      TextView txtMainTitle = rootView.findViewById(id);
      if (txtMainTitle == null) {
        break missingId;
      }

      id = R.id.txt_right_title;
      TextView txtRightTitle = rootView.findViewById(id);
      if (txtRightTitle == null) {
        break missingId;
      }

      // No cast is applied, so any View that contains all four ids can be bound.
      return new HomeSimpleToobarBinding(rootView, edSearch, txtLeftTitle, txtMainTitle,
          txtRightTitle);
    }
    // id still holds the first id whose lookup returned null, and getResourceName turns it into
    // the name shown in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

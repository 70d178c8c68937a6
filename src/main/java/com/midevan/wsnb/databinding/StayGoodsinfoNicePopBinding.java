/*
 * Binds stay_goodsinfo_nice_pop, a LinearLayout with a confirm TextView and a contactContainer
 * LinearLayout. inflate builds the tree and bind finds both children by id. The resulting holder
 * exposes them as final fields alongside getRoot().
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

public final class StayGoodsinfoNicePopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final LinearLayout contactContainer;

  private StayGoodsinfoNicePopBinding(@NonNull LinearLayout rootView, @NonNull TextView confirm,
      @NonNull LinearLayout contactContainer) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.contactContainer = contactContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StayGoodsinfoNicePopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StayGoodsinfoNicePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is done by addView when attachToParent is
    // true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.stay_goodsinfo_nice_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StayGoodsinfoNicePopBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    missingId: {
      id = R.id.confirm;
      TextView confirm = rootView.findViewById(id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.contact_container;
      // contactContainer is found by id rather than taken from the root, even though both are
      // LinearLayouts. It is therefore a separate view unless the root itself carries this id.
      LinearLayout contactContainer = rootView.findViewById(id);
      if (contactContainer == null) {
        break missingId;
      }

      return new StayGoodsinfoNicePopBinding((LinearLayout) rootView, confirm, contactContainer);
    }
    // For example, if confirm is found but contact_container is not, id is R.id.contact_container
    // and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the layout_car_list_empy layout, a LinearLayout with two text views named tvBut and
 * tvTitile, to final fields. inflate creates the tree and passes it to bind. bind requires both
 * tv_but and tv_titile to be present and throws naming the first one absent.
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

public final class LayoutCarListEmpyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBut;

  @NonNull
  public final TextView tvTitile;

  private LayoutCarListEmpyBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBut,
      @NonNull TextView tvTitile) {
    this.rootView = rootView;
    this.tvBut = tvBut;
    this.tvTitile = tvTitile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCarListEmpyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCarListEmpyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view afterwards returns the layout's root rather than
    // parent, and bind needs that root to cast it to LinearLayout.
    View root = inflater.inflate(R.layout.layout_car_list_empy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCarListEmpyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.tv_but;
      TextView tvBut = rootView.findViewById(id);
      if (tvBut == null) {
        break missingId;
      }

      // Searched only after tv_but is found, so if both are missing the exception reports tv_but.
      id = R.id.tv_titile;
      TextView tvTitile = rootView.findViewById(id);
      if (tvTitile == null) {
        break missingId;
      }

      // Both lookups succeeded, so neither field of the new instance can be null.
      return new LayoutCarListEmpyBinding((LinearLayout) rootView, tvBut, tvTitile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

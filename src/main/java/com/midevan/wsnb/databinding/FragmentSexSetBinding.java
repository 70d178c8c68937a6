/*
 * Binds the fragment_sex_set layout: a LinearLayout root holding two required image views, iv_man
 * and iv_woman, exposed as ivMan and ivWoman. inflate builds the tree and passes it to bind. bind
 * finds both images and constructs the binding. If either image is absent, bind throws a
 * NullPointerException naming the missing id.
 */
package com.midevan.wsnb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midevan.wsnb.R;

/**
 * A view binding for the fragment_sex_set.xml layout file.
 */
@SuppressWarnings("ALL")
public final class FragmentSexSetBinding implements ViewBinding {
  /**
   * The root view of the fragment_sex_set.xml layout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view with ID R.id.iv_man.
   */
  @NonNull
  public final ImageView ivMan;

  /**
   * The view with ID R.id.iv_woman.
   */
  @NonNull
  public final ImageView ivWoman;

  /**
   * Private; bind supplies only non-null views.
   */
  private FragmentSexSetBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMan,
      @NonNull ImageView ivWoman) {
    this.rootView = rootView;
    this.ivMan = ivMan;
    this.ivWoman = ivWoman;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new view hierarchy from the specified layout resource file.
   */
  @NonNull
  public static FragmentSexSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new view hierarchy from the specified layout resource file.
   *
   * @param attachToParent When {@code true}, the inflated hierarchy is attached to the
   *     {@code parent}.
   */
  @NonNull
  public static FragmentSexSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is handled below, so the root passed to bind is the same whether or not it was
    // added to the parent. A true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_sex_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSexSetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // iv_man is checked first. If both images are missing, the message names iv_man and iv_woman
    // is never searched.
    missingId: {
      id = com.midevan.ymzx.R.id.iv_man;
      ImageView ivMan = rootView.findViewById(id);
      if (ivMan == null) {
        break missingId;
      }

      id = com.midevan.ymzx.R.id.iv_woman;
      ImageView ivWoman = rootView.findViewById(id);
      if (ivWoman == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws.
      return new FragmentSexSetBinding((LinearLayout) rootView, ivMan, ivWoman);
    }
    // Turns the failing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_interest_label_set layout, whose only required child is the RecyclerView with
 * id fbl_interest, exposed as fblInterest. Both inflate overloads inflate the layout and call
 * bind. bind looks up that one child and either builds the binding or throws naming the missing
 * id. The root is held privately and returned by getRoot.
 */
package com.midevan.wsnb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.midevan.wsnb.R;

/**
 * A view binding for the fragment_interest_label_set.xml layout file.
 */
@SuppressWarnings("ALL")
public final class FragmentInterestLabelSetBinding implements ViewBinding {
  /**
   * The root view of the fragment_interest_label_set.xml layout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view with ID R.id.fbl_interest.
   */
  @NonNull
  public final RecyclerView fblInterest;

  /**
   * Both references must be non-null; bind guarantees this before calling.
   */
  private FragmentInterestLabelSetBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView fblInterest) {
    this.rootView = rootView;
    this.fblInterest = fblInterest;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new view hierarchy from the specified layout resource file.
   */
  @NonNull
  public static FragmentInterestLabelSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies a null parent and false, so the root is neither attached nor given parent layout
    // params.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new view hierarchy from the specified layout resource file.
   *
   * @param attachToParent When {@code true}, the inflated hierarchy is attached to the
   *     {@code parent}.
   */
  @NonNull
  public static FragmentInterestLabelSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater; when attachToParent is true the parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.fragment_interest_label_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInterestLabelSetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // With a single required view, a break here always means fbl_interest was not found under the
    // root.
    missingId: {
      id = com.midevan.ymzx.R.id.fbl_interest;
      RecyclerView fblInterest = rootView.findViewById(id);
      if (fblInterest == null) {
        break missingId;
      }

      // Casting assumes a ConstraintLayout root; a mismatched layout throws ClassCastException.
      return new FragmentInterestLabelSetBinding((ConstraintLayout) rootView, fblInterest);
    }
    // The resource name of id is looked up so the message identifies the missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

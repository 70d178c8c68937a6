/*
 * Binds fragment_say_attention, whose only named view, container, is the FrameLayout root itself.
 * inflate creates the tree and calls bind, which only checks that the root is non-null and casts
 * it. No child lookups can fail here, so the missing-id path used by the other bindings is absent.
 * container and the root are the same object.
 */
package com.midevan.wsnb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midevan.wsnb.R;

/**
 * A view binding for the fragment_say_attention.xml layout file.
 */
@SuppressWarnings("ALL")
public final class FragmentSayAttentionBinding implements ViewBinding {
  /**
   * The root view of the fragment_say_attention.xml layout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The view with ID R.id.container.
   */
  @NonNull
  public final FrameLayout container;

  /**
   * Both parameters receive the same FrameLayout from bind.
   */
  private FragmentSayAttentionBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container
      ) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new view hierarchy from the specified layout resource file.
   */
  @NonNull
  public static FragmentSayAttentionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root is returned without being attached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new view hierarchy from the specified layout resource file.
   *
   * @param attachToParent When {@code true}, the inflated hierarchy is attached to the
   *     {@code parent}.
   */
  @NonNull
  public static FragmentSayAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; when attachToParent is true it must be non-null
    // for addView.
    View root = inflater.inflate(R.layout.fragment_say_attention, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSayAttentionBinding bind(@NonNull View rootView) {
    // With no children to look up, this explicit check is the only guard against a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout root is not a FrameLayout.
    FrameLayout container = (FrameLayout) rootView;

    return new FragmentSayAttentionBinding((FrameLayout) rootView, container);
  }
}

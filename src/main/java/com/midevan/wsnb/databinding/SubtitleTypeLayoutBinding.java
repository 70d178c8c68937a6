/*
 * Binds the subtitle_type_layout tree: a LinearLayout root with one required TextView. inflate
 * builds the tree and then delegates to bind, which looks up subtitle_type and throws a
 * NullPointerException naming that ID if it is absent.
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

public final class SubtitleTypeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView subtitleType;

  private SubtitleTypeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView subtitleType) {
    this.rootView = rootView;
    this.subtitleType = subtitleType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubtitleTypeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root carries no layout params until the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubtitleTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below, and only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.subtitle_type_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubtitleTypeLayoutBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the labeled block only routes a failure to the shared exception
    // message below.
    missingId: {
      id = R.id.subtitle_type;
      TextView subtitleType = rootView.findViewById(id);
      if (subtitleType == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new SubtitleTypeLayoutBinding((LinearLayout) rootView, subtitleType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

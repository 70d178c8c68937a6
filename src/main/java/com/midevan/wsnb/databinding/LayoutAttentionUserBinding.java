/*
 * Wraps the layout_attention_user layout, a FrameLayout root containing two LinearLayouts and two
 * RecyclerViews. bind takes the root itself as flContainer. It then looks up ll_empty,
 * ll_recommend, rv_attention and rv_recommend in that order and throws on the first missing one.
 * Both inflate overloads end in bind.
 */
package com.midevan.wsnb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.midevan.wsnb.R;

public final class LayoutAttentionUserBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same object as rootView and getRoot(); bind fills it by casting the root, not by an ID
   * lookup.
   */
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llRecommend;

  @NonNull
  public final RecyclerView rvAttention;

  @NonNull
  public final RecyclerView rvRecommend;

  private LayoutAttentionUserBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull LinearLayout llEmpty,
      @NonNull LinearLayout llRecommend, @NonNull RecyclerView rvAttention,
      @NonNull RecyclerView rvRecommend) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.llEmpty = llEmpty;
    this.llRecommend = llRecommend;
    this.rvAttention = rvAttention;
    this.rvRecommend = rvRecommend;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAttentionUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAttentionUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_attention_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAttentionUserBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a FrameLayout fails with
      // ClassCastException even when every child ID is present.
      FrameLayout flContainer = (FrameLayout) rootView;

      id = R.id.ll_empty;
      LinearLayout llEmpty = rootView.findViewById(id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.ll_recommend;
      LinearLayout llRecommend = rootView.findViewById(id);
      if (llRecommend == null) {
        break missingId;
      }

      id = R.id.rv_attention;
      RecyclerView rvAttention = rootView.findViewById(id);
      if (rvAttention == null) {
        break missingId;
      }

      // Checked last, so rv_recommend is reported missing only when the other three views exist.
      id = R.id.rv_recommend;
      RecyclerView rvRecommend = rootView.findViewById(id);
      if (rvRecommend == null) {
        break missingId;
      }

      return new LayoutAttentionUserBinding((FrameLayout) rootView, flContainer, llEmpty,
          llRecommend, rvAttention, rvRecommend);
    }
    // Only the four searched IDs can reach this path. For example, a layout with both linear
    // layouts but no rv_attention reports rv_attention here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

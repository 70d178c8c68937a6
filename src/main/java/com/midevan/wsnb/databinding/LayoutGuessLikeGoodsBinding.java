/*
 * Holds typed references to the views of the layout_guess_like_goods layout: a LinearLayout root,
 * the inner LinearLayout llGuessLayout, the RecyclerView rvGoods and the TextView tvTitle. The
 * inflate overloads build the tree and pass its root to bind. bind resolves the three children by
 * id before it constructs the holder.
 */
package com.midevan.wsnb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.midevan.wsnb.R;

public final class LayoutGuessLikeGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llGuessLayout;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final TextView tvTitle;

  private LayoutGuessLikeGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llGuessLayout, @NonNull RecyclerView rvGoods, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llGuessLayout = llGuessLayout;
    this.rvGoods = rvGoods;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGuessLikeGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGuessLikeGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so the child is added at most once, by addView.
    // When attachToParent is true the parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.layout_guess_like_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGuessLikeGoodsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup, so breaking out of missingId leaves the id of the first
      // absent view. The checks run in field order and stop at the first miss.
      id = R.id.ll_guessLayout;
      LinearLayout llGuessLayout = rootView.findViewById(id);
      if (llGuessLayout == null) {
        break missingId;
      }

      id = com.midevan.ymzx.R.id.rv_goods;
      RecyclerView rvGoods = rootView.findViewById(id);
      if (rvGoods == null) {
        break missingId;
      }

      id = com.midevan.live.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutGuessLikeGoodsBinding((LinearLayout) rootView, llGuessLayout, rvGoods,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the int id into its package:type/name form for the message. The
    // exception raised is a NullPointerException, not a resource error.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

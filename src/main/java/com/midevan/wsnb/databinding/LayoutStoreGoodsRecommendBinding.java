/*
 * Holds typed references to the views of a layout with a ConstraintLayout root: a circular image,
 * a score row, a rating bar, a RecyclerView, two text views and a plain view. Both inflate
 * overloads build the view tree and pass its root to bind. bind looks up every child by id in a
 * fixed order and builds the holder only when all of them are found. Otherwise it throws with the
 * resource name of the first id that failed. The private constructor sets each field once, so a
 * binding always points at one view tree.
 */
package com.midevan.wsnb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.midevan.wsnb.R;
import com.tencent.qcloud.tim.uikit.component.CircleImageView;
import com.willy.ratingbar.ScaleRatingBar;

public final class LayoutStoreGoodsRecommendBinding implements ViewBinding {
  /**
   * This is the root of the bound tree and is what getRoot returns. bind casts the passed view to
   * ConstraintLayout, so a root of any other type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView ivStoreAvatar;

  @NonNull
  public final LinearLayout llStoreScore;

  @NonNull
  public final ScaleRatingBar ratingBar;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final View vGo;

  private LayoutStoreGoodsRecommendBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivStoreAvatar, @NonNull LinearLayout llStoreScore,
      @NonNull ScaleRatingBar ratingBar, @NonNull RecyclerView rvGoods, @NonNull TextView tvScore,
      @NonNull TextView tvStoreName, @NonNull View vGo) {
    this.rootView = rootView;
    this.ivStoreAvatar = ivStoreAvatar;
    this.llStoreScore = llStoreScore;
    this.ratingBar = ratingBar;
    this.rvGoods = rvGoods;
    this.tvScore = tvScore;
    this.tvStoreName = tvStoreName;
    this.vGo = vGo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStoreGoodsRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStoreGoodsRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for that parent but leaves
    // attaching to the next step. When attachToParent is true, parent must not be null, or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_store_goods_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStoreGoodsRecommendBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Each lookup stores its id before calling findViewById, so a break leaves id set to the view
    // that failed. For example, if rv_goods is absent, the first three lookups succeed, id holds
    // rv_goods, and the message names that resource.
    missingId: {
      // These ids come from the com.midevan.ymzx R class. findViewById matches only the integer
      // value, so each one must equal the id the layout assigns.
      id = com.midevan.ymzx.R.id.iv_store_avatar;
      CircleImageView ivStoreAvatar = rootView.findViewById(id);
      if (ivStoreAvatar == null) {
        break missingId;
      }

      id = com.midevan.ymzx.R.id.ll_store_score;
      LinearLayout llStoreScore = rootView.findViewById(id);
      if (llStoreScore == null) {
        break missingId;
      }

      id = com.midevan.ymzx.R.id.rating_bar;
      ScaleRatingBar ratingBar = rootView.findViewById(id);
      if (ratingBar == null) {
        break missingId;
      }

      id = com.midevan.ymzx.R.id.rv_goods;
      RecyclerView rvGoods = rootView.findViewById(id);
      if (rvGoods == null) {
        break missingId;
      }

      id = com.midevan.ymzx.R.id.tv_score;
      TextView tvScore = rootView.findViewById(id);
      if (tvScore == null) {
        break missingId;
      }

      id = com.midevan.ymzx.R.id.tv_store_name;
      TextView tvStoreName = rootView.findViewById(id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = com.midevan.ymzx.R.id.v_go;
      View vGo = rootView.findViewById(id);
      if (vGo == null) {
        break missingId;
      }

      return new LayoutStoreGoodsRecommendBinding((ConstraintLayout) rootView, ivStoreAvatar,
          llStoreScore, ratingBar, rvGoods, tvScore, tvStoreName, vGo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

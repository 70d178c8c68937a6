/*
 * Binds stay_goodsinfo_comment_view, a RelativeLayout holding a RecyclerView, a CBRatingBar, an
 * ImageView and several text views. inflate builds the tree, and bind looks up every child by id
 * in a fixed order. bind uses the root itself as evaluationRelative and builds the holder only
 * when all lookups succeed. The RecyclerView is exposed as it is; no adapter or layout manager is
 * set here.
 */
package com.midevan.wsnb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cb.ratingbar.CBRatingBar;
import com.midevan.wsnb.R;

public final class StayGoodsinfoCommentViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView commentsRecyclerView;

  @NonNull
  public final RelativeLayout evaluationRelative;

  @NonNull
  public final TextView lookMore;

  @NonNull
  public final CBRatingBar starsScore;

  @NonNull
  public final TextView tvIntroduce;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final ImageView userIma;

  @NonNull
  public final TextView userName;

  private StayGoodsinfoCommentViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView commentsRecyclerView, @NonNull RelativeLayout evaluationRelative,
      @NonNull TextView lookMore, @NonNull CBRatingBar starsScore, @NonNull TextView tvIntroduce,
      @NonNull TextView tvScore, @NonNull TextView tvTime, @NonNull ImageView userIma,
      @NonNull TextView userName) {
    this.rootView = rootView;
    this.commentsRecyclerView = commentsRecyclerView;
    this.evaluationRelative = evaluationRelative;
    this.lookMore = lookMore;
    this.starsScore = starsScore;
    this.tvIntroduce = tvIntroduce;
    this.tvScore = tvScore;
    this.tvTime = tvTime;
    this.userIma = userIma;
    this.userName = userName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StayGoodsinfoCommentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StayGoodsinfoCommentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params, and attachment happens through addView below.
    // attachToParent=true with a null parent therefore throws NullPointerException.
    View root = inflater.inflate(R.layout.stay_goodsinfo_comment_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StayGoodsinfoCommentViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    missingId: {
      id = R.id.commentsRecyclerView;
      RecyclerView commentsRecyclerView = rootView.findViewById(id);
      if (commentsRecyclerView == null) {
        break missingId;
      }

      // evaluationRelative is the root cast, the same object getRoot() returns. It can never be
      // missing, but a root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout evaluationRelative = (RelativeLayout) rootView;

      id = R.id.lookMore;
      TextView lookMore = rootView.findViewById(id);
      if (lookMore == null) {
        break missingId;
      }

      id = R.id.starsScore;
      // findViewById is generic, so the result is cast to CBRatingBar on assignment. A view with
      // this id but of another class throws ClassCastException rather than breaking out.
      CBRatingBar starsScore = rootView.findViewById(id);
      if (starsScore == null) {
        break missingId;
      }

      id = R.id.tvIntroduce;
      TextView tvIntroduce = rootView.findViewById(id);
      if (tvIntroduce == null) {
        break missingId;
      }

      id = R.id.tvScore;
      TextView tvScore = rootView.findViewById(id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.userIma;
      ImageView userIma = rootView.findViewById(id);
      if (userIma == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      return new StayGoodsinfoCommentViewBinding((RelativeLayout) rootView, commentsRecyclerView,
          evaluationRelative, lookMore, starsScore, tvIntroduce, tvScore, tvTime, userIma, userName);
    }
    // Lookups stop at the first null. For example, if lookMore exists but starsScore does not, id
    // is R.id.starsScore, and later views such as tvIntroduce are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds an evaluation section: a ConstraintLayout holding an image GridLayout, a circular avatar,
 * a ScaleRatingBar and five TextViews. inflate builds the tree from layout_goods_evaluate and
 * passes it to bind. bind looks up the eight children once, in the order the fields are declared,
 * and throws on the first one absent, so every public field is non-null once an instance exists.
 */
package com.midevan.wsnb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.midevan.wsnb.R;
import com.tencent.qcloud.tim.uikit.component.CircleImageView;
import com.willy.ratingbar.ScaleRatingBar;

public final class LayoutGoodsEvaluateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GridLayout gridEvaluateImg;

  /**
   * CircleImageView here is the class from the Tencent IM UI kit, so the layout must use that
   * class or a subclass, or the cast fails.
   */
  @NonNull
  public final CircleImageView ivEvaluateAvatar;

  /**
   * ScaleRatingBar comes from the willy ratingbar library. The cast needs the layout to declare
   * that type or a subclass.
   */
  @NonNull
  public final ScaleRatingBar ratingBar;

  @NonNull
  public final TextView tvEvaluateContent;

  @NonNull
  public final TextView tvEvaluateTitle;

  @NonNull
  public final TextView tvEvaluateUserName;

  @NonNull
  public final TextView tvGoodRate;

  @NonNull
  public final TextView tvMore;

  private LayoutGoodsEvaluateBinding(@NonNull ConstraintLayout rootView,
      @NonNull GridLayout gridEvaluateImg, @NonNull CircleImageView ivEvaluateAvatar,
      @NonNull ScaleRatingBar ratingBar, @NonNull TextView tvEvaluateContent,
      @NonNull TextView tvEvaluateTitle, @NonNull TextView tvEvaluateUserName,
      @NonNull TextView tvGoodRate, @NonNull TextView tvMore) {
    this.rootView = rootView;
    this.gridEvaluateImg = gridEvaluateImg;
    this.ivEvaluateAvatar = ivEvaluateAvatar;
    this.ratingBar = ratingBar;
    this.tvEvaluateContent = tvEvaluateContent;
    this.tvEvaluateTitle = tvEvaluateTitle;
    this.tvEvaluateUserName = tvEvaluateUserName;
    this.tvGoodRate = tvGoodRate;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGoodsEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGoodsEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters. addView attaches afterwards and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_goods_evaluate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGoodsEvaluateBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // grid_evaluate_img, rating_bar and tv_more are taken from com.midevan.ymzx.R, while the
      // other five ids come from com.midevan.wsnb.R. Each lookup succeeds only if the inflated
      // view carries that exact id value.
      id = com.midevan.ymzx.R.id.grid_evaluate_img;
      // This is android.widget.GridLayout, not the androidx one, so the layout must declare the
      // framework class.
      GridLayout gridEvaluateImg = (GridLayout) rootView.findViewById(id);
      if (gridEvaluateImg == null) {
        break missingId;
      }

      id = R.id.iv_evaluate_avatar;
      CircleImageView ivEvaluateAvatar = (CircleImageView) rootView.findViewById(id);
      if (ivEvaluateAvatar == null) {
        break missingId;
      }

      id = com.midevan.ymzx.R.id.rating_bar;
      ScaleRatingBar ratingBar = (ScaleRatingBar) rootView.findViewById(id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.tv_evaluate_content;
      TextView tvEvaluateContent = (TextView) rootView.findViewById(id);
      if (tvEvaluateContent == null) {
        break missingId;
      }

      id = R.id.tv_evaluate_title;
      TextView tvEvaluateTitle = (TextView) rootView.findViewById(id);
      if (tvEvaluateTitle == null) {
        break missingId;
      }

      id = R.id.tv_evaluate_user_name;
      TextView tvEvaluateUserName = (TextView) rootView.findViewById(id);
      if (tvEvaluateUserName == null) {
        break missingId;
      }

      id = R.id.tv_good_rate;
      TextView tvGoodRate = (TextView) rootView.findViewById(id);
      if (tvGoodRate == null) {
        break missingId;
      }

      id = com.midevan.ymzx.R.id.tv_more;
      TextView tvMore = (TextView) rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      return new LayoutGoodsEvaluateBinding((ConstraintLayout) rootView, gridEvaluateImg,
          ivEvaluateAvatar, ratingBar, tvEvaluateContent, tvEvaluateTitle, tvEvaluateUserName,
          tvGoodRate, tvMore);
    }
    // id holds the last id assigned before the break. For example, with the avatar present but
    // rating_bar absent, the message names rating_bar, not any later missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

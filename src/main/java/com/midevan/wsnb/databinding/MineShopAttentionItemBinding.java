/*
 * Binds one followed shop row. inflate builds the layout, and bind finds the logo, score
 * background, rating bar, enter text, rating text and shop name by id inside the RelativeLayout
 * root. Ids are drawn from both com.midevan.ymzx and com.midevan.wsnb, and each lookup must
 * succeed in turn before the private constructor runs. The first absent view ends binding with a
 * NullPointerException naming its id.
 */
package com.midevan.wsnb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midevan.wsnb.R;
import com.willy.ratingbar.ScaleRatingBar;

public final class MineShopAttentionItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgShopLogo;

  @NonNull
  public final LinearLayout llShopScoreBg;

  @NonNull
  public final ScaleRatingBar ratingBar;

  @NonNull
  public final TextView tvEnter;

  @NonNull
  public final TextView tvRating;

  @NonNull
  public final TextView txtShopName;

  private MineShopAttentionItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgShopLogo, @NonNull LinearLayout llShopScoreBg,
      @NonNull ScaleRatingBar ratingBar, @NonNull TextView tvEnter, @NonNull TextView tvRating,
      @NonNull TextView txtShopName) {
    this.rootView = rootView;
    this.imgShopLogo = imgShopLogo;
    this.llShopScoreBg = llShopScoreBg;
    this.ratingBar = ratingBar;
    this.tvEnter = tvEnter;
    this.tvRating = tvRating;
    this.txtShopName = txtShopName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineShopAttentionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineShopAttentionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false still lets the inflater size the root from the
    // parent's layout params. With true, the root is then added, which needs a non-null parent.
    View root = inflater.inflate(R.layout.mine_shop_attention_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineShopAttentionItemBinding bind(@NonNull View rootView) {
    // Tracks the id currently being looked up so the failure path can name it.
    int id;
    missingId: {
      id = com.midevan.ymzx.R.id.img_shop_logo;
      ImageView imgShopLogo = rootView.findViewById(id);
      if (imgShopLogo == null) {
        break missingId;
      }

      id = R.id.ll_shop_score_bg;
      LinearLayout llShopScoreBg = rootView.findViewById(id);
      if (llShopScoreBg == null) {
        break missingId;
      }

      id = com.midevan.ymzx.R.id.rating_bar;
      // The rating view must be a ScaleRatingBar. The result of findViewById is cast to that type,
      // so another class at this id throws ClassCastException rather than breaking out.
      ScaleRatingBar ratingBar = rootView.findViewById(id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.tv_enter;
      TextView tvEnter = rootView.findViewById(id);
      if (tvEnter == null) {
        break missingId;
      }

      id = R.id.tv_rating;
      TextView tvRating = rootView.findViewById(id);
      if (tvRating == null) {
        break missingId;
      }

      id = com.midevan.ymzx.R.id.txt_shop_name;
      TextView txtShopName = rootView.findViewById(id);
      if (txtShopName == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The cast fails if the root is not a
      // RelativeLayout.
      return new MineShopAttentionItemBinding((RelativeLayout) rootView, imgShopLogo, llShopScoreBg,
          ratingBar, tvEnter, tvRating, txtShopName);
    }
    // Turns the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

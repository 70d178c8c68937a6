/*
 * Binds the item_intention layout, a ConstraintLayout root with a goods image and name, an avatar,
 * a nickname, a status text, two divider views, and two LeftToRightLayout rows for time and total
 * price. inflate feeds bind, which looks up each child in order and throws a NullPointerException
 * naming the first id that cannot be found. rootFrame is not searched for, because it is the root
 * itself.
 */
package com.midevan.wsnb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.midevan.common.widget.LeftToRightLayout;
import com.midevan.wsnb.R;

public final class ItemIntentionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView goodsNameTv;

  @NonNull
  public final ImageView goodsPicIv;

  @NonNull
  public final ImageView headIv;

  /**
   * Typed as plain View, so any view class in the layout satisfies this lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  @NonNull
  public final TextView nicknameTv;

  /**
   * Same object as rootView, because bind casts the root rather than searching for a rootFrame
   * child.
   */
  @NonNull
  public final ConstraintLayout rootFrame;

  @NonNull
  public final TextView statusTv;

  /**
   * Typed as LeftToRightLayout, not TextView, and the same holds for totalPriceTv.
   */
  @NonNull
  public final LeftToRightLayout timeTv;

  @NonNull
  public final LeftToRightLayout totalPriceTv;

  private ItemIntentionBinding(@NonNull ConstraintLayout rootView, @NonNull TextView goodsNameTv,
      @NonNull ImageView goodsPicIv, @NonNull ImageView headIv, @NonNull View line,
      @NonNull View line1, @NonNull TextView nicknameTv, @NonNull ConstraintLayout rootFrame,
      @NonNull TextView statusTv, @NonNull LeftToRightLayout timeTv,
      @NonNull LeftToRightLayout totalPriceTv) {
    this.rootView = rootView;
    this.goodsNameTv = goodsNameTv;
    this.goodsPicIv = goodsPicIv;
    this.headIv = headIv;
    this.line = line;
    this.line1 = line1;
    this.nicknameTv = nicknameTv;
    this.rootFrame = rootFrame;
    this.statusTv = statusTv;
    this.timeTv = timeTv;
    this.totalPriceTv = totalPriceTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIntentionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIntentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_intention, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIntentionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The goods name and picture ids come from com.midevan.ymzx.R. The lookups below use the
      // app's own R class.
      id = com.midevan.ymzx.R.id.goods_name_tv;
      TextView goodsNameTv = rootView.findViewById(id);
      if (goodsNameTv == null) {
        break missingId;
      }

      id = com.midevan.ymzx.R.id.goods_pic_iv;
      ImageView goodsPicIv = rootView.findViewById(id);
      if (goodsPicIv == null) {
        break missingId;
      }

      id = R.id.head_iv;
      ImageView headIv = rootView.findViewById(id);
      if (headIv == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.nickname_tv;
      TextView nicknameTv = rootView.findViewById(id);
      if (nicknameTv == null) {
        break missingId;
      }

      // The cast happens mid-sequence. A root that is not a ConstraintLayout fails here with
      // ClassCastException before status_tv is looked up, even if later children are missing too.
      ConstraintLayout rootFrame = (ConstraintLayout) rootView;

      id = R.id.status_tv;
      TextView statusTv = rootView.findViewById(id);
      if (statusTv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      LeftToRightLayout timeTv = rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.total_price_tv;
      LeftToRightLayout totalPriceTv = rootView.findViewById(id);
      if (totalPriceTv == null) {
        break missingId;
      }

      return new ItemIntentionBinding((ConstraintLayout) rootView, goodsNameTv, goodsPicIv, headIv,
          line, line1, nicknameTv, rootFrame, statusTv, timeTv, totalPriceTv);
    }
    // For example, if every view up to nickname_tv resolves but status_tv does not, id holds
    // R.id.status_tv and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

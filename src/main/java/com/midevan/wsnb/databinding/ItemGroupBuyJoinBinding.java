/*
 * Wraps the item_group_buy_join layout in typed fields: a LinearLayout root holding an avatar row,
 * a BLTextView and a TextView. Both inflate overloads inflate without attaching and then call
 * bind. bind finds the three children by id and throws a NullPointerException naming the first one
 * it cannot find.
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
import com.noober.background.view.BLTextView;

public final class ItemGroupBuyJoinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAvatar;

  @NonNull
  public final BLTextView tvJoin;

  @NonNull
  public final TextView tvLeftJoiner;

  private ItemGroupBuyJoinBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llAvatar,
      @NonNull BLTextView tvJoin, @NonNull TextView tvLeftJoiner) {
    this.rootView = rootView;
    this.llAvatar = llAvatar;
    this.tvJoin = tvJoin;
    this.tvLeftJoiner = tvLeftJoiner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupBuyJoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupBuyJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root pointing at the new layout. addView below
    // attaches it only when asked.
    View root = inflater.inflate(R.layout.item_group_buy_join, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupBuyJoinBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before the lookup, so a break carries the failing id to the error below.
    // The lookup order decides which missing view is reported when several are absent.
    missingId: {
      id = R.id.ll_avatar;
      LinearLayout llAvatar = rootView.findViewById(id);
      if (llAvatar == null) {
        break missingId;
      }

      id = R.id.tv_join;
      BLTextView tvJoin = rootView.findViewById(id);
      if (tvJoin == null) {
        break missingId;
      }

      id = R.id.tv_left_joiner;
      TextView tvLeftJoiner = rootView.findViewById(id);
      if (tvLeftJoiner == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the bound view is not a LinearLayout.
      return new ItemGroupBuyJoinBinding((LinearLayout) rootView, llAvatar, tvJoin, tvLeftJoiner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

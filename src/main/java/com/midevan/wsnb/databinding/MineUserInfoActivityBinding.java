/*
 * Binds the user info screen. inflate builds the layout, and bind finds by id the head image, a
 * RelativeLayout and six LeftToRightLayout rows, then passes them with the LinearLayout root to
 * the private constructor. All eight ids come from com.midevan.ymzx rather than com.midevan.wsnb,
 * so the layout must carry those ids. Lookups run in a fixed order, and the first absent view
 * stops binding with a NullPointerException naming its id, so a returned instance never holds a
 * null field.
 */
package com.midevan.wsnb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midevan.common.widget.LeftToRightLayout;
import com.midevan.wsnb.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class MineUserInfoActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView imgUserHead;

  @NonNull
  public final LeftToRightLayout tvBirthday;

  @NonNull
  public final LeftToRightLayout tvCity;

  @NonNull
  public final LeftToRightLayout tvInterest;

  @NonNull
  public final LeftToRightLayout tvUserAddress;

  @NonNull
  public final LeftToRightLayout tvUserName;

  @NonNull
  public final LeftToRightLayout tvUserSex;

  @NonNull
  public final RelativeLayout userHeadRl;

  private MineUserInfoActivityBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView imgUserHead, @NonNull LeftToRightLayout tvBirthday,
      @NonNull LeftToRightLayout tvCity, @NonNull LeftToRightLayout tvInterest,
      @NonNull LeftToRightLayout tvUserAddress, @NonNull LeftToRightLayout tvUserName,
      @NonNull LeftToRightLayout tvUserSex, @NonNull RelativeLayout userHeadRl) {
    this.rootView = rootView;
    this.imgUserHead = imgUserHead;
    this.tvBirthday = tvBirthday;
    this.tvCity = tvCity;
    this.tvInterest = tvInterest;
    this.tvUserAddress = tvUserAddress;
    this.tvUserName = tvUserName;
    this.tvUserSex = tvUserSex;
    this.userHeadRl = userHeadRl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineUserInfoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineUserInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null because addView is called on it after
    // inflation. When it is false, parent only supplies layout params.
    View root = inflater.inflate(R.layout.mine_user_info_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineUserInfoActivityBinding bind(@NonNull View rootView) {
    // Set before every lookup so that, after a break, it names the view that was not found.
    int id;
    missingId: {
      id = com.midevan.ymzx.R.id.img_user_head;
      // The head image must be a CircleImageView. The result of findViewById is cast to that type,
      // so a plain ImageView at this id throws ClassCastException instead of breaking out.
      CircleImageView imgUserHead = rootView.findViewById(id);
      if (imgUserHead == null) {
        break missingId;
      }

      id = com.midevan.ymzx.R.id.tv_birthday;
      LeftToRightLayout tvBirthday = rootView.findViewById(id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = com.midevan.ymzx.R.id.tv_city;
      LeftToRightLayout tvCity = rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      id = com.midevan.ymzx.R.id.tv_interest;
      LeftToRightLayout tvInterest = rootView.findViewById(id);
      if (tvInterest == null) {
        break missingId;
      }

      id = com.midevan.ymzx.R.id.tv_user_address;
      LeftToRightLayout tvUserAddress = rootView.findViewById(id);
      if (tvUserAddress == null) {
        break missingId;
      }

      id = com.midevan.ymzx.R.id.tv_user_name;
      LeftToRightLayout tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = com.midevan.ymzx.R.id.tv_user_sex;
      LeftToRightLayout tvUserSex = rootView.findViewById(id);
      if (tvUserSex == null) {
        break missingId;
      }

      // Looked up last, so if both this view and an earlier one are absent, only the earlier id is
      // reported.
      id = com.midevan.ymzx.R.id.userHeadRl;
      RelativeLayout userHeadRl = rootView.findViewById(id);
      if (userHeadRl == null) {
        break missingId;
      }

      // Six arguments share the LeftToRightLayout type, so their order must match the
      // constructor's parameters exactly; a swap would compile yet bind the wrong rows. The cast
      // fails if the root is not a LinearLayout.
      return new MineUserInfoActivityBinding((LinearLayout) rootView, imgUserHead, tvBirthday,
          tvCity, tvInterest, tvUserAddress, tvUserName, tvUserSex, userHeadRl);
    }
    // Reached only through a break. It converts the remembered id into its resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds direct references to the nineteen views of the conversation_header_item layout, whose root
 * is a LinearLayout, so callers can reach them without repeated lookups. A caller gets an instance
 * in one of two ways. The first is inflate, which builds the layout and hands the root to bind.
 * The second is bind on a view that already exists; bind looks up each required id in turn and
 * fails on the first one it cannot find. Every field is final and set once in the private
 * constructor, so an instance never changes after it is built.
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

import com.midevan.common.widget.RoundImageView;
import com.midevan.wsnb.R;
import com.tencent.qcloud.tim.uikit.component.UnreadCountTextView;

public final class ConversationHeaderItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgAccountIcon;

  @NonNull
  public final ImageView imgOrderIcon;

  @NonNull
  public final ImageView imgPlatformIcon;

  @NonNull
  public final RoundImageView imgPromIcon;

  @NonNull
  public final RelativeLayout rlLoginStatus;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView txtAccount;

  @NonNull
  public final UnreadCountTextView txtAccountNum;

  @NonNull
  public final TextView txtOrder;

  @NonNull
  public final UnreadCountTextView txtOrderNum;

  @NonNull
  public final TextView txtPlatform;

  @NonNull
  public final UnreadCountTextView txtPlatformNum;

  @NonNull
  public final TextView txtProm;

  @NonNull
  public final UnreadCountTextView txtPromNum;

  @NonNull
  public final View viewAccount;

  @NonNull
  public final View viewOrder;

  @NonNull
  public final View viewPlatform;

  @NonNull
  public final View viewProm;

  /**
   * Private, so every instance comes from bind with all its views already checked non-null.
   */
  private ConversationHeaderItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgAccountIcon, @NonNull ImageView imgOrderIcon,
      @NonNull ImageView imgPlatformIcon, @NonNull RoundImageView imgPromIcon,
      @NonNull RelativeLayout rlLoginStatus, @NonNull TextView tvLogin,
      @NonNull TextView txtAccount, @NonNull UnreadCountTextView txtAccountNum,
      @NonNull TextView txtOrder, @NonNull UnreadCountTextView txtOrderNum,
      @NonNull TextView txtPlatform, @NonNull UnreadCountTextView txtPlatformNum,
      @NonNull TextView txtProm, @NonNull UnreadCountTextView txtPromNum, @NonNull View viewAccount,
      @NonNull View viewOrder, @NonNull View viewPlatform, @NonNull View viewProm) {
    this.rootView = rootView;
    this.imgAccountIcon = imgAccountIcon;
    this.imgOrderIcon = imgOrderIcon;
    this.imgPlatformIcon = imgPlatformIcon;
    this.imgPromIcon = imgPromIcon;
    this.rlLoginStatus = rlLoginStatus;
    this.tvLogin = tvLogin;
    this.txtAccount = txtAccount;
    this.txtAccountNum = txtAccountNum;
    this.txtOrder = txtOrder;
    this.txtOrderNum = txtOrderNum;
    this.txtPlatform = txtPlatform;
    this.txtPlatformNum = txtPlatformNum;
    this.txtProm = txtProm;
    this.txtPromNum = txtPromNum;
    this.viewAccount = viewAccount;
    this.viewOrder = viewOrder;
    this.viewPlatform = viewPlatform;
    this.viewProm = viewProm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversationHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without layout params from any container and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params. The inflater never attaches the root;
    // addView below does that, so the returned binding is the same either way. When attachToParent
    // is true the parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.conversation_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationHeaderItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so a break leaves id holding the first missing
    // view. Lookups run in field order: if both imgOrderIcon and txtProm are absent, imgOrderIcon
    // is the one reported.
    missingId: {
      id = R.id.imgAccountIcon;
      // findViewById searches the root and all its descendants. The result is cast to the declared
      // type on assignment, so a view of the wrong class under this id throws ClassCastException
      // here.
      ImageView imgAccountIcon = rootView.findViewById(id);
      if (imgAccountIcon == null) {
        break missingId;
      }

      id = R.id.imgOrderIcon;
      ImageView imgOrderIcon = rootView.findViewById(id);
      if (imgOrderIcon == null) {
        break missingId;
      }

      id = R.id.imgPlatformIcon;
      ImageView imgPlatformIcon = rootView.findViewById(id);
      if (imgPlatformIcon == null) {
        break missingId;
      }

      id = R.id.imgPromIcon;
      RoundImageView imgPromIcon = rootView.findViewById(id);
      if (imgPromIcon == null) {
        break missingId;
      }

      id = R.id.rlLoginStatus;
      RelativeLayout rlLoginStatus = rootView.findViewById(id);
      if (rlLoginStatus == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = rootView.findViewById(id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.txtAccount;
      TextView txtAccount = rootView.findViewById(id);
      if (txtAccount == null) {
        break missingId;
      }

      id = R.id.txtAccountNum;
      UnreadCountTextView txtAccountNum = rootView.findViewById(id);
      if (txtAccountNum == null) {
        break missingId;
      }

      id = R.id.txtOrder;
      TextView txtOrder = rootView.findViewById(id);
      if (txtOrder == null) {
        break missingId;
      }

      id = R.id.txtOrderNum;
      UnreadCountTextView txtOrderNum = rootView.findViewById(id);
      if (txtOrderNum == null) {
        break missingId;
      }

      id = R.id.txtPlatform;
      TextView txtPlatform = rootView.findViewById(id);
      if (txtPlatform == null) {
        break missingId;
      }

      id = R.id.txtPlatformNum;
      UnreadCountTextView txtPlatformNum = rootView.findViewById(id);
      if (txtPlatformNum == null) {
        break missingId;
      }

      id = R.id.txtProm;
      TextView txtProm = rootView.findViewById(id);
      if (txtProm == null) {
        break missingId;
      }

      id = R.id.txtPromNum;
      UnreadCountTextView txtPromNum = rootView.findViewById(id);
      if (txtPromNum == null) {
        break missingId;
      }

      id = R.id.viewAccount;
      View viewAccount = rootView.findViewById(id);
      if (viewAccount == null) {
        break missingId;
      }

      id = R.id.viewOrder;
      View viewOrder = rootView.findViewById(id);
      if (viewOrder == null) {
        break missingId;
      }

      id = R.id.viewPlatform;
      View viewPlatform = rootView.findViewById(id);
      if (viewPlatform == null) {
        break missingId;
      }

      id = R.id.viewProm;
      View viewProm = rootView.findViewById(id);
      if (viewProm == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups found their view.
      return new ConversationHeaderItemBinding((LinearLayout) rootView, imgAccountIcon,
          imgOrderIcon, imgPlatformIcon, imgPromIcon, rlLoginStatus, tvLogin, txtAccount,
          txtAccountNum, txtOrder, txtOrderNum, txtPlatform, txtPlatformNum, txtProm, txtPromNum,
          viewAccount, viewOrder, viewPlatform, viewProm);
    }
    // Converts the failing id into its full resource name of the form package:id/entry, for
    // example one ending in id/txtPromNum when that view is absent. The thrown type is
    // NullPointerException even though nothing was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

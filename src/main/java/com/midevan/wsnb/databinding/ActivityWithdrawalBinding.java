/*
 * Binds the withdrawal layout: a withdraw button, a list and three account or contact texts under
 * a FrameLayout root. inflate builds the tree and bind looks up each child in order, throwing on
 * the first one absent.
 */
package com.midevan.wsnb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.midevan.wsnb.R;
import com.noober.background.view.BLTextView;

public final class ActivityWithdrawalBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A BLTextView, not a plain TextView; the typed local in bind rejects any other class with
   * ClassCastException.
   */
  @NonNull
  public final BLTextView btnWithdraw;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvBindingAccount;

  @NonNull
  public final TextView tvContact;

  /**
   * Only bind calls this, after all five lookups returned non-null. The three TextView arguments
   * share a type, so their order must match the call exactly.
   */
  private ActivityWithdrawalBinding(@NonNull FrameLayout rootView,
      @NonNull BLTextView btnWithdraw, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvAccount, @NonNull TextView tvBindingAccount,
      @NonNull TextView tvContact) {
    this.rootView = rootView;
    this.btnWithdraw = btnWithdraw;
    this.recyclerView = recyclerView;
    this.tvAccount = tvAccount;
    this.tvBindingAccount = tvBindingAccount;
    this.tvContact = tvContact;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the layout root rather than the parent. With
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_withdrawal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawalBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still in "id".
    int id;
    // Each id is stored before its search, so a break leaves the id of the missing view for the
    // message below.
    missingId: {
      id = R.id.btn_withdraw;
      BLTextView btnWithdraw = rootView.findViewById(id);
      if (btnWithdraw == null) {
        break missingId;
      }

      id = com.midevan.ymzx.R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = rootView.findViewById(id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_binding_account;
      TextView tvBindingAccount = rootView.findViewById(id);
      if (tvBindingAccount == null) {
        break missingId;
      }

      id = com.midevan.ymzx.R.id.tv_contact;
      TextView tvContact = rootView.findViewById(id);
      if (tvContact == null) {
        break missingId;
      }

      // Unlike the goods bindings, the root cast happens only here, after every lookup; a
      // non-FrameLayout root throws ClassCastException at this point.
      return new ActivityWithdrawalBinding((FrameLayout) rootView, btnWithdraw, recyclerView,
          tvAccount, tvBindingAccount, tvContact);
    }
    // The id becomes a package:type/name string; a missing tv_contact gives a message ending in
    // id/tv_contact.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

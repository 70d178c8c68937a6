/*
 * Binds the balance screen's layout to typed fields. inflate loads activity_balance and hands the
 * root to bind, which finds every required child by ID and builds the holder, or throws naming the
 * first ID it could not find. The root must be a LinearLayout and all eleven child views are
 * required, so a layout edit that drops or renames one fails at bind time rather than at a later
 * field access.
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

import com.google.android.material.tabs.TabLayout;
import com.midevan.wsnb.R;
import com.midevan.wsnb.recyclerView.LoadingRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Immutable holder: every field is set once in the constructor from views found under one root.
 */
public final class ActivityBalanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llWithdrawal;

  @NonNull
  public final LinearLayout llWithdrawalRecord;

  @NonNull
  public final LoadingRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvCanWithdrawal;

  @NonNull
  public final TextView tvMyBalance;

  @NonNull
  public final TextView tvTotalWithdrawal;

  @NonNull
  public final TextView tvWithdrawal;

  /**
   * Private; instances come only from bind, which has already checked that each argument is
   * non-null.
   */
  private ActivityBalanceBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llContainer,
      @NonNull LinearLayout llWithdrawal, @NonNull LinearLayout llWithdrawalRecord,
      @NonNull LoadingRecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TabLayout tab, @NonNull TextView tvBalance, @NonNull TextView tvCanWithdrawal,
      @NonNull TextView tvMyBalance, @NonNull TextView tvTotalWithdrawal,
      @NonNull TextView tvWithdrawal) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.llWithdrawal = llWithdrawal;
    this.llWithdrawalRecord = llWithdrawalRecord;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tab = tab;
    this.tvBalance = tvBalance;
    this.tvCanWithdrawal = tvCanWithdrawal;
    this.tvMyBalance = tvMyBalance;
    this.tvTotalWithdrawal = tvTotalWithdrawal;
    this.tvWithdrawal = tvWithdrawal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params are not resolved against any container.
   */
  @NonNull
  public static ActivityBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and adds the view itself afterwards, keeping attaching separate
    // from inflating.
    View root = inflater.inflate(R.layout.activity_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBalanceBinding bind(@NonNull View rootView) {
    // id always holds the ID being looked up, so after a break it names the view that was missing.
    int id;
    // Labeled block: any failed lookup breaks out to the error below, and reaching the return
    // means every view was found.
    missingId: {
      id = R.id.ll_container;
      LinearLayout llContainer = rootView.findViewById(id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.ll_withdrawal;
      LinearLayout llWithdrawal = rootView.findViewById(id);
      if (llWithdrawal == null) {
        break missingId;
      }

      id = R.id.ll_withdrawal_record;
      LinearLayout llWithdrawalRecord = rootView.findViewById(id);
      if (llWithdrawalRecord == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      LoadingRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tab;
      TabLayout tab = rootView.findViewById(id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = rootView.findViewById(id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_can_withdrawal;
      TextView tvCanWithdrawal = rootView.findViewById(id);
      if (tvCanWithdrawal == null) {
        break missingId;
      }

      id = R.id.tv_my_balance;
      TextView tvMyBalance = rootView.findViewById(id);
      if (tvMyBalance == null) {
        break missingId;
      }

      id = R.id.tv_total_withdrawal;
      TextView tvTotalWithdrawal = rootView.findViewById(id);
      if (tvTotalWithdrawal == null) {
        break missingId;
      }

      id = R.id.tv_withdrawal;
      TextView tvWithdrawal = rootView.findViewById(id);
      if (tvWithdrawal == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityBalanceBinding((LinearLayout) rootView, llContainer, llWithdrawal,
          llWithdrawalRecord, recyclerView, refreshLayout, tab, tvBalance, tvCanWithdrawal,
          tvMyBalance, tvTotalWithdrawal, tvWithdrawal);
    }
    // Turns the numeric ID into its full resource name for the exception message, e.g. a missing
    // tab is reported by its tab resource name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

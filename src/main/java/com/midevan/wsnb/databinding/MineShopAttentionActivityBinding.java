/*
 * Binds the shop attention screen, whose root is itself a SmartRefreshLayout wrapping a
 * RecyclerView. bind reuses the root as the mSmartRefreshLayout field and looks up only the list
 * by id, so getRoot and mSmartRefreshLayout return the same object. inflate builds the layout and
 * hands its root to bind, which throws a NullPointerException naming the list id if the list is
 * absent.
 */
package com.midevan.wsnb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.midevan.wsnb.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class MineShopAttentionActivityBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final SmartRefreshLayout mSmartRefreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  private MineShopAttentionActivityBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull SmartRefreshLayout mSmartRefreshLayout, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.mSmartRefreshLayout = mSmartRefreshLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineShopAttentionActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineShopAttentionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, since the root is added by addView
    // after inflation rather than by the inflater.
    View root = inflater.inflate(R.layout.mine_shop_attention_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineShopAttentionActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast, not searched for, so this step never breaks out. A root of another type
      // throws ClassCastException here instead.
      SmartRefreshLayout mSmartRefreshLayout = (SmartRefreshLayout) rootView;

      // The list id is read from com.midevan.ymzx, not com.midevan.wsnb, so the layout must carry
      // that id.
      id = com.midevan.ymzx.R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      return new MineShopAttentionActivityBinding((SmartRefreshLayout) rootView,
          mSmartRefreshLayout, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

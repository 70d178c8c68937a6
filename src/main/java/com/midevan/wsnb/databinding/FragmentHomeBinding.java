/*
 * Gives typed access to the views of the fragment_home layout: the home toolbar, the recycler
 * list, two image views, the login row, the refresh layout and the status layout. inflate creates
 * the tree from the layout resource and delegates to bind. bind resolves all seven children in a
 * fixed order and builds the instance only if every one exists. Otherwise it throws with the name
 * of the first absent id. The fields are final and public, so the binding is fixed once bind
 * returns.
 */
package com.midevan.wsnb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.midevan.wsnb.R;
import com.midevan.wsnb.ui.home_new.weiget.HomeToolBar;
import com.lorneza.library.statuslayout.StatusLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * A view binding for the fragment_home.xml layout file.
 */
@SuppressWarnings("ALL")
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * The root view of the fragment_home.xml layout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view with ID R.id.homeBar.
   */
  @NonNull
  public final HomeToolBar homeBar;

  /**
   * The view with ID R.id.homeRv.
   */
  @NonNull
  public final RecyclerView homeRv;

  /**
   * The view with ID R.id.ivToTop.
   */
  @NonNull
  public final ImageView ivToTop;

  /**
   * The view with ID R.id.ll_login.
   */
  @NonNull
  public final LinearLayout llLogin;

  /**
   * The view with ID R.id.rainIv.
   */
  @NonNull
  public final ImageView rainIv;

  /**
   * The view with ID R.id.refreshLayout.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The view with ID R.id.statusLayout.
   */
  @NonNull
  public final StatusLayout statusLayout;

  /**
   * Reached only from bind, after every argument has passed its null check.
   */
  private FragmentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull HomeToolBar homeBar,
      @NonNull RecyclerView homeRv, @NonNull ImageView ivToTop, @NonNull LinearLayout llLogin,
      @NonNull ImageView rainIv, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull StatusLayout statusLayout) {
    this.rootView = rootView;
    this.homeBar = homeBar;
    this.homeRv = homeRv;
    this.ivToTop = ivToTop;
    this.llLogin = llLogin;
    this.rainIv = rainIv;
    this.refreshLayout = refreshLayout;
    this.statusLayout = statusLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new view hierarchy from the specified layout resource file.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new view hierarchy from the specified layout resource file.
   *
   * @param attachToParent When {@code true}, the inflated hierarchy is attached to the
   *     {@code parent}.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never handed to the inflater; it is handled below so the same root is
    // returned either way. A true flag with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still set.
    // For example, if ivToTop is absent, homeBar and homeRv are found first. Then id holds the
    // ivToTop id when the break runs, and llLogin and the later views are not searched.
    missingId: {
      id = com.midevan.ymzx.R.id.homeBar;
      HomeToolBar homeBar = rootView.findViewById(id);
      if (homeBar == null) {
        break missingId;
      }

      id = com.midevan.ymzx.R.id.homeRv;
      RecyclerView homeRv = rootView.findViewById(id);
      if (homeRv == null) {
        break missingId;
      }

      id = com.midevan.ymzx.R.id.ivToTop;
      ImageView ivToTop = rootView.findViewById(id);
      if (ivToTop == null) {
        break missingId;
      }

      // The layout id ll_login maps to the camel-case field llLogin.
      id = com.midevan.ymzx.R.id.ll_login;
      LinearLayout llLogin = rootView.findViewById(id);
      if (llLogin == null) {
        break missingId;
      }

      id = R.id.rainIv;
      ImageView rainIv = rootView.findViewById(id);
      if (rainIv == null) {
        break missingId;
      }

      id = com.midevan.ymzx.R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = com.midevan.ymzx.R.id.statusLayout;
      StatusLayout statusLayout = rootView.findViewById(id);
      if (statusLayout == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a different root type in the layout fails here
      // rather than in a lookup.
      return new FragmentHomeBinding((ConstraintLayout) rootView, homeBar, homeRv, ivToTop, llLogin,
          rainIv, refreshLayout, statusLayout);
    }
    // Only reached through a break, so id is always assigned at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

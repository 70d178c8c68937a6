/*
 * Inflates or wraps the search_result_activity layout and holds non-null references to its
 * RelativeLayout root and thirteen descendants. Those descendants include an edit field, a
 * ConditionsSearch widget, two RecyclerViews, a SmartRefreshLayout, a StatusLayout and a
 * FrameLayout. The two inflate overloads delegate to bind. bind resolves every descendant before
 * invoking the private constructor, so a binding either exists with all fields set or is never
 * created. The fields are final and assigned once, so they always point at the views of the tree
 * that was bound.
 */
package com.midevan.wsnb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.midevan.common.widget.ClearEditText;
import com.midevan.common.widget.ConditionsSearch;
import com.midevan.wsnb.R;
import com.lorneza.library.statuslayout.StatusLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class SearchResultActivityBinding implements ViewBinding {
  /**
   * The root is typed RelativeLayout, and getRoot returns it with that type; bind casts the
   * supplied view to this class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnSearch;

  @NonNull
  public final ConditionsSearch conditionsSearch;

  @NonNull
  public final ImageView delSearchIv;

  @NonNull
  public final ClearEditText edSearch;

  @NonNull
  public final RecyclerView goodsRv;

  @NonNull
  public final ImageView ivBack;

  /**
   * The only child whose id comes from the com.lxj.xpopup resource class; the rest use
   * com.midevan.ymzx.R.
   */
  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final LinearLayout linearSearch;

  @NonNull
  public final SmartRefreshLayout mSmartRefreshLayout;

  @NonNull
  public final FrameLayout searchContentFrame;

  @NonNull
  public final StatusLayout slStatus;

  @NonNull
  public final RecyclerView storeRv;

  @NonNull
  public final LinearLayout titleBack;

  /**
   * Private so that instances come only from bind, which guarantees every argument is non-null
   * before this runs.
   */
  private SearchResultActivityBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnSearch,
      @NonNull ConditionsSearch conditionsSearch, @NonNull ImageView delSearchIv,
      @NonNull ClearEditText edSearch, @NonNull RecyclerView goodsRv, @NonNull ImageView ivBack,
      @NonNull LinearLayout linear, @NonNull LinearLayout linearSearch,
      @NonNull SmartRefreshLayout mSmartRefreshLayout, @NonNull FrameLayout searchContentFrame,
      @NonNull StatusLayout slStatus, @NonNull RecyclerView storeRv,
      @NonNull LinearLayout titleBack) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.conditionsSearch = conditionsSearch;
    this.delSearchIv = delSearchIv;
    this.edSearch = edSearch;
    this.goodsRv = goodsRv;
    this.ivBack = ivBack;
    this.linear = linear;
    this.linearSearch = linearSearch;
    this.mSmartRefreshLayout = mSmartRefreshLayout;
    this.searchContentFrame = searchContentFrame;
    this.slStatus = slStatus;
    this.storeRv = storeRv;
    this.titleBack = titleBack;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a detached tree; the caller is responsible for attaching getRoot() or passing it to
   * setContentView.
   */
  @NonNull
  public static SearchResultActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchResultActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to addView so the view is added once; parent still guides layout
    // parameter creation during inflation. With attachToParent true, a null parent makes addView
    // throw.
    View root = inflater.inflate(R.layout.search_result_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchResultActivityBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // Thirteen lookups run in the constructor's argument order, and each failure breaks out with
    // id still set to the failing identifier. If goodsRv and storeRv are both absent, only goodsRv
    // is reported, because it comes earlier and the later lookups never execute.
    missingId: {
      id = com.midevan.ymzx.R.id.btn_search;
      TextView btnSearch = rootView.findViewById(com.midevan.ymzx.R.id.btn_search);
      if (btnSearch == null) {
        break missingId;
      }

      id = com.midevan.ymzx.R.id.conditions_search;
      ConditionsSearch conditionsSearch = rootView.findViewById(com.midevan.ymzx.R.id.conditions_search);
      if (conditionsSearch == null) {
        break missingId;
      }

      id = com.midevan.ymzx.R.id.delSearchIv;
      ImageView delSearchIv = rootView.findViewById(com.midevan.ymzx.R.id.delSearchIv);
      if (delSearchIv == null) {
        break missingId;
      }

      id = com.midevan.ymzx.R.id.ed_search;
      ClearEditText edSearch = rootView.findViewById(com.midevan.ymzx.R.id.ed_search);
      if (edSearch == null) {
        break missingId;
      }

      id = com.midevan.ymzx.R.id.goodsRv;
      RecyclerView goodsRv = rootView.findViewById(com.midevan.ymzx.R.id.goodsRv);
      if (goodsRv == null) {
        break missingId;
      }

      id = com.midevan.ymzx.R.id.iv_back;
      ImageView ivBack = rootView.findViewById(com.midevan.ymzx.R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      // This lookup uses the com.lxj.xpopup id; if the layout defines linear under a different
      // resource id, this check fails and the message names the xpopup entry.
      id = com.lxj.xpopup.R.id.linear;
      LinearLayout linear = rootView.findViewById(com.lxj.xpopup.R.id.linear);
      if (linear == null) {
        break missingId;
      }

      id = com.midevan.ymzx.R.id.linear_search;
      LinearLayout linearSearch = rootView.findViewById(com.midevan.ymzx.R.id.linear_search);
      if (linearSearch == null) {
        break missingId;
      }

      // Every assignment casts the result of findViewById to the declared type, so a view of
      // another class under this id raises ClassCastException instead of the missing-view error.
      id = com.midevan.ymzx.R.id.mSmartRefreshLayout;
      SmartRefreshLayout mSmartRefreshLayout = rootView.findViewById(com.midevan.ymzx.R.id.mSmartRefreshLayout);
      if (mSmartRefreshLayout == null) {
        break missingId;
      }

      id = com.midevan.ymzx.R.id.searchContentFrame;
      FrameLayout searchContentFrame = rootView.findViewById(com.midevan.ymzx.R.id.searchContentFrame);
      if (searchContentFrame == null) {
        break missingId;
      }

      id = com.midevan.ymzx.R.id.sl_status;
      StatusLayout slStatus = rootView.findViewById(com.midevan.ymzx.R.id.sl_status);
      if (slStatus == null) {
        break missingId;
      }

      id = com.midevan.ymzx.R.id.storeRv;
      RecyclerView storeRv = rootView.findViewById(com.midevan.ymzx.R.id.storeRv);
      if (storeRv == null) {
        break missingId;
      }

      id = com.midevan.ymzx.R.id.title_back;
      LinearLayout titleBack = rootView.findViewById(com.midevan.ymzx.R.id.title_back);
      if (titleBack == null) {
        break missingId;
      }

      // Runs only when all thirteen views were found; the root must be a RelativeLayout for the
      // cast to succeed.
      return new SearchResultActivityBinding((RelativeLayout) rootView, btnSearch, conditionsSearch,
          delSearchIv, edSearch, goodsRv, ivBack, linear, linearSearch, mSmartRefreshLayout,
          searchContentFrame, slStatus, storeRv, titleBack);
    }
    // The int id is converted to its package:type/entry name, which is appended to the message of
    // the thrown NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

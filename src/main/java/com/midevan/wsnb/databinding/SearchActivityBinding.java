/*
 * Inflates or wraps the search_activity layout and holds non-null typed references to its
 * LinearLayout root and ten descendants. Those descendants are a text button, a ClearEditText, two
 * RecyclerViews, an ImageView and several layout containers. Callers obtain an instance only
 * through inflate or bind. Both end in bind, which looks up each child in a fixed order and either
 * returns a fully populated binding or throws naming the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.midevan.common.widget.ClearEditText;
import com.midevan.wsnb.R;

public final class SearchActivityBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed to LinearLayout so
   * callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSearch;

  @NonNull
  public final ClearEditText edSearch;

  @NonNull
  public final RecyclerView historyRv;

  @NonNull
  public final RecyclerView hotSearchRv;

  @NonNull
  public final ImageView ivBack;

  /**
   * Its id comes from the com.lxj.xpopup resource class, while every other child id here comes
   * from com.midevan.ymzx.R.
   */
  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final LinearLayout linearSearch;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final RelativeLayout searchHistoryRoot;

  @NonNull
  public final LinearLayout titleBack;

  private SearchActivityBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSearch,
      @NonNull ClearEditText edSearch, @NonNull RecyclerView historyRv,
      @NonNull RecyclerView hotSearchRv, @NonNull ImageView ivBack, @NonNull LinearLayout linear,
      @NonNull LinearLayout linearSearch, @NonNull LinearLayout llDelete,
      @NonNull RelativeLayout searchHistoryRoot, @NonNull LinearLayout titleBack) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.edSearch = edSearch;
    this.historyRv = historyRv;
    this.hotSearchRv = hotSearchRv;
    this.ivBack = ivBack;
    this.linear = linear;
    this.linearSearch = linearSearch;
    this.llDelete = llDelete;
    this.searchHistoryRoot = searchHistoryRoot;
    this.titleBack = titleBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no parent-derived layout parameters and is not
   * attached anywhere.
   */
  @NonNull
  public static SearchActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent but not attached, so parent-specific layout params are applied;
    // addView below does the single attachment, and a null parent with attachToParent true fails
    // there.
    View root = inflater.inflate(R.layout.search_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchActivityBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // The ten lookups run in constructor-argument order, and the first null breaks out, leaving
    // the later ones unchecked. If both iv_back and title_back are absent, the exception names
    // iv_back, because it is checked earlier. Each assignment also casts the found view to the
    // declared type, so a view of another class under a matching id throws ClassCastException
    // rather than this error.
    missingId: {
      id = com.midevan.ymzx.R.id.btn_search;
      TextView btnSearch = rootView.findViewById(com.midevan.ymzx.R.id.btn_search);
      if (btnSearch == null) {
        break missingId;
      }

      id = com.midevan.ymzx.R.id.ed_search;
      ClearEditText edSearch = rootView.findViewById(com.midevan.ymzx.R.id.ed_search);
      if (edSearch == null) {
        break missingId;
      }

      id = com.midevan.ymzx.R.id.historyRv;
      RecyclerView historyRv = rootView.findViewById(com.midevan.ymzx.R.id.historyRv);
      if (historyRv == null) {
        break missingId;
      }

      id = com.midevan.ymzx.R.id.hotSearchRv;
      RecyclerView hotSearchRv = rootView.findViewById(com.midevan.ymzx.R.id.hotSearchRv);
      if (hotSearchRv == null) {
        break missingId;
      }

      id = com.midevan.ymzx.R.id.iv_back;
      ImageView ivBack = rootView.findViewById(com.midevan.ymzx.R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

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

      id = com.midevan.ymzx.R.id.ll_delete;
      LinearLayout llDelete = rootView.findViewById(com.midevan.ymzx.R.id.ll_delete);
      if (llDelete == null) {
        break missingId;
      }

      id = com.midevan.ymzx.R.id.searchHistoryRoot;
      RelativeLayout searchHistoryRoot = rootView.findViewById(com.midevan.ymzx.R.id.searchHistoryRoot);
      if (searchHistoryRoot == null) {
        break missingId;
      }

      id = com.midevan.ymzx.R.id.title_back;
      LinearLayout titleBack = rootView.findViewById(com.midevan.ymzx.R.id.title_back);
      if (titleBack == null) {
        break missingId;
      }

      // Only reached when all ten lookups returned non-null views; the root must be a LinearLayout
      // for the cast to succeed.
      return new SearchActivityBinding((LinearLayout) rootView, btnSearch, edSearch, historyRv,
          hotSearchRv, ivBack, linear, linearSearch, llDelete, searchHistoryRoot, titleBack);
    }
    // getResourceName turns the integer id back into its full package:type/entry name so the
    // message identifies the view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

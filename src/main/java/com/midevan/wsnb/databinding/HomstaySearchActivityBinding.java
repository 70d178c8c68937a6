/*
 * Binds the views of a search screen layout whose root is a LinearLayout, including a text input,
 * a flexbox row, a refreshable RecyclerView, a status layout and two date fields. inflate inflates
 * the layout and hands the root to bind. bind resolves all fourteen children by id in a fixed
 * order and builds the instance only when every lookup succeeds. Any missing view aborts binding
 * with an exception naming that view, so no field of a returned binding is ever null.
 */
package com.midevan.wsnb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.midevan.wsnb.R;
import com.lorneza.library.statuslayout.StatusLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 民宿搜索界面
 */
public final class HomstaySearchActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView area;

  @NonNull
  public final TextView back;

  @NonNull
  public final EditText editContent;

  @NonNull
  public final FlexboxLayout filter;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final TextView price;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView searchBtn;

  @NonNull
  public final StatusLayout slStatus;

  @NonNull
  public final TextView star;

  @NonNull
  public final LinearLayout titleBar;

  @NonNull
  public final TextView tvDateLiveIn;

  @NonNull
  public final TextView tvDateLiveOut;

  /**
   * Private, so instances exist only after bind has checked every view; arguments are stored
   * unchanged.
   */
  private HomstaySearchActivityBinding(@NonNull LinearLayout rootView, @NonNull TextView area,
      @NonNull TextView back, @NonNull EditText editContent, @NonNull FlexboxLayout filter,
      @NonNull LinearLayout llData, @NonNull TextView price, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView searchBtn,
      @NonNull StatusLayout slStatus, @NonNull TextView star, @NonNull LinearLayout titleBar,
      @NonNull TextView tvDateLiveIn, @NonNull TextView tvDateLiveOut) {
    this.rootView = rootView;
    this.area = area;
    this.back = back;
    this.editContent = editContent;
    this.filter = filter;
    this.llData = llData;
    this.price = price;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.searchBtn = searchBtn;
    this.slStatus = slStatus;
    this.star = star;
    this.titleBar = titleBar;
    this.tvDateLiveIn = tvDateLiveIn;
    this.tvDateLiveOut = tvDateLiveOut;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomstaySearchActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root view has no container layout params until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomstaySearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false: parent, when given, only shapes the root's layout
    // params. Attachment happens in the next step. attachToParent set to true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.homstay_search_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomstaySearchActivityBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block to the code after it. Because id is updated before
    // each lookup, it always refers to the view that was not found.
    missingId: {
      id = com.midevan.ymzx.R.id.area;
      TextView area = rootView.findViewById(id);
      if (area == null) {
        break missingId;
      }

      id = com.midevan.ymzx.R.id.back;
      TextView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = com.midevan.ymzx.R.id.edit_content;
      // Looked up as EditText, so a view with this id of another type fails when assigned here
      // rather than returning null.
      EditText editContent = rootView.findViewById(id);
      if (editContent == null) {
        break missingId;
      }

      id = com.midevan.ymzx.R.id.filter;
      FlexboxLayout filter = rootView.findViewById(id);
      if (filter == null) {
        break missingId;
      }

      id = com.midevan.ymzx.R.id.ll_data;
      LinearLayout llData = rootView.findViewById(id);
      if (llData == null) {
        break missingId;
      }

      id = com.midevan.ymzx.R.id.price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = com.midevan.ymzx.R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = com.midevan.ymzx.R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = com.midevan.ymzx.R.id.search_btn;
      TextView searchBtn = rootView.findViewById(id);
      if (searchBtn == null) {
        break missingId;
      }

      id = com.midevan.ymzx.R.id.sl_status;
      StatusLayout slStatus = rootView.findViewById(id);
      if (slStatus == null) {
        break missingId;
      }

      id = com.midevan.ymzx.R.id.star;
      TextView star = rootView.findViewById(id);
      if (star == null) {
        break missingId;
      }

      id = com.midevan.ymzx.R.id.title_bar;
      LinearLayout titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = com.midevan.ymzx.R.id.tv_date_live_in;
      TextView tvDateLiveIn = rootView.findViewById(id);
      if (tvDateLiveIn == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all fourteen views were found.
      id = com.midevan.ymzx.R.id.tv_date_live_out;
      TextView tvDateLiveOut = rootView.findViewById(id);
      if (tvDateLiveOut == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups. A root that is not a LinearLayout throws
      // ClassCastException instead of the missing-view exception.
      return new HomstaySearchActivityBinding((LinearLayout) rootView, area, back, editContent,
          filter, llData, price, recyclerView, refreshLayout, searchBtn, slStatus, star, titleBar,
          tvDateLiveIn, tvDateLiveOut);
    }
    // Example: if title_bar is absent, the block exits with id equal to that id. The message then
    // ends with its full resource name, such as package:id/title_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds cart_fragment, a RelativeLayout root whose views include a SmartRefreshLayout, a
 * NestedScrollView, a LoadingRecyclerView list, header images, select-all controls, price
 * TextViews and action TextViews. inflate produces the tree, and bind resolves nineteen children
 * by ID in declaration order. If the layout lacks any of those IDs, bind throws instead of
 * returning. A binding exists only once every lookup has succeeded, so callers never see a partly
 * filled instance.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.midevan.wsnb.R;
import com.midevan.wsnb.recyclerView.LoadingRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class CartFragmentBinding implements ViewBinding {
  /**
   * This is the inflated root. Unlike in CarGoodsItemBinding, no public field is set from it, and
   * relative is found by ID rather than taken from the root.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView activitiesPrice;

  @NonNull
  public final TextView allPrice;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView dotRed;

  @NonNull
  public final LinearLayout editorAllChoose;

  @NonNull
  public final ImageView imaMessage;

  @NonNull
  public final ImageView ivAllChoose;

  @NonNull
  public final ImageView ivEditorChoose;

  @NonNull
  public final LinearLayout llAllChoose;

  @NonNull
  public final TextView management;

  @NonNull
  public final NestedScrollView myScrollview;

  @NonNull
  public final LinearLayout okRelative;

  @NonNull
  public final LoadingRecyclerView recyclerViewShopping;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout relative;

  @NonNull
  public final LinearLayout relativeEditor;

  @NonNull
  public final TextView settlement;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvPay;

  /**
   * Parameters follow the order bind passes. There are seven TextViews, four ImageViews and four
   * LinearLayouts, so swapping two arguments of the same type would compile and wire the wrong
   * view.
   */
  private CartFragmentBinding(@NonNull RelativeLayout rootView, @NonNull TextView activitiesPrice,
      @NonNull TextView allPrice, @NonNull ImageView back, @NonNull TextView dotRed,
      @NonNull LinearLayout editorAllChoose, @NonNull ImageView imaMessage,
      @NonNull ImageView ivAllChoose, @NonNull ImageView ivEditorChoose,
      @NonNull LinearLayout llAllChoose, @NonNull TextView management,
      @NonNull NestedScrollView myScrollview, @NonNull LinearLayout okRelative,
      @NonNull LoadingRecyclerView recyclerViewShopping, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout relative, @NonNull LinearLayout relativeEditor,
      @NonNull TextView settlement, @NonNull TextView tvDelete, @NonNull TextView tvPay) {
    this.rootView = rootView;
    this.activitiesPrice = activitiesPrice;
    this.allPrice = allPrice;
    this.back = back;
    this.dotRed = dotRed;
    this.editorAllChoose = editorAllChoose;
    this.imaMessage = imaMessage;
    this.ivAllChoose = ivAllChoose;
    this.ivEditorChoose = ivEditorChoose;
    this.llAllChoose = llAllChoose;
    this.management = management;
    this.myScrollview = myScrollview;
    this.okRelative = okRelative;
    this.recyclerViewShopping = recyclerViewShopping;
    this.refreshLayout = refreshLayout;
    this.relative = relative;
    this.relativeEditor = relativeEditor;
    this.settlement = settlement;
    this.tvDelete = tvDelete;
    this.tvPay = tvPay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView, so a true flag needs a non-null parent. With the
    // single-argument overload there is no parent, and the root's own layout attributes do not
    // become layout params.
    View root = inflater.inflate(R.layout.cart_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception.
    int id;
    missingId: {
      // activities_price is checked first. When it is missing, none of the other eighteen views
      // are searched.
      id = R.id.activities_price;
      TextView activitiesPrice = rootView.findViewById(id);
      if (activitiesPrice == null) {
        break missingId;
      }

      id = R.id.all_price;
      TextView allPrice = rootView.findViewById(id);
      if (allPrice == null) {
        break missingId;
      }

      // findViewById returns the first match in a depth-first walk of the tree, so a second view
      // with the same ID deeper in the tree is never returned.
      id = com.midevan.ymzx.R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.dot_red;
      TextView dotRed = rootView.findViewById(id);
      if (dotRed == null) {
        break missingId;
      }

      id = R.id.editor_all_choose;
      LinearLayout editorAllChoose = rootView.findViewById(id);
      if (editorAllChoose == null) {
        break missingId;
      }

      id = R.id.ima_message;
      ImageView imaMessage = rootView.findViewById(id);
      if (imaMessage == null) {
        break missingId;
      }

      id = R.id.iv_all_choose;
      ImageView ivAllChoose = rootView.findViewById(id);
      if (ivAllChoose == null) {
        break missingId;
      }

      id = R.id.iv_editor_choose;
      ImageView ivEditorChoose = rootView.findViewById(id);
      if (ivEditorChoose == null) {
        break missingId;
      }

      id = R.id.ll_all_choose;
      LinearLayout llAllChoose = rootView.findViewById(id);
      if (llAllChoose == null) {
        break missingId;
      }

      id = R.id.management;
      TextView management = rootView.findViewById(id);
      if (management == null) {
        break missingId;
      }

      id = R.id.my_scrollview;
      NestedScrollView myScrollview = rootView.findViewById(id);
      if (myScrollview == null) {
        break missingId;
      }

      id = R.id.ok_relative;
      LinearLayout okRelative = rootView.findViewById(id);
      if (okRelative == null) {
        break missingId;
      }

      // findViewById hands back a generic type, so a view with this ID but another class fails at
      // this assignment with ClassCastException, not with the missing-view message.
      id = R.id.recyclerView_shopping;
      LoadingRecyclerView recyclerViewShopping = rootView.findViewById(id);
      if (recyclerViewShopping == null) {
        break missingId;
      }

      // This ID, like back and relative, comes from a different R class than the layout. It must
      // still match a view in this tree.
      id = com.midevan.ymzx.R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = com.midevan.ymzx.R.id.relative;
      RelativeLayout relative = rootView.findViewById(id);
      if (relative == null) {
        break missingId;
      }

      // relative_editor and relative are separate lookups. Despite the similar names, they have
      // different IDs and types, a LinearLayout and a RelativeLayout.
      id = R.id.relative_editor;
      LinearLayout relativeEditor = rootView.findViewById(id);
      if (relativeEditor == null) {
        break missingId;
      }

      id = R.id.settlement;
      TextView settlement = rootView.findViewById(id);
      if (settlement == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = rootView.findViewById(id);
      if (tvPay == null) {
        break missingId;
      }

      // This is reached only when all nineteen lookups returned views. The root cast to
      // RelativeLayout happens last, so a wrong root type shows up only after every child is
      // found.
      return new CartFragmentBinding((RelativeLayout) rootView, activitiesPrice, allPrice, back,
          dotRed, editorAllChoose, imaMessage, ivAllChoose, ivEditorChoose, llAllChoose, management,
          myScrollview, okRelative, recyclerViewShopping, refreshLayout, relative, relativeEditor,
          settlement, tvDelete, tvPay);
    }
    // Example: if tv_pay is absent, eighteen checks pass, id holds R.id.tv_pay, and the thrown
    // message names that entry in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the dialog_goods_spec_choose layout: a goods image, price and stock labels, a spec list, a
 * quantity stepper with an editable count, and a row of cart, buy and confirm buttons. inflate
 * builds the tree and hands the root to bind. bind resolves eighteen required child views in a
 * fixed order and then constructs a holder whose public final fields the caller uses to fill data
 * and wire clicks. The LinearLayout root is exposed both through getRoot() and as the linear
 * field. If any lookup returns null, no binding is created; an exception names the first absent
 * id.
 */
package com.midevan.wsnb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.midevan.wsnb.R;
import com.midevan.wsnb.recyclerView.LoadingRecyclerView;
import com.noober.background.view.BLTextView;

public final class DialogGoodsSpecChooseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addLinear;

  @NonNull
  public final BLTextView btnAddCart;

  @NonNull
  public final BLTextView btnBuy;

  @NonNull
  public final BLTextView btnConfirm;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final TextView goodsAdd;

  @NonNull
  public final TextView goodsLess;

  @NonNull
  public final EditText goodsNum;

  @NonNull
  public final TextView goodsPrice;

  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final LinearLayout llBtnGroup;

  @NonNull
  public final TextView numRemaining;

  @NonNull
  public final LoadingRecyclerView rvSpec;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView specifications;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvNum;

  private DialogGoodsSpecChooseBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addLinear, @NonNull BLTextView btnAddCart, @NonNull BLTextView btnBuy,
      @NonNull BLTextView btnConfirm, @NonNull ImageView cancel, @NonNull TextView goodsAdd,
      @NonNull TextView goodsLess, @NonNull EditText goodsNum, @NonNull TextView goodsPrice,
      @NonNull ImageView ivGoods, @NonNull LinearLayout linear, @NonNull LinearLayout llBtnGroup,
      @NonNull TextView numRemaining, @NonNull LoadingRecyclerView rvSpec,
      @NonNull NestedScrollView scrollView, @NonNull TextView specifications, @NonNull TextView tv,
      @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.addLinear = addLinear;
    this.btnAddCart = btnAddCart;
    this.btnBuy = btnBuy;
    this.btnConfirm = btnConfirm;
    this.cancel = cancel;
    this.goodsAdd = goodsAdd;
    this.goodsLess = goodsLess;
    this.goodsNum = goodsNum;
    this.goodsPrice = goodsPrice;
    this.ivGoods = ivGoods;
    this.linear = linear;
    this.llBtnGroup = llBtnGroup;
    this.numRemaining = numRemaining;
    this.rvSpec = rvSpec;
    this.scrollView = scrollView;
    this.specifications = specifications;
    this.tv = tv;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGoodsSpecChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGoodsSpecChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false keeps the container's layout params but returns the
    // dialog's own root, which bind requires. Attachment is a separate, optional step, and it
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_goods_spec_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGoodsSpecChooseBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which is reported below.
    int id;
    // The checks follow field order, from add_linear to tv_num, and the first failure exits. For
    // example, if goods_price and rv_spec are both absent, id holds goods_price's id when the
    // block is left, and nothing after it is searched.
    missingId: {
      id = R.id.add_linear;
      LinearLayout addLinear = rootView.findViewById(id);
      if (addLinear == null) {
        break missingId;
      }

      id = com.midevan.ymzx.R.id.btn_add_Cart;
      BLTextView btnAddCart = rootView.findViewById(id);
      if (btnAddCart == null) {
        break missingId;
      }

      id = com.midevan.ymzx.R.id.btn_buy;
      BLTextView btnBuy = rootView.findViewById(id);
      if (btnBuy == null) {
        break missingId;
      }

      id = com.midevan.ymzx.R.id.btn_confirm;
      BLTextView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = com.midevan.live.R.id.cancel;
      ImageView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = com.midevan.ymzx.R.id.goods_add;
      TextView goodsAdd = rootView.findViewById(id);
      if (goodsAdd == null) {
        break missingId;
      }

      id = com.midevan.ymzx.R.id.goods_less;
      TextView goodsLess = rootView.findViewById(id);
      if (goodsLess == null) {
        break missingId;
      }

      id = com.midevan.ymzx.R.id.goods_num;
      // findViewById is generic, so the assignment checks the found view's type. The goods_num
      // entry in the layout must be an EditText or a subclass, otherwise this line throws
      // ClassCastException instead of the missing-view error.
      EditText goodsNum = rootView.findViewById(id);
      if (goodsNum == null) {
        break missingId;
      }

      id = com.midevan.ymzx.R.id.goods_price;
      TextView goodsPrice = rootView.findViewById(id);
      if (goodsPrice == null) {
        break missingId;
      }

      id = com.midevan.ymzx.R.id.iv_goods;
      ImageView ivGoods = rootView.findViewById(id);
      if (ivGoods == null) {
        break missingId;
      }

      // linear aliases the root instead of searching for a child. It needs no id and cannot be
      // reported missing, and it is the same object as getRoot().
      LinearLayout linear = (LinearLayout) rootView;

      id = com.midevan.ymzx.R.id.ll_btn_group;
      LinearLayout llBtnGroup = rootView.findViewById(id);
      if (llBtnGroup == null) {
        break missingId;
      }

      id = com.midevan.ymzx.R.id.num_remaining;
      TextView numRemaining = rootView.findViewById(id);
      if (numRemaining == null) {
        break missingId;
      }

      id = com.midevan.ymzx.R.id.rv_spec;
      // The rv_spec entry must be the LoadingRecyclerView type itself or a subclass; a plain
      // RecyclerView in the layout would fail the implicit cast on this line.
      LoadingRecyclerView rvSpec = rootView.findViewById(id);
      if (rvSpec == null) {
        break missingId;
      }

      id = com.vivo.push.R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = com.midevan.ymzx.R.id.specifications;
      TextView specifications = rootView.findViewById(id);
      if (specifications == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = com.midevan.ymzx.R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      // Many parameters share the type TextView, so swapping two of them here would still compile
      // and would silently bind the wrong views. The argument order must follow the constructor
      // exactly.
      return new DialogGoodsSpecChooseBinding((LinearLayout) rootView, addLinear, btnAddCart,
          btnBuy, btnConfirm, cancel, goodsAdd, goodsLess, goodsNum, goodsPrice, ivGoods, linear,
          llBtnGroup, numRemaining, rvSpec, scrollView, specifications, tv, tvNum);
    }
    // Resolves the id that caused the exit into a readable resource name, such as
    // "<package>:id/tv_num", so a layout that dropped a view can be found from the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

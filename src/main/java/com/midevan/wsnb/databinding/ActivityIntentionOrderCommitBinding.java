/*
 * Gives typed access to the views of the intention order commit layout, whose root is a
 * NestedScrollView. The inflate overloads build the layout and call bind. bind looks up each
 * required child by id, stops at the first one missing and throws an exception naming it, and
 * otherwise passes them all to the private constructor. The root is reachable both through getRoot
 * and through the public root field, which bind fills with the same object.
 */
package com.midevan.wsnb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.midevan.wsnb.R;
import com.noober.background.view.BLTextView;

public final class ActivityIntentionOrderCommitBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Typed as BLTextView. The assignment in bind throws ClassCastException if the view with this id
   * is some other class.
   */
  @NonNull
  public final BLTextView btnCommit;

  @NonNull
  public final EditText etIntentionDesc;

  @NonNull
  public final FlexboxLayout fblLabel;

  @NonNull
  public final ImageView ivGoodsImage;

  /**
   * This field is not found by id: bind fills it from a cast of rootView itself, so it is always
   * the same object that getRoot returns.
   */
  @NonNull
  public final NestedScrollView root;

  @NonNull
  public final RecyclerView rvSku;

  @NonNull
  public final TextView tvDepositDesc;

  @NonNull
  public final TextView tvDescLeft;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvSite;

  @NonNull
  public final TextView tvTotalPay;

  @NonNull
  public final TextView tvTotalPayTitle;

  private ActivityIntentionOrderCommitBinding(@NonNull NestedScrollView rootView,
      @NonNull BLTextView btnCommit, @NonNull EditText etIntentionDesc,
      @NonNull FlexboxLayout fblLabel, @NonNull ImageView ivGoodsImage,
      @NonNull NestedScrollView root, @NonNull RecyclerView rvSku, @NonNull TextView tvDepositDesc,
      @NonNull TextView tvDescLeft, @NonNull TextView tvGoodsName, @NonNull TextView tvGoodsPrice,
      @NonNull TextView tvSite, @NonNull TextView tvTotalPay, @NonNull TextView tvTotalPayTitle) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.etIntentionDesc = etIntentionDesc;
    this.fblLabel = fblLabel;
    this.ivGoodsImage = ivGoodsImage;
    this.root = root;
    this.rvSku = rvSku;
    this.tvDepositDesc = tvDepositDesc;
    this.tvDescLeft = tvDescLeft;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvSite = tvSite;
    this.tvTotalPay = tvTotalPay;
    this.tvTotalPayTitle = tvTotalPayTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntentionOrderCommitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntentionOrderCommitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the layout root is returned; addView runs only when
    // attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_intention_order_commit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntentionOrderCommitBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run in field order, and id is updated before each one. If btn_commit and
    // et_intention_desc exist but fbl_label does not, the break leaves the fbl_label id, and that
    // name appears in the thrown message.
    missingId: {
      // The btn_commit id is taken from com.midevan.live.R, while the rest come from this
      // package's R. The lookup matches on the integer alone.
      id = com.midevan.live.R.id.btn_commit;
      BLTextView btnCommit = rootView.findViewById(id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.et_intention_desc;
      EditText etIntentionDesc = rootView.findViewById(id);
      if (etIntentionDesc == null) {
        break missingId;
      }

      id = R.id.fbl_label;
      FlexboxLayout fblLabel = rootView.findViewById(id);
      if (fblLabel == null) {
        break missingId;
      }

      id = R.id.iv_goods_image;
      ImageView ivGoodsImage = rootView.findViewById(id);
      if (ivGoodsImage == null) {
        break missingId;
      }

      // No id check happens for the root. The cast runs here, before rv_sku is searched, so a root
      // of another type throws ClassCastException even if later views would also be missing.
      NestedScrollView root = (NestedScrollView) rootView;

      id = R.id.rv_sku;
      RecyclerView rvSku = rootView.findViewById(id);
      if (rvSku == null) {
        break missingId;
      }

      id = R.id.tv_deposit_desc;
      TextView tvDepositDesc = rootView.findViewById(id);
      if (tvDepositDesc == null) {
        break missingId;
      }

      id = R.id.tv_desc_left;
      TextView tvDescLeft = rootView.findViewById(id);
      if (tvDescLeft == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = rootView.findViewById(id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_goods_price;
      TextView tvGoodsPrice = rootView.findViewById(id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tv_site;
      TextView tvSite = rootView.findViewById(id);
      if (tvSite == null) {
        break missingId;
      }

      id = R.id.tv_total_pay;
      TextView tvTotalPay = rootView.findViewById(id);
      if (tvTotalPay == null) {
        break missingId;
      }

      id = R.id.tv_total_pay_title;
      TextView tvTotalPayTitle = rootView.findViewById(id);
      if (tvTotalPayTitle == null) {
        break missingId;
      }

      // Casts rootView again, so the private rootView and the public root field refer to one
      // instance.
      return new ActivityIntentionOrderCommitBinding((NestedScrollView) rootView, btnCommit,
          etIntentionDesc, fblLabel, ivGoodsImage, root, rvSku, tvDepositDesc, tvDescLeft,
          tvGoodsName, tvGoodsPrice, tvSite, tvTotalPay, tvTotalPayTitle);
    }
    // Reached only through a break, with id still holding the last id tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

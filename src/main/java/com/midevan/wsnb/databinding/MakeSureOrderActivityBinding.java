/*
 * Binds the order confirmation layout, whose root is a StatusLayout, to typed fields. These cover
 * the price and commit texts, the goods RecyclerView, the address rows and texts, the coupon views
 * and the status layout. inflate passes the inflated root to bind, which resolves eleven children
 * by id in a fixed order and takes the status layout straight from the root. The first child that
 * is not found stops the process with an exception naming its resource. Callers read the final
 * fields only after construction; there is no other shared state and no further call is needed.
 */
package com.midevan.wsnb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.midevan.wsnb.R;
import com.lorneza.library.statuslayout.StatusLayout;

public final class MakeSureOrderActivityBinding implements ViewBinding {
  /**
   * This holds the same object as statusBar, because bind passes the root in for both.
   */
  @NonNull
  private final StatusLayout rootView;

  @NonNull
  public final TextView amountPrice;

  @NonNull
  public final RecyclerView goodsList;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llHaveAddress;

  @NonNull
  public final TextView orderCommit;

  @NonNull
  public final FrameLayout platformCouponLayout;

  /**
   * This is the layout root itself rather than a child found by id, so it is never null once bind
   * returns.
   */
  @NonNull
  public final StatusLayout statusBar;

  @NonNull
  public final TextView tvChangeLocation;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvNoAddress;

  @NonNull
  public final TextView tvReceiptAddress;

  @NonNull
  public final TextView tvReceiptName;

  private MakeSureOrderActivityBinding(@NonNull StatusLayout rootView,
      @NonNull TextView amountPrice, @NonNull RecyclerView goodsList,
      @NonNull LinearLayout llContainer, @NonNull LinearLayout llHaveAddress,
      @NonNull TextView orderCommit, @NonNull FrameLayout platformCouponLayout,
      @NonNull StatusLayout statusBar, @NonNull TextView tvChangeLocation,
      @NonNull TextView tvCoupon, @NonNull TextView tvNoAddress,
      @NonNull TextView tvReceiptAddress, @NonNull TextView tvReceiptName) {
    this.rootView = rootView;
    this.amountPrice = amountPrice;
    this.goodsList = goodsList;
    this.llContainer = llContainer;
    this.llHaveAddress = llHaveAddress;
    this.orderCommit = orderCommit;
    this.platformCouponLayout = platformCouponLayout;
    this.statusBar = statusBar;
    this.tvChangeLocation = tvChangeLocation;
    this.tvCoupon = tvCoupon;
    this.tvNoAddress = tvNoAddress;
    this.tvReceiptAddress = tvReceiptAddress;
    this.tvReceiptName = tvReceiptName;
  }

  @Override
  @NonNull
  public StatusLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MakeSureOrderActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MakeSureOrderActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached makes inflate return the StatusLayout root, which is what bind casts; a
    // true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.make_sure_order_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MakeSureOrderActivityBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.amount_price;
      TextView amountPrice = rootView.findViewById(id);
      if (amountPrice == null) {
        break missingId;
      }

      id = R.id.goods_list;
      RecyclerView goodsList = rootView.findViewById(id);
      if (goodsList == null) {
        break missingId;
      }

      // This id is taken from the com.midevan.ymzx R class, but the lookup still runs over this
      // layout's own tree.
      id = com.midevan.ymzx.R.id.ll_container;
      LinearLayout llContainer = rootView.findViewById(id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.ll_haveAddress;
      LinearLayout llHaveAddress = rootView.findViewById(id);
      if (llHaveAddress == null) {
        break missingId;
      }

      id = R.id.order_commit;
      TextView orderCommit = rootView.findViewById(id);
      if (orderCommit == null) {
        break missingId;
      }

      id = R.id.platformCouponLayout;
      FrameLayout platformCouponLayout = rootView.findViewById(id);
      if (platformCouponLayout == null) {
        break missingId;
      }

      // No lookup is made here because the field is the root; the cast throws a ClassCastException
      // before the remaining lookups if the root is not a StatusLayout.
      StatusLayout statusBar = (StatusLayout) rootView;

      // From here on the lookups continue in field order, so a missing tv_changeLocation is
      // reported ahead of any later missing text.
      id = R.id.tv_changeLocation;
      TextView tvChangeLocation = rootView.findViewById(id);
      if (tvChangeLocation == null) {
        break missingId;
      }

      id = R.id.tv_coupon;
      TextView tvCoupon = rootView.findViewById(id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tv_noAddress;
      TextView tvNoAddress = rootView.findViewById(id);
      if (tvNoAddress == null) {
        break missingId;
      }

      id = R.id.tv_receipt_address;
      TextView tvReceiptAddress = rootView.findViewById(id);
      if (tvReceiptAddress == null) {
        break missingId;
      }

      id = R.id.tv_receipt_name;
      TextView tvReceiptName = rootView.findViewById(id);
      if (tvReceiptName == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as statusBar, and the second cast
      // succeeds for the same reason as the one above.
      return new MakeSureOrderActivityBinding((StatusLayout) rootView, amountPrice, goodsList,
          llContainer, llHaveAddress, orderCommit, platformCouponLayout, statusBar, tvChangeLocation,
          tvCoupon, tvNoAddress, tvReceiptAddress, tvReceiptName);
    }
    // Only ids assigned before a break can reach this point; statusBar never sets id, so a failure
    // is always reported under one of the eleven looked-up ids.
    String name = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}

/*
 * Binds the hotel variant of the order detail item, exposing an image, a container LinearLayout
 * and date, name, sku, count and single price text. inflate turns the layout into views and passes
 * the root to bind. bind checks each required child in turn and only then calls the private
 * constructor. The root LinearLayout is stored twice, as rootView for getRoot and as llItem, so
 * both refer to the same object. Lookups mix ids from this package's R with one id from
 * com.midevan.ymzx.R.
 */
package com.midevan.wsnb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midevan.wsnb.R;

public final class OrderDetailHotelItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgGoodsHotel;

  @NonNull
  public final LinearLayout llChoosePeiSong;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvChoosePeiSong;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvGoodsNameHotel;

  @NonNull
  public final TextView tvGoodsSkuHotel;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvSinglePrice;

  /**
   * Only bind calls this, after every child was found, so every field is non-null.
   */
  private OrderDetailHotelItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgGoodsHotel, @NonNull LinearLayout llChoosePeiSong,
      @NonNull LinearLayout llItem, @NonNull TextView tvChoosePeiSong, @NonNull TextView tvDate,
      @NonNull TextView tvGoodsNameHotel, @NonNull TextView tvGoodsSkuHotel,
      @NonNull TextView tvNum, @NonNull TextView tvSinglePrice) {
    this.rootView = rootView;
    this.imgGoodsHotel = imgGoodsHotel;
    this.llChoosePeiSong = llChoosePeiSong;
    this.llItem = llItem;
    this.tvChoosePeiSong = tvChoosePeiSong;
    this.tvDate = tvDate;
    this.tvGoodsNameHotel = tvGoodsNameHotel;
    this.tvGoodsSkuHotel = tvGoodsSkuHotel;
    this.tvNum = tvNum;
    this.tvSinglePrice = tvSinglePrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent the root is inflated detached and without container layout params.
   */
  @NonNull
  public static OrderDetailHotelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderDetailHotelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params here while the inflater still returns the inflated root;
    // attaching happens below.
    View root = inflater.inflate(R.layout.order_detail_hotel_item, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first missing child, or ClassCastException when
   * rootView is not a LinearLayout.
   */
  @NonNull
  public static OrderDetailHotelItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Each step stores its id first so the failure path can report which view was missing.
      id = R.id.img_goods_hotel;
      ImageView imgGoodsHotel = rootView.findViewById(id);
      if (imgGoodsHotel == null) {
        break missingId;
      }

      id = R.id.ll_choosePeiSong;
      LinearLayout llChoosePeiSong = rootView.findViewById(id);
      if (llChoosePeiSong == null) {
        break missingId;
      }

      // llItem is the root itself, so this step cannot fail and sets no id.
      LinearLayout llItem = (LinearLayout) rootView;

      id = R.id.tv_choosePeiSong;
      TextView tvChoosePeiSong = rootView.findViewById(id);
      if (tvChoosePeiSong == null) {
        break missingId;
      }

      // The id is tv_Date with a capital D; a child carrying any other id spelling makes this
      // lookup return null.
      id = R.id.tv_Date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_goods_name_hotel;
      TextView tvGoodsNameHotel = rootView.findViewById(id);
      if (tvGoodsNameHotel == null) {
        break missingId;
      }

      id = R.id.tv_goods_sku_hotel;
      TextView tvGoodsSkuHotel = rootView.findViewById(id);
      if (tvGoodsSkuHotel == null) {
        break missingId;
      }

      // This id comes from com.midevan.ymzx.R rather than this package's R, so the layout's child
      // must carry that id for the lookup to succeed.
      id = com.midevan.ymzx.R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_singlePrice;
      TextView tvSinglePrice = rootView.findViewById(id);
      if (tvSinglePrice == null) {
        break missingId;
      }

      return new OrderDetailHotelItemBinding((LinearLayout) rootView, imgGoodsHotel,
          llChoosePeiSong, llItem, tvChoosePeiSong, tvDate, tvGoodsNameHotel, tvGoodsSkuHotel,
          tvNum, tvSinglePrice);
    }
    // Converts the last assigned id into its resource name for the message, for example the tv_num
    // entry if that lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

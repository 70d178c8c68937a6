/*
 * Keeps typed references to the views of the item_make_sure_reporter layout, so callers can reach
 * each child without repeated lookups. There are two ways in: inflate builds the layout and then
 * hands its root to bind, or a caller passes an already inflated root straight to bind. bind looks
 * up every child by ID in a fixed order and throws on the first one it cannot find, so a returned
 * object always has every field set. All fields are final and point into the single view tree
 * returned by getRoot.
 */
package com.midevan.wsnb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midevan.wsnb.R;

/**
 * Each public field maps to one view ID in the layout. The field type must match the widget the
 * layout declares, because bind assigns the findViewById result to that type.
 */
public final class ItemMakeSureReporterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout flStoreReducedPrice;

  @NonNull
  public final LinearLayout flZitiLayout;

  @NonNull
  public final FrameLayout promContainer;

  @NonNull
  public final TextView subtotalPrice;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvActivityPrice;

  /**
   * The only editable widget here is an EditText, so text read from it reflects what the user
   * typed, not a preset value.
   */
  @NonNull
  public final EditText tvNote;

  @NonNull
  public final TextView tvStoreReducedPrice;

  @NonNull
  public final TextView tvTotalNum;

  @NonNull
  public final TextView tvYunfei;

  @NonNull
  public final TextView tvYunfeiDescription;

  @NonNull
  public final TextView tvZitiLocation;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private ItemMakeSureReporterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout flStoreReducedPrice, @NonNull LinearLayout flZitiLayout,
      @NonNull FrameLayout promContainer, @NonNull TextView subtotalPrice, @NonNull TextView tv,
      @NonNull TextView tvActivityPrice, @NonNull EditText tvNote,
      @NonNull TextView tvStoreReducedPrice, @NonNull TextView tvTotalNum, @NonNull TextView tvYunfei,
      @NonNull TextView tvYunfeiDescription, @NonNull TextView tvZitiLocation) {
    this.rootView = rootView;
    this.flStoreReducedPrice = flStoreReducedPrice;
    this.flZitiLayout = flZitiLayout;
    this.promContainer = promContainer;
    this.subtotalPrice = subtotalPrice;
    this.tv = tv;
    this.tvActivityPrice = tvActivityPrice;
    this.tvNote = tvNote;
    this.tvStoreReducedPrice = tvStoreReducedPrice;
    this.tvTotalNum = tvTotalNum;
    this.tvYunfei = tvYunfei;
    this.tvYunfeiDescription = tvYunfeiDescription;
    this.tvZitiLocation = tvZitiLocation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument overload with no parent and no attaching. The root then
   * gets no layout params from a parent.
   */
  @NonNull
  public static ItemMakeSureReporterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMakeSureReporterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout's own root rather than the parent,
    // and still uses parent to build its layout params. Attaching separately afterwards keeps the
    // binding rooted at the item itself.
    View root = inflater.inflate(R.layout.item_make_sure_reporter, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMakeSureReporterBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. After a break it still names the view that failed,
    // and the error message is built from it.
    int id;
    // Each failed lookup breaks out of this labelled block, skipping the return. For example, if
    // every view up to tv_note is found but tv_note is absent, id equals R.id.tv_note when control
    // reaches the throw below.
    missingId: {
      id = R.id.fl_store_reducedPrice;
      LinearLayout flStoreReducedPrice = rootView.findViewById(R.id.fl_store_reducedPrice);
      if (flStoreReducedPrice == null) {
        break missingId;
      }

      id = R.id.fl_zitiLayout;
      LinearLayout flZitiLayout = rootView.findViewById(R.id.fl_zitiLayout);
      if (flZitiLayout == null) {
        break missingId;
      }

      id = R.id.prom_container;
      FrameLayout promContainer = rootView.findViewById(R.id.prom_container);
      if (promContainer == null) {
        break missingId;
      }

      id = R.id.subtotal_price;
      TextView subtotalPrice = rootView.findViewById(R.id.subtotal_price);
      if (subtotalPrice == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(R.id.tv);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_activityPrice;
      TextView tvActivityPrice = rootView.findViewById(R.id.tv_activityPrice);
      if (tvActivityPrice == null) {
        break missingId;
      }

      id = R.id.tv_note;
      EditText tvNote = rootView.findViewById(R.id.tv_note);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tv_store_reducedPrice;
      TextView tvStoreReducedPrice = rootView.findViewById(R.id.tv_store_reducedPrice);
      if (tvStoreReducedPrice == null) {
        break missingId;
      }

      id = R.id.tv_total_num;
      TextView tvTotalNum = rootView.findViewById(R.id.tv_total_num);
      if (tvTotalNum == null) {
        break missingId;
      }

      id = R.id.tv_yunfei;
      TextView tvYunfei = rootView.findViewById(R.id.tv_yunfei);
      if (tvYunfei == null) {
        break missingId;
      }

      id = R.id.tv_yunfei_description;
      TextView tvYunfeiDescription = rootView.findViewById(R.id.tv_yunfei_description);
      if (tvYunfeiDescription == null) {
        break missingId;
      }

      id = R.id.tv_zitiLocation;
      TextView tvZitiLocation = rootView.findViewById(R.id.tv_zitiLocation);
      if (tvZitiLocation == null) {
        break missingId;
      }

      // The root is cast to LinearLayout. A root of any other type fails here with
      // ClassCastException, not with the missing-view error.
      return new ItemMakeSureReporterBinding((LinearLayout) rootView, flStoreReducedPrice,
          flZitiLayout, promContainer, subtotalPrice, tv, tvActivityPrice, tvNote,
          tvStoreReducedPrice, tvTotalNum, tvYunfei, tvYunfeiDescription, tvZitiLocation);
    }
    // getResourceName turns the numeric ID into its full resource name, so the exception names the
    // absent view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

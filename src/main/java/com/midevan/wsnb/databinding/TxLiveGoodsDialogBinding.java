/*
 * Inflates the tx_live_goods_dialog layout and keeps typed references to its add button text,
 * close image, recycler view and tab layout, so callers avoid repeated lookups. Both inflate
 * overloads end in bind, which looks up every required child and builds the immutable holder. bind
 * can also wrap a view that was inflated elsewhere, as long as that view is a LinearLayout holding
 * those children. The root LinearLayout is stored twice, privately for getRoot and publicly as
 * rootView, and both fields always hold the same object.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.midevan.common.widget.LSTabLayout;
import com.midevan.wsnb.R;

public final class TxLiveGoodsDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  public final TextView btnAdd;

  public final ImageView imgClose;

  public final RecyclerView recyclerView;

  /**
   * Same object as the one getRoot returns; bind fills it by casting the root view a second time.
   */
  public final LinearLayout rootView;

  public final LSTabLayout tabLayout;

  private TxLiveGoodsDialogBinding(@NonNull LinearLayout rootView_, TextView btnAdd,
      ImageView imgClose, RecyclerView recyclerView, LinearLayout rootView,
      LSTabLayout tabLayout) {
    this.rootView_ = rootView_;this.btnAdd = btnAdd; this.imgClose = imgClose; this.recyclerView = recyclerView; this.rootView = rootView; this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  /**
   * Inflates the layout and binds its views.
   * @param layoutInflater used to initialize the bindings
   * @return the created instance
   */
  @NonNull
  public static TxLiveGoodsDialogBinding inflate(LayoutInflater layoutInflater) {
    // Passing a null parent means the inflated root gets no layout params from a container and is
    // never attached.
    return inflate(layoutInflater, null, false);
  }

  /**
   * Inflates the layout and binds its views.
   * @param layoutInflater used to initialize the bindings
   * @param parent the parent to attach the created view to
   * @param attachToParent whether to attach the created view
   * @return the created instance
   */
  @NonNull
  public static TxLiveGoodsDialogBinding inflate(LayoutInflater layoutInflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply layout params; the
    // view is then added by hand only when asked, so parent must be non-null whenever
    // attachToParent is true.
    View root = layoutInflater.inflate(R.layout.tx_live_goods_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxLiveGoodsDialogBinding bind(@NonNull View rootView) {
    // Each required view is looked up in order; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.btn_add;
      TextView btnAdd = rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      // This id is read from the com.midevan.ymzx R class, not this package's R, so the lookup
      // only succeeds if the layout uses that resource.
      id = com.midevan.ymzx.R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a LinearLayout; it
      // runs before the tabLayout lookup.
      LinearLayout rootView1 = (LinearLayout) rootView;

      id = R.id.tabLayout;
      LSTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      return new TxLiveGoodsDialogBinding((LinearLayout) rootView, btnAdd, imgClose, recyclerView,
          rootView1, tabLayout);
    }
    // break skips all later assignments, so id still holds the failed lookup; getResourceName
    // turns that integer into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

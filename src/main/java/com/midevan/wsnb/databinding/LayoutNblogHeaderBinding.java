/*
 * Binds the nblog header layout. Its ConstraintLayout root holds a banner, three RecyclerViews, a
 * nested moreMenuRoot ConstraintLayout, expand and pack-up menu images, a shadow view, a title and
 * an ImageFilterView. inflate() builds the tree, attaches it to the parent only when asked, and
 * then calls bind(), which resolves all ten children in a fixed order and passes them to the
 * private constructor. Because every lookup must succeed, callers can use any field without null
 * checks, and a layout missing any of these ids fails at bind time rather than later. The instance
 * holds references only and never searches the tree again.
 */
package com.midevan.wsnb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.midevan.wsnb.R;
import com.stx.xhb.androidx.XBanner;

public final class LayoutNblogHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final XBanner blogBanner;

  @NonNull
  public final ImageView expandMenu;

  /**
   * Typed as plain View, so bind() accepts any view class under this id.
   */
  @NonNull
  public final View menuShadow;

  @NonNull
  public final TextView moreContentTitle;

  /**
   * Separate from rootView, which is also a ConstraintLayout. The lookup still reaches it because
   * findViewById searches all descendants of the root.
   */
  @NonNull
  public final ConstraintLayout moreMenuRoot;

  @NonNull
  public final ImageView packUpMenu;

  @NonNull
  public final RecyclerView roomListRv;

  @NonNull
  public final RecyclerView roomMenuRv;

  @NonNull
  public final RecyclerView siteSelRv;

  @NonNull
  public final ImageFilterView topRoomIv;

  /**
   * Private and reachable only from bind(), after every argument has been found non-null.
   */
  private LayoutNblogHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull XBanner blogBanner, @NonNull ImageView expandMenu, @NonNull View menuShadow,
      @NonNull TextView moreContentTitle, @NonNull ConstraintLayout moreMenuRoot,
      @NonNull ImageView packUpMenu, @NonNull RecyclerView roomListRv,
      @NonNull RecyclerView roomMenuRv, @NonNull RecyclerView siteSelRv,
      @NonNull ImageFilterView topRoomIv) {
    this.rootView = rootView;
    this.blogBanner = blogBanner;
    this.expandMenu = expandMenu;
    this.menuShadow = menuShadow;
    this.moreContentTitle = moreContentTitle;
    this.moreMenuRoot = moreMenuRoot;
    this.packUpMenu = packUpMenu;
    this.roomListRv = roomListRv;
    this.roomMenuRv = roomMenuRv;
    this.siteSelRv = siteSelRv;
    this.topRoomIv = topRoomIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNblogHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNblogHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root take LayoutParams from parent, while
    // attachment is left to the check below. attachToParent true with a null parent throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.layout_nblog_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNblogHeaderBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // Ten lookups run in field order, and the first null breaks out with id set to that view. For
    // example, if blogBanner, expandMenu and menuShadow are found but moreContentTitle is not, the
    // exception names moreContentTitle and the six later ids are never looked up.
    missingId: {
      id = R.id.blogBanner;
      XBanner blogBanner = rootView.findViewById(id);
      if (blogBanner == null) {
        break missingId;
      }

      id = R.id.expandMenu;
      ImageView expandMenu = rootView.findViewById(id);
      if (expandMenu == null) {
        break missingId;
      }

      id = R.id.menuShadow;
      View menuShadow = rootView.findViewById(id);
      if (menuShadow == null) {
        break missingId;
      }

      id = R.id.moreContentTitle;
      TextView moreContentTitle = rootView.findViewById(id);
      if (moreContentTitle == null) {
        break missingId;
      }

      id = R.id.moreMenuRoot;
      // findViewById returns the first matching view in the tree, so if two views share this id,
      // only that first one is bound.
      ConstraintLayout moreMenuRoot = rootView.findViewById(id);
      if (moreMenuRoot == null) {
        break missingId;
      }

      id = R.id.packUpMenu;
      ImageView packUpMenu = rootView.findViewById(id);
      if (packUpMenu == null) {
        break missingId;
      }

      id = R.id.roomListRv;
      RecyclerView roomListRv = rootView.findViewById(id);
      if (roomListRv == null) {
        break missingId;
      }

      id = R.id.roomMenuRv;
      RecyclerView roomMenuRv = rootView.findViewById(id);
      if (roomMenuRv == null) {
        break missingId;
      }

      id = R.id.siteSelRv;
      RecyclerView siteSelRv = rootView.findViewById(id);
      if (siteSelRv == null) {
        break missingId;
      }

      id = R.id.topRoomIv;
      ImageFilterView topRoomIv = rootView.findViewById(id);
      if (topRoomIv == null) {
        break missingId;
      }

      // The root cast is checked only here, after all ten lookups. A root that is not a
      // ConstraintLayout, with every id present, throws ClassCastException.
      return new LayoutNblogHeaderBinding((ConstraintLayout) rootView, blogBanner, expandMenu,
          menuShadow, moreContentTitle, moreMenuRoot, packUpMenu, roomListRv, roomMenuRv, siteSelRv,
          topRoomIv);
    }
    // id holds the value from the failed lookup, which getResourceName turns into its
    // package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates the visit_blog_fragment layout and keeps typed references to its ten child views under
 * a ConstraintLayout root. These include a title bar with message, gift and search images, an
 * unread count text, an avatar image, a status bar view, and a MagicIndicator paired with a
 * ViewPager. Both inflate overloads end in bind, which looks up each child in a fixed order and
 * builds the holder only when all are found. The ids come from three R classes, so the layout must
 * define each view under the matching resource for bind to succeed.
 */
package com.midevan.wsnb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.midevan.wsnb.R;
import com.midevan.wsnb.ui.homestay.view.StatusBarView;

import de.hdodenhof.circleimageview.CircleImageView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class VisitBlogFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * btnMsg is a RelativeLayout used as a container, separate from the ivMsg image and the
   * tvMsgCount text, which are looked up on their own.
   */
  public final RelativeLayout btnMsg;

  public final ImageView ivGift;

  public final ImageView ivMsg;

  public final ImageView ivSearch;

  public final MagicIndicator magicIndicator;

  public final CircleImageView mineHeaderIv;

  public final RelativeLayout rlTitle;

  public final StatusBarView statusBarView;

  public final TextView tvMsgCount;

  public final ViewPager viewPager;

  private VisitBlogFragmentBinding(@NonNull ConstraintLayout rootView, RelativeLayout btnMsg,
      ImageView ivGift, ImageView ivMsg, ImageView ivSearch, MagicIndicator magicIndicator,
      CircleImageView mineHeaderIv, RelativeLayout rlTitle, StatusBarView statusBarView,
      TextView tvMsgCount, ViewPager viewPager) {
    this.rootView = rootView;this.btnMsg = btnMsg; this.ivGift = ivGift; this.ivMsg = ivMsg; this.ivSearch = ivSearch; this.magicIndicator = magicIndicator; this.mineHeaderIv = mineHeaderIv; this.rlTitle = rlTitle; this.statusBarView = statusBarView; this.tvMsgCount = tvMsgCount; this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout and binds its views.
   * @param layoutInflater used to initialize the bindings
   * @return the created instance
   */
  @NonNull
  public static VisitBlogFragmentBinding inflate(LayoutInflater layoutInflater) {
    // A null parent gives the fragment view no container layout params and leaves it unattached.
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
  public static VisitBlogFragmentBinding inflate(LayoutInflater layoutInflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; the addView below does, so attachToParent true needs a
    // non-null parent.
    View root = layoutInflater.inflate(R.layout.visit_blog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VisitBlogFragmentBinding bind(@NonNull View rootView) {
    // Each required view is looked up in order; the first missing one is reported by name.
    int id;
    missingId: {
      // Most ids in this method come from the com.midevan.ymzx R class rather than this package's
      // R.
      id = com.midevan.ymzx.R.id.btn_msg;
      RelativeLayout btnMsg = rootView.findViewById(id);
      if (btnMsg == null) {
        break missingId;
      }

      id = com.midevan.ymzx.R.id.iv_gift;
      ImageView ivGift = rootView.findViewById(id);
      if (ivGift == null) {
        break missingId;
      }

      id = com.midevan.ymzx.R.id.iv_msg;
      ImageView ivMsg = rootView.findViewById(id);
      if (ivMsg == null) {
        break missingId;
      }

      id = com.midevan.ymzx.R.id.iv_search;
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = com.midevan.ymzx.R.id.magic_indicator;
      MagicIndicator magicIndicator = rootView.findViewById(id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = com.midevan.ymzx.R.id.mineHeaderIv;
      CircleImageView mineHeaderIv = rootView.findViewById(id);
      if (mineHeaderIv == null) {
        break missingId;
      }

      // rl_title is the only id here taken from this package's own R class.
      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      // StatusBarView is the type from the com.midevan.wsnb.ui.homestay.view package, found by an
      // id from the com.midevan.ymzx R class.
      id = com.midevan.ymzx.R.id.statusBarView;
      StatusBarView statusBarView = rootView.findViewById(id);
      if (statusBarView == null) {
        break missingId;
      }

      id = com.midevan.ymzx.R.id.tv_msg_count;
      TextView tvMsgCount = rootView.findViewById(id);
      if (tvMsgCount == null) {
        break missingId;
      }

      // viewPager is resolved through a third R class, com.midevan.live; if that resource is
      // missing from the layout, this lookup fails even when all the others pass.
      id = com.midevan.live.R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after all ten lookups succeed; any other root type
      // throws ClassCastException.
      return new VisitBlogFragmentBinding((ConstraintLayout) rootView, btnMsg, ivGift, ivMsg,
          ivSearch, magicIndicator, mineHeaderIv, rlTitle, statusBarView, tvMsgCount, viewPager);
    }
    // id is left at the failed lookup, because break skips every later assignment. For example, a
    // layout lacking only tv_msg_count reports that id and never reaches the viewPager lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

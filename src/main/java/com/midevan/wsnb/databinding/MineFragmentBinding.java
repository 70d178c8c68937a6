/*
 * Gives typed access to the views of the mine_fragment layout, whose root is a NestedScrollView.
 * inflate builds the tree and delegates to bind, which looks up twenty-four required children in a
 * fixed order and throws a NullPointerException naming the first absent one. The root itself is
 * taken directly as the scroll view field. All fields are final, so each instance keeps the same
 * views for its lifetime and holds no other state.
 */
package com.midevan.wsnb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.midevan.common.widget.RoundImageView;
import com.midevan.wsnb.R;

public final class MineFragmentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Held as a FrameLayout, not an ImageView, so the lookup assignment throws ClassCastException if
   * the view with this id has another type.
   */
  @NonNull
  public final FrameLayout imgAd;

  /**
   * The view must be of the common RoundImageView class for the assignment in bind to succeed.
   */
  @NonNull
  public final RoundImageView imgUserHead;

  @NonNull
  public final FrameLayout ivMsg;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llGoodsCollection;

  @NonNull
  public final LinearLayout llHistoryCollection;

  @NonNull
  public final LinearLayout llQuanPackage;

  @NonNull
  public final LinearLayout llStoreCollection;

  @NonNull
  public final LinearLayout llTopContent;

  @NonNull
  public final LinearLayout llUser;

  @NonNull
  public final LinearLayout mainContainer;

  @NonNull
  public final TextView mineUserInfo;

  @NonNull
  public final TextView mineUserName;

  /**
   * One of two lists in the layout; the binding only finds it and sets no adapter or layout
   * manager.
   */
  @NonNull
  public final RecyclerView mineUserOrder;

  @NonNull
  public final RecyclerView mineUserService;

  /**
   * Refers to the same object as rootView. It is set from the root rather than found by id, so it
   * is never null and needs no check.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RelativeLayout rlBalance;

  /**
   * Typed as a LinearLayout, so the view with this id must be one for the lookup to succeed.
   */
  @NonNull
  public final LinearLayout rlTitleBg;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvMineCollectionGoods;

  @NonNull
  public final TextView tvMineCollectionHistory;

  @NonNull
  public final TextView tvMineCollectionStore;

  @NonNull
  public final TextView tvMineQuanPackage;

  /**
   * tvNum is the last lookup, so it is reported missing only when every earlier child was found.
   */
  @NonNull
  public final TextView tvNum;

  /**
   * Takes every view already found and checked by bind. Because the constructor is private, bind
   * is the only way to create an instance, and no field can hold null.
   */
  private MineFragmentBinding(@NonNull NestedScrollView rootView, @NonNull FrameLayout imgAd,
      @NonNull RoundImageView imgUserHead, @NonNull FrameLayout ivMsg, @NonNull ImageView ivSetting,
      @NonNull LinearLayout llContainer, @NonNull LinearLayout llGoodsCollection,
      @NonNull LinearLayout llHistoryCollection, @NonNull LinearLayout llQuanPackage,
      @NonNull LinearLayout llStoreCollection, @NonNull LinearLayout llTopContent,
      @NonNull LinearLayout llUser, @NonNull LinearLayout mainContainer,
      @NonNull TextView mineUserInfo, @NonNull TextView mineUserName,
      @NonNull RecyclerView mineUserOrder, @NonNull RecyclerView mineUserService,
      @NonNull NestedScrollView nestedScrollView, @NonNull RelativeLayout rlBalance,
      @NonNull LinearLayout rlTitleBg, @NonNull TextView tvBalance,
      @NonNull TextView tvMineCollectionGoods, @NonNull TextView tvMineCollectionHistory,
      @NonNull TextView tvMineCollectionStore, @NonNull TextView tvMineQuanPackage,
      @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.imgAd = imgAd;
    this.imgUserHead = imgUserHead;
    this.ivMsg = ivMsg;
    this.ivSetting = ivSetting;
    this.llContainer = llContainer;
    this.llGoodsCollection = llGoodsCollection;
    this.llHistoryCollection = llHistoryCollection;
    this.llQuanPackage = llQuanPackage;
    this.llStoreCollection = llStoreCollection;
    this.llTopContent = llTopContent;
    this.llUser = llUser;
    this.mainContainer = mainContainer;
    this.mineUserInfo = mineUserInfo;
    this.mineUserName = mineUserName;
    this.mineUserOrder = mineUserOrder;
    this.mineUserService = mineUserService;
    this.nestedScrollView = nestedScrollView;
    this.rlBalance = rlBalance;
    this.rlTitleBg = rlTitleBg;
    this.tvBalance = tvBalance;
    this.tvMineCollectionGoods = tvMineCollectionGoods;
    this.tvMineCollectionHistory = tvMineCollectionHistory;
    this.tvMineCollectionStore = tvMineCollectionStore;
    this.tvMineQuanPackage = tvMineQuanPackage;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the NestedScrollView, and the return type narrows the ViewBinding one so callers
    // need no cast.
    return rootView;
  }

  @NonNull
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout attributes yield no LayoutParams; the view gets them
    // only when it is later added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by hand after inflation, so the root is built with LayoutParams
    // for parent but added only when asked. Passing true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.mine_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Most ids here come through another package's R class, and each lookup succeeds only if
      // that constant equals the id given in this layout. The order of the checks fixes which id a
      // failure reports.
      id = com.midevan.ymzx.R.id.img_Ad;
      FrameLayout imgAd = rootView.findViewById(id);
      if (imgAd == null) {
        break missingId;
      }

      id = com.midevan.ymzx.R.id.img_user_head;
      RoundImageView imgUserHead = rootView.findViewById(id);
      if (imgUserHead == null) {
        break missingId;
      }

      id = com.midevan.ymzx.R.id.iv_msg;
      FrameLayout ivMsg = rootView.findViewById(id);
      if (ivMsg == null) {
        break missingId;
      }

      id = com.midevan.ymzx.R.id.iv_setting;
      ImageView ivSetting = rootView.findViewById(id);
      if (ivSetting == null) {
        break missingId;
      }

      id = com.midevan.ymzx.R.id.ll_container;
      LinearLayout llContainer = rootView.findViewById(id);
      if (llContainer == null) {
        break missingId;
      }

      id = com.midevan.ymzx.R.id.ll_goodsCollection;
      LinearLayout llGoodsCollection = rootView.findViewById(id);
      if (llGoodsCollection == null) {
        break missingId;
      }

      id = com.midevan.ymzx.R.id.ll_historyCollection;
      LinearLayout llHistoryCollection = rootView.findViewById(id);
      if (llHistoryCollection == null) {
        break missingId;
      }

      id = com.midevan.ymzx.R.id.ll_quanPackage;
      LinearLayout llQuanPackage = rootView.findViewById(id);
      if (llQuanPackage == null) {
        break missingId;
      }

      id = com.midevan.ymzx.R.id.ll_storeCollection;
      LinearLayout llStoreCollection = rootView.findViewById(id);
      if (llStoreCollection == null) {
        break missingId;
      }

      id = com.midevan.ymzx.R.id.ll_topContent;
      LinearLayout llTopContent = rootView.findViewById(id);
      if (llTopContent == null) {
        break missingId;
      }

      id = R.id.ll_user;
      LinearLayout llUser = rootView.findViewById(id);
      if (llUser == null) {
        break missingId;
      }

      id = R.id.mainContainer;
      LinearLayout mainContainer = rootView.findViewById(id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.mine_user_info;
      TextView mineUserInfo = rootView.findViewById(id);
      if (mineUserInfo == null) {
        break missingId;
      }

      id = com.midevan.ymzx.R.id.mine_user_name;
      TextView mineUserName = rootView.findViewById(id);
      if (mineUserName == null) {
        break missingId;
      }

      id = com.midevan.ymzx.R.id.mine_user_order;
      RecyclerView mineUserOrder = rootView.findViewById(id);
      if (mineUserOrder == null) {
        break missingId;
      }

      id = com.midevan.ymzx.R.id.mine_user_service;
      RecyclerView mineUserService = rootView.findViewById(id);
      if (mineUserService == null) {
        break missingId;
      }

      // Taken from the root by cast rather than by findViewById, so no null check is needed. A
      // root of another type throws ClassCastException here, before the remaining lookups run.
      NestedScrollView nestedScrollView = (NestedScrollView) rootView;

      id = com.midevan.ymzx.R.id.rl_balance;
      RelativeLayout rlBalance = rootView.findViewById(id);
      if (rlBalance == null) {
        break missingId;
      }

      id = com.midevan.ymzx.R.id.rl_title_bg;
      LinearLayout rlTitleBg = rootView.findViewById(id);
      if (rlTitleBg == null) {
        break missingId;
      }

      id = com.midevan.ymzx.R.id.tv_balance;
      TextView tvBalance = rootView.findViewById(id);
      if (tvBalance == null) {
        break missingId;
      }

      id = com.midevan.ymzx.R.id.tv_mine_collectionGoods;
      TextView tvMineCollectionGoods = rootView.findViewById(id);
      if (tvMineCollectionGoods == null) {
        break missingId;
      }

      id = com.midevan.ymzx.R.id.tv_mine_collectionHistory;
      TextView tvMineCollectionHistory = rootView.findViewById(id);
      if (tvMineCollectionHistory == null) {
        break missingId;
      }

      id = com.midevan.ymzx.R.id.tv_mine_collectionStore;
      TextView tvMineCollectionStore = rootView.findViewById(id);
      if (tvMineCollectionStore == null) {
        break missingId;
      }

      id = com.midevan.ymzx.R.id.tv_mine_quanPackage;
      TextView tvMineQuanPackage = rootView.findViewById(id);
      if (tvMineQuanPackage == null) {
        break missingId;
      }

      id = com.midevan.ymzx.R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      // The root is cast a second time and passed alongside nestedScrollView, so both fields hold
      // one object. Reaching this return means all twenty-four lookups found a view.
      return new MineFragmentBinding((NestedScrollView) rootView, imgAd, imgUserHead, ivMsg,
          ivSetting, llContainer, llGoodsCollection, llHistoryCollection, llQuanPackage,
          llStoreCollection, llTopContent, llUser, mainContainer, mineUserInfo, mineUserName,
          mineUserOrder, mineUserService, nestedScrollView, rlBalance, rlTitleBg, tvBalance,
          tvMineCollectionGoods, tvMineCollectionHistory, tvMineCollectionStore, tvMineQuanPackage,
          tvNum);
    }
    // For example, if every view through mine_user_service is found but rl_balance is not, id was
    // last set to rl_balance's value. The message then ends with that resource's full
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

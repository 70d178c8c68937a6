/*
 * Wraps a layout whose root is a RecyclerView, exposing it both as getRoot and as kingKongRv with
 * no child lookups. inflate creates the view, optionally attaches it, and bind wraps it after a
 * null check and a cast.
 */
package com.midevan.wsnb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.midevan.wsnb.R;

public final class HomeKingkongItemBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView kingKongRv;

  private HomeKingkongItemBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView kingKongRv) {
    this.rootView = rootView;
    this.kingKongRv = kingKongRv;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeKingkongItemBinding inflate(@NonNull LayoutInflater inflater) {
    return HomeKingkongItemBinding.inflate(inflater, null, false);
  }

  @NonNull
  public static HomeKingkongItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching happens below and requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.home_kingkong_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return HomeKingkongItemBinding.bind(root);
  }

  @NonNull
  public static HomeKingkongItemBinding bind(@NonNull View rootView) {
    // The annotation does not stop null at run time, so this check throws with "rootView" as the
    // message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RecyclerView throws ClassCastException here. Otherwise the field and
    // the root are the same instance.
    RecyclerView kingKongRv = (RecyclerView) rootView;

    return new HomeKingkongItemBinding((RecyclerView) rootView, kingKongRv);
  }
}

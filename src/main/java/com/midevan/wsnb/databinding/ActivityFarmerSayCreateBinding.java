/*
 * Binds the activity_farmer_say_create layout to typed fields, so callers can reach its views
 * without repeated lookups. Either inflate overload loads the layout and hands the new root to
 * bind. bind looks up ten child views by id and passes them to the private constructor, along with
 * the root cast to NestedScrollView. Instances come only from bind, so every public field is
 * non-null once a binding exists. A layout lacking any of the ids fails with an exception naming
 * the first missing one.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.midevan.common.widget.LeftToRightLayout;
import com.midevan.wsnb.R;

public final class ActivityFarmerSayCreateBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as NestedScrollView rather
   * than plain View.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final TextView contentLenTv;

  @NonNull
  public final LinearLayout contentRoot;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView goodsIv;

  @NonNull
  public final RecyclerView labelRv;

  @NonNull
  public final LeftToRightLayout layoutGoods;

  @NonNull
  public final TextView layoutLabel;

  @NonNull
  public final LeftToRightLayout layoutTopic;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityFarmerSayCreateBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView btnSubmit, @NonNull TextView contentLenTv,
      @NonNull LinearLayout contentRoot, @NonNull EditText etContent, @NonNull ImageView goodsIv,
      @NonNull RecyclerView labelRv, @NonNull LeftToRightLayout layoutGoods,
      @NonNull TextView layoutLabel, @NonNull LeftToRightLayout layoutTopic,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.contentLenTv = contentLenTv;
    this.contentRoot = contentRoot;
    this.etContent = etContent;
    this.goodsIv = goodsIv;
    this.labelRv = labelRv;
    this.layoutGoods = layoutGoods;
    this.layoutLabel = layoutLabel;
    this.layoutTopic = layoutTopic;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFarmerSayCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and stays detached;
    // the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFarmerSayCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, and a given parent only supplies layout params. Attaching
    // separately below keeps the return value the inflated root itself rather than the parent.
    View root = inflater.inflate(R.layout.activity_farmer_say_create, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFarmerSayCreateBinding bind(@NonNull View rootView) {
    // Looks up each required view; leaves the block with the id of the first one missing.
    int id;
    // The lookups run in a fixed order, which decides the reported id when several views are
    // absent. If both et_content and labelRv are missing, et_content is named because it is
    // checked first.
    missingId: {
      id = R.id.btn_submit;
      TextView btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.content_len_tv;
      TextView contentLenTv = rootView.findViewById(id);
      if (contentLenTv == null) {
        break missingId;
      }

      id = R.id.contentRoot;
      LinearLayout contentRoot = rootView.findViewById(id);
      if (contentRoot == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.goodsIv;
      ImageView goodsIv = rootView.findViewById(id);
      if (goodsIv == null) {
        break missingId;
      }

      id = R.id.labelRv;
      RecyclerView labelRv = rootView.findViewById(id);
      if (labelRv == null) {
        break missingId;
      }

      id = R.id.layout_goods;
      LeftToRightLayout layoutGoods = rootView.findViewById(id);
      if (layoutGoods == null) {
        break missingId;
      }

      id = R.id.layout_label;
      TextView layoutLabel = rootView.findViewById(id);
      if (layoutLabel == null) {
        break missingId;
      }

      id = R.id.layout_topic;
      LeftToRightLayout layoutTopic = rootView.findViewById(id);
      if (layoutTopic == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed. The cast throws ClassCastException if bind is
      // handed a root that is not a NestedScrollView.
      return new ActivityFarmerSayCreateBinding((NestedScrollView) rootView, btnSubmit,
          contentLenTv, contentRoot, etContent, goodsIv, labelRv, layoutGoods, layoutLabel,
          layoutTopic, recyclerView);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message shows a
    // readable name instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

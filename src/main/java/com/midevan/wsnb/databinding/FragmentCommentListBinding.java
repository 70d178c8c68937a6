/*
 * Binds a LinearLayout-rooted comment list layout to typed fields: a title bar, a
 * SmartRefreshLayout, a StatusLayout, a RecyclerView and an input BLTextView. inflate creates the
 * tree and passes its root to bind. bind resolves seven children by id in a fixed order and, on
 * the first miss, leaves the labelled block to report that id by name. The public field root and
 * the private rootView refer to the same view.
 */
package com.midevan.wsnb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.midevan.wsnb.R;
import com.lorneza.library.statuslayout.StatusLayout;
import com.noober.background.view.BLTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentCommentListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout relativeTitle;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final RecyclerView rvComment;

  @NonNull
  public final StatusLayout slStatus;

  @NonNull
  public final BLTextView tvInput;

  @NonNull
  public final TextView tvTitle;

  private FragmentCommentListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCancel,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout relativeTitle,
      @NonNull LinearLayout root, @NonNull RecyclerView rvComment,
      @NonNull StatusLayout slStatus, @NonNull BLTextView tvInput, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
    this.refreshLayout = refreshLayout;
    this.relativeTitle = relativeTitle;
    this.root = root;
    this.rvComment = rvComment;
    this.slStatus = slStatus;
    this.tvInput = tvInput;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets parent supply layout params while still
    // returning the layout root; attaching is left to the addView call so bind always receives the
    // root.
    View root = inflater.inflate(R.layout.fragment_comment_list, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommentListBinding bind(@NonNull View rootView) {
    // Remembers the id of each lookup so a missing view can be reported by name.
    int id;
    missingId: {
      // Ids here are read from three R classes: com.midevan.wsnb, com.midevan.ymzx and
      // com.midevan.live. Each must resolve to the id actually used in fragment_comment_list, or
      // the lookup returns null and the method throws.
      id = R.id.iv_cancel;
      ImageView ivCancel = rootView.findViewById(id);
      if (ivCancel == null) {
        break missingId;
      }

      id = com.midevan.ymzx.R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.relative_title;
      RelativeLayout relativeTitle = rootView.findViewById(id);
      if (relativeTitle == null) {
        break missingId;
      }

      // root needs no lookup: it is rootView cast to LinearLayout, which throws ClassCastException
      // for another type before any later lookup runs.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.rvComment;
      RecyclerView rvComment = rootView.findViewById(id);
      if (rvComment == null) {
        break missingId;
      }

      id = com.midevan.ymzx.R.id.sl_status;
      StatusLayout slStatus = rootView.findViewById(id);
      if (slStatus == null) {
        break missingId;
      }

      id = R.id.tv_input;
      BLTextView tvInput = rootView.findViewById(id);
      if (tvInput == null) {
        break missingId;
      }

      id = com.midevan.live.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentCommentListBinding((LinearLayout) rootView, ivCancel, refreshLayout,
          relativeTitle, root, rvComment, slStatus, tvInput, tvTitle);
    }
    // getResourceName turns the saved id into a package:type/entry name. For example, if tv_input
    // is absent, the message names that id and tvTitle is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

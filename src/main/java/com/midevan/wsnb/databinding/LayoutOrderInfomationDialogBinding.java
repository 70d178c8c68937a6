/*
 * Gives typed access to the views of the layout_order_infomation_dialog layout. Either inflate
 * method builds the view tree and passes it to bind. bind looks up each required child by id and
 * returns a holder whose fields are all final and assigned once. An instance can only come from
 * inflate or bind, and bind throws on the first view it cannot find, naming its id, so a layout
 * that drops or renames a view fails at binding time.
 */
package com.midevan.wsnb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.midevan.wsnb.R;

public final class LayoutOrderInfomationDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView backChangeTitle;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Not looked up by id: bind fills it with the root view itself, so this field and getRoot()
   * return the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout relative;

  @NonNull
  public final TextView sureBut;

  @NonNull
  public final TextView tvBackChange;

  @NonNull
  public final TextView tvBackChangeContent;

  @NonNull
  public final TextView tvChangeTicket;

  @NonNull
  public final TextView tvMTitle;

  @NonNull
  public final TextView tvPlayTime;

  @NonNull
  public final TextView tvPlayTimeContent;

  @NonNull
  public final TextView tvTicket;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVisitAddress;

  @NonNull
  public final TextView tvWarmPrompt;

  @NonNull
  public final TextView tvWarmPromptContent;

  @NonNull
  public final View viewDiver;

  @NonNull
  public final TextView visitAddress;

  @NonNull
  public final TextView warmPromptTitle;

  /**
   * Private, so every instance comes through bind, which has already checked that each argument
   * was found and is non-null.
   */
  private LayoutOrderInfomationDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView backChangeTitle, @NonNull NestedScrollView nestedScrollView,
      @NonNull RelativeLayout relative, @NonNull TextView sureBut, @NonNull TextView tvBackChange,
      @NonNull TextView tvBackChangeContent, @NonNull TextView tvChangeTicket,
      @NonNull TextView tvMTitle, @NonNull TextView tvPlayTime,
      @NonNull TextView tvPlayTimeContent, @NonNull TextView tvTicket, @NonNull TextView tvTime,
      @NonNull TextView tvTimeContent, @NonNull TextView tvTitle,
      @NonNull TextView tvVisitAddress, @NonNull TextView tvWarmPrompt,
      @NonNull TextView tvWarmPromptContent, @NonNull View viewDiver,
      @NonNull TextView visitAddress, @NonNull TextView warmPromptTitle) {
    this.rootView = rootView;
    this.backChangeTitle = backChangeTitle;
    this.nestedScrollView = nestedScrollView;
    this.relative = relative;
    this.sureBut = sureBut;
    this.tvBackChange = tvBackChange;
    this.tvBackChangeContent = tvBackChangeContent;
    this.tvChangeTicket = tvChangeTicket;
    this.tvMTitle = tvMTitle;
    this.tvPlayTime = tvPlayTime;
    this.tvPlayTimeContent = tvPlayTimeContent;
    this.tvTicket = tvTicket;
    this.tvTime = tvTime;
    this.tvTimeContent = tvTimeContent;
    this.tvTitle = tvTitle;
    this.tvVisitAddress = tvVisitAddress;
    this.tvWarmPrompt = tvWarmPrompt;
    this.tvWarmPromptContent = tvWarmPromptContent;
    this.viewDiver = viewDiver;
    this.visitAddress = visitAddress;
    this.warmPromptTitle = warmPromptTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderInfomationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for the three-argument form with no parent and no attaching; with a null parent the
    // root's layout_ attributes have no container to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderInfomationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters can be built from it. Attaching is
    // always false at this call and is done by hand below, so bind receives the same
    // detached-or-added view either way.
    View root = inflater.inflate(R.layout.layout_order_infomation_dialog, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderInfomationDialogBinding bind(@NonNull View rootView) {
    // Set before every lookup, so after a break it still holds the id of the view that was not
    // found.
    int id;
    // Labeled block: any failed lookup breaks out to the throw after it, and only a complete set
    // of views reaches the return inside. Lookups run in this fixed order, so when several views
    // are missing, only the first one in this order is reported.
    missingId: {
      id = R.id.backChangeTitle;
      // findViewById searches the root and its descendants. A view found under this id but of a
      // class other than TextView fails with ClassCastException at this assignment, not with the
      // missing-id error.
      TextView backChangeTitle = rootView.findViewById(R.id.backChangeTitle);
      if (backChangeTitle == null) {
        break missingId;
      }

      // This id is taken from com.midevan.ymzx.R rather than this package's R class, so the layout
      // must carry that id for the lookup to succeed.
      id = com.midevan.ymzx.R.id.nestedScrollView;
      NestedScrollView nestedScrollView = rootView.findViewById(com.midevan.ymzx.R.id.nestedScrollView);
      if (nestedScrollView == null) {
        break missingId;
      }

      // The root is cast, not searched. A root that is not a RelativeLayout fails here with
      // ClassCastException before the remaining lookups run.
      RelativeLayout relative = (RelativeLayout) rootView;

      id = R.id.sureBut;
      TextView sureBut = rootView.findViewById(R.id.sureBut);
      if (sureBut == null) {
        break missingId;
      }

      id = R.id.tvBackChange;
      TextView tvBackChange = rootView.findViewById(R.id.tvBackChange);
      if (tvBackChange == null) {
        break missingId;
      }

      id = R.id.tvBackChangeContent;
      TextView tvBackChangeContent = rootView.findViewById(R.id.tvBackChangeContent);
      if (tvBackChangeContent == null) {
        break missingId;
      }

      id = R.id.tvChangeTicket;
      TextView tvChangeTicket = rootView.findViewById(R.id.tvChangeTicket);
      if (tvChangeTicket == null) {
        break missingId;
      }

      id = R.id.tvMTitle;
      TextView tvMTitle = rootView.findViewById(R.id.tvMTitle);
      if (tvMTitle == null) {
        break missingId;
      }

      id = R.id.tvPlayTime;
      TextView tvPlayTime = rootView.findViewById(R.id.tvPlayTime);
      if (tvPlayTime == null) {
        break missingId;
      }

      id = R.id.tvPlayTimeContent;
      TextView tvPlayTimeContent = rootView.findViewById(R.id.tvPlayTimeContent);
      if (tvPlayTimeContent == null) {
        break missingId;
      }

      id = R.id.tvTicket;
      TextView tvTicket = rootView.findViewById(R.id.tvTicket);
      if (tvTicket == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(R.id.tvTime);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTimeContent;
      TextView tvTimeContent = rootView.findViewById(R.id.tvTimeContent);
      if (tvTimeContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvVisitAddress;
      TextView tvVisitAddress = rootView.findViewById(R.id.tvVisitAddress);
      if (tvVisitAddress == null) {
        break missingId;
      }

      id = R.id.tvWarmPrompt;
      TextView tvWarmPrompt = rootView.findViewById(R.id.tvWarmPrompt);
      if (tvWarmPrompt == null) {
        break missingId;
      }

      id = R.id.tvWarmPromptContent;
      TextView tvWarmPromptContent = rootView.findViewById(R.id.tvWarmPromptContent);
      if (tvWarmPromptContent == null) {
        break missingId;
      }

      id = R.id.viewDiver;
      View viewDiver = rootView.findViewById(R.id.viewDiver);
      if (viewDiver == null) {
        break missingId;
      }

      id = R.id.visitAddress;
      TextView visitAddress = rootView.findViewById(R.id.visitAddress);
      if (visitAddress == null) {
        break missingId;
      }

      id = R.id.warmPromptTitle;
      TextView warmPromptTitle = rootView.findViewById(R.id.warmPromptTitle);
      if (warmPromptTitle == null) {
        break missingId;
      }

      // Every view is non-null here; the root cast repeats the one above and yields the same
      // object stored as relative.
      return new LayoutOrderInfomationDialogBinding((RelativeLayout) rootView, backChangeTitle,
          nestedScrollView, relative, sureBut, tvBackChange, tvBackChangeContent, tvChangeTicket,
          tvMTitle, tvPlayTime, tvPlayTimeContent, tvTicket, tvTime, tvTimeContent, tvTitle,
          tvVisitAddress, tvWarmPrompt, tvWarmPromptContent, viewDiver, visitAddress,
          warmPromptTitle);
    }
    // Reached only through a break; converts the numeric id into its full resource name for the
    // exception message after the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

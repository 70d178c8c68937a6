/*
 * Binds the generated_title_bar layout, a LinearLayout root holding a title bar with left, center
 * and right sections. Each section has a container, a text view and a plain view, alongside back,
 * collection and share images and a title text. inflate builds the tree and passes it to bind.
 * bind resolves all fourteen children in a fixed order and builds the instance only when every one
 * exists. All ids here come from this package's R class, the same one that supplies the layout
 * resource.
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

/**
 * A view binding for the generated_title_bar.xml layout file.
 */
@SuppressWarnings("ALL")
public final class GeneratedTitleBarBinding implements ViewBinding {
  /**
   * The root view of the generated_title_bar.xml layout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view with ID R.id.imaBack.
   */
  @NonNull
  public final ImageView imaBack;

  /**
   * The view with ID R.id.imaCollection.
   */
  @NonNull
  public final ImageView imaCollection;

  /**
   * The view with ID R.id.imaShare.
   */
  @NonNull
  public final ImageView imaShare;

  /**
   * The view with ID R.id.linearBar.
   */
  @NonNull
  public final LinearLayout linearBar;

  /**
   * The view with ID R.id.linearCenter.
   */
  @NonNull
  public final LinearLayout linearCenter;

  /**
   * The view with ID R.id.linearLeft.
   */
  @NonNull
  public final LinearLayout linearLeft;

  /**
   * The view with ID R.id.linearRight.
   */
  @NonNull
  public final LinearLayout linearRight;

  /**
   * The view with ID R.id.tvCenter.
   */
  @NonNull
  public final TextView tvCenter;

  /**
   * The view with ID R.id.tvLeft.
   */
  @NonNull
  public final TextView tvLeft;

  /**
   * The view with ID R.id.tvRight.
   */
  @NonNull
  public final TextView tvRight;

  /**
   * The view with ID R.id.tvTitle.
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * The view with ID R.id.viewCenter.
   */
  @NonNull
  public final View viewCenter;

  /**
   * The view with ID R.id.viewLeft.
   */
  @NonNull
  public final View viewLeft;

  /**
   * The view with ID R.id.viewRight.
   */
  @NonNull
  public final View viewRight;

  /**
   * The fourteen view arguments follow the same order in which bind looks them up.
   */
  private GeneratedTitleBarBinding(@NonNull LinearLayout rootView, @NonNull ImageView imaBack,
      @NonNull ImageView imaCollection, @NonNull ImageView imaShare,
      @NonNull LinearLayout linearBar, @NonNull LinearLayout linearCenter,
      @NonNull LinearLayout linearLeft, @NonNull LinearLayout linearRight,
      @NonNull TextView tvCenter, @NonNull TextView tvLeft, @NonNull TextView tvRight,
      @NonNull TextView tvTitle, @NonNull View viewCenter, @NonNull View viewLeft,
      @NonNull View viewRight) {
    this.rootView = rootView;
    this.imaBack = imaBack;
    this.imaCollection = imaCollection;
    this.imaShare = imaShare;
    this.linearBar = linearBar;
    this.linearCenter = linearCenter;
    this.linearLeft = linearLeft;
    this.linearRight = linearRight;
    this.tvCenter = tvCenter;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
    this.viewCenter = viewCenter;
    this.viewLeft = viewLeft;
    this.viewRight = viewRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new view hierarchy from the specified layout resource file.
   */
  @NonNull
  public static GeneratedTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new view hierarchy from the specified layout resource file.
   *
   * @param attachToParent When {@code true}, the inflated hierarchy is attached to the
   *     {@code parent}.
   */
  @NonNull
  public static GeneratedTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent sets the root's layout params only; addView below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.generated_title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GeneratedTitleBarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Fourteen lookups share one exit: any null breaks out with id left on that view. For example,
    // if tvRight is missing, the first nine views are found, id holds the tvRight id, and tvTitle
    // and the three plain views are not searched.
    missingId: {
      id = R.id.imaBack;
      ImageView imaBack = rootView.findViewById(id);
      if (imaBack == null) {
        break missingId;
      }

      id = R.id.imaCollection;
      ImageView imaCollection = rootView.findViewById(id);
      if (imaCollection == null) {
        break missingId;
      }

      id = R.id.imaShare;
      ImageView imaShare = rootView.findViewById(id);
      if (imaShare == null) {
        break missingId;
      }

      id = R.id.linearBar;
      LinearLayout linearBar = rootView.findViewById(id);
      if (linearBar == null) {
        break missingId;
      }

      id = R.id.linearCenter;
      LinearLayout linearCenter = rootView.findViewById(id);
      if (linearCenter == null) {
        break missingId;
      }

      id = R.id.linearLeft;
      LinearLayout linearLeft = rootView.findViewById(id);
      if (linearLeft == null) {
        break missingId;
      }

      id = R.id.linearRight;
      LinearLayout linearRight = rootView.findViewById(id);
      if (linearRight == null) {
        break missingId;
      }

      id = R.id.tvCenter;
      TextView tvCenter = rootView.findViewById(id);
      if (tvCenter == null) {
        break missingId;
      }

      id = R.id.tvLeft;
      TextView tvLeft = rootView.findViewById(id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tvRight;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // viewCenter, viewLeft and viewRight are typed as plain View, so any view type with these
      // ids satisfies the lookup.
      id = R.id.viewCenter;
      View viewCenter = rootView.findViewById(id);
      if (viewCenter == null) {
        break missingId;
      }

      id = R.id.viewLeft;
      View viewLeft = rootView.findViewById(id);
      if (viewLeft == null) {
        break missingId;
      }

      id = R.id.viewRight;
      View viewRight = rootView.findViewById(id);
      if (viewRight == null) {
        break missingId;
      }

      // The LinearLayout cast throws if the layout root has another type.
      return new GeneratedTitleBarBinding((LinearLayout) rootView, imaBack, imaCollection, imaShare,
          linearBar, linearCenter, linearLeft, linearRight, tvCenter, tvLeft, tvRight, tvTitle,
          viewCenter, viewLeft, viewRight);
    }
    // Resolves the first missing id to its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds the two ImageViews of layout_review_images under a CardView root. inflate builds the tree
 * and defers to bind, which confirms both children exist before constructing the holder. If either
 * is missing, bind throws a NullPointerException naming its id.
 */
package com.midevan.wsnb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.midevan.wsnb.R;

public final class LayoutReviewImagesBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgBlogImg;

  @NonNull
  public final ImageView imgVideoPlay;

  private LayoutReviewImagesBinding(@NonNull CardView rootView, @NonNull ImageView imgBlogImg,
      @NonNull ImageView imgVideoPlay) {
    this.rootView = rootView;
    this.imgBlogImg = imgBlogImg;
    this.imgVideoPlay = imgVideoPlay;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReviewImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReviewImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false at inflation; attaching happens only through addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_review_images, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks img_blog_img first, then img_video_play; if both are missing, only img_blog_img is
   * reported.
   */
  @NonNull
  public static LayoutReviewImagesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_blog_img;
      ImageView imgBlogImg = rootView.findViewById(R.id.img_blog_img);
      if (imgBlogImg == null) {
        break missingId;
      }

      id = R.id.img_video_play;
      ImageView imgVideoPlay = rootView.findViewById(R.id.img_video_play);
      if (imgVideoPlay == null) {
        break missingId;
      }

      // The root is cast to CardView unchecked, so a layout whose root is another class fails here
      // with ClassCastException.
      return new LayoutReviewImagesBinding((CardView) rootView, imgBlogImg, imgVideoPlay);
    }
    // id still holds the lookup that failed, and its resource name completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Stand-in for XPopup's SmartGlideImageLoader: loads one picture of the image viewer (a URL, file,
 * Uri or resource) into its ImageView with Glide.
 */
package com.lxj.xpopup.util;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class SmartGlideImageLoader {
    public void loadImage(int position, Object url, ImageView imageView) {
        Glide.with(imageView).load(url).into(imageView);
    }
}

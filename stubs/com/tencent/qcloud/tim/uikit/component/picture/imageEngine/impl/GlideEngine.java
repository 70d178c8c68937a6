/*
 * Stand-in for TUIKit's GlideEngine: loads an image into a view with Glide, cropped and with
 * rounded corners.
 */
package com.tencent.qcloud.tim.uikit.component.picture.imageEngine.impl;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

public class GlideEngine {
    public static void loadCornerImage(ImageView imageView, String filePath, RequestListener<Drawable> listener, float radius) {
        RequestOptions options = radius >= 1
                ? new RequestOptions().transform(new CenterCrop(), new RoundedCorners((int) radius))
                : new RequestOptions().centerCrop();
        Glide.with(imageView.getContext()).load(filePath).apply(options).listener(listener).into(imageView);
    }
}

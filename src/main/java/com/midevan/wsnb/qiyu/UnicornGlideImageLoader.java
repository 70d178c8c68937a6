/*
 * Adapts Glide to the chat SDK's image-loader interface: loadImage fetches a bitmap asynchronously
 * and forwards either the bitmap or a failure to the SDK's listener.
 */
package com.midevan.wsnb.qiyu;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.qiyukf.unicorn.api.ImageLoaderListener;
import com.qiyukf.unicorn.api.UnicornImageLoader;

public class UnicornGlideImageLoader implements UnicornImageLoader {

    private Context context;

    public UnicornGlideImageLoader(Context context) {
        // The application context keeps the Glide requests from being tied to the lifecycle of
        // whatever context was passed in.
        this.context = context.getApplicationContext();
    }

    @Override
    public void loadImage(String s, int i, int i1, final ImageLoaderListener listener) {
        // If either size is zero or negative, both are replaced, so a request for (0, 200) loads
        // at original width and original height.
        if (i <= 0 || i1 <= 0) {
            i = Target.SIZE_ORIGINAL;
            i1 = Target.SIZE_ORIGINAL;
        }
        Glide.with(context).asBitmap().load(s).into(new SimpleTarget<Bitmap>(i, i1) {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                // The listener may be null, and then the loaded bitmap is simply dropped.
                if (listener != null) {
                    listener.onLoadComplete(resource);
                }
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                if (listener != null) {
                    listener.onLoadFailed(new Throwable("图片加载失败..."));
                }
            }
        });
    }

    @Override
    public Bitmap loadImageSync(String s, int i, int i1) {
        return null;
    }
}

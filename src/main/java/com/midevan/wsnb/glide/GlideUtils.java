/*
 * Static helpers that start Glide image loads into an ImageView. Each loader first checks that the
 * view's hosting Activity exists and is not destroyed. It then builds a request with cache policy,
 * placeholder and error images and a chain of transformations, and hands it to the view. Short
 * overloads only fill in default drawables or sizes and delegate to a fuller overload, so the
 * behaviour lives in the few methods that build requests. loadPercentageAdaptive works in two
 * passes: it decodes the bitmap to learn its proportions, resizes the view, then issues a second,
 * transformed load into it.
 */
package com.midevan.wsnb.glide;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.midevan.common.utils.ALog;
import com.midevan.common.utils.DisplayUtils;
import com.midevan.wsnb.R;
import com.midevan.wsnb.app.AnChuApp;

import jp.wasabeef.glide.transformations.CropCircleWithBorderTransformation;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * 加载图片
 */
public class GlideUtils {
    /**
     * Returns the Activity behind a view's context, or null when the view is null or no Activity
     * is found. A view's context may be wrapped, for example by a theme wrapper, so the loop
     * unwraps one ContextWrapper layer at a time through getBaseContext until it meets an
     * Activity. It stops once unwrapping reaches a context that is not a ContextWrapper, and then
     * falls through to null.
     */
    public static Activity getActivityFromView(View view) {
        if (null != view) {
            Context context = view.getContext();
            while (context instanceof ContextWrapper) {
                if (context instanceof Activity) {
                    return (Activity) context;
                }
                context = ((ContextWrapper) context).getBaseContext();
            }
        }
        return null;
    }

    /**
     * Drops Glide's in-memory cache for the whole app, using the application context so it depends
     * on no view; the disk cache is left untouched. Glide requires this call on the main thread.
     */
    public static void clear() {
        Glide.get(AnChuApp.Companion.getApp()).clearMemory();
    }

    public static void load(ImageView imageView, String url, Drawable placeholder, Drawable errorRes) {
        // Every loader starts with this guard. Glide.with refuses to start a load for a destroyed
        // Activity, so in that case, or when no Activity is found, the load is logged and skipped.
        Activity activity = getActivityFromView(imageView);
        if (activity == null || activity.isDestroyed()) {
            ALog.e("glide load context is error");
            return;
        }
        // asBitmap decodes a static bitmap, so an animated source shows only its first frame, and
        // dontAnimate drops any transition from placeholder to image. This Drawable overload
        // leaves the disk cache strategy at Glide's default, unlike the resource-id overload
        // below.
        Glide.with(imageView).asBitmap().load(url)
                .placeholder(placeholder)
                .error(errorRes)
                .centerCrop().dontAnimate().into(imageView);
    }

    public static void load(ImageView imageView, String url, int placeholder, int errorRes) {
        Activity activity = getActivityFromView(imageView);
        if (activity == null || activity.isDestroyed()) {
            ALog.e("glide load context is error");
            return;
        }
        // DiskCacheStrategy.ALL stores both the original source data and the centre-cropped
        // result. A later request for the same url at another size can then reuse the source
        // instead of downloading it again.
        Glide.with(imageView).asBitmap().load(url).diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(placeholder)
                .error(errorRes).centerCrop().dontAnimate().into(imageView);
    }

    public static void load(ImageView imageView, String url) {
        // The same default drawable fills both the placeholder and error slots, so a failed load
        // looks the same as one still pending.
        load(imageView, url, R.drawable.img_default_1, R.drawable.img_default_1);
    }

    public static void loadHeadImg(ImageView imageView, String url) {
        // Same guarded, centre-cropped request as load(imageView, url), only with the avatar
        // drawable as placeholder and error image.
        load(imageView, url, R.drawable.icon_default_avatar, R.drawable.icon_default_avatar);
    }

    public static void loadCircleHeadImg(ImageView imageView, String url) {
        // Produces exactly the same request as loadHeadImg.
        load(imageView, url, R.drawable.icon_default_avatar, R.drawable.icon_default_avatar);
    }


    public static void load(ImageView imageView, int urlId) {
        // Loads a drawable resource by id, not a url, with the default image as fallback.
        load(imageView, urlId, R.drawable.img_default_1, R.drawable.img_default_1);
    }

    public static void loadGifOrIma(ImageView imageView, String url) {
        // A radius of 0 still builds the rounded-corner transformation, but it then leaves the
        // corners square, so only the centre crop has a visible effect.
        loadGifOrIma(imageView, url, 0, R.drawable.img_default_1, R.drawable.img_default_1);
    }

    public static void loadGifOrImaRadius(ImageView imageView, String url, int radius) {
        loadGifOrIma(imageView, url, radius, R.drawable.img_default_1, R.drawable.img_default_1);
    }


    /**
     * Same guarded, centre-cropped, fully cached request as the url overload, with a resource id
     * as the source.
     */
    public static void load(ImageView imageView, int urlId, int placeholder, int errorRes) {
        Activity activity = getActivityFromView(imageView);
        if (activity == null || activity.isDestroyed()) {
            ALog.e("glide load context is error");
            return;
        }
        Glide.with(imageView).asBitmap().load(urlId).diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(placeholder)
                .error(errorRes).centerCrop().into(imageView);
    }

    public static void loadGifOrIma(ImageView imageView, String url, int radius, int placeholder, int errorRes) {
        Activity activity = getActivityFromView(imageView);
        if (activity == null || activity.isDestroyed()) {
            ALog.e("glide loadGifOrIma context is error");
            return;
        }
        // This request does not call asBitmap, so Glide picks the decoded type from the data and
        // an animated GIF keeps playing. A bitmap transformation set through apply is applied to
        // each GIF frame as well. radius is converted with dip2px against the view's context
        // before reaching the transformation.
        Glide.with(imageView)
                .load(url)
                .apply(RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(),
                        new RoundedCornersTransformation(DisplayUtils.dip2px(imageView.getContext(), radius), 0))))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(placeholder)
                .error(errorRes)
                .into(imageView);
    }

    /**
     * @param imageView
     * @param url
     * @param radius    圆角大小
     */
    public static void loadRadius(ImageView imageView, Object url, int radius, int placeholder, int errorRes) {
        // Same centre-crop then rounded-corner chain as loadGifOrIma, but forced to a bitmap, so
        // GIFs show their first frame. MultiTransformation runs its steps in order: cropping first
        // means the corners are rounded on the final visible edges. The 0 passed after the radius
        // is the margin, so rounding sits flush with the bitmap edges.
        Activity activity = getActivityFromView(imageView);
        if (activity == null || activity.isDestroyed()) {
            ALog.e("glide loadRadius context is error");
            return;
        }
        Glide.with(imageView).asBitmap().load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(placeholder).error(errorRes).apply(RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(),
                new RoundedCornersTransformation(DisplayUtils.dip2px(imageView.getContext(), radius), 0))))
                .into(imageView);
    }

    /**
     * Passing -1 for either w or h skips override and leaves Glide to size the bitmap from the
     * view. Otherwise the bitmap is decoded for w by h pixels. This variant sets no placeholder,
     * error image or transformation.
     */
    public static void load(int w, int h, ImageView imageView, Object url) {
        Activity activity = getActivityFromView(imageView);
        if (activity == null || activity.isDestroyed()) {
            ALog.e("glide loadRadius context is error");
            return;
        }
        RequestBuilder<Bitmap> requestBuilder = Glide.with(imageView).asBitmap().load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        // Both values must differ from -1. A single -1 next to a real size also falls back to
        // sizing from the view.
        if (h != -1 && w != -1) {
            requestBuilder.override(w, h);
        }
        requestBuilder.into(imageView);
    }

    /**
     * @param imageView
     * @param url
     * @param radius    圆角大小
     * @param w         期望宽
     * @param h         期望高
     */
    public static void loadRadius(ImageView imageView, Object url, int radius, int placeholder, int errorRes, int w, int h) {
        // Combines the rounded-corner chain with the optional override from load(w, h). The
        // three-argument loadRadius delegates here with -1, -1, so it sizes from the view.
        Activity activity = getActivityFromView(imageView);
        if (activity == null || activity.isDestroyed()) {
            ALog.e("glide loadRadius context is error");
            return;
        }
        RequestBuilder<Bitmap> requestBuilder = Glide.with(imageView).asBitmap().load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(placeholder).error(errorRes).apply(RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(),
                        new RoundedCornersTransformation(DisplayUtils.dip2px(imageView.getContext(), radius), 0))));
        if (h != -1 && w != -1) {
            requestBuilder.override(w, h);
        }
        requestBuilder.into(imageView);
    }

    /**
     * @param imageView
     * @param url
     * @param radius    圆角大小
     */
    public static void loadSize(ImageView imageView, Object url, int radius, int placeholder, int errorRes, int w, int h) {
        // Builds the same request as the seven-argument loadRadius, rounded corners included.
        Activity activity = getActivityFromView(imageView);
        if (activity == null || activity.isDestroyed()) {
            ALog.e("glide loadRadius context is error");
            return;
        }
        RequestBuilder<Bitmap> requestBuilder = Glide.with(imageView).asBitmap().load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(placeholder).error(errorRes).apply(RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(),
                        new RoundedCornersTransformation(DisplayUtils.dip2px(imageView.getContext(), radius), 0))));
        if (h != -1 && w != -1) {
            requestBuilder.override(w, h);
        }
        requestBuilder.into(imageView);
    }


    /**
     * @param imageView
     * @param url
     * @param radius    圆角大小
     */
    public static void loadRadius(ImageView imageView, Object url, int radius) {
        // Default drawables fill both fallback slots, and -1, -1 keeps sizing tied to the view.
        loadRadius(imageView, url, radius, R.drawable.img_default_1, R.drawable.img_default_1, -1, -1);
    }

    /**
     * @param imageView
     * @param url
     * @param radius    圆角大小
     */
    public static void loadRadiusTop(ImageView imageView, String url, int radius, int placeholder, int errorRes) {
        // CornerType.TOP rounds only the top-left and top-right corners; the bottom corners stay
        // square. The cached and transformed chain otherwise matches loadRadius.
        Activity activity = getActivityFromView(imageView);
        if (activity == null || activity.isDestroyed()) {
            ALog.e("glide loadRadius context is error");
            return;
        }
        Glide.with(imageView).asBitmap()
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(placeholder)
                .error(errorRes)
                .apply(RequestOptions.bitmapTransform(
                        new MultiTransformation<>(
                                new CenterCrop(),
                                new RoundedCornersTransformation(
                                        DisplayUtils.dip2px(imageView.getContext(), radius), 0,
                                        RoundedCornersTransformation.CornerType.TOP)
                        )
                ))
                .into(imageView);
    }

    /**
     * Mirror of loadRadiusTop. CornerType.BOTTOM rounds only the bottom-left and bottom-right
     * corners.
     */
    public static void loadRadiusBottom(ImageView imageView, String url, int radius, int placeholder, int errorRes) {
        Activity activity = getActivityFromView(imageView);
        if (activity == null || activity.isDestroyed()) {
            ALog.e("glide loadRadius context is error");
            return;
        }
        Glide.with(imageView)
                .asBitmap()
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(placeholder)
                .error(errorRes)
                .apply(RequestOptions.bitmapTransform(
                        new MultiTransformation<>(
                                new CenterCrop(),
                                new RoundedCornersTransformation(
                                        DisplayUtils.dip2px(imageView.getContext(), radius), 0,
                                        RoundedCornersTransformation.CornerType.BOTTOM)
                        )
                ))
                .into(imageView);
    }

    /**
     * CornerType.LEFT rounds only the top-left and bottom-left corners, leaving the right edge
     * square.
     */
    public static void loadRadiusLeft(ImageView imageView, String url, int radius, int placeholder, int errorRes) {
        Activity activity = getActivityFromView(imageView);
        if (activity == null || activity.isDestroyed()) {
            ALog.e("glide loadRadius context is error");
            return;
        }
        Glide.with(imageView).asBitmap()
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(placeholder)
                .error(errorRes)
                .apply(RequestOptions.bitmapTransform(
                        new MultiTransformation<>(
                                new CenterCrop(),
                                new RoundedCornersTransformation(
                                        DisplayUtils.dip2px(imageView.getContext(), radius), 0,
                                        RoundedCornersTransformation.CornerType.LEFT)
                        )
                ))
                .into(imageView);
    }

    public static void loadRadiusLeft(ImageView imageView, String url, int radius) {
        loadRadiusLeft(imageView, url, radius, R.drawable.img_default_1, R.drawable.img_default_1);
    }

    public static void loadRadiusBottom(ImageView imageView, String url, int radius) {
        loadRadiusBottom(imageView, url, radius, R.drawable.img_default_1, R.drawable.img_default_1);
    }

    public static void loadRadiusTop(ImageView imageView, String url, int radius) {
        loadRadiusTop(imageView, url, radius, R.drawable.img_default_1, R.drawable.img_default_1);
    }

    /**
     * 支持 http https  content:// android.resource://
     *
     * @param imageView imageView
     * @param url       url
     */
    public static void loadCircle(ImageView imageView, String url, int placeholder, int errorRes) {
        // This overload unwraps the view's context with getActivityFromView, like the other
        // loaders. A null view yields no Activity and is skipped with a log entry.
        Activity activity = getActivityFromView(imageView);
        if (activity == null || activity.isDestroyed()) {
            ALog.e("glide loadCircle context is error");
            return;
        }
        // CircleCrop masks the centre-cropped bitmap to a circle, and the pixels outside it are
        // transparent. Glide does not run transformations on placeholder or error drawables, so
        // those appear in their own shape.
        Glide.with(imageView)
                .asBitmap()
                .load(url)
                .placeholder(placeholder)
                .error(errorRes)
                .apply(
                        RequestOptions.bitmapTransform(
                                new MultiTransformation<>(
                                        new CenterCrop(),
                                        new CircleCrop()
                                )
                        )
                )
                .into(imageView);
    }

    /**
     * 支持 http https  content:// android.resource://
     *
     * @param imageView imageView
     * @param url       url
     */
    public static void loadCircle(ImageView imageView, String url, Drawable place) {
        // A single drawable serves as both placeholder and error image.
        Activity activity = getActivityFromView(imageView);
        if (activity == null || activity.isDestroyed()) {
            ALog.e("glide loadCircle context is error");
            return;
        }
        Glide.with(imageView)
                .asBitmap()
                .load(url)
                .placeholder(place)
                .error(place)
                .apply(RequestOptions.bitmapTransform(
                        new MultiTransformation<>(
                                new CenterCrop(),
                                new CircleCrop()
                        )
                ))
                .into(imageView);
    }

    /**
     * 支持 http https  content:// android.resource://
     *
     * @param imageView imageView
     * @param url       url
     */
    public static void loadCircle(ImageView imageView, String url) {
        // Goes through the four-argument overload with the avatar drawable, so it keeps that
        // overload's Activity check.
        loadCircle(imageView, url, R.drawable.icon_default_avatar, R.drawable.icon_default_avatar);
    }

    /**
     * @param imageView imageView
     */
    public static void loadCircle(ImageView imageView, @DrawableRes int resId) {
        // One resource is the source, the placeholder and the error image. The view shows the
        // untransformed drawable while the circular version is decoded, and shows it again if
        // decoding fails.
        Activity activity = getActivityFromView(imageView);
        if (activity == null || activity.isDestroyed()) {
            ALog.e("glide loadCircle context is error");
            return;
        }
        Glide.with(imageView)
                .asBitmap()
                .load(resId)
                .placeholder(resId)
                .error(resId)
                .apply(RequestOptions.bitmapTransform(
                        new MultiTransformation<>(
                                new CenterCrop(),
                                new CircleCrop()
                        )
                ))
                .into(imageView);
    }

    /**
     * 支持 http https  content:// android.resource://
     *
     * @param imageView   imageView
     * @param url         url
     * @param borderWidth 边框宽度（dp单位）
     * @param borderColor 边框颜色
     */
    public static void loadCircleWithBorder(ImageView imageView, String url, int borderWidth, @ColorInt int borderColor, int placeholder, int errorRes) {
        // CropCircleWithBorderTransformation crops to a circle and draws a ring inside its edge.
        // The ring is borderWidth wide, converted with dip2px, and drawn in borderColor, which is
        // an ARGB int rather than a resource id.
        Activity activity = getActivityFromView(imageView);
        if (activity == null || activity.isDestroyed()) {
            ALog.e("glide loadCircle context is error");
            return;
        }
        Glide.with(imageView)
                .asBitmap()
                .load(url)
                .placeholder(placeholder)
                .error(errorRes)
                .apply(RequestOptions.bitmapTransform(
                        new MultiTransformation<>(
                                new CenterCrop(),
                                new CropCircleWithBorderTransformation(DisplayUtils.dip2px(imageView.getContext(), borderWidth), borderColor))))
                .into(imageView);
    }


    /**
     * 根据图片宽高比设置 imageview 的大小
     *
     * @param imageView imageView
     * @param url       图片地址
     * @param radius    圆角大小
     * @param margin    imageview到屏幕边界的 dp 大小
     */
    public static void loadPercentageAdaptive(ImageView imageView, String url, int radius, int margin) {
        // Default image fills both the placeholder and error slots.
        loadPercentageAdaptive(imageView, url, radius, margin, R.drawable.img_default_1, R.drawable.img_default_1);
    }

    /**
     * 根据图片宽高比设置 imageview 的大小
     *
     * @param imageView   imageView
     * @param url         图片地址
     * @param radius      圆角大小
     * @param margin      imageview到屏幕边界的 dp 大小
     * @param placeholder 占位图
     * @param errorRes    错误显示图
     */
    public static void loadPercentageAdaptive(ImageView imageView, String url, int radius, int margin, int placeholder, int errorRes) {
        Activity activity = getActivityFromView(imageView);
        if (activity == null || activity.isDestroyed()) {
            ALog.e("glide loadPercentageAdaptive context is error");
            return;
        }
        // This first request has no transformation and no explicit disk strategy. It serves only
        // to obtain the bitmap's pixel size, because the image is delivered to a SimpleTarget
        // instead of the view.
        Glide.with(imageView)
                .asBitmap()
                .load(url)
                .placeholder(placeholder)
                .error(errorRes)
                .into(new SimpleTarget<Bitmap>() {
                    // Runs once the bitmap is decoded. A SimpleTarget built without a size asks
                    // for the original dimensions, so width and height here are the image's own.
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        int resourceWidth = resource.getWidth();
                        int resourceHeight = resource.getHeight();

                        //根据图片大小和手机屏幕适配组件大小
                        ViewGroup.LayoutParams lp = imageView.getLayoutParams();

                        // divide is the target width in pixels: the screen width from
                        // getEdgeScreenWidth minus margin converted with dip2px. For example, 1080
                        // px minus 30 px leaves 1050 px.
                        int divide = DisplayUtils.getEdgeScreenWidth(imageView.getContext()) - DisplayUtils.dip2px(imageView.getContext(), margin);
                        // Height is passed first and width second. The text that txfloat returns
                        // is parsed into the factor applied to divide below.
                        float precent = Float.parseFloat(DisplayUtils.txfloat(resourceHeight, resourceWidth));

                        //重新设置组件宽高
                        lp.width = divide;
                        // With divide at 1050 and a factor of 0.75, the view becomes 1050 by 787
                        // px. The int cast truncates 787.5 instead of rounding it.
                        lp.height = (int) (divide * precent);
                        // The view is resized before the second load is issued, so the final image
                        // is cropped toward the new proportions rather than the old bounds. The
                        // second request then fetches the url again with the crop, rounded corners
                        // and full disk caching. It does not call asBitmap, so a GIF animates as
                        // it does in loadGifOrIma.
                        imageView.setLayoutParams(lp);

                        //设置图片

                        Glide.with(imageView).load(url)
                                .apply(RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(),
                                        new RoundedCornersTransformation(DisplayUtils.dip2px(imageView.getContext(), radius), 0)
                                ))).diskCacheStrategy(DiskCacheStrategy.ALL)
                                .placeholder(placeholder)
                                .error(errorRes)
                                .into(imageView);
                    }
                });
    }
}

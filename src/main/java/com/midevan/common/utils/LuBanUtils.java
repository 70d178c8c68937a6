/*
 * Prepares a shared image and its thumbnail for WeChat: load fetches the image (URL through
 * Glide's cache, or a local path), compresses it with Luban down to about the given size in KB as
 * the thumbnail, and calls back on the main thread with both files. compressImage lowers the JPEG
 * quality, and then the scale, of a bitmap until it fits the size.
 */
package com.midevan.common.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import com.bumptech.glide.Glide;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.List;

import top.zibin.luban.Luban;

public class LuBanUtils {

    public interface OnLoadListener {
        void onLoad(File file, File thumbFile);
    }

    public static void load(Context context, String url, int sizeKb, OnLoadListener listener) {
        Context app = context.getApplicationContext();
        new Thread(() -> {
            try {
                File file = url.startsWith("http")
                        ? Glide.with(app).downloadOnly().load(url).submit().get()
                        : new File(url);
                List<File> thumbs = Luban.with(app).load(file).ignoreBy(sizeKb)
                        .setTargetDir(app.getCacheDir().getPath()).get();
                File thumb = thumbs.isEmpty() ? file : thumbs.get(0);
                new Handler(Looper.getMainLooper()).post(() -> listener.onLoad(file, thumb));
            } catch (Exception e) {
                ALog.e("LuBanUtils", "load " + url + " failed: " + e);
                new Handler(Looper.getMainLooper()).post(() -> listener.onLoad(null, null));
            }
        }).start();
    }

    public static boolean needCompress(int sizeKb, String path) {
        return new File(path).length() > sizeKb * 1024L;
    }

    public static Bitmap compressImage(Bitmap bitmap, int sizeKb) {
        Bitmap current = bitmap;
        while (true) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            int quality = 90;
            current.compress(Bitmap.CompressFormat.JPEG, quality, out);
            while (out.size() > sizeKb * 1024 && quality > 10) {
                out.reset();
                quality -= 10;
                current.compress(Bitmap.CompressFormat.JPEG, quality, out);
            }
            if (out.size() <= sizeKb * 1024 || current.getWidth() < 16 || current.getHeight() < 16) {
                byte[] bytes = out.toByteArray();
                return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            }
            current = Bitmap.createScaledBitmap(current, current.getWidth() / 2, current.getHeight() / 2, true);
        }
    }
}

/*
 * Stand-in for Downloader's DownloadImpl: with(context).url(u).enqueue(listener) fetches the URL
 * with HttpURLConnection on a background thread into the app's external (or internal) cache
 * under download/, reporting start, progress and the result on the main thread.
 */
package com.download.library;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownloadImpl {
    private final Context context;
    private final Extra extra = new Extra();

    private DownloadImpl(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static DownloadImpl with(Context context) {
        return new DownloadImpl(context);
    }

    public DownloadImpl url(String url) {
        extra.url = url;
        return this;
    }

    /** There is no notification to show or hide. */
    public DownloadImpl setEnableIndicator(boolean enable) {
        return this;
    }

    /** Opening the file is left to the caller's onResult. */
    public DownloadImpl autoOpenIgnoreMD5() {
        return this;
    }

    public void enqueue(final DownloadListenerAdapter listener) {
        final Handler main = new Handler(Looper.getMainLooper());
        File base = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        String name = Uri.parse(extra.url).getLastPathSegment();
        extra.file = new File(new File(base, "download"), name == null || name.isEmpty() ? "download" : name);
        new Thread(() -> {
            Throwable error = null;
            long start = SystemClock.elapsedRealtime();
            try {
                extra.file.getParentFile().mkdirs();
                HttpURLConnection connection = (HttpURLConnection) new URL(extra.url).openConnection();
                if (connection.getResponseCode() >= 400) {
                    throw new java.io.IOException("HTTP " + connection.getResponseCode());
                }
                final long length = connection.getContentLengthLong();
                final String type = connection.getContentType();
                final String disposition = connection.getHeaderField("Content-Disposition");
                // userAgent is always null here, while Downloader passes the user agent of the
                // request.
                main.post(() -> listener.onStart(extra.url, null, disposition, type, length, extra));
                try (InputStream in = connection.getInputStream();
                     OutputStream out = new FileOutputStream(extra.file)) {
                    byte[] buffer = new byte[8192];
                    long done = 0;
                    long posted = 0;
                    int n;
                    while ((n = in.read(buffer)) > 0) {
                        out.write(buffer, 0, n);
                        done += n;
                        final long downloaded = done;
                        final long used = SystemClock.elapsedRealtime() - start;
                        if (used - posted < 100 && done != length) continue;
                        posted = used;
                        main.post(() -> listener.onProgress(extra.url, downloaded, length, used));
                    }
                } finally {
                    connection.disconnect();
                }
            } catch (Throwable t) {
                error = t;
            }
            final Throwable result = error;
            // The value onResult returns is ignored here; Downloader reads it to decide whether to
            // carry on, such as opening the file.
            main.post(() -> listener.onResult(result, Uri.fromFile(extra.file), extra.url, extra));
        }, "download").start();
    }
}

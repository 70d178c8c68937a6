/*
 * Stand-in for Downloader's DownloadListenerAdapter: the download calls onStart once the server
 * answered, onProgress while bytes arrive and onResult at the end with the error, if any, and
 * the file's Uri. All do nothing unless overridden; onResult returns false.
 */
package com.download.library;

import android.net.Uri;

public class DownloadListenerAdapter {
    public void onStart(String url, String userAgent, String contentDisposition, String mimetype,
            long contentLength, Extra extra) {
    }

    public void onProgress(String url, long downloaded, long length, long usedTime) {
    }

    public boolean onResult(Throwable throwable, Uri path, String url, Extra extra) {
        return false;
    }
}

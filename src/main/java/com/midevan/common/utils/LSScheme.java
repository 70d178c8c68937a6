/*
 * Sends incoming URIs to registered callbacks. A URI is accepted only when its scheme equals the
 * Builder's scheme. Its host and its path are then each looked up in their own map. All three
 * start overloads lead to start(Uri), which logs and drops null, schemeless, opaque or mismatched input.
 * The instance keeps a reference to its Builder, so callbacks added to that Builder after build
 * still take effect.
 */
package com.midevan.common.utils;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class LSScheme {

    private final static String TAG = "LSScheme";

    private Builder builder;

    private LSScheme(Builder builder) {
        this.builder = builder;
    }

    public void start(String uri) {
        if (!TextUtils.isEmpty(uri)) {
            start(Uri.parse(uri));
        } else {
            log( "LSScheme start String uri is null");
        }
    }

    public void start(Intent intent) {
        if (intent != null) {
            Uri data = intent.getData();
            start(data);
        } else {
            log( "LSScheme start intent is null");
        }
    }

    /**
     * The check uses case-sensitive String.equals, so a scheme registered as app does not match
     * APP.
     */
    public void start(Uri uri) {
        if (uri == null) {
            log("LSScheme start Uri uri is null");
            return;
        }
        String scheme = uri.getScheme();
        if (TextUtils.isEmpty(scheme)) {
            log("uri scheme is null " + uri);
        } else {
            if (scheme.equals(builder.scheme) && uri.isOpaque()) {
                log("uri is not hierarchical " + uri);
            } else if (scheme.equals(builder.scheme)) {
                interpolator(uri);
            } else {
                log(uri.toString() + " is not match " + builder.scheme);
            }
        }
    }

    private void interpolator(Uri uri) {
        log("interpolator uri:" + uri);
        String host = uri.getHost();
        Map<String, String> params = uriParams(uri);
        if (!TextUtils.isEmpty(host)) {
            if (builder.hostMap != null && !builder.hostMap.isEmpty()) {
                Map<String, OnPareCallBack> map = builder.hostMap;
                if (map.containsKey(host)){
                    OnPareCallBack pareCallback = map.get(host);
                    if (pareCallback != null) {
                        pareCallback.onParsing(uri, params);
                    }
                }
            }
        }
        String path = uri.getPath();
        if (!TextUtils.isEmpty(path)) {
            if (builder.pathMap != null && !builder.pathMap.isEmpty()) {
                Map<String, OnPareCallBack> map = builder.pathMap;
                if (map.containsKey(path)) {
                    OnPareCallBack pareCallback = map.get(path);
                    if (pareCallback != null) {
                        pareCallback.onParsing(uri, params);
                    }
                }
            }
        }
    }

    /**
     * Each query name is collected once. For a repeated key, getQueryParameter returns only its
     * first value, so a=1&a=2 maps a to 1.
     */
    private Map<String, String> uriParams(Uri uri) {
        Map<String, String> paramsMap = new HashMap<>();
        Set<String> set = uri.getQueryParameterNames();
        if (set != null) {
            Iterator<String> iterator = set.iterator();
            while (iterator.hasNext()) {
                String key = iterator.next();
                paramsMap.put(key, uri.getQueryParameter(key));
            }
        }
        return paramsMap;
    }

    public interface OnPareCallBack{
        void onParsing(Uri uri, Map<String, String> params);
    }

    private void log(String s) {
        Log.i(TAG, s);
    }

    public static class Builder {

        private String scheme;

        private Map<String, OnPareCallBack> hostMap;
        private Map<String, OnPareCallBack> pathMap;

        public Builder(String scheme) {
            this.scheme = scheme;
        }

        /**
         * A later registration for the same host replaces the earlier callback; the same holds for
         * paths below.
         */
        public Builder addHostParseCallBack(String host, OnPareCallBack callBack) {
            if (hostMap == null) {
                hostMap = new HashMap<>();
            }
            hostMap.put(host, callBack);
            return this;
        }

        public Builder addPathParseCallBack(String path, OnPareCallBack callBack) {
            if (pathMap == null) {
                pathMap = new HashMap<>();
            }
            pathMap.put(path, callBack);
            return this;
        }

        public LSScheme build() {
            return new LSScheme(this);
        }
    }
}

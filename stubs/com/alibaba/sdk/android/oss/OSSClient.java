/*
 * Stands in for the Aliyun OSS client (object storage, a service that can't be had here):
 * putObject stores the object's bytes on the app's backend, the replacement server
 * (PUT <Constants.BASE_URL>oss/<bucket>/<key>), instead of the endpoint's bucket. A failed store throws,
 * as a failed upload does.
 */
package com.alibaba.sdk.android.oss;

import android.content.Context;

import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.midevan.wsnb.app.Constants;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class OSSClient {

    private final OSSStsTokenCredentialProvider credentials;

    public OSSClient(Context context, String endpoint, OSSStsTokenCredentialProvider credentials) {
        this.credentials = credentials;
    }

    public void putObject(PutObjectRequest request) throws IOException {
        String url = Constants.BASE_URL + "oss/" + request.bucket + "/" + request.key;
        Request put = new Request.Builder().url(url).header("token", credentials.securityToken)
                .put(RequestBody.create(MediaType.get("application/octet-stream"), request.bytes())).build();
        try (Response response = new OkHttpClient().newCall(put).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("upload failed: " + response.code());
            }
        }
    }

    /** The public URL of a stored object: where the replacement server serves it. */
    public String presignPublicObjectURL(String bucket, String key) {
        return Constants.BASE_URL + "oss/" + bucket + "/" + key;
    }
}

/*
 * Stands in for an Aliyun OSS upload request (see OSSClient): the bucket, the object key and the
 * content, given as a local file or as bytes.
 */
package com.alibaba.sdk.android.oss.model;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;

public class PutObjectRequest {

    public final String bucket;
    public final String key;
    private final String path;
    private final byte[] data;

    public PutObjectRequest(String bucket, String key, String uploadFilePath) {
        this(bucket, key, uploadFilePath, null);
    }

    public PutObjectRequest(String bucket, String key, byte[] data) {
        this(bucket, key, null, data);
    }

    private PutObjectRequest(String bucket, String key, String path, byte[] data) {
        this.bucket = bucket;
        this.key = key;
        this.path = path;
        this.data = data;
    }

    public byte[] bytes() throws IOException {
        return data != null ? data : Files.readAllBytes(Paths.get(path));
    }
}

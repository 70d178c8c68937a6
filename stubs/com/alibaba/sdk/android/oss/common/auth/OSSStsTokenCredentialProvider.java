/*
 * Stands in for the Aliyun OSS credentials of an STS token (see OSSClient): it only carries them.
 */
package com.alibaba.sdk.android.oss.common.auth;

public class OSSStsTokenCredentialProvider {

    public final String accessKeyId;
    public final String accessKeySecret;
    public final String securityToken;

    public OSSStsTokenCredentialProvider(String accessKeyId, String accessKeySecret, String securityToken) {
        this.accessKeyId = accessKeyId;
        this.accessKeySecret = accessKeySecret;
        this.securityToken = securityToken;
    }
}

/*
 * The server's answer to getSTSAuth: temporary Aliyun OSS credentials for one upload.
 */
package com.midevan.wsnb.common.data

data class STSAuth(val credentials: Credentials) {
    data class Credentials(
        val accessKeyId: String,
        val accessKeySecret: String,
        val securityToken: String,
        val expiration: String? = null
    )
}

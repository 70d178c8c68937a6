/*
 * Stand-in for Getui's GTPushMessage: what every push event names, the app id, package and client.
 */
package com.igexin.sdk.message;

public class GTPushMessage {
    private String appid;
    private String pkgName;
    private String clientId;

    public String getAppid() {
        return appid;
    }

    public String getPkgName() {
        return pkgName;
    }

    public String getClientId() {
        return clientId;
    }
}

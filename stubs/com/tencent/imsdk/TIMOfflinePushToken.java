/*
 * Stand-in for the Tencent IM SDK's TIMOfflinePushToken: a vendor push token with the business id
 * the IM console gives that vendor's push, which setOfflinePushToken registers for the user.
 */
package com.tencent.imsdk;

public class TIMOfflinePushToken {
    final long buzid;
    final String token;

    public TIMOfflinePushToken(long buzid, String token) {
        this.buzid = buzid;
        this.token = token;
    }
}

/*
 * Stand-in for CCB pay's Platform: a payment that can be started, and the ways to pay.
 */
package com.ccb.ccbnetpay.platform;

public abstract class Platform {
    public enum PayStyle {
        APP_OR_H5_PAY
    }

    public abstract void pay();
}

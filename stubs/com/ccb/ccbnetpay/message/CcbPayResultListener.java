/*
 * Stand-in for CCB pay's CcbPayResultListener: the outcome of a CCB payment.
 */
package com.ccb.ccbnetpay.message;

import java.util.Map;

public interface CcbPayResultListener {
    void onSuccess(Map<String, String> result);

    void onFailed(String reason);
}

/*
 * Stand-in for CCB pay's CcbPayPlatform. There is no bank here: every payment fails as cancelled,
 * so nothing is ever paid.
 */
package com.ccb.ccbnetpay.platform;

import android.app.Activity;

import com.ccb.ccbnetpay.message.CcbPayResultListener;

/**
 * Only the listener is kept; the CCB SDK also uses the activity, params and pay style to make the
 * payment.
 */
public class CcbPayPlatform extends Platform {
    private final CcbPayResultListener listener;

    private CcbPayPlatform(CcbPayResultListener listener) {
        this.listener = listener;
    }

    @Override
    public void pay() {
        if (listener != null) {
            listener.onFailed("支付已取消");
        }
    }

    public static class Builder {
        private CcbPayResultListener listener;

        public Builder setActivity(Activity activity) {
            return this;
        }

        public Builder setListener(CcbPayResultListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setParams(String params) {
            return this;
        }

        public Builder setPayStyle(PayStyle payStyle) {
            return this;
        }

        public Platform build() {
            return new CcbPayPlatform(listener);
        }
    }
}

/*
 * Callback through which AnChuPay's payment paths report success, cancellation, or a coded error.
 */
package com.midevan.wsnb.pay;

public interface OnPayListener {

    /**
     * 支付成功
     */
    void onSuccess();

    /**
     * 取消支付
     */
    void onCancel();

    /**
     * 支付失败
     *
     * @param code 错误码
     * @param desc 错误码描述
     */
    void onError(int code, String desc);
}

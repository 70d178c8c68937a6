/*
 * Stand-in for JVerification's VerifyListener: the result of one-tap login, with the token on
 * success and the carrier.
 */
package cn.jiguang.verifysdk.api;

public interface VerifyListener {
    void onResult(int code, String content, String operator);
}

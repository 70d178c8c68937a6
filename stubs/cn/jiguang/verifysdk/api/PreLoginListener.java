/*
 * Stand-in for JVerification's PreLoginListener: the result of fetching the number ahead of login.
 */
package cn.jiguang.verifysdk.api;

public interface PreLoginListener {
    void onResult(int code, String content);
}

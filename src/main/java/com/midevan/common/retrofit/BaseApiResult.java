/*
 * The envelope of every server answer: code 0 is success, 403 means the login is gone, any other
 * code is a failure whose msg the app shows; data carries the payload.
 */
package com.midevan.common.retrofit;

public class BaseApiResult<T> {
    public int code;
    public String msg;
    public T data;
}

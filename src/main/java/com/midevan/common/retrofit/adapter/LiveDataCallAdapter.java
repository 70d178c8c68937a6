/*
 * Turns a Retrofit Call into a LiveData that sends the request the first time it gains an active
 * observer, then posts the response body or a built error result. Failures, including non-2xx
 * responses wrapped as HttpException, become a BaseApiResult with code -1 and a readable message
 * from handleException. If the declared response type is BaseApiResult<...>, that object is
 * posted. For a String type it is serialised to JSON and posted; for any other type that JSON is
 * parsed into the declared type, so observers always receive a value rather than an exception.
 */
package com.midevan.common.retrofit.adapter;

import android.net.ParseException;

import androidx.lifecycle.LiveData;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializer;
import com.midevan.common.retrofit.BaseApiResult;
import com.midevan.common.utils.ALog;

import java.io.NotSerializableException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.net.ssl.SSLHandshakeException;

import org.apache.http.conn.ConnectTimeoutException;
import org.json.JSONException;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

/*
 * Description: 返回LiveData的CallAdapter
 */
public class LiveDataCallAdapter<T> implements CallAdapter<T, LiveData<T>> {

    /**
     * The full type Retrofit parses the body into; isBaseApiResult inspects it to choose how an
     * error is posted.
     */
    Type type;

    public LiveDataCallAdapter(Type type) {
        this.type = type;
    }

    @Override
    public Type responseType() {
        return type;
    }

    @Override
    public LiveData<T> adapt(Call<T> call) {
        return new LiveData<T>() {

            // Each LiveData has its own flag. compareAndSet lets only the first onActive enqueue
            // the call, so observing again after going inactive never sends the request twice; a
            // Retrofit Call can be executed only once.
            AtomicBoolean started = new AtomicBoolean(false);

            @Override
            protected void onActive() {
                super.onActive();
                if (started.compareAndSet(false, true)) {
                    call.enqueue(new Callback<T>() {
                        @Override
                        public void onResponse(Call<T> call, Response<T> response) {
                            if (response.isSuccessful()) {
                                T body = response.body();
                                // postValue works from whatever thread the callback runs on; a 2xx
                                // response with no content posts null.
                                postValue(body);
                            } else {
                                postError(new HttpException(response));
                            }
                        }
                        @Override
                        public void onFailure(Call<T> call, Throwable throwable) {
                            postError(throwable);
                        }

                        private void postError(Throwable throwable) {
                            throwable.printStackTrace();
                            BaseApiResult<T> apiResult = new BaseApiResult<>();
                            // Code -1 marks a failure produced on the client, not one returned by
                            // the server.
                            apiResult.code = -1;
                            apiResult.msg = handleException(throwable);
                            if (isBaseApiResult()) {
                                postValue((T) apiResult);
                            }else if (type == String.class) {
                                String json = new Gson().toJson(apiResult);
                                postValue((T) json);
                            } else {
                                String json = new Gson().toJson(apiResult);
                                postValue(new Gson().fromJson(json, type));
                            }
                        }
                    });
                }
            }
        };
    }

    private boolean isBaseApiResult() {
        Type responseType = responseType();
        // True only for a generic type whose raw class is BaseApiResult, such as
        // BaseApiResult<User>; a plain String or a non-generic class gives false.
        return responseType instanceof ParameterizedType
                && ((ParameterizedType) responseType).getRawType() == BaseApiResult.class;
    }

    /**
     * Tests the throwable's type in order and returns on the first match. For example, an
     * HttpException for a 500 response gives the server-failure text ending in 500. Both timeout
     * types share one message, and anything unmatched gets the unknown-error text followed by
     * getMessage().
     */
    private String handleException(Throwable e) {
        ALog.e("LiveDataCallAdapter：" + e.getMessage());
        if (e instanceof HttpException) {//如果服务器异常
            return "服务器请求失败,错误码:" + ((HttpException) e).code();
        } else if (e instanceof JsonParseException
                || e instanceof JSONException
                || e instanceof JsonSerializer
                || e instanceof NotSerializableException
                || e instanceof ParseException) {//json数据解析错误的情况
            return  "数据解析错误";
        } else if (e instanceof ClassCastException) {
            return  "类型转换错误";
        } else if (e instanceof  ConnectException) {
            return  "连接失败";
        } else if (e instanceof javax.net.ssl.SSLHandshakeException) {
            return  "证书验证失败";
        } else if (e instanceof ConnectTimeoutException) {
            return  "网络连接超时";
        } else if (e instanceof java.net.SocketTimeoutException) {
            return  "网络连接超时";
        } else if (e instanceof java.net.UnknownHostException) {
            return  "无法解析该域名";
        } else if (e instanceof NullPointerException) {
            return  "数据为空";
        } else  {
            return  "未知错误：" +  e.getMessage();
        }
    }
}

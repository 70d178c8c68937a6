/*
 * Builds the one Retrofit client of the app: Gson bodies, the LiveData call adapter, and an
 * interceptor that sends the login token. The server's address is the single setting
 * Constants.BASE_URL. handleException turns a failed call into the text the app shows.
 */
package com.midevan.wsnb.http;

import androidx.lifecycle.LiveData;

import com.google.gson.JsonParseException;
import com.midevan.common.retrofit.adapter.LiveDataCallAdapter;
import com.midevan.wsnb.app.Constants;
import com.midevan.wsnb.db.UserInfoManager;
import com.midevan.wsnb.http.api.ServiceApi;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.CallAdapter;
import retrofit2.HttpException;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitUtils {
    /** Request header that carries the token of the logged-in user. */
    public static final String TOKEN_HEADER = "token";

    private static volatile RetrofitUtils instance;

    private final ServiceApi serviceApi;

    private RetrofitUtils() {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .addInterceptor(chain -> {
                    // The GATEWAY header of each ServiceApi method goes out as declared.
                    Request.Builder builder = chain.request().newBuilder();
                    String token = UserInfoManager.getInstance().getToken();
                    if (token != null && !token.isEmpty()) {
                        builder.header(TOKEN_HEADER, token);
                    }
                    return chain.proceed(builder.build());
                })
                .build();
        serviceApi = new Retrofit.Builder()
                .baseUrl(Constants.BASE_URL)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(new CallAdapter.Factory() {
                    @Override
                    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
                        if (getRawType(returnType) != LiveData.class
                                || !(returnType instanceof ParameterizedType)) {
                            return null;
                        }
                        return new LiveDataCallAdapter<>(getParameterUpperBound(0, (ParameterizedType) returnType));
                    }
                })
                .build()
                .create(ServiceApi.class);
    }

    public static RetrofitUtils getInstance() {
        if (instance == null) {
            synchronized (RetrofitUtils.class) {
                if (instance == null) {
                    instance = new RetrofitUtils();
                }
            }
        }
        return instance;
    }

    public ServiceApi getServiceApi() {
        return serviceApi;
    }

    /** The message to show for a failed call; a server's own msg passes through unchanged. */
    public static String handleException(Throwable e) {
        if (e instanceof SuspendHttpException) {
            String msg = ((SuspendHttpException) e).getMsg();
            return msg == null ? "请求失败" : msg;
        } else if (e instanceof HttpException) {
            return "服务器请求失败,错误码:" + ((HttpException) e).code();
        } else if (e instanceof JsonParseException) {
            return "数据解析错误";
        } else if (e instanceof ConnectException) {
            return "连接失败";
        } else if (e instanceof SocketTimeoutException) {
            return "网络连接超时";
        } else {
            return "未知错误：" + e.getMessage();
        }
    }
}

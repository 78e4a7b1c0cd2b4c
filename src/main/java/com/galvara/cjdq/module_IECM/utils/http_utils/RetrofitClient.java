/*
 * Builds the shared Retrofit ApiService once and decodes the server's common reply envelope. If
 * the cjdq.server property parses as an HTTP URL, an interceptor rewrites the scheme, host and
 * port of every request to that server. Path and query stay the same, so tests can point the app
 * at a local stub; otherwise requests go to Constants.URL. The property is read only on the first
 * call, so it must be set before then.
 */
package com.galvara.cjdq.module_IECM.utils.http_utils;

import com.galvara.cjdq.ApiService;
import com.google.gson.JsonObject;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * ApiService 的 Retrofit 客户端。系统属性 cjdq.server（如 http://127.0.0.1:8089/）设置时，
 * 所有请求以相同路径和参数发往该服务器。
 */
public class RetrofitClient {
    private static ApiService apiService;

    public static synchronized ApiService getApiService() {
        if (apiService == null) {
            OkHttpClient.Builder client = new OkHttpClient.Builder();
            // When parsing yields null, no interceptor is added.
            final HttpUrl server = HttpUrl.parse(System.getProperty("cjdq.server", ""));
            if (server != null) {
                client.addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Request request = chain.request();
                        HttpUrl url = request.url().newBuilder()
                                .scheme(server.scheme()).host(server.host()).port(server.port()).build();
                        return chain.proceed(request.newBuilder().url(url).build());
                    }
                });
            }
            apiService = new Retrofit.Builder()
                    .baseUrl(Constants.URL)
                    .client(client.build())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(ApiService.class);
        }
        return apiService;
    }

    //服务端应答为 {"success", "msg", "data"}：成功时返回 null，否则返回提示信息
    public static String getFailureMessage(retrofit2.Response<JsonObject> response) {
        JsonObject body = response.body();
        // Retrofit leaves the body null on an unsuccessful HTTP status, so the status text becomes
        // the failure message.
        if (body == null) {
            return response.message();
        }
        // For example, {"success":false,"msg":"密码错误"} yields "密码错误", and success true yields null.
        // A body without success, or a failure without msg, throws NullPointerException.
        return body.get("success").getAsBoolean() ? null : body.get("msg").getAsString();
    }
}

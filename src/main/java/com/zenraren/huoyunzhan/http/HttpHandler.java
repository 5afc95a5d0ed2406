/*
 * Sends a POST with an empty form body to the given URL and returns the response body as text, or
 * an empty string when there is no body.
 */
package com.zenraren.huoyunzhan.http;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 同步请求：在调用线程上发出 POST，返回响应体文字
 */
public class HttpHandler {

    private static final OkHttpClient client = new OkHttpClient();

    public static String post(String requestUrl) throws Exception {
        Request request = new Request.Builder()
                .url(requestUrl)
                .post(new FormBody.Builder().build())
                .build();
        // try-with-resources closes the response and releases its connection, even when reading
        // the body throws.
        try (Response response = client.newCall(request).execute()) {
            return response.body() == null ? "" : response.body().string();
        }
    }
}

// Stand-in for com.zhy:okhttputils 2.6.x, com.zhy.http.okhttp.builder.OkHttpRequestBuilder (served by no registry).
package com.zhy.http.okhttp.builder;

import com.zhy.http.okhttp.request.RequestCall;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Request;

@SuppressWarnings("unchecked")
public abstract class OkHttpRequestBuilder<T extends OkHttpRequestBuilder> {

    protected String url;
    protected Map<String, String> headers;
    /**
     * No setter fills id in this stub, so every request and callback gets 0, unlike okhttputils,
     * whose builders set it with id(int).
     */
    protected int id;

    public T url(String url) {
        this.url = url;
        return (T) this;
    }

    public T addHeader(String key, String val) {
        if (headers == null) {
            headers = new LinkedHashMap<>();
        }
        headers.put(key, val == null ? "" : val);
        return (T) this;
    }

    /** the request without the method and body: url and headers */
    protected Request.Builder baseRequest(String fullUrl) {
        Request.Builder builder = new Request.Builder().url(fullUrl);
        if (headers != null) {
            for (Map.Entry<String, String> e : headers.entrySet()) {
                builder.addHeader(e.getKey(), e.getValue());
            }
        }
        return builder;
    }

    public abstract RequestCall build();
}

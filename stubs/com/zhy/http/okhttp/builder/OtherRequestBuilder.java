// Stand-in for com.zhy:okhttputils 2.6.x, com.zhy.http.okhttp.builder.OtherRequestBuilder (served by no registry).
// PUT and DELETE with a given body.
package com.zhy.http.okhttp.builder;

import com.zhy.http.okhttp.request.RequestCall;

import okhttp3.RequestBody;

public class OtherRequestBuilder extends OkHttpRequestBuilder<OtherRequestBuilder> {

    private final String method;
    private RequestBody requestBody;

    public OtherRequestBuilder(String method) {
        this.method = method;
    }

    public OtherRequestBuilder requestBody(RequestBody requestBody) {
        this.requestBody = requestBody;
        return this;
    }

    @Override
    public RequestCall build() {
        RequestBody body = requestBody;
        // A PUT with no body is sent empty here, while okhttputils throws IllegalArgumentException
        // instead.
        if (body == null) {
            body = RequestBody.create(null, new byte[0]);
        }
        return new RequestCall(baseRequest(url).method(method, body).build(), id);
    }
}

// Stand-in for com.zhy:okhttputils 2.6.x, com.zhy.http.okhttp.callback.StringCallback (served by no registry).
package com.zhy.http.okhttp.callback;

import okhttp3.Response;

public abstract class StringCallback extends Callback<String> {

    @Override
    public String parseNetworkResponse(Response response, int id) throws Exception {
        return response.body().string();
    }
}

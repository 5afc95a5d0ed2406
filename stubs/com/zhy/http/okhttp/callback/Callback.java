// Stand-in for com.zhy:okhttputils 2.6.x, com.zhy.http.okhttp.callback.Callback (served by no registry).
package com.zhy.http.okhttp.callback;

import okhttp3.Call;
import okhttp3.Response;

public abstract class Callback<T> {

    /** runs on the worker thread: turns the HTTP answer into T */
    public abstract T parseNetworkResponse(Response response, int id) throws Exception;

    /** main thread: the request failed (no answer, or a status that is not 2xx) */
    public abstract void onError(Call call, Exception e, int id);

    /** main thread: the parsed answer */
    public abstract void onResponse(T response, int id);
}

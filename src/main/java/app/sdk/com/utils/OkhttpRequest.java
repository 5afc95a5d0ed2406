/*
 * Sends form POST requests for the cashier screens and turns the JSON reply into main-thread
 * callbacks. postString builds a form from the map and enqueues it on a shared, lazily created
 * client, then parses the reply on the OkHttp thread. A true success flag posts body to
 * callback.success. A network failure, a non-2xx status, a false flag or unparsable JSON all go
 * through error, which toasts any non-empty message and then calls onError.
 */
package app.sdk.com.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp.callback.RequestCallback;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 收银台网络请求：表单 POST，返回报文 {success, body, errMsg, errCode, errSerious}
 * success 为 true 时把 body 交给 callback.success，否则提示 errMsg 并回调 onError；回调都在主线程
 */
public class OkhttpRequest {

    /**
     * Built on first use by getClient and reused by every later request; the synchronized getter
     * stops two threads from each building one.
     */
    private static OkHttpClient mClient;
    /**
     * Bound to the main looper, so callbacks and toasts run on the UI thread even though OkHttp
     * delivers results on a background thread.
     */
    private static Handler mHandler = new Handler(Looper.getMainLooper());

    private static synchronized OkHttpClient getClient() {
        if (mClient == null) {
            // Connect, read and write each time out after 30 seconds; a timeout arrives as
            // onFailure and produces the network-failure message.
            mClient = new OkHttpClient.Builder()
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(30, TimeUnit.SECONDS)
                    .build();
        }
        return mClient;
    }

    /**
     * 表单方式 post
     *
     * @param context  提示用
     * @param url      地址
     * @param params   参数
     * @param callback 回调
     */
    public static void postString(final Context context, String url, Map<String, String> params, final RequestCallback callback) {
        FormBody.Builder builder = new FormBody.Builder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            // Null values are sent as empty fields instead of being passed to the builder.
            builder.add(entry.getKey(), entry.getValue() == null ? "" : entry.getValue());
        }
        Request request = new Request.Builder().url(url).post(builder.build()).build();
        getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Runs on OkHttp's thread; error moves to the main thread before touching the
                // callback.
                error(context, "网络连接失败,请重试!", callback);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A missing body becomes an empty string, which then fails JSON parsing and
                // reports the parse-failure message.
                String text = response.body() == null ? "" : response.body().string();
                if (!response.isSuccessful()) {
                    // e.g. a 500 status yields the failure text with 500 appended.
                    error(context, "请求失败 " + response.code(), callback);
                    return;
                }
                try {
                    JSONObject json = new JSONObject(text);
                    // optBoolean gives false when success is missing or not a boolean, so such
                    // replies are treated as errors.
                    if (json.optBoolean("success")) {
                        // isNull is also true when the key is absent, so both cases give an empty
                        // string; a number or object body arrives as its JSON text.
                        final String body = json.isNull("body") ? "" : json.optString("body");
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                callback.success(body);
                            }
                        });
                    } else {
                        // A missing errMsg gives an empty string, which skips the toast but still
                        // calls onError.
                        error(context, json.optString("errMsg"), callback);
                    }
                } catch (JSONException e) {
                    error(context, "数据解析失败", callback);
                }
            }
        });
    }

    private static void error(final Context context, final String errMsg, final RequestCallback callback) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // The toast is skipped when there is no context or the message is empty; onError
                // runs either way.
                if (context != null && !TextUtils.isEmpty(errMsg)) {
                    Toast.makeText(context, errMsg, Toast.LENGTH_SHORT).show();
                }
                callback.onError(errMsg);
            }
        });
    }
}

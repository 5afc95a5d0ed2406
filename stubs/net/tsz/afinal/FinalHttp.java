// Stand-in for afinal's net.tsz.afinal.FinalHttp (the library is served by no registry).
// Sends the request for real through the served OkHttp 3 and calls the AjaxCallBack back on the main thread.
package net.tsz.afinal;

import android.os.Handler;
import android.os.Looper;

import net.tsz.afinal.http.AjaxCallBack;
import net.tsz.afinal.http.AjaxParams;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class FinalHttp {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final OkHttpClient BASE = new OkHttpClient();

    private final Map<String, String> headers = new LinkedHashMap<>();
    private String charset = "UTF-8";
    private int timeout = 10 * 1000;

    public FinalHttp() {
    }

    public void configCharset(String charSet) {
        if (charSet != null && charSet.trim().length() != 0) {
            this.charset = charSet;
        }
    }

    public void configTimeout(int timeout) {
        this.timeout = timeout;
    }

    public void addHeader(String header, String value) {
        headers.put(header, value == null ? "" : value);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void post(String url, AjaxParams params, final AjaxCallBack callBack) {
        RequestBody body;
        Charset cs = Charset.forName(charset);
        if (params != null && !params.getFileParams().isEmpty()) {
            MultipartBody.Builder mb = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, String> e : params.getUrlParams().entrySet()) {
                mb.addFormDataPart(e.getKey(), e.getValue());
            }
            for (Map.Entry<String, AjaxParams.FilePart> e : params.getFileParams().entrySet()) {
                AjaxParams.FilePart part = e.getValue();
                mb.addFormDataPart(e.getKey(), part.fileName,
                        RequestBody.create(MediaType.parse("application/octet-stream"), part.content));
            }
            body = mb.build();
        } else {
            FormBody.Builder fb = new FormBody.Builder(cs);
            if (params != null) {
                for (Map.Entry<String, String> e : params.getUrlParams().entrySet()) {
                    fb.add(e.getKey(), e.getValue());
                }
            }
            body = fb.build();
        }
        Request.Builder rb = new Request.Builder().url(url).post(body);
        for (Map.Entry<String, String> e : headers.entrySet()) {
            rb.addHeader(e.getKey(), e.getValue());
        }
        OkHttpClient client = BASE.newBuilder()
                .connectTimeout(timeout, TimeUnit.MILLISECONDS)
                .readTimeout(timeout, TimeUnit.MILLISECONDS)
                .writeTimeout(timeout, TimeUnit.MILLISECONDS)
                .build();
        // No onStart or loading progress is sent here; afinal calls the AjaxCallBack's onStart
        // before the request goes out.
        client.newCall(rb.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                MAIN.post(new Runnable() {
                    @Override
                    public void run() {
                        if (callBack != null) callBack.onFailure(e, 0, e.getMessage());
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) {
                final int code = response.code();
                String text;
                try {
                    text = new String(response.body().bytes(), charset);
                } catch (IOException e) {
                    onFailure(call, e);
                    return;
                } finally {
                    response.close();
                }
                final String result = text;
                final boolean ok = response.isSuccessful();
                MAIN.post(new Runnable() {
                    @Override
                    public void run() {
                        if (callBack == null) return;
                        if (ok) {
                            callBack.onSuccess(result);
                        } else {
                            callBack.onFailure(new IOException("HTTP " + code), code, result);
                        }
                    }
                });
            }
        });
    }
}

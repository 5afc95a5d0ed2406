/*
 * Sends the app's HTTP requests and turns each JSON reply into calls on an AfinalHttpCallBack.
 * Every request method reads a stored credential from SpUtils, builds a GET, POST, PUT or DELETE
 * with OkHttpUtils (FinalHttp in sessionPost), and returns before the reply arrives. Most methods
 * read a status/data/message envelope. OldHzPost and sessionPost instead read a
 * success/errMsg/errCode/errSerious envelope sent with a sessionId header. Server-side errors go
 * to ErrorCodeUtil or a toast before the callback's onFailure. The only state kept between calls
 * is the error dialog that sessionPost reuses.
 */
package com.zenraren.huoyunzhan.http;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.dialog.ErrorDialog;

import com.zenraren.huoyunzhan.hzrestruct.bean.FileBean;
import com.zenraren.huoyunzhan.hzrestruct.utils.SpUtils;
import com.zenraren.huoyunzhan.impl.AfinalHttpCallBack;
import com.zenraren.huoyunzhan.impl.ChildAfinalHttpCallBack;
import com.zenraren.huoyunzhan.utils.ActivityManagerUtils;
import com.zenraren.huoyunzhan.utils.ErrorCodeUtil;
import com.zenraren.huoyunzhan.utils.GrayToast;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import net.tsz.afinal.FinalHttp;
import net.tsz.afinal.http.AjaxCallBack;
import net.tsz.afinal.http.AjaxParams;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

/**
 * Apart from mErrorDialog, an instance keeps no state, so a fresh or a shared HttpManager behaves
 * the same for every method except sessionPost. Results only ever arrive later through the
 * callback.
 */
public class HttpManager {

    public void get(String url, Map<String,String> params, final AfinalHttpCallBack callBack) {
        // The token is read again from SpUtils on every call, so a value saved after login applies
        // to the next request. If nothing is stored, the header is still added with the empty
        // default.
        String token = SpUtils.getString("rz_authorization","");

        // OkHttpUtils' GET builder turns the params map into the URL query string. The
        // Authorization header carries the value read above.
        OkHttpUtils
                .get()
                .url(url)
                .params(params)
                .addHeader("Authorization",token)
                .params(params)
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Transport failures arrive here instead of in onResponse. The exception
                        // text is shown in a toast before the callback is notified.
                        GrayToast.showShort("失败请求" + e.getMessage());
                        // String.valueOf makes an exception without a message log as the text
                        // null.
                        Log.i("httplog:",String.valueOf(e.getMessage()));

                        ((ChildAfinalHttpCallBack)callBack).onFailure();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // The try also wraps the callback's own data() and onSuccess(), so an
                        // exception thrown inside them is reported to the same callback as
                        // onFailure.
                        try {
                            Log.i("httplog:",response);
                            // The body must be a JSON object such as
                            // {"status":200,"data":{...},"message":"..."}. Plain text or an HTML
                            // error page throws here and ends in the catch.
                            JSONObject jsonObject = new JSONObject(response);
                            // optInt yields 0 when status is missing or not numeric, and 0 falls
                            // into the error branch.
                            int status = jsonObject.optInt("status");
                            // optString gives "" for a missing key and the text "null" for a JSON
                            // null, which is why both cases are tested below. An object or array
                            // comes back as its JSON text. For example,
                            // {"status":200,"data":{"id":1}} calls data("{\"id\":1}"), while
                            // {"status":200,"data":null} calls onSuccess().
                            String data = jsonObject.optString("data");
                            // Success depends only on the status field in the body, not on the
                            // HTTP response code.
                            if (200 == status) {
                                if (!TextUtils.isEmpty(data) && !data.equals("null")) {
                                    // Callers receive the data field as a string and must parse it
                                    // themselves.
                                    callBack.data(data.toString());
                                } else if (callBack instanceof ChildAfinalHttpCallBack) {
                                    ((ChildAfinalHttpCallBack) callBack).onSuccess();
                                }
                            } else {
                                // The server's message travels with the code so ErrorCodeUtil can
                                // act on it against whichever activity is in front.
                                String message = jsonObject.optString("message");
                                ErrorCodeUtil.errorCode(status + "", ActivityManagerUtils.currentActivity(), message);
                                ((ChildAfinalHttpCallBack) callBack).onFailure();
                            }
                        } catch (Exception e) {
                            // A malformed body is only logged here. The callback still gets
                            // onFailure, so the screen can leave its loading state.
                            e.printStackTrace();
                            ((ChildAfinalHttpCallBack) callBack).onFailure();
                        }
                    }
                });
    }

    /**
     * Same reply handling as get, but params travel as form fields in the POST body instead of the
     * URL.
     */
    public void post(String url, HashMap<String,String> params, final AfinalHttpCallBack callBack){
        // Same Authorization token and empty default as in get.
        String token = SpUtils.getString("rz_authorization","");
        OkHttpUtils
                .post()
                .addHeader("Authorization",token)
                .url(url)
                .url(url)
                .params(params)
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // This is the only user-visible message for a transport failure. Unlike
                        // get, nothing is logged.
                        GrayToast.showShort("失败请求" + e.getMessage());

                        ((ChildAfinalHttpCallBack)callBack).onFailure();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            int status = jsonObject.optInt("status");
                            String data = jsonObject.optString("data");
                            // A missing status (read as 0) and any non-200 value both go to the
                            // else branch.
                            if (200 == status) {
                                if (!TextUtils.isEmpty(data) && !data.equals("null")) {
                                    callBack.data(data.toString());
                                } else if (callBack instanceof ChildAfinalHttpCallBack) {
                                    ((ChildAfinalHttpCallBack) callBack).onSuccess();
                                }
                            } else {
                                String message = jsonObject.optString("message");
                                // status+"" turns, for example, 401 into "401", the string form
                                // that ErrorCodeUtil takes.
                                ErrorCodeUtil.errorCode(status+"",ActivityManagerUtils.currentActivity(),message);
                                ((ChildAfinalHttpCallBack) callBack).onFailure();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            ((ChildAfinalHttpCallBack) callBack).onFailure();
                        }
                    }
                });
    }

    /**
     * Uploads one file as a multipart part named "file" and handles the status/data/message reply
     * like post.
     */
    public void postFormFile(String url, FileBean fileBean, final AfinalHttpCallBack callBack){
        String fileName = "";
        String token = SpUtils.getString("rz_authorization","");
        // The local path from FileBean is used as given.
        File file = new File(fileBean.getFileLocalPath());
        // When the file is missing, only this toast appears. fileName stays "" and the request
        // below is still built with that File.
        if (!file.exists()) {
            GrayToast.showShort("上传的文件不存在");
        }else{
            // An empty FileBean name falls back to the file's own name. For example, a path ending
            // in photo.jpg sends photo.jpg, while a set name replaces it entirely, extension
            // included.
            if (TextUtils.isEmpty(fileBean.getFileName())) {
                fileName = file.getName();
            }else{
                fileName = fileBean.getFileName();
            }
        }


        // The part name "file" and the file name chosen above are what the server receives. The
        // token header is added as in the other methods.
        OkHttpUtils
                .post()
                .addFile("file",fileName,file)
                .url(url)
                .addHeader("Authorization",token)
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        GrayToast.showShort("失败请求" + e.getMessage());

                        ((ChildAfinalHttpCallBack)callBack).onFailure();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // The full reply is logged before parsing, which helps compare what the
                        // server sent with the branch taken.
                        Log.i("httplog","tttttt===" + response);

                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            int status = jsonObject.optInt("status");
                            String data = jsonObject.optString("data");
                            if (200 == status) {
                                if (!TextUtils.isEmpty(data) && !data.equals("null")) {
                                    callBack.data(data.toString());
                                } else if (callBack instanceof ChildAfinalHttpCallBack) {
                                    ((ChildAfinalHttpCallBack) callBack).onSuccess();
                                }
                            } else {
                                String message = jsonObject.optString("message");
                                ErrorCodeUtil.errorCode(status+"",ActivityManagerUtils.currentActivity(),message);
                                ((ChildAfinalHttpCallBack) callBack).onFailure();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            ((ChildAfinalHttpCallBack) callBack).onFailure();
                        }
                    }
                });
    }

    /**
     * Sends the given JSON text unchanged as the PUT body with a UTF-8 JSON content type. The text
     * is not checked here, so a malformed string reaches the server as is.
     */
    public void putJson(String url, String json, final AfinalHttpCallBack callBack){
        String token = SpUtils.getString("rz_authorization","");

        // OkHttpUtils' PUT builder takes a ready RequestBody instead of params, which is why the
        // body is created inline.
        OkHttpUtils
                .put()
                .requestBody(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json))
                .url(url)
                .addHeader("Authorization",token)
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        GrayToast.showShort("失败请求" + e.getMessage());

                        ((ChildAfinalHttpCallBack)callBack).onFailure();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.i("httplog","tttttt===" + response);

                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            int status = jsonObject.optInt("status");
                            String data = jsonObject.optString("data");
                            if (200 == status) {
                                if (!TextUtils.isEmpty(data) && !data.equals("null")) {
                                    callBack.data(data.toString());
                                } else if (callBack instanceof ChildAfinalHttpCallBack) {
                                    ((ChildAfinalHttpCallBack) callBack).onSuccess();
                                }
                            } else {
                                String message = jsonObject.optString("message");
                                ErrorCodeUtil.errorCode(status+"",ActivityManagerUtils.currentActivity(),message);
                                ((ChildAfinalHttpCallBack) callBack).onFailure();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            ((ChildAfinalHttpCallBack) callBack).onFailure();
                        }
                    }
                });
    }

    /**
     * Form-encoded PUT. The body is assembled by hand because the PUT builder takes a RequestBody
     * rather than a params map.
     */
    public void put(String url, HashMap<String,String> params, final AfinalHttpCallBack callBack){
        final String token = SpUtils.getString("rz_authorization","");

            // params must be non-null, because the loop below iterates it before any request is
            // made.
            FormBody.Builder builder = new FormBody.Builder();
            // Each map entry becomes one form field, in HashMap iteration order, and FormBody
            // handles the encoding.
            for(String key : params.keySet()){
                builder.add(key,params.get(key));
            }

        OkHttpUtils
                .put()
                .requestBody(builder.build())
                .url(url)
                .addHeader("Authorization",token)
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        GrayToast.showShort("失败请求" + e.getMessage());

                        ((ChildAfinalHttpCallBack)callBack).onFailure();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.i("httplog","tttttt===" + response);

                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            int status = jsonObject.optInt("status");
                            String data = jsonObject.optString("data");
                            if (200 == status) {
                                if (!TextUtils.isEmpty(data) && !data.equals("null")) {
                                    callBack.data(data.toString());
                                } else if (callBack instanceof ChildAfinalHttpCallBack) {
                                    ((ChildAfinalHttpCallBack) callBack).onSuccess();
                                }
                            } else {
                                String message = jsonObject.optString("message");
                                ErrorCodeUtil.errorCode(status+"",ActivityManagerUtils.currentActivity(),message);
                                ((ChildAfinalHttpCallBack) callBack).onFailure();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            ((ChildAfinalHttpCallBack) callBack).onFailure();
                        }
                    }
                });
    }

    /**
     * DELETE with every parameter carried in the URL. Reply handling is the same as post.
     */
    public void queryDelete(String url, HashMap<String,String> params, final AfinalHttpCallBack callBack){
        final String token = SpUtils.getString("rz_authorization","");


        //入参都拼接在url后面

        StringBuilder queryString = new StringBuilder("");

        // An empty map adds nothing, so the URL is used unchanged.
        for(String key : params.keySet()){
            // The builder is empty only before the first pair, so the first key gets "?" and each
            // later key gets "&". For example, {id=5,type=a} gives url+"?id=5&type=a", with the
            // order set by the HashMap.
            if(TextUtils.isEmpty(queryString.toString())){
                queryString.append("?");
            }else{
                queryString.append("&");
            }

            // Keys and values are appended as given, without URL encoding. Callers must pre-encode
            // anything containing &, =, spaces or non-ASCII text.
            queryString.append(key+"="+params.get(key));
        }
        // The result is only correct if url does not already contain a query string.
        String queryDeleteUrl = url+queryString.toString();

        OkHttpUtils
                .delete()
                //这里给一个占位的body
                .requestBody(RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"),"undefined="))
                .url(queryDeleteUrl)
                .addHeader("Authorization",token)
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        GrayToast.showShort("失败请求" + e.getMessage());

                        ((ChildAfinalHttpCallBack)callBack).onFailure();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.i("httplog","tttttt===" + response);

                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            int status = jsonObject.optInt("status");
                            String data = jsonObject.optString("data");
                            if (200 == status) {
                                if (!TextUtils.isEmpty(data) && !data.equals("null")) {
                                    callBack.data(data.toString());
                                } else if (callBack instanceof ChildAfinalHttpCallBack) {
                                    ((ChildAfinalHttpCallBack) callBack).onSuccess();
                                }
                            } else {
                                String message = jsonObject.optString("message");
                                ErrorCodeUtil.errorCode(status+"",ActivityManagerUtils.currentActivity(),message);
                                ((ChildAfinalHttpCallBack) callBack).onFailure();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            ((ChildAfinalHttpCallBack) callBack).onFailure();
                        }
                    }
                });
    }

    /**
     * POST with a raw JSON body, like putJson, with an extra branch for two statuses that skip the
     * shared error handling.
     */
    public void postJson(String url, String json, final AfinalHttpCallBack callBack){
        String token = SpUtils.getString("rz_authorization","");
        // postString sends the content string verbatim with the media type set below.
        OkHttpUtils
                .postString()
                .url(url)
                .content(json)
                .addHeader("Authorization",token)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        GrayToast.showShort("失败请求" + e.getMessage());

                        ((ChildAfinalHttpCallBack)callBack).onFailure();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.i("httplog","tttttt===" + response);

                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            int status = jsonObject.optInt("status");
                            String data = jsonObject.optString("data");
                            if (200 == status) {
                                if (!TextUtils.isEmpty(data) && !data.equals("null")) {
                                    callBack.data(data.toString());
                                } else if (callBack instanceof ChildAfinalHttpCallBack) {
                                    ((ChildAfinalHttpCallBack) callBack).onSuccess();
                                }
                            } else if(status == 11000001 || status == 11000002){ //这两个状态码交给调用方自行处理
                                String message = jsonObject.optString("message");
                                // For these two statuses, a callback that is not a
                                // ChildAfinalHttpCallBack receives no call at all. ErrorCodeUtil
                                // is also not invoked.
                                if (callBack instanceof ChildAfinalHttpCallBack) {
                                    ((ChildAfinalHttpCallBack) callBack).onSuccess(status,data,message);
                                }
                            }else{
                                String message = jsonObject.optString("message");
                                ErrorCodeUtil.errorCode(status+"",ActivityManagerUtils.currentActivity(),message);
                                ((ChildAfinalHttpCallBack) callBack).onFailure();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            ((ChildAfinalHttpCallBack) callBack).onFailure();
                        }
                    }
                });

    }

    /**
     * Form POST for endpoints that use the success/errMsg/errCode/errSerious envelope,
     * authenticated by a sessionId header.
     */
    public void OldHzPost(String url, HashMap<String,String> params, final AfinalHttpCallBack callBack){
        // The session id is stored under its own key, separate from rz_authorization, so the two
        // login states are independent.
        String token = SpUtils.getString("session_id","");
        OkHttpUtils
                .post()
                .url(url)
                .params(params)
                .addHeader("sessionId",token)
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        GrayToast.showShort("失败请求" + e.getMessage());

                        ((ChildAfinalHttpCallBack)callBack).onFailure();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.i("httplog","tttttt===" + response);

                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // optBoolean reads a missing or non-boolean success as false, which
                            // routes the reply to the error branch.
                            boolean success = jsonObject.optBoolean("success");
                            if(success){
                                // data() receives the whole reply text, not one field, so callers
                                // read body or other fields themselves.
                                if (!TextUtils.isEmpty(response)) {
                                    callBack.data(response);
                                }
                            }else{
                                String errMsg = jsonObject.optString("errMsg");
                                String errCode = jsonObject.optString("errCode");
                                boolean errSerious = jsonObject.optBoolean("errSerious");
                                GrayToast.showShort(errMsg);
                                // A serious error only shows errMsg in a toast, while other errors
                                // go through ErrorCodeUtil with errCode.
                                if(errSerious){
                                    GrayToast.showShort(errMsg);
                                } else{
                                    ErrorCodeUtil.errorCode(errCode,ActivityManagerUtils.currentActivity(),errMsg);
                                }
                                ((ChildAfinalHttpCallBack) callBack).onFailure();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            ((ChildAfinalHttpCallBack) callBack).onFailure();
                        }
                    }
                });

    }

    /**
     * Shared by successive sessionPost calls on the same instance, so repeated serious errors on
     * one screen reuse a single dialog. No other method touches it.
     */
    private ErrorDialog mErrorDialog;

    /**
     * 老接口: 带 sessionId 头的表单 POST, 旧报文 (success/body/errMsg/errCode/errSerious)。
     * success 为 true 时把整段报文交给 data; 否则提示错误并调用 onFailure。
     */
    public void sessionPost(final Context mContext, String url,
            AjaxParams params, final AfinalHttpCallBack mCallBack) {

        // A new FinalHttp per call means the charset, timeout and header below apply only to this
        // request.
        FinalHttp fh = new FinalHttp();
        String session_id = SpUtils.getString("session_id", "");

        fh.configCharset("UTF-8");
        // 10 * 1000 is 10000 milliseconds, a ten-second timeout.
        fh.configTimeout(10 * 1000);
        // Sends the same stored session_id key that OldHzPost uses.
        fh.addHeader("sessionId", session_id);

        fh.post(url, params, new AjaxCallBack<String>() {

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                Log.i("appdebug", "t==" + t);
                try {

                    JSONObject obj = new JSONObject(t);
                    // getBoolean, unlike optBoolean in OldHzPost, throws when success is missing
                    // or not a boolean. The catch below then reports onFailure.
                    boolean success = obj.getBoolean("success");
                    if (success) {
                        mCallBack.data(t);
                    } else {
                        // getString and getBoolean also require errMsg, errCode and errSerious
                        // whenever success is false. A missing one ends in the catch.
                        String errMsg = obj.getString("errMsg");
                        String errCode = obj.getString("errCode");
                        if(obj.getBoolean("errSerious")){
                            // 每个界面一个错误窗口, 已显示时不再叠加
                            if(mErrorDialog==null || mErrorDialog.getOwnerActivity() != mContext){
                                // A Dialog records an Activity context as its owner, so comparing
                                // the owner with mContext tells screens apart. The first serious
                                // error on screen A creates a dialog, a second one on A reuses it,
                                // and one on screen B replaces it. A reused dialog keeps the
                                // errMsg it was built with.
                                mErrorDialog = new ErrorDialog(mContext, R.style.data_filling_dialog, errMsg);
                            }
                            // isShowing keeps a second error from calling show on a dialog that is
                            // already open.
                            if(!mErrorDialog.isShowing()){
                                mErrorDialog.show();
                            }
                        }else{
                            // Unlike the OkHttpUtils methods, the caller's context is passed here
                            // rather than the current activity.
                            ErrorCodeUtil.errorCode(errCode, mContext, errMsg);
                        }
                        ((ChildAfinalHttpCallBack) mCallBack).onFailure();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    ((ChildAfinalHttpCallBack) mCallBack).onFailure();
                }

            }

            @Override
            public void onFailure(Throwable t, int errorNo, String strMsg) {
                super.onFailure(t, errorNo, strMsg);
                // strMsg comes from FinalHttp's failure report and is shown with the caller's
                // context.
                Toast.makeText(mContext, "失败请求" + strMsg, Toast.LENGTH_SHORT)
                        .show();
                ((ChildAfinalHttpCallBack) mCallBack).onFailure();
            }
        });

    }

    /**
     * Unlike the callback methods, this overload hands back HttpHandler.post's String directly and
     * lets any exception propagate to the caller.
     */
    public String post(String requestUrl ) throws Exception {
        return HttpHandler.post(requestUrl);
    }

}

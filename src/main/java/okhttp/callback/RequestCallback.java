/*
 * Base callback whose success and onError do nothing, so a caller overrides only the outcome it
 * needs.
 */
package okhttp.callback;

/**
 * app.sdk.com.utils.OkhttpRequest 的回调，两个方法都在主线程调用
 */
public class RequestCallback {

    public RequestCallback() {
    }

    /**
     * 请求成功
     *
     * @param body 返回报文的 body（对象/数组为 json 文本，其他为原值文本）
     */
    public void success(String body) {
    }

    /**
     * 请求失败
     *
     * @param errMsg 错误信息
     */
    public void onError(String errMsg) {
    }
}

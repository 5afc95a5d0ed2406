// Stand-in for afinal's net.tsz.afinal.http.AjaxCallBack (the library is served by no registry).
// Only the members the app calls: FinalHttp hands the answer to onSuccess or onFailure on the main thread.
package net.tsz.afinal.http;

public class AjaxCallBack<T> {

    public AjaxCallBack() {
    }

    /** the answer of a request that succeeded (HTTP 2xx), as the response text */
    public void onSuccess(T t) {
    }

    /** a request that failed: errorNo is the HTTP status, or 0 when the server never answered */
    public void onFailure(Throwable t, int errorNo, String strMsg) {
    }
}

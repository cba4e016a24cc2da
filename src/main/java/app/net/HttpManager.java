/*
 * Sends requests through one client instance, each built from a URL, handler, params, cookies, tag
 * and retry count. Every send path first calls the listener's onStart and then checkAvailable, and
 * only then hands the request to the client with a handler bound to the main Looper. sendWithRetry
 * pairs with RetryResponseHandler and sendAsync with ResponseHandler. Both handlers clear
 * retryEnabled before their first resend, and that flag is shared by every request made on this
 * instance.
 */
package app.net;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.a.b.Iliu4e281IIu4e28u4e28_2;
import com.baidu.a.b.Liu4e281iL_2;
import com.baidu.a.b.ilIu4e28u4e28L_2;
import com.baidu.a.b.u4e281Liu4e28u4e28_2;

import java.net.HttpCookie;
import java.util.HashMap;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

import app.sdk.SdkManager;
import app.util.NetworkUtils;

public class HttpManager {
    public ilIu4e28u4e28L_2 httpClient;
    public Context context;
    /**
     * A failure handler that finds this true clears it and resends once. Any failure seen while it
     * is false goes straight to notifyFailure.
     */
    public boolean retryEnabled = true;

    public HttpManager() {
        this.httpClient = ilIu4e28u4e28L_2.丨1();
        // The context is read once, here. If it is null, every later request stops in
        // checkAvailable with code -206.
        this.context = SdkManager.getInstance().getContext();
    }

    /**
     * onStart fires on the calling thread before the availability check, so a failed check gives
     * the listener onStart, then onFailure, then onFinish.
     */
    public void sendWithRetry(String url, StringResponseHandler handler, HashMap<String, String> params, List<HttpCookie> cookies, String tag, int retryCount, RequestListener listener) {
        listener.onStart();
        if (!checkAvailable(listener)) {
            return;
        }
        ilIu4e28u4e28L_2 client = this.httpClient;
        Context context = this.context;
        client.丨1i1lI丨1i(context, buildRequest(url, handler, params, cookies, tag, retryCount), new RetryResponseHandler(this, Looper.getMainLooper(), listener.isAsync(), listener, url, handler, params, cookies, tag, retryCount));
    }

    /**
     * Copies each argument into a new request object field by field, with no validation, so a null
     * handler, params, cookies or tag is stored as given.
     */
    public final u4e281Liu4e28u4e28_2 buildRequest(String url, StringResponseHandler handler, HashMap<String, String> params, List<HttpCookie> cookies, String tag, int retryCount) {
        u4e281Liu4e28u4e28_2 request = new u4e281Liu4e28u4e28_2();
        request.i1 = url;
        request.iii = handler;
        request.ilI丨丨L = params;
        request.i丨1lLLI = cookies;
        request.IIII丨II = tag;
        request.丨丨1l = retryCount;
        return request;
    }

    /**
     * getWithHandler goes to getAsync and then to sendAsync, with null params, cookies and tag and
     * a retry count of 0.
     */
    public void getWithHandler(String url, StringResponseHandler handler, RequestListener listener) {
        getAsync(url, handler, null, null, listener);
    }

    public void getAsync(String url, StringResponseHandler handler, List<HttpCookie> cookies, String tag, RequestListener listener) {
        sendAsync(url, handler, null, cookies, tag, 0, listener);
    }

    public void sendAsync(String url, StringResponseHandler handler, HashMap<String, String> params, List<HttpCookie> cookies, String tag, int retryCount, RequestListener listener) {
        listener.onStart();
        if (!checkAvailable(listener)) {
            return;
        }
        ilIu4e28u4e28L_2 client = this.httpClient;
        Context context = this.context;
        client.丨丨1l(context, buildRequest(url, handler, params, cookies, tag, retryCount), new ResponseHandler(this, Looper.getMainLooper(), listener.isAsync(), listener, url, handler, params, cookies, tag, retryCount));
    }

    /**
     * get and getWithCookies go to sendWithRetry with null params and a retry count of 0;
     * getSimple also passes a null handler.
     */
    public void get(String url, StringResponseHandler handler, RequestListener listener) {
        getWithCookies(url, handler, null, null, listener);
    }

    public void getWithCookies(String url, StringResponseHandler handler, List<HttpCookie> cookies, String tag, RequestListener listener) {
        sendWithRetry(url, handler, null, cookies, tag, 0, listener);
    }

    public void getSimple(String url, RequestListener listener) {
        getWithCookies(url, null, null, null, listener);
    }

    public Iliu4e281IIu4e28u4e28_2 sendSyncWithCookies(String url, Liu4e281iL_2 body, com.baidu.a.b.u4e281i1lIu4e281i_2 responseHandler, List<HttpCookie> cookies, String tag, int retryCount, RequestListener listener) {
        return sendSync(url, body, responseHandler, null, cookies, tag, retryCount, listener);
    }

    /**
     * Returns whatever the client's 丨1i1lI丨1i call returns, or null when checkAvailable fails.
     * Failures go through SafeResponseHandler, which never resends.
     */
    public Iliu4e281IIu4e28u4e28_2 sendSync(String url, Liu4e281iL_2 body, com.baidu.a.b.u4e281i1lIu4e281i_2 responseHandler, HashMap<String, String> params, List<HttpCookie> cookies, String tag, int retryCount, RequestListener listener) {
        // 在主线程通知请求开始
        new Handler(Looper.getMainLooper()).post(new RequestTask(this, listener));
        // The failure callbacks from this check run directly on the calling thread, not through
        // the posted task.
        if (!checkAvailable(listener)) {
            return null;
        }
        // 请求回调也在主线程
        return this.httpClient.丨1i1lI丨1i(this.context, buildRequestWithBody(url, body, responseHandler, params, cookies, tag, retryCount), new SafeResponseHandler(this, Looper.getMainLooper(), listener.isAsync(), listener));
    }

    // 请求前条件检查
    public final boolean checkAvailable(RequestListener listener) {
        // 检查SDK是否已初始化
        if (context == null) {
            // The context test comes first because the network test below needs the context.
            // Either failure reports and calls onFinish before returning false.
            listener.onFailure(null, -206, "SDK未初始化");
            listener.onFinish();
            return false;
        }
        // 检查网络可用性
        if (!NetworkUtils.isNetworkAvailable(context)) {
            // -203 is also the code notifyFailure uses for an SSLPeerUnverifiedException, so the
            // code alone does not tell these two cases apart.
            listener.onFailure(null, -203, "网络异常");
            listener.onFinish();
            return false;
        }
        return true;
    }

    public final u4e281Liu4e28u4e28_2 buildRequestWithBody(String url, Liu4e281iL_2 body, com.baidu.a.b.u4e281i1lIu4e281i_2 responseHandler, HashMap<String, String> params, List<HttpCookie> cookies, String tag, int retryCount) {
        u4e281Liu4e28u4e28_2 buildRequestWithHandler = buildRequestWithHandler(url, responseHandler, params, cookies, tag, retryCount);
        buildRequestWithHandler.Li = body;
        return buildRequestWithHandler;
    }

    public final u4e281Liu4e28u4e28_2 buildRequestWithHandler(String url, com.baidu.a.b.u4e281i1lIu4e281i_2 handler, HashMap<String, String> params, List<HttpCookie> cookies, String tag, int retryCount) {
        u4e281Liu4e28u4e28_2 request = new u4e281Liu4e28u4e28_2();
        request.i1 = url;
        request.iii = handler;
        request.ilI丨丨L = params;
        request.i丨1lLLI = cookies;
        request.IIII丨II = tag;
        request.丨丨1l = retryCount;
        return request;
    }

    public final void notifyFailure(RequestListener listener, Throwable error, String response) {
        // Default code is -201. For example, a null error or a timeout-type throwable stays at
        // -201.
        int statusCode = -201;
        // The test compares simple class names, so only a class whose simple name is exactly
        // SSLPeerUnverifiedException maps to -203; a subclass with another name stays at -201.
        if (error != null && SSLPeerUnverifiedException.class.getSimpleName().equals(error.getClass().getSimpleName())) {
            statusCode = -203;
        }
        listener.onFailure(error, statusCode, response);
    }


}

/*
 * Handler used by sendAsync that forwards success to onSuccess and completion to onFinish. On
 * failure it checks the manager's shared retryEnabled flag. If the flag is set, it clears it and
 * replays the same sendAsync call with every stored argument; otherwise it reports the failure
 * through notifyFailure.
 */
package app.net;

import android.os.Looper;

import java.util.HashMap;
import java.util.List;

public class ResponseHandler extends com.baidu.a.b.IIIIu4e28II_2 {
    public final HttpManager client;

    /**
     * Every request argument is kept so that a failure can rebuild the identical request. The
     * retry count is passed back unchanged, not decremented.
     */
    public ResponseHandler(HttpManager manager, Looper loop, boolean asyn, RequestListener listen, String url, StringResponseHandler handler, HashMap params, List cookies, String tag, int retry) {
        super(loop, asyn);
        this.client = manager;
        this.listener = listen;
        this.url = url;
        this.textHandler = handler;
        this.params = params;
        this.cookies = cookies;
        this.tag = tag;
        this.retryTimes = retry;
    }

    @Override
    public void 丨1i1lI丨1i(int statusCode, String responseString, HashMap<String, String> resHeaders) {
        this.listener.onSuccess(statusCode, responseString, resHeaders);
    }

    @Override
    public void iii() {
        this.listener.onFinish();
    }

    @Override
    public void 丨1() {
    }

    public final RequestListener listener;
    public final List cookies;
    public final HashMap params;
    public final StringResponseHandler textHandler;
    public final String url;
    public final int retryTimes;
    public final String tag;

    @Override
    public void IIII丨II(Throwable throwable, String responseString) {
        // 首次失败时关闭重试标记并重新发送一次
        if (this.client.retryEnabled) {
            // The flag is cleared before the resend, so the replayed request's own failure reaches
            // notifyFailure instead of resending again. The replay also calls onStart on the same
            // listener a second time.
            this.client.retryEnabled = false;
            HttpManager httpManager = this.client;
            String requestUrl = this.url;
            StringResponseHandler stringResponseHandler = this.textHandler;
            HashMap hashMap = this.params;
            List list = this.cookies;
            String requestTag = this.tag;
            int retry = this.retryTimes;
            RequestListener requestListener = this.listener;
            httpManager.sendAsync(requestUrl, stringResponseHandler, hashMap, list, requestTag, retry, requestListener);
            return;
        }
        this.client.notifyFailure(this.listener, throwable, responseString);
    }


}

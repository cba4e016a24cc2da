/*
 * Handler used by sendWithRetry. It mirrors ResponseHandler, but it replays the request through
 * sendWithRetry and skips the resend for a 304 failure. Success goes to onSuccess and completion
 * to onFinish.
 */
package app.net;

import android.os.Looper;

import java.util.HashMap;
import java.util.List;

public class RetryResponseHandler extends com.baidu.a.b.IIIIu4e28II_2 {
    public final HttpManager client;
    public final RequestListener listener;
    public final List cookies;
    public final HashMap params;
    public final StringResponseHandler textHandler;
    public final String url;
    public final int retryTimes;
    public final String tag;

    @Override
    public void 丨1i1lI丨1i(int statusCode, String responseString, HashMap<String, String> resHeaders) {
        this.listener.onSuccess(statusCode, responseString, resHeaders);
    }

    public RetryResponseHandler(HttpManager manager, Looper loop, boolean asyn, RequestListener listen,
                                String url, StringResponseHandler handler, HashMap params,
                                List cookies, String tag, int retry) {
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
    public void IIII丨II(Throwable throwable, String responseString) {
        // 304 响应不再重试
        if (throwable instanceof com.baidu.a.b.i1_2) {
            int statusCode = ((com.baidu.a.b.i1_2) throwable).i1;
            if (statusCode == 304) {
                this.client.retryEnabled = false;
            }
        }
        // Example: a first failure while the flag is true clears it and resends. If the resend
        // also fails, the flag is false and notifyFailure reports -201 or -203.
        if (this.client.retryEnabled) {
            this.client.retryEnabled = false;
            this.client.sendWithRetry(this.url, this.textHandler, this.params, this.cookies, this.tag, this.retryTimes, this.listener);
        } else {
            this.client.notifyFailure(this.listener, throwable, responseString);
        }
    }

    @Override
    public void 丨1() {
    }

    @Override
    public void iii() {
        this.listener.onFinish();
    }
}

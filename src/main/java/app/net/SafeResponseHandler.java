/*
 * Handler used by sendSync that never resends. onSuccess is called inside a try, and any Throwable
 * the listener throws is routed to IIII丨II. It therefore reaches the listener as onFailure through
 * notifyFailure, usually with code -201, instead of escaping.
 */
package app.net;

import android.os.Looper;

import java.util.HashMap;

public class SafeResponseHandler extends com.baidu.a.b.IIIIu4e28II_2 {
    public final HttpManager manager;
    public final RequestListener listener;

    @Override
    public void 丨1i1lI丨1i(int statusCode, String responseString, HashMap<String, String> resHeaders) {
        try {
            this.listener.onSuccess(statusCode, responseString, resHeaders);
        } catch (Throwable t) {
            IIII丨II(t, responseString);
        }
    }

    public SafeResponseHandler(HttpManager manager, Looper loop, boolean asyn, RequestListener listen) {
        super(loop, asyn);
        this.manager = manager;
        this.listener = listen;
    }

    @Override
    public void 丨1() {

    }

    @Override
    public void iii() {
        this.listener.onFinish();
    }

    @Override
    public void IIII丨II(Throwable throwable, String responseString) {
        this.manager.notifyFailure(this.listener, throwable, responseString);
    }
}

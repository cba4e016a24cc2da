// Stand-in for the HTTP client inside the Baidu SDK (com.baidu.a.b, names as the SDK ships them),
// not served here; it is not rebuilt: the client. No request is sent: each
// one reports a failure to its callbacks.
package com.baidu.a.b;

import android.content.Context;

import java.io.IOException;

public class ilIu4e28u4e28L_2 {
    private static final ilIu4e28u4e28L_2 instance = new ilIu4e28u4e28L_2();

    /** The shared client. */
    public static ilIu4e28u4e28L_2 丨1() {
        return instance;
    }

    /** Sends and waits; no response. */
    public Iliu4e281IIu4e28u4e28_2 丨1i1lI丨1i(Context context, u4e281Liu4e28u4e28_2 request, IIIIu4e28II_2 handler) {
        fail(handler);
        return null;
    }

    /** Sends in the background. */
    public void 丨丨1l(Context context, u4e281Liu4e28u4e28_2 request, IIIIu4e28II_2 handler) {
        fail(handler);
    }

    private void fail(IIIIu4e28II_2 handler) {
        handler.丨1();
        handler.IIII丨II(new IOException("HTTP client not available"), null);
        handler.iii();
    }
}

// Stand-in for the HTTP client inside the Baidu SDK (com.baidu.a.b, names as the SDK ships them),
// not served here; it is not rebuilt: the callbacks of a request: start, success, failure, finish.
package com.baidu.a.b;

import android.os.Looper;

import java.util.HashMap;

public abstract class IIIIu4e28II_2 {
    public IIIIu4e28II_2(Looper looper, boolean async) {
    }

    /** Start. */
    public abstract void 丨1();

    /** Success: status, body, headers. */
    public abstract void 丨1i1lI丨1i(int statusCode, String response, HashMap<String, String> headers);

    /** Failure. */
    public abstract void IIII丨II(Throwable error, String response);

    /** Finish. */
    public abstract void iii();
}

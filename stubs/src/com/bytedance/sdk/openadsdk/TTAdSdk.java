// Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk), not served here; ads are not
// rebuilt. It is never ready, and a start reports failure, so the app takes its no-ad path.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdSdk {
    public interface Callback {
        void success();

        void fail(int code, String message);
    }

    public static boolean isSdkReady() {
        return false;
    }

    public static void init(Context context, TTAdConfig config) {
    }

    public static void start(Callback callback) {
        callback.fail(4000, "ad SDK not available");
    }
}

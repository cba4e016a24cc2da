// Stand-in for the AnyThink (TopOn) ad SDK, not served here; ads are not rebuilt. Reports "no ad" on the main thread,
// as the SDK reports a failed load.
package com.anythink.core.api;

import android.os.Handler;
import android.os.Looper;

public final class NoAd {
    public static AdError error() { return new AdError("no ad"); }

    public static void post(Runnable report) {
        new Handler(Looper.getMainLooper()).post(report);
    }
}

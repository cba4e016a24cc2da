// Stand-in for the AnyThink (TopOn) ad SDK, not served here; ads are not rebuilt. A native ad loader: every request
// fails and no ad is ever ready.
package com.anythink.nativead.api;

import android.content.Context;

import com.anythink.core.api.ATAdStatusInfo;
import com.anythink.core.api.NoAd;

import java.util.Map;

public class ATNative {
    private final ATNativeNetworkListener listener;

    public ATNative(Context context, String placementId, ATNativeNetworkListener listener) {
        this.listener = listener;
    }

    public void setLocalExtra(Map<String, Object> extra) { }

    public void makeAdRequest() {
        if (listener != null) NoAd.post(() -> listener.onNativeAdLoadFail(NoAd.error()));
    }

    public NativeAd getNativeAd() { return null; }

    public ATAdStatusInfo checkAdStatus() { return new ATAdStatusInfo(); }
}

// Stand-in for the AnyThink (TopOn) ad SDK, not served here; ads are not rebuilt. A splash ad: every load reports no ad.
package com.anythink.splashad.api;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.anythink.core.api.NoAd;

public class ATSplashAd {
    private final ATSplashAdListener listener;

    public ATSplashAd(Context context, String placementId, ATSplashAdListener listener, int fetchAdTimeout) {
        this.listener = listener;
    }

    public void loadAd() {
        if (listener != null) NoAd.post(() -> listener.onNoAdError(NoAd.error()));
    }

    public void show(Activity activity, ViewGroup container) { }
}

// Stand-in for the AnyThink (TopOn) ad SDK, not served here; ads are not rebuilt. An interstitial: every load fails.
package com.anythink.interstitial.api;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.NoAd;

public class ATInterstitial {
    private ATInterstitialListener listener;

    public ATInterstitial(Context context, String placementId) { }

    public void setAdListener(ATInterstitialListener listener) { this.listener = listener; }

    public void load() {
        if (listener != null) NoAd.post(() -> listener.onInterstitialAdLoadFail(NoAd.error()));
    }

    public void show(Activity activity) { }
}

// Stand-in for the AnyThink (TopOn) ad SDK, not served here; ads are not rebuilt. Auto-loaded interstitials: each
// placement's load fails, none is ever ready, and a show reports a video error.
package com.anythink.interstitial.api;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.NoAd;

public class ATInterstitialAutoAd {
    private static ATInterstitialAutoLoadListener loadListener;

    public static void init(Context context, String[] placementIds, ATInterstitialAutoLoadListener listener) {
        loadListener = listener;
        if (placementIds != null) for (String id : placementIds) addPlacementId(id);
    }

    public static void addPlacementId(String placementId) {
        ATInterstitialAutoLoadListener listener = loadListener;
        if (listener != null) NoAd.post(() -> listener.onInterstitialAutoLoadFail(placementId, NoAd.error()));
    }

    public static void removePlacementId(String placementId) { }

    public static boolean isAdReady(String placementId) { return false; }

    public static void show(Activity activity, String placementId, ATInterstitialAutoEventListener listener) {
        if (listener != null) NoAd.post(() -> listener.onInterstitialAdVideoError(NoAd.error()));
    }
}

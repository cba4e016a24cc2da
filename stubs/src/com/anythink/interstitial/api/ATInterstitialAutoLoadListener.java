// Stand-in for the AnyThink (TopOn) ad SDK, not served here; ads are not rebuilt.
package com.anythink.interstitial.api;

import com.anythink.core.api.AdError;

public interface ATInterstitialAutoLoadListener {
    void onInterstitialAutoLoaded(String placementId);
    void onInterstitialAutoLoadFail(String placementId, AdError adError);
}

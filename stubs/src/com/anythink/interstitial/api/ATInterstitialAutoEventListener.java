// Stand-in for the AnyThink (TopOn) ad SDK, not served here; ads are not rebuilt.
package com.anythink.interstitial.api;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;

public abstract class ATInterstitialAutoEventListener {
    public abstract void onInterstitialAdShow(ATAdInfo entity);
    public abstract void onInterstitialAdClicked(ATAdInfo entity);
    public abstract void onInterstitialAdClose(ATAdInfo entity);
    public abstract void onInterstitialAdVideoStart(ATAdInfo entity);
    public abstract void onInterstitialAdVideoEnd(ATAdInfo entity);
    public abstract void onInterstitialAdVideoError(AdError adError);
}

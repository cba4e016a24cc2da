// Stand-in for the AnyThink (TopOn) ad SDK, not served here; ads are not rebuilt.
package com.anythink.splashad.api;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;

public interface ATSplashAdListener {
    void onAdLoaded(boolean isTimeout);
    void onAdLoadTimeout();
    void onNoAdError(AdError adError);
    void onAdShow(ATAdInfo entity);
    void onAdClick(ATAdInfo entity);
    void onAdDismiss(ATAdInfo entity, ATSplashAdExtraInfo extraInfo);
}

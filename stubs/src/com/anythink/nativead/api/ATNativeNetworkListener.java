// Stand-in for the AnyThink (TopOn) ad SDK, not served here; ads are not rebuilt.
package com.anythink.nativead.api;

import com.anythink.core.api.AdError;

public interface ATNativeNetworkListener {
    void onNativeAdLoaded();
    void onNativeAdLoadFail(AdError adError);
}

// Stand-in for the AnyThink (TopOn) ad SDK, not served here; ads are not rebuilt.
package com.anythink.rewardvideo.api;

import com.anythink.core.api.AdError;

public abstract class ATRewardVideoAutoLoadListener {
    public abstract void onRewardVideoAutoLoaded(String placementId);
    public abstract void onRewardVideoAutoLoadFail(String placementId, AdError adError);
}

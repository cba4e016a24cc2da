// Stand-in for the AnyThink (TopOn) ad SDK, not served here; ads are not rebuilt. A reward video: every load fails, so
// no reward is ever granted.
package com.anythink.rewardvideo.api;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.NoAd;

public class ATRewardVideoAd {
    private ATRewardVideoListener listener;

    public ATRewardVideoAd(Context context, String placementId) { }

    public void setAdListener(ATRewardVideoListener listener) { this.listener = listener; }

    public void load() {
        if (listener != null) NoAd.post(() -> listener.onRewardedVideoAdFailed(NoAd.error()));
    }

    public void show(Activity activity) { }
}

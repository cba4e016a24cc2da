// Stand-in for the AnyThink (TopOn) ad SDK, not served here; ads are not rebuilt. Auto-loaded reward videos: each
// placement's load fails, none is ever ready, a show fails to play and no reward is granted.
package com.anythink.rewardvideo.api;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.NoAd;

import java.util.Map;

public class ATRewardVideoAutoAd {
    private static ATRewardVideoAutoLoadListener loadListener;

    public static void init(Context context, String[] placementIds, ATRewardVideoAutoLoadListener listener) {
        loadListener = listener;
        if (placementIds != null) for (String id : placementIds) addPlacementId(id);
    }

    public static void addPlacementId(String placementId) {
        ATRewardVideoAutoLoadListener listener = loadListener;
        if (listener != null) NoAd.post(() -> listener.onRewardVideoAutoLoadFail(placementId, NoAd.error()));
    }

    public static void removePlacementId(String placementId) { }

    public static void setLocalExtra(String placementId, Map<String, Object> extra) { }

    public static boolean isAdReady(String placementId) { return false; }

    public static void show(Activity activity, String placementId, ATRewardVideoAutoEventListener listener) {
        if (listener != null) NoAd.post(() -> listener.onRewardedVideoAdPlayFailed(NoAd.error(), new ATAdInfo()));
    }
}

// Stand-in for the AnyThink (TopOn) ad SDK, not served here; ads are not rebuilt. A loaded native ad; no load succeeds,
// so none is ever handed out.
package com.anythink.nativead.api;

import android.view.View;

public class NativeAd {
    public void setNativeEventListener(ATNativeEventExListener listener) { }
    public void setDislikeCallbackListener(ATNativeDislikeListener listener) { }
    public boolean isNativeExpress() { return false; }
    public ATNativeMaterial getAdMaterial() { return null; }
    public void renderAdContainer(ATNativeAdView view, View selfRenderView) { }
    public void prepare(ATNativeAdView view, ATNativePrepareInfo info) { }
    public void destory() { }
}

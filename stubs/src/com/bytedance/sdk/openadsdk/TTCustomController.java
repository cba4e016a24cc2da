// Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk), not served here; ads are not
// rebuilt. The privacy controller the app overrides.
package com.bytedance.sdk.openadsdk;

public abstract class TTCustomController {
    public boolean alist() {
        return true;
    }
}

// Stand-in for the AnyThink (TopOn) ad SDK, not served here; ads are not rebuilt. Pangle adapter set-up, kept nowhere.
package com.anythink.network.toutiao;

import com.bytedance.sdk.openadsdk.TTCustomController;

public class TTATInitManager {
    private static final TTATInitManager instance = new TTATInitManager();

    public static TTATInitManager getInstance() { return instance; }

    public void setTtCustomController(TTCustomController controller) { }
}

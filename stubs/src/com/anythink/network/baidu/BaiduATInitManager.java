// Stand-in for the AnyThink (TopOn) ad SDK, not served here; ads are not rebuilt. Baidu adapter set-up, kept nowhere.
package com.anythink.network.baidu;

import com.baidu.mobads.sdk.api.BDAdConfig;

public class BaiduATInitManager {
    private static final BaiduATInitManager instance = new BaiduATInitManager();

    public static BaiduATInitManager getInstance() { return instance; }

    public void setBDAdConfigBuilder(BDAdConfig.Builder builder) { }
}

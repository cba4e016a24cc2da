// Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk), not served here; ads are not
// rebuilt. The start-up config; its values are kept nowhere.
package com.bytedance.sdk.openadsdk;

public class TTAdConfig {
    public static class Builder {
        public Builder appId(String appId) { return this; }
        public Builder useMediation(boolean useMediation) { return this; }
        public Builder appName(String appName) { return this; }
        public Builder titleBarTheme(int theme) { return this; }
        public Builder allowShowNotify(boolean allow) { return this; }
        public Builder supportMultiProcess(boolean support) { return this; }
        public Builder debug(boolean debug) { return this; }
        public Builder customController(TTCustomController controller) { return this; }
        public TTAdConfig build() { return new TTAdConfig(); }
    }
}

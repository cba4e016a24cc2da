// Stand-in for the Baidu ads SDK (com.baidu.mobads), not served here; ads are not rebuilt. The
// config builder the app hands to the AnyThink Baidu adapter.
package com.baidu.mobads.sdk.api;

import java.util.HashMap;
import java.util.Map;

public class BDAdConfig {
    public static class Builder {
        private final Map<String, String> extras = new HashMap<>();

        public Builder putExtraParam(String key, String value) {
            extras.put(key, value);
            return this;
        }
    }
}

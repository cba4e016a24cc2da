// Stand-in for the AnyThink (TopOn) ad SDK, not served here; ads are not rebuilt. Whether an ad is ready: never.
package com.anythink.core.api;

public class ATAdStatusInfo {
    public boolean isReady() { return false; }
}

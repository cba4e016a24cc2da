// Stand-in for the AnyThink (TopOn) ad SDK, not served here; ads are not rebuilt. The exchange rate handed on with a
// reward, which is never granted.
package com.anythink.core.api;

public class ATSDKUtils {
    public static double usdChangeToRmbRate = 0;
}

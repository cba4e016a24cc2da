// Stand-in for the AnyThink (TopOn) ad SDK, not served here; ads are not rebuilt. SDK set-up: the calls are accepted
// and kept nowhere.
package com.anythink.core.api;

import android.content.Context;

public class ATSDK {
    public interface DeviceInfoCallback {
        void deviceInfo(String deviceInfo);
    }

    public static void init(Context context, String appId, String appKey) { }
    public static void setNetworkLogDebug(boolean debug) { }
    public static void integrationChecking(Context context) { }
    public static void testModeDeviceInfo(Context context, DeviceInfoCallback callback) { }
    public static void setPersonalizedAdStatus(int status) { }
    public static void setChannel(String channel) { }
    public static void setSubChannel(String subChannel) { }
}

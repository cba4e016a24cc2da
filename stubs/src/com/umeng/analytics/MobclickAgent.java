// Stand-in for the Umeng analytics SDK (com.umeng), not served here; analytics are not rebuilt:
// events are dropped.
package com.umeng.analytics;

import android.content.Context;

import java.util.Map;

public class MobclickAgent {
    public enum PageMode { AUTO, MANUAL, LEGACY_AUTO, LEGACY_MANUAL }

    public static void setPageCollectionMode(PageMode mode) { }
    public static void onEvent(Context context, String eventId) { }
    public static void onEvent(Context context, String eventId, Map<String, String> map) { }
}

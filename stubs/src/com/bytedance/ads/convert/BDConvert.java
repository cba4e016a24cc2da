// Stand-in for the Ocean Engine conversion SDK (com.bytedance.ads.convert), not served here; ad
// attribution is not rebuilt: init reports nothing anywhere.
package com.bytedance.ads.convert;

import android.app.Activity;
import android.content.Context;

public class BDConvert {
    public static void init(Context context, Activity activity) {
    }
}

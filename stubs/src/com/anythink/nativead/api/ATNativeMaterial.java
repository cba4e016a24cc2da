// Stand-in for the AnyThink (TopOn) ad SDK, not served here; ads are not rebuilt. The material of a native ad.
package com.anythink.nativead.api;

public interface ATNativeMaterial {
}

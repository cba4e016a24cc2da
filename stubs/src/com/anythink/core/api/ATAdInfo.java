// Stand-in for the AnyThink (TopOn) ad SDK, not served here; ads are not rebuilt. Details of a shown ad; no ad is
// ever shown, so every field stays empty.
package com.anythink.core.api;

public class ATAdInfo {
    public String getTopOnPlacementId() { return ""; }
    public int getNetworkFirmId() { return 0; }
    public double getEcpm() { return 0; }
    public String getShowId() { return ""; }
    public String getEncEcpmInfo() { return ""; }
    public String getSecretId() { return ""; }
}

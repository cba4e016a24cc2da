// Stand-in for the AnyThink (TopOn) ad SDK, not served here; ads are not rebuilt. Kuaishou adapter set-up, kept nowhere.
package com.anythink.network.ks;

public class KSATInitManager {
    private static final KSATInitManager instance = new KSATInitManager();

    public static KSATInitManager getInstance() { return instance; }

    public void setKSATCustomController(KSATCustomController controller) { }
}

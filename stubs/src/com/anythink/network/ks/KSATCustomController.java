// Stand-in for the AnyThink (TopOn) ad SDK, not served here; ads are not rebuilt. Kuaishou adapter privacy controller.
package com.anythink.network.ks;

import com.kwad.sdk.api.KsCustomController;

public abstract class KSATCustomController {
    public abstract KsCustomController getKsCustomeController();
}

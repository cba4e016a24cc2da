// Stand-in for the Kuaishou ad SDK (com.kwad.sdk), not served here; ads are not rebuilt. The
// privacy controller the app overrides.
package com.kwad.sdk.api;

import java.util.List;

public abstract class KsCustomController {
    public boolean canReadLocation() { return true; }
    public boolean canReadInstalledPackages() { return true; }
    public List<String> getInstalledPackages() { return null; }
}

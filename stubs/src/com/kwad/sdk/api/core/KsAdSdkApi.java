// Stand-in for the Kuaishou ad SDK (com.kwad.sdk), not served here: the marker annotation of its
// API methods.
package com.kwad.sdk.api.core;

public @interface KsAdSdkApi {
}

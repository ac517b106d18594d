// Stand-in for the Kuaishou ad SDK (com.kwad.sdk), which no registry here serves; no ad network is reached.
package com.kwad.sdk.api;

public interface BaseKSAd {
}

// Stand-in for the TopOn (AnyThink) ad SDK (com.anythink), which no registry here serves; no ad network is
// reached: see org.adstandin.AdPlaceholder.
package com.anythink.core.api;

import java.util.UUID;

/** The ad a placement served: the stand-in network (id 0), the placement asked for, a price of 0. */
public class ATAdInfo {
    private final String placementId;
    private final String showId = UUID.randomUUID().toString();

    public ATAdInfo(String placementId) {
        this.placementId = placementId;
    }

    public double getEcpm() {
        return 0;
    }

    public int getNetworkFirmId() {
        return 0;
    }

    public String getNetworkPlacementId() {
        return placementId;
    }

    public String getShowId() {
        return showId;
    }
}

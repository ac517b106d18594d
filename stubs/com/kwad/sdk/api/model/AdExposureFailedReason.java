// Stand-in for the Kuaishou ad SDK (com.kwad.sdk), which no registry here serves; no ad network is reached.
package com.kwad.sdk.api.model;

/** Why a Kuaishou ad lost a bid: the winning price and the winning network. */
public class AdExposureFailedReason {
    private int winEcpm;
    private int adnType;
    private String adnName;

    public AdExposureFailedReason setWinEcpm(int winEcpm) {
        this.winEcpm = winEcpm;
        return this;
    }

    public AdExposureFailedReason setAdnType(int adnType) {
        this.adnType = adnType;
        return this;
    }

    public AdExposureFailedReason setAdnName(String adnName) {
        this.adnName = adnName;
        return this;
    }
}

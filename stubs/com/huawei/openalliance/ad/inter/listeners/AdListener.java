// Stand-in for the Huawei Ads SDK (com.huawei.openalliance.ad), which no registry here serves; no ad network is
// reached: see org.adstandin.AdPlaceholder.
package com.huawei.openalliance.ad.inter.listeners;

public interface AdListener {
    void onAdLoaded();

    void onAdFailedToLoad(int errorCode);

    void onAdDismissed();
}

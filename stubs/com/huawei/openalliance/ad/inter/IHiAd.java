// Stand-in for the Huawei Ads SDK (com.huawei.openalliance.ad), which no registry here serves; no ad network is
// reached: see org.adstandin.AdPlaceholder.
package com.huawei.openalliance.ad.inter;

public interface IHiAd {
    void initLog(boolean enable, int level);

    void setAppInstalledNotify(boolean notify);

    void setAppActivateStyle(int style);

    void enableUserInfo(boolean enable);
}

// Stand-in for the Huawei Ads SDK (com.huawei.openalliance.ad), which no registry here serves; no ad network is
// reached: see org.adstandin.AdPlaceholder.
package com.huawei.openalliance.ad.inter;

import android.content.Context;

public class HiAd implements IHiAd {
    private static final HiAd INSTANCE = new HiAd();

    public static IHiAd getInstance(Context context) {
        return INSTANCE;
    }

    /**
     * Sets up no logging, unlike the Huawei SDK.
     */
    @Override
    public void initLog(boolean enable, int level) {
    }

    @Override
    public void setAppInstalledNotify(boolean notify) {
    }

    @Override
    public void setAppActivateStyle(int style) {
    }

    @Override
    public void enableUserInfo(boolean enable) {
    }
}

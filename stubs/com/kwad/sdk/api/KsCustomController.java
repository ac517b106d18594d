// Stand-in for the Kuaishou ad SDK (com.kwad.sdk), which no registry here serves; no ad network is reached.
package com.kwad.sdk.api;

import android.location.Location;

import java.util.List;

/** What the SDK may read from the device; the app decides each. */
public abstract class KsCustomController {
    public abstract boolean canReadLocation();

    public abstract Location getLocation();

    public abstract boolean canUsePhoneState();

    public abstract String getImei();

    public abstract String[] getImeis();

    public boolean canUseOaid() {
        return true;
    }

    /** Null: the SDK would read it itself. */
    public String getOaid() {
        return null;
    }

    public abstract boolean canUseMacAddress();

    public abstract String getMacAddress();

    public abstract boolean canUseNetworkState();

    /** Null: the SDK would read it itself. */
    public String getAndroidId() {
        return null;
    }

    public abstract List<String> getInstalledPackages();

    public abstract boolean canUseStoragePermission();

    public abstract boolean canReadInstalledPackages();
}

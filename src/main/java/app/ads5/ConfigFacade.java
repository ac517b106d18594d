/*
 * Static reads of ad switches. Two of them delegate to the RequestHolder client, and two read
 * numbers from AdSdkManager's current ad config.
 */
package app.ads5;

import ad.config.AdConfig2;
import app.ads.init.AdSdkManager;
import app.ads6.RequestHolder;

/**
 * Switches read from the server's ad config: the primary feature ("turn") and the feature flag.
 */
public class ConfigFacade {

    /** The primary feature is on when the config's turn (or its saved value) is not 0. */
    public static boolean isPrimaryFeatureEnabled() {
        return RequestHolder.getClient().isEnabled();
    }

    public static boolean isEnabled() {
        // Delegates to the client's isReady, not its isEnabled.
        return RequestHolder.getClient().isReady();
    }

    public static int getFlavorId() {
        AdConfig2.AdConfigModel config = AdSdkManager.getInstance().getAdConfig();
        // Returns getTurn of the config, or 0 while no config is held; getBuildNumber below reads
        // getAdTurn in the same way.
        return config != null ? config.getTurn() : 0;
    }

    public static int getBuildNumber() {
        AdConfig2.AdConfigModel config = AdSdkManager.getInstance().getAdConfig();
        return config != null ? config.getAdTurn() : 0;
    }
}

/*
 * Stand-in for the maker's common SDK (vch.qqf.common), written from this app's own calls to it.
 */
package vch.qqf.common.ad;

public class AdManager {

    private static final AdManager INSTANCE = new AdManager();

    public static AdManager getInstance() {
        return INSTANCE;
    }

    /**
     * Whether the SDK's ignore list holds the slot. This app puts no slot on that list, so none
     * is skipped here.
     */
    public boolean isIgnoreAd(String adCode) {
        return false;
    }
}

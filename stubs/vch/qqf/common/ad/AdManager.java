/*
 * Stand-in for the maker's common SDK (vch.qqf.common), written from this app's own calls to it.
 */
package vch.qqf.common.ad;

import android.text.TextUtils;

public class AdManager {

    private static final AdManager INSTANCE = new AdManager();

    public static AdManager getInstance() {
        return INSTANCE;
    }

    /**
     * An ad slot without a code has nothing to load and is skipped.
     */
    public boolean isIgnoreAd(String adCode) {
        return TextUtils.isEmpty(adCode);
    }
}

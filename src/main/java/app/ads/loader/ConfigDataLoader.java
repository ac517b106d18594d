/*
 * Answers the library's data queries: the config string is AdHelper's session id, and both boolean
 * flags are fixed at false.
 */
package app.ads.loader;

import app.ads6.AdHelper;

import vch.qqf.common.loader.QfqDataLoader;

public class ConfigDataLoader implements QfqDataLoader {
    @Override
    public String getConfig() {
        return AdHelper.getSessionId();
    }

    @Override
    public boolean isInstallExpired() {
        return false;
    }

    @Override
    public boolean isManualAdOpen() {
        return false;
    }
}

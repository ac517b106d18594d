/*
 * Receives the NormalModel parsed from a config response. RemoteConfigLoader calls it only on
 * success.
 */
package app.ads6;

import ad.config.NormalModelHolder;

public interface ModelCallback {
    void onModel(NormalModelHolder.NormalModel model);
}

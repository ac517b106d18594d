// Stand-in for the vivo ad SDK (com.vivo.mobilead), which no registry here serves; no ad network is reached: see
// org.adstandin.AdPlaceholder.
package com.vivo.mobilead.manager;

import android.app.Application;

import com.vivo.mobilead.model.RewardAdError;

import org.adstandin.AdPlaceholder;

/** Starts the SDK: it succeeds for any media id. */
public class AdLoaderHolder {
    private static final AdLoaderHolder INSTANCE = new AdLoaderHolder();

    public static AdLoaderHolder getInstance() {
        return INSTANCE;
    }

    public void load(Application application, AdRequest request, LoadListener listener) {
        AdPlaceholder.post(() -> {
            if (request.getMediaId() == null || request.getMediaId().isEmpty()) {
                listener.onError(new RewardAdError(-1, "no media id"));
            } else {
                listener.onSuccess();
            }
        });
    }
}

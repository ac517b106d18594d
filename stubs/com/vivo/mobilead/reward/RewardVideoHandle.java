// Stand-in for the vivo ad SDK (com.vivo.mobilead), which no registry here serves; no ad network is reached: see
// org.adstandin.AdPlaceholder.
package com.vivo.mobilead.reward;

import android.app.Activity;

import com.vivo.mobilead.model.RewardAdError;
import com.vivo.mobilead.model.RewardAdRequest;

import org.adstandin.AdPlaceholder;

/** A placeholder reward video: ready at once at a price of 0; shows a plain screen, reporting shown and the reward. */
public class RewardVideoHandle {
    private final RewardAdRequest request;
    private final RewardVideoListener listener;
    private boolean ready;

    public RewardVideoHandle(Activity activity, RewardAdRequest request, RewardVideoListener listener) {
        this.request = request;
        this.listener = listener;
    }

    public void load() {
        AdPlaceholder.post(() -> {
            if (request.getPosId() == null || request.getPosId().isEmpty()) {
                listener.onError(new RewardAdError(-1, "no position id"));
                return;
            }
            ready = true;
            listener.onAdReady();
        });
    }

    public void show(Activity activity) {
        if (!ready) {
            return;
        }
        ready = false;
        AdPlaceholder.showFullScreen(activity, () -> {
            listener.onAdShow();
            listener.onRewardVerify();
        }, listener::onAdClick, listener::onAdClose);
    }

    public int getPrice() {
        return 0;
    }
}

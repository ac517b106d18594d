// Stand-in for the vivo ad SDK (com.vivo.mobilead), which no registry here serves; no ad network is reached: see
// org.adstandin.AdPlaceholder.
package com.vivo.mobilead.splash;

import android.view.View;

import com.vivo.mobilead.model.RewardAdError;

public interface SplashCallback {
    void onAdShow();

    void onViewReady(View view);

    void onAdClick();

    void onAdTimeOver();

    void onAdSkip();

    void onError(RewardAdError error);
}

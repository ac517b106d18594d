// Stand-in for the vivo ad SDK (com.vivo.mobilead), which no registry here serves; no ad network is reached: see
// org.adstandin.AdPlaceholder.
package com.vivo.mobilead.reward;

import com.vivo.mobilead.model.RewardAdError;

public interface RewardVideoListener {
    void onAdReady();

    void onAdShow();

    void onRewardVerify();

    void onError(RewardAdError error);

    void onAdClick();

    void onAdClose();
}

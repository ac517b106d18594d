// Stand-in for the vivo ad SDK (com.vivo.mobilead), which no registry here serves; no ad network is reached: see
// org.adstandin.AdPlaceholder.
package com.vivo.mobilead.manager;

import com.vivo.mobilead.model.RewardAdError;

public interface LoadListener {
    void onSuccess();

    void onError(RewardAdError error);
}

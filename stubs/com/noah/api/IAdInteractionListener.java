// Stand-in for the Noah ad SDK (com.noah), which no registry here serves; no ad network is reached: see
// org.adstandin.AdPlaceholder.
package com.noah.api;

public interface IAdInteractionListener {
    void onAdShown();

    void onAdClicked();

    void onAdClosed();

    void onAdEvent(int event, Object data);

    void onDownloadStatusChanged(int status);
}

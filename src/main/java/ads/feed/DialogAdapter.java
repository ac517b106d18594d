/*
 * Loads an interstitial for the placement id in getSourceInfo and shows it on the same activity as
 * soon as loading succeeds, so loadAd2 loads and shows in one call. Shows and clicks are first
 * reported to AdEventBus, under a session id resolved from the network's platform name and the
 * show id, and only then passed to the caller's listener. Load failures and video errors both
 * arrive as onError. The listener may be null, and every callback checks for that.
 */
package ads.feed;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialExListener;

import ad.config.AdActionLog;
import ad.config.AdConfig3;
import ad.config.AdMetaInfo;
import ads.AdEventBus;
import ads.core.AdDialogs;
import app.util10.DeviceUtils2;

/**
 * Interstitial (type 3) through TopOn: loads the placement and shows it as soon as it is ready.
 */
public class DialogAdapter extends AdReporter implements AdDialogs {
    private static final int AD_TYPE = 3;

    public DialogAdapter(AdConfig3 config, AdMetaInfo metaInfo, Activity activity) {
        super(config, metaInfo, activity, true);
        // The report record is built from the source info the superclass holds and is tagged with
        // ad type 3.
        reportData = AdActionLog.create(config, AD_TYPE, getSourceInfo());
    }

    @Override
    public void loadAd2(AdDialogListener listener) {
        // Each call makes a new interstitial object, so repeated calls load separately.
        final ATInterstitial interstitial = new ATInterstitial(getActivity(), getSourceInfo().getAdId());
        interstitial.setAdListener(new ATInterstitialExListener() {
            @Override
            public void onInterstitialAdLoaded() {
                // The ad is shown from inside the load callback, so callers have no separate show
                // step.
                interstitial.show(getActivity());
            }

            @Override
            public void onInterstitialAdLoadFail(AdError error) {
                if (listener != null) listener.onError(error.getCode(), error.getFullErrorInfo());
            }

            @Override
            public void onInterstitialAdClicked(ATAdInfo info) {
                // The network firm id is turned into a platform name, which both the session
                // lookup and the report use.
                String platform = DeviceUtils2.getErrorMessage(info.getNetworkFirmId());
                AdEventBus.getInstance().reportClick(resolveSessionId(platform, info.getShowId()), AD_TYPE, platform);
                if (listener != null) listener.onAdClicked();
            }

            @Override
            public void onInterstitialAdShow(ATAdInfo info) {
                String platform = DeviceUtils2.getErrorMessage(info.getNetworkFirmId());
                // The show report also carries the eCPM from the ad info; the click report does
                // not.
                AdEventBus.getInstance().reportShow(resolveSessionId(platform, info.getShowId()), AD_TYPE, info.getEcpm(), platform);
                if (listener != null) listener.onAdShow();
            }

            @Override
            public void onInterstitialAdClose(ATAdInfo info) {
                if (listener != null) listener.onDismiss();
            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo info) {
            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo info) {
            }

            @Override
            public void onInterstitialAdVideoError(AdError error) {
                if (listener != null) listener.onError(error.getCode(), error.getFullErrorInfo());
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo info, boolean success) {
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo info, ATNetworkConfirmInfo confirmInfo) {
            }
        });
        // The listener is attached before load is called, so the load result reaches it.
        interstitial.load();
    }
}

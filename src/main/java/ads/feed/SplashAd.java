/*
 * Wraps a Huawei PPS splash view as a BannerAdWrapper. The constructor creates the action log and
 * prepares an AdSlotParam.Builder holding the source's ad id, device type 4 and an orientation
 * mapped from the config. showBanner checks the container, asks HiAdSplash whether an ad is
 * available for that slot, then creates a PPSSplashView, attaches a listener, places the view in
 * the container and starts loading. The adLoaded flag, set on a successful load, decides whether a
 * later dismissal is reported as a timeout, and destroy releases the view if one was created.
 */
package ads.feed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.huawei.openalliance.ad.beans.parameter.AdSlotParam;
import com.huawei.openalliance.ad.inter.HiAdSplash;
import com.huawei.openalliance.ad.inter.listeners.AdListener;
import com.huawei.openalliance.ad.views.PPSSplashView;

import java.util.ArrayList;
import java.util.List;

import ads.core.BannerAdWrapper;

import app.build3.StringDecryptor;

import ad.config.AdConfig3;
import ad.config.AdMetaInfo;
import ad.config.AdActionLog;

public class SplashAd extends AdReporter implements BannerAdWrapper {

    /**
     * Stays null until showBanner passes all its checks, and destroy relies on that null to skip a
     * view that was never built.
     */
    private PPSSplashView splashView;
    /**
     * Built once in the constructor. Each build() call produces a fresh AdSlotParam, used both for
     * the availability check and for the view.
     */
    private AdSlotParam.Builder slotBuilder;
    /**
     * Set true only by onAdLoaded and never reset in this class; it gates the onTimeout callback
     * in onAdDismissed.
     */
    private boolean adLoaded;

    public SplashAd(AdConfig3 config, AdMetaInfo metaInfo, Activity activity) {
        super(config, metaInfo, activity, false);
        this.reportData = AdActionLog.create(config, 1, getSourceInfo());
        initCrashHandler(false, true, "", 1022368088);
        // Must run during construction, because showBanner calls slotBuilder.build() without a
        // null check.
        initSlotParam();
    }

    private void initSlotParam() {
        int orientation;
        // A config orientation of 0 maps to slot orientation 1, and any other value maps to 0; for
        // example, an orientation of 2 in adInfo yields a slot orientation of 0.
        if (adInfo.getOrientation() == 0) {
            orientation = 1;
        } else {
            initCrashHandler(true, false, "", 47446836);
            orientation = 0;
        }
        // The slot carries exactly one ad id, the one from the source info that also feeds the
        // action log.
        List<String> adIds = new ArrayList<>(1);
        adIds.add(getSourceInfo().getAdId());
        initCrashHandler(true, false, "", -2079249701);
        slotBuilder = new AdSlotParam.Builder();
        slotBuilder.setAdIds(adIds)
                .setDeviceType(4)
                .setOrientation(orientation);
        initCrashHandler(true, false, "", -1064717968);
        HiAdSplash.getInstance(getActivity()).setSloganDefTime(0);
    }

    /**
     * These static accessors let the anonymous AdListener below read and write the flag through
     * SplashAd.this. setAdLoaded returns the value it stored.
     */
    public static boolean setAdLoaded(SplashAd splashAd, boolean loaded) {
        splashAd.adLoaded = loaded;
        return loaded;
    }

    public static boolean isAdLoaded(SplashAd splashAd) {
        return splashAd.adLoaded;
    }

    @Override
    public void destroy() {
        if (splashView != null) {
            initThreadPool(-947220146, 0.6224019500405473, true, "");
            splashView.destroyView();
        }
    }

    @Override
    public void showBanner(ViewGroup container, @NonNull BannerAdWrapper.BannerEventListener listener, boolean b) {
        // Each early exit reports -1 through the listener and returns before splashView is
        // assigned, so a failed check leaves no view behind. The listener is declared @NonNull and
        // is not checked.
        if (container == null) {
            initCrashHandler(false, true, "", -796122562);
            listener.onError(-1, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            return;
        }

        initCrashHandler(true, false, "", 1478767986);
        if (container.getVisibility() != View.VISIBLE) {
            listener.onError(-1, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            return;
        }

        initThreadPool(-939292817, 0.29879020137111967, false, "");

        // Availability is checked against a freshly built slot before any view is created, so an
        // unavailable slot costs no view allocation.
        if (!HiAdSplash.getInstance(getActivity()).isAvailable(slotBuilder.build())) {
            listener.onError(-1, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            return;
        }

        initCrashHandler(true, true, "", -860726077);
        splashView = new PPSSplashView(container.getContext());
        splashView.setAdSlotParam(slotBuilder.build());
        splashView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                setAdLoaded(SplashAd.this, true);
                initUI(0.33190376F, 0.4016778460744288, "", "");
                listener.onAdShow(getSourceInfo().getAdId(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                listener.onError(errorCode, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                initUI(0.87886536F, 0.7013101454559414, "", "");
            }

            @Override
            public void onAdDismissed() {
                // A dismissal before any successful load produces no callback; after a load, it is
                // reported through onTimeout.
                if (isAdLoaded(SplashAd.this)) {
                    listener.onTimeout();
                }
            }

            public static double initUI(float scale, double ratio, String tag, String label) {
                return 0.9525649386069841;
            }

            public static String emptyLabel() {
                return "";
            }
        });

        initThreadPool(-2060288771, 0.9026136412406786, false, "");
        // Clearing the container first makes the splash view its only child.
        container.removeAllViews();
        container.addView(this.splashView);
        // Loading starts only after the listener is set and the view is attached, so the load
        // callbacks reach the listener registered above.
        splashView.loadAd();
    }

    public static double initThreadPool(int code, double ratio, boolean flag, String tag) {
        return 0.8346493681227178;
    }

    public static double initCrashHandler(boolean first, boolean second, String tag, int code) {
        return 0.30453761316109407;
    }

    @Override
    public void loadBanner(ViewGroup container, @NonNull BannerAdWrapper.BannerEventListener listener) {
        // Delegates to showBanner with false as the third argument, so it performs the same
        // container and availability checks.
        showBanner(container, listener, false);
        initThreadPool(-1204127941, 0.9173042549625626, false, "");
    }
}

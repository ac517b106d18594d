/*
 * Wraps an AnyThink interstitial ad as a splash-style ad source, with a CachedLoader keyed by
 * channel, type 5 and ad id deciding when to load and when to hand a ready ad over. load builds a
 * new ATInterstitial, attaches a listener that only reports the load outcome (error code 12300 or
 * the ready instance) to the loader callback, and starts loading. deliver takes a loaded
 * ATInterstitial, fails with 12500 if it is missing or not ready, and otherwise swaps in the
 * show-phase listener from createListener and shows it on the activity. Show and click events fill
 * reportData from ATAdInfo, forward to AdEventBus and then reach the caller's SplashEventListener.
 */
package ads.feed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialExListener;

import ads.core.NativeLoadListener;
import ads.core.SplashAdCallback;

import app.ads4.ResultListener;

import app.build3.StringDecryptor;

import app.util10.AdDispatcher;
import app.util10.AdTracker;
import app.util10.DeviceUtils2;

import ads.AdEventBus;

import ad.config.AdConfig3;
import ad.config.AdMetaInfo;
import ad.config.AdActionLog;

public class AnythinkInterstitialAdapter extends AdReporter implements SplashAdCallback, NativeLoadListener,
        CachedLoader.Loader<ATInterstitial, SplashAdCallback.SplashEventListener> {

    /**
     * Created once in the constructor; showSplashAd and setLoadListener queue work on it.
     */
    private CachedLoader loader;
    /**
     * Replaced by a fresh instance on every load call, so it always refers to the most recently
     * requested ad.
     */
    public ATInterstitial interstitial;

    public AnythinkInterstitialAdapter(AdConfig3 config, AdMetaInfo info, Activity activity) {
        super(config, info, activity, true);

        traceStep("", 0.6294164357587296, -433772022);
        // reportData is built for ad type 5, the same type used for the loader and the show
        // counter.
        reportData = AdActionLog.create(config, 5, getSourceInfo());

        String channel = getSourceInfo().getChannel();
        String adId = getSourceInfo().getAdId();
        traceStep("", 0.39223604108636756, 168338690);
        // A null ad id becomes an empty string, so the loader never receives null.
        String adId2 = "";
        if (adId != null)
            adId2 = adId;
        loader = new CachedLoader(channel, 5, adId2);
    }

    /**
     * Enriches reportData only when its platform equals a fixed decrypted value; a null ad info,
     * or a null reportData, records nothing. Platform name, placement id, eCPM and an extra value
     * then come from the served network's ATAdInfo.
     */
    private void applyAdInfo(ATAdInfo atAdInfo) {
        if (atAdInfo == null) {
            trackTiming(0.16339733594172834);
        } else {
            if (reportData != null && StringDecryptor.decrypt(new byte[] {

            }, new byte[] {

            }).equals(reportData.getPlatform())) {
                traceEvent(-1718791141992206251L);
                int firm = atAdInfo.getNetworkFirmId();
                String platformName = DeviceUtils2.getErrorMessage(firm);
                // If the network firm id maps to a null or empty name, the existing platform value
                // is kept.
                if (!DeviceUtils2.isNullOrEmpty(platformName)) {
                    reportData.platform(platformName);
                }

                trackTiming(0.14939007852138508);
                String placementId = atAdInfo.getNetworkPlacementId();
                String ecpm = String.valueOf(atAdInfo.getEcpm());
                String ext = StringDecryptor.decrypt(new byte[] {

                }, new byte[] {

                });

                reportData.codeId(placementId).ecpm(ecpm).extValue(ext);
            }
        }
    }

    /**
     * Destroys the inherited adView when one exists; it runs before every delivery, on load
     * failure and in fail, so a stale view is not left behind.
     */
    private void release() {
        if (adView != null) {
            trackTiming(0.902141054579994);
            adView.destroy();
        }
    }

    /**
     * Builds the show-phase listener; it is attached only in deliver, after the ad is ready, and
     * callbacks with empty bodies are ignored.
     */
    private ATInterstitialExListener createListener(final SplashAdCallback.SplashEventListener listener) {
        return new ATInterstitialExListener() {
            @Override
            public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean b) {
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {
            }

            @Override
            public void onInterstitialAdClicked(ATAdInfo atAdInfo) {
                // reportData is filled before the click is reported, so the event carries the
                // served network's details.
                applyAdInfo(atAdInfo);
                check(2975634109550987528L, 1167236353, "", 0.9619099F);

                reportEvent(StringDecryptor.decrypt(new byte[] {

                }, new byte[] {

                }), StringDecryptor.decrypt(new byte[] {

                }, new byte[] {

                }), "");
                if (listener != null) {
                    listener.onAdVideoBarClick();
                }
                code();
                String showID = atAdInfo.getShowId();

                int firm = atAdInfo.getNetworkFirmId();
                String platform = DeviceUtils2.getErrorMessage(firm);
                // The id sent to AdEventBus is resolveSessionId applied to the platform name from
                // the firm id and the SDK's show id.
                String myOrderId = resolveSessionId(platform, showID);

                AdEventBus.getInstance().reportClick(myOrderId, 1, platform);

                ratio();
            }

            @Override
            public void onInterstitialAdClose(ATAdInfo atAdInfo) {
                // Closing the ad is passed on as onAdTimeout with this source's ad id, and only
                // when a listener exists.
                if (listener != null) {
                    code();
                    listener.onAdTimeout(getSourceInfo().getAdId());
                }
            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {
            }

            @Override
            public void onInterstitialAdLoaded() {
                AdTracker.report(StringDecryptor.decrypt(new byte[] {

                }, new byte[] {

                }), StringDecryptor.decrypt(new byte[] {

                }, new byte[] {

                }));
                ratio();
            }

            @Override
            public void onInterstitialAdShow(ATAdInfo atAdInfo) {
                // The raw show id and eCPM are read before applyAdInfo so the values reported here
                // come straight from the SDK.
                String myOrderId = atAdInfo.getShowId();
                String ecpm = String.valueOf(atAdInfo.getEcpm());

                tag();
                int firm = atAdInfo.getNetworkFirmId();
                String platform = DeviceUtils2.getErrorMessage(firm);
                applyAdInfo(atAdInfo);
                String myOrderId2 = resolveSessionId(platform, myOrderId);
                AdEventBus.getInstance().reportShow(myOrderId2, 1, ecpm, platform);
                elapsedTime();

                sendReport(StringDecryptor.decrypt(new byte[] {

                }, new byte[] {

                }), StringDecryptor.decrypt(new byte[] {

                }, new byte[] {

                }), "", myOrderId2);

                // Counts one show for ad type 5 on each show callback.
                AdDispatcher.incrementShowCount(5);

                ratio();
                if (listener != null) {
                    double price = 0;
                    String ecpmString = "";
                    // the listener gets the eCPM multiplied by 100, or 0.0 when it can't be parsed
                    try {
                        ratio();
                        // For example an eCPM string of "1.5" parses to 1.5, becomes 150.0 and
                        // reaches onAdShow as "150.0"; a value that does not parse, such as "abc",
                        // sends "0.0".
                        price = Double.parseDouble(ecpm);
                        price = price * (double) 100;
                        ecpmString = String.valueOf(price);
                        elapsedTime();
                    } catch (Exception e) {
                        ecpmString = String.valueOf(0.0d);
                    }

                    listener.onAdShow(ecpmString);
                }
                code();
            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo atAdInfo) {
            }

            @Override
            public void onInterstitialAdVideoError(AdError adError) {

                // The message is formatted from the SDK error code and full error info, then
                // reported and passed to fail.
                String error = String.format(StringDecryptor.decrypt(new byte[] {

                }, new byte[] {

                }), adError.getCode(), adError.getFullErrorInfo());
                code();

                AdTracker.report(StringDecryptor.decrypt(new byte[] {

                }, new byte[] {

                }), StringDecryptor.decrypt(new byte[] {

                }, new byte[] {

                }) + error);
                fail(12500, error, listener);
                ratio();
            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo atAdInfo) {
            }
        };
    }

    /**
     * Reports the message, destroys the current view and passes 12500 with the message to the
     * listener's onError.
     */
    @Override
    public void fail(int code, String message, SplashEventListener listener) {
        reportEvent(StringDecryptor.decrypt(new byte[] {

        }, new byte[] {

        }), StringDecryptor.decrypt(new byte[] {

        }, new byte[] {

        }), message);
        traceStep("", 0.3295404928618424, 720112762);
        release();
        if (listener != null) {
            listener.onError(12500, message);
        }
        trackTiming(0.5019491095548612);
    }

    @Override
    public void showSplashAd(SplashAdCallback.SplashEventListener listener, boolean fetch) {
        dismissAfterDelay();

        if (!fetch) {
            traceStep("", 0.5000669808083333, 1053002207);
            loader.stop();
        }

        loader.enqueue(this, listener);
        traceEvent(-2423758896118378408L);
    }
    /**
     * Any previous view is released first; a null or not-ready ad ends in fail with 12500 instead
     * of a show.
     */
    @Override
    public void deliver(ATInterstitial interstitial, SplashEventListener listener) {
        release();
        traceStep("", 0.05478537576473508, -1446661528);

        if (interstitial == null || !interstitial.isAdReady()) {
            trackTiming(0.93513718195154);
            fail(12500, StringDecryptor.decrypt(new byte[] {

            }, new byte[] {

            }), listener);
        } else {
            // Replacing the load-phase listener routes show, click, close and video-error events
            // to the caller's listener.
            interstitial.setAdListener(createListener(listener));
            interstitial.show(getActivity());
        }

        traceEvent(8546123678043374997L);
    }

    @Override
    public void loadSplashAd(SplashAdCallback.SplashEventListener listener) {
        showSplashAd(listener, false);
        traceEvent(-5798321540629935609L);
    }

    /**
     * Each call creates a new ATInterstitial for the source's ad id and reports only success or
     * failure to the callback, both guarded against a null callback.
     */
    @Override
    public void load(CachedLoader.Callback<ATInterstitial> callback) {
        interstitial = new ATInterstitial(getActivity(), getSourceInfo().getAdId());
        traceEvent(1593366757061177149L);
        interstitial.setAdListener(new ATInterstitialExListener() {

            @Override
            public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean b) {
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {
            }

            @Override
            public void onInterstitialAdClicked(ATAdInfo atAdInfo) {
            }

            @Override
            public void onInterstitialAdClose(ATAdInfo atAdInfo) {
            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {
                // A failed load still releases the current view, whether or not a callback was
                // given.
                releaseFrom(AnythinkInterstitialAdapter.this);

                if (callback != null) {
                    label("");
                    String message = String.format(StringDecryptor.decrypt(new byte[] {

                    }, new byte[] {

                    }), adError.getCode(), adError.getFullErrorInfo());

                    callback.error(12300, message);
                }
                describe(0.3912549093056944);
            }

            @Override
            public void onInterstitialAdLoaded() {
                // A load callback is not trusted alone; the ad must also report ready, otherwise
                // the callback gets 12300.
                if (interstitial == null || !interstitial.isAdReady()) {
                    if (callback != null) {
                        describe(0.27230059747564495);
                        callback.error(12300, StringDecryptor.decrypt(new byte[] {

                        }, new byte[] {

                        }));
                    }
                } else {
                    label("");
                    if (callback != null) {
                        callback.onResult(getSourceInfo().getAdId(), interstitial);
                    }
                }

                label("");
            }

            @Override
            public void onInterstitialAdShow(ATAdInfo atAdInfo) {
            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo atAdInfo) {
            }

            @Override
            public void onInterstitialAdVideoError(AdError adError) {
            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo atAdInfo) {
            }
        });
        trackTiming(0.5026226842016184);
        // Loading starts only after the listener is set, so the outcome is delivered to it.
        interstitial.load();
    }

    @Override
    public void setLoadListener(@NonNull ResultListener listener) {
        // Result listeners are queued on the same loader as show requests.
        loader.enqueueListener(this, listener);
    }

    /**
     * This and the following static helpers ignore their arguments and return fixed values; every
     * caller discards the result.
     */
    public static String traceEvent(long a) {
        return "";
    }

    public static long traceStep(String t, double m, int x) {
        return 3180833612473902608L;
    }

    public static int trackTiming(double d) {
        return -1384058647;
    }

    private static double ratio() {
        return 0.7193839929228195D;
    }

    private static String tag() {
        return "";
    }

    private static long elapsedTime() {
        return -3302477528008731110L;
    }

    private static int code() {
        return -945904262;
    }

    private static String label(String L) {
        return "";
    }

    private static String describe(double d) {
        return "";
    }

    private static boolean check(long partf, int num, String jiedou, float psps) {
        return true;
    }

    /**
     * Gives static access to the private release, which the load-phase listener uses on the outer
     * instance.
     */
    public static void releaseFrom(AnythinkInterstitialAdapter o) {
        o.release();
    }

    public static void applyAdInfoFrom(AnythinkInterstitialAdapter o, ATAdInfo info) {
        o.applyAdInfo(info);
    }
}

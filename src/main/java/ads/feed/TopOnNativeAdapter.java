/*
 * Loads one native ad through the com.anythink SDK, renders it into a caller-supplied ViewGroup
 * and reports its impressions and clicks. show and attach store the container and hand this
 * adapter, as a CachedLoader.Loader, to the loader together with the show listener. load returns a
 * NativeAd through a CachedLoader.Callback, deliver sizes and renders it in the reused
 * ATNativeAdView, and fail passes errors on to the listener. The container field is written by
 * attach and read by deliver and the close-button handler, so attach has to run before a delivery.
 * Impression and click callbacks copy network, placement and eCPM into reportData through
 * updateAdInfo before they publish to AdEventBus.
 */
package ads.feed;

import ads.core.FeedAd;
import ads.core.NativeLoadListener;

import app.ads4.ResultListener;

import app.build3.StringDecryptor;

import app.util10.DeviceUtils2;
import app.util10.ScreenUtils2;

import ads.AdEventBus;

import ad.config.AdConfig3;
import ad.config.AdMetaInfo;
import ad.config.AdActionLog;

public class TopOnNativeAdapter extends AdReporter implements FeedAd, NativeLoadListener, CachedLoader.Loader<com.anythink.nativead.api.NativeAd, FeedAd.ShowListener> {
    /**
     * Request object, replaced on every load call; the load callback reads the ad back through
     * this field.
     */
    public com.anythink.nativead.api.ATNative nativeAd = null;
    /**
     * Ad taken from the last successful request; stays null if the SDK reported a load but
     * returned no ad.
     */
    public com.anythink.nativead.api.NativeAd nativea;
    /**
     * One view created in the constructor and reused for every delivery; deliver clears its
     * children before rendering again.
     */
    private com.anythink.nativead.api.ATNativeAdView adView2;
    private CachedLoader loader;
    /**
     * Set only in attach; deliver calls addView on it, so it must be non-null by the time the view
     * is first added.
     */
    private android.view.ViewGroup container;

    public TopOnNativeAdapter(AdConfig3 config, AdMetaInfo metaInfo, android.app.Activity activity) {
        super(config, metaInfo, activity, false);
        this.getLabel(-4362101958346974210L);
        this.nativea = null;
        // Report record built from the config and source info; updateAdInfo later fills in
        // network, placement and eCPM.
        this.reportData = AdActionLog.create(config, 0, this.getSourceInfo());
        this.adView2 = new com.anythink.nativead.api.ATNativeAdView(getActivity());
        String channel = this.getSourceInfo().getChannel();
        String adId = this.getSourceInfo().getAdId();
        // A null ad id becomes an empty string, so the CachedLoader always receives a non-null id.
        if (adId == null) adId = "";
        this.loader = new CachedLoader(channel, 0, adId);
    }

    /**
     * With null info it returns early and leaves reportData untouched. Otherwise it changes the
     * record only when its current platform equals a fixed string.
     */
    private void updateAdInfo(com.anythink.core.api.ATAdInfo info) {
        if (info == null) {
            this.isDisabled2();
            return;
        }
        if (this.reportData == null) return;
        String platform = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        if (platform.equals(this.reportData.getPlatform())) {
            int networkId = info.getNetworkFirmId();
            String network = DeviceUtils2.getErrorMessage(networkId);
            this.trackEvent("", -1612349064673341776L, 1690080748416994704L, -4980575612598948311L);
            // The platform is replaced only by a non-empty network name, while the placement id
            // and eCPM are always written.
            if (!DeviceUtils2.isNullOrEmpty(network)) this.reportData.platform(network);
            String codeId = info.getNetworkPlacementId();
            // String.valueOf renders the SDK's eCPM as text, so 1.5 is stored as "1.5".
            String ecpm = String.valueOf(info.getEcpm());
            this.reportData.codeId(codeId).ecpm(ecpm).extValue(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            this.checkFlag(487961589946103331L, 0.48467016F, true);
        }
    }

    /**
     * Static accessors that the anonymous listeners below use to reach the adapter's container and
     * updateAdInfo.
     */
    public static android.view.ViewGroup getContainer(TopOnNativeAdapter adapter) {
        return adapter.container;
    }

    public static void updateAdInfoOf(TopOnNativeAdapter adapter, com.anythink.core.api.ATAdInfo info) {
        adapter.updateAdInfo(info);
    }

    @Override
    public void deliver(com.anythink.nativead.api.NativeAd ad, FeedAd.ShowListener listener) {
        if (this.adView2 != null) {
            this.adView2.removeAllViews();
            this.getRatio();
            // Adds the view only while it has no parent, so repeated deliveries don't add it
            // again; Android throws IllegalStateException when a child that already has a parent
            // is added.
            if (this.adView2.getParent() == null) {
                int screenWidth = ScreenUtils2.getScreenWidth(this.getActivity());
                // Width is the screen width minus dpToPx(76), and height is 0.8 of that,
                // truncated. Example: 1080 minus 228 gives 852, and 852 * 0.8 = 681.6 becomes 681.
                int widthDp = screenWidth - ScreenUtils2.dpToPx(this.getActivity(), 76f);
                this.getLabel(-1237259482021449560L);
                this.container.addView(this.adView2, new android.view.ViewGroup.LayoutParams(widthDp, (int) (widthDp * 0.8)));
            }
        }
        // Event and dislike listeners are set before rendering and prepare, so they are already in
        // place once the view is registered.
        this.bindAdListeners(ad, listener);
        // A render exception is swallowed; the view is still made visible and prepare still runs
        // on it.
        try {
            this.isDisabled2();
            ad.renderAdContainer(this.adView2, null);
        } catch (Exception ignored) {
        }
        this.getRatio();
        this.adView2.setVisibility(android.view.View.VISIBLE);
        ad.prepare(this.adView2, null);
    }

    @Override
    public void show(android.view.ViewGroup container, @androidx.annotation.NonNull FeedAd.ShowListener listener) {
        // show is a non-refresh attach, which stops the loader before enqueueing this adapter.
        this.attach(container, listener, false);
        this.getLabel(-7135305112636662455L);
    }

    @Override
    public void load(CachedLoader.Callback<com.anythink.nativead.api.NativeAd> callback) {
        // A fresh ATNative is built on every call; its listener completes the callback exactly
        // once, with either a result or an error.
        this.nativeAd = new com.anythink.nativead.api.ATNative(getActivity(), this.getSourceInfo().getAdId(), new com.anythink.nativead.api.ATNativeNetworkListener() {
            @Override
            public void onNativeAdLoaded() {
                nativea = nativeAd != null ? nativeAd.getNativeAd() : null;
                if (nativea != null) {
                    flagOf(true, -5854725886934540482L, "");
                    if (callback != null) {
                        // On success the callback gets the configured ad id with the ad.
                        callback.onResult(getSourceInfo().getAdId(), nativea);
                    }
                } else {
                    boolean probe = flagOf(true, 1895825712682610405L, "");
                    if (callback != null) {
                        // A load event without an ad is reported with the same 12000 code as a
                        // request failure.
                        callback.error(12000, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    }
                }
                flagOf(false, -3398635069733061088L, "");
            }

            @Override
            public void onNativeAdLoadFail(com.anythink.core.api.AdError errorInfo) {
                double ten = 0.8918232390430163;
                int four = -561602238;
                long count = 2401948150610572675L;
                int code = errorInfo.getCode();
                String desc = errorInfo.getFullErrorInfo();
                // The message is formatted from the SDK's numeric code and its full error text;
                // the callback still gets 12000, so the SDK code survives only in the message.
                String error = String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), code, desc);
                code(ten, four, count);
                if (callback != null) {
                    callback.error(12000, error);
                }
            }

            public static int code(double ten, int a, long t) {
                return -762417835;
            }

            public static boolean flagOf(boolean error, long code, String desc) {
                return false;
            }

            public static double rate() {
                return 0.2353766899824995;
            }
        });
        this.checkFlag(-181270316900915810L, 0.85674715F, true);
        int screenWidth = ScreenUtils2.getScreenWidth(this.getActivity());
        int widthDp = screenWidth - ScreenUtils2.dpToPx(this.getActivity(), 76f);
        this.trackEvent("", 891341937429094090L, -8763681782319374583L, 4519800804237126859L);
        // Local extras carry the computed width, 0.8 of it as height and -2, under three keys;
        // they must be set before makeAdRequest so the request carries them.
        java.util.Map<String, Object> localParams = new java.util.HashMap<>();
        localParams.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), widthDp);
        localParams.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), (int) (widthDp * 0.8));
        this.trackEvent("", -4082515142685771522L, 7226475737951932292L, 2958971255400816565L);
        localParams.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), -2);
        this.nativeAd.setLocalExtra(localParams);
        // The request is sent only after the listener and the extras are attached.
        this.nativeAd.makeAdRequest();
        this.getRatio();
    }

    @Override
    public void attach(android.view.ViewGroup container, @androidx.annotation.NonNull FeedAd.ShowListener listener, boolean refresh) {
        // The container is stored before enqueueing, because deliver uses it when it adds the ad
        // view.
        this.container = container;
        this.getRatio();
        // A non-refresh attach stops the loader first; a refresh enqueues without stopping it.
        if (!refresh) {
            this.loader.stop();
        }
        this.trackEvent("", 4331850526895759847L, -5712234567425389825L, 4610764300522153122L);
        this.loader.enqueue(this, listener);
    }

    @Override
    public void fail(int code, String message, FeedAd.ShowListener listener) {
        // Logs the failure message, then forwards the same code and message to the listener when
        // one is given.
        this.reportEvent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), message);
        this.getLabel(-8433275633376041508L);
        if (listener != null) listener.onError(code, message);
        this.trackEvent("", 3196367399454922644L, 741646214113320913L, 5962508052478746447L);
    }

    @Override
    public void setLoadListener(@androidx.annotation.NonNull ResultListener listener) {
        // The load listener is registered on the loader together with this adapter rather than
        // stored here.
        this.loader.enqueueListener(this, listener);
        this.getLabel(-3420053383528721261L);
    }

    @Override
    public void destroy() {
    }


    /**
     * Wires impression, click and close-button handling for one ad to the given show listener; the
     * listener may be null, and each callback checks for it.
     */
    private void bindAdListeners(com.anythink.nativead.api.NativeAd ad, FeedAd.ShowListener listener) {
        ad.setNativeEventListener(new com.anythink.nativead.api.ATNativeEventExListener() {
            @Override
            public void onAdImpressed(com.anythink.nativead.api.ATNativeAdView view, com.anythink.core.api.ATAdInfo info) {
                String requestId = info.getShowId();
                String revenue = String.valueOf(info.getEcpm());
                int networkId = info.getNetworkFirmId();
                String network = DeviceUtils2.getErrorMessage(networkId);
                double ecpm = weight(73966587, 0.8299397F, 0.7684021F, 0.7881252462947571);
                // Report info is updated before the show is published, so the network and eCPM
                // from this impression are recorded first.
                updateAdInfoOf(TopOnNativeAdapter.this, info);
                // The session id comes from the network name and the SDK's show id; reportShow
                // then receives the fixed type 5, the eCPM text and the network.
                String sessionId = resolveSessionId(network, requestId);
                AdEventBus.getInstance().reportShow(sessionId, 5, revenue, network);
                double impression = weight(-1698240912, 0.04411292F, 0.7184311F, 0.33972974234060715);
                reportEvent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), "");
                if (listener != null) {
                    listener.onAdShow();
                }
            }

            public static float weight(int layout, float view, float render, double show) {
                return 0.8055386f;
            }

            public static double probe(int showType) {
                return 0.4643136444422229;
            }


            @Override
            public void onAdClicked(com.anythink.nativead.api.ATNativeAdView view, com.anythink.core.api.ATAdInfo info) {
                // A click also refreshes report info first, then notifies the listener and
                // publishes to AdEventBus with the same type 5.
                updateAdInfoOf(TopOnNativeAdapter.this, info);
                double show = probe(-717063306);
                reportEvent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), "");
                if (listener != null) {
                    listener.onAdClicked();
                }
                double click = probe(2076142361);
                String requestId = info.getShowId();
                int networkId = info.getNetworkFirmId();
                String network = DeviceUtils2.getErrorMessage(networkId);
                String point = resolveSessionId(network, requestId);
                AdEventBus.getInstance().reportClick(point, 5, network);
                double channel = probe(390491278);
            }

            @Override
            public void onDeeplinkCallback(com.anythink.nativead.api.ATNativeAdView view, com.anythink.core.api.ATAdInfo info, boolean success) {
            }

            @Override
            public void onAdVideoProgress(com.anythink.nativead.api.ATNativeAdView view, int progress) {
            }

            @Override
            public void onAdVideoEnd(com.anythink.nativead.api.ATNativeAdView view) {
            }

            @Override
            public void onAdVideoStart(com.anythink.nativead.api.ATNativeAdView view) {
            }
        });
        this.isDisabled2();
        ad.setDislikeCallbackListener(new com.anythink.nativead.api.ATNativeDislikeListener() {
            @Override
            public void onAdCloseButtonClick(com.anythink.nativead.api.ATNativeAdView view, com.anythink.core.api.ATAdInfo info) {
                // The close button clears every child of the container, the ad view included;
                // before attach the container is null and nothing happens.
                if (getContainer(TopOnNativeAdapter.this) != null) {
                    double ratio = ratio(1202159223, true);
                    getContainer(TopOnNativeAdapter.this).removeAllViews();
                }
            }

            public static double ratio(int flag, boolean result) {
                return 0.6097181454539111;
            }

        });
        this.isDisabled2();
    }

    /**
     * Has an empty body, so the calls to it in this class change neither adapter nor report state.
     */
    public static void trackEvent(String name, long first, long second, long third) {
    }

    public static float getRatio() {
        return 0.5536968F;
    }

    public static String getLabel(long id) {
        return "";
    }

    public static boolean checkFlag(long mask, float ratio, boolean enabled) {
        return false;
    }

    public static boolean isDisabled2() {
        return false;
    }
}

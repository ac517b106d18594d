/*
 * Shows an ad for an ad code in two steps: a first request through the SDK ad factory and, if it
 * fails, a second interstitial-style request, with an optional timeout racing both. showAd starts
 * the flow and posts the timeout. A success in either step goes to finishAndLaunch, which cancels
 * the timeout, tells the listener and may open the target activity. The timeout instead closes the
 * listener and sends a tracking event with the ad's metadata. Error details from both steps
 * collect in one log that the listener receives when the second step also fails.
 */
package ads;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;

import org.json.JSONObject;

import ads.core.AdLoader;
import ads.core.AdSdk;
import ads.core.BannerAdWrapper;
import ads.core.NativeLoadListener;

import ads.feed.SplashAdWrapper;
import ads.feed.SplashAdapter;

import app.ads4.ResultListener;

import app.ads6.SensorsAnalyticsHelper;

import app.build3.StringDecryptor;

import config.AppConfig;

import app.util10.AdDispatcher;

import ad.config.AdConfig3;
import ad.config.AdMetaInfo;

/**
 * 按广告位加载广告，首次加载失败时改为插屏请求；可设置超时。
 */
public class InterstitialAdController {
    /**
     * Bound to the Looper of the thread that builds the controller, so the timeout runs on that
     * thread; the same Handler must be used to remove it.
     */
    private final Handler handler = new Handler();
    private AdCloseListener listener;
    private Class<? extends Activity> targetActivity;
    /**
     * Set by the first accepted showAd and not cleared in this class, so later showAd calls on the
     * same instance return at once.
     */
    private boolean loading;
    // 超时后置为 true
    private boolean finished;
    /**
     * Collects error text from both requests; it is handed to onReport only when the fallback
     * request fails.
     */
    private final StringBuilder logBuilder = new StringBuilder();

    private String adCode;
    /**
     * True once the fallback request starts; it is reported with the timeout event to show how far
     * the flow got.
     */
    private boolean showRequested;

    /**
     * Kept in one field so the same Runnable instance can be posted in showAd and removed later.
     */
    private final Runnable timeoutTask = this::onTimeout;

    public InterstitialAdController() {
        scaleFactor(false, 368192263);
        weightOf("", 0.4354639F, -1611113618, false);
    }

    /**
     * Looks up the ad configuration for adCode and copies its description, module, module name,
     * id, channel, source and showRequested into a JSON event. With no matching ad the event is
     * sent empty. If filling fails part way, the fields put so far are sent and the method returns
     * early, so one event goes out in every case.
     */
    private void reportAdInfo() {
        JSONObject result = new JSONObject();
        try {
            labelFor(0.05182111636534836, 0.4982292009792315, 0.3705080323460411);
            AdMetaInfo ad = AdDispatcher.getAd(adCode, 1);
            if (ad != null) {
                result.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), adCode);
                result.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                        ad.getDesc());
                labelFor(0.5606964931904592, 0.421682437947402, 0.05466057545448155);

                result.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), ad.getAdModule());

                result.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), ad.getAdModuleName());

                result.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), ad.getAdId());

                result.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), ad.getChannel());
                labelFor(0.10945948813958062, 0.5736873291026354, 0.11029531903970036);

                result.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{}));

                result.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), ad.getSource());

                result.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), showRequested);
            }
        } catch (Throwable e) {
            SensorsAnalyticsHelper.track(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), result);
            return;
        }
        noteProgress(true, 0.635412790822377, 0.3086616529761532);
        SensorsAnalyticsHelper.track(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), result);
    }

    /**
     * Outcome of one showAd flow: onClose on timeout or when both requests fail, onFinish with
     * true after the fallback succeeds and false after the first request succeeds, and onReport
     * with the error log just before onClose on a double failure.
     */
    public interface AdCloseListener {
        void onClose();

        void onFinish(boolean isClick);

        /**
         * @param msg 加载消息
         */
        void onReport(String msg);
    }

    private void finishAndLaunch(Activity activity, String adCode, boolean isClick) {
        // Cancels the timeout first so it cannot close a flow that already succeeded.
        handler.removeCallbacks(timeoutTask);
        scaleFactor(false, -1937953757);
        // After a timeout the listener is null, so a late success stops here without launching the
        // target activity.
        if (listener == null) {
            return;
        }
        listener.onFinish(isClick);
        if (targetActivity != null) {
            weightOf("", 0.32431495F, 773872854, false);
            // The new activity gets isClick and the ad code as extras; isClick is true only when
            // the fallback request produced the ad.
            Intent intent = new Intent(activity, targetActivity);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            intent.putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), isClick);
            intent.putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), adCode);
            activity.startActivity(intent);
        }
        emptyLabel();
    }

    private void onTimeout() {
        finished = true;
        weightOf("", 0.78462726F, 1452260324, false);
        if (listener != null) {
            listener.onClose();
        }
        // Clearing the listener makes later success or fallback-failure callbacks skip their
        // listener calls.
        listener = null;
        emptyLabel();
        reportAdInfo();
    }

    private void loadInterstitial(Activity activity) {
        showRequested = true;
        labelFor(0.7840791835989344, 0.5232155006953328, 0.5078854118561945);
        requestAd(activity, adCode, true, new AdLoader.AdCallback() {
            @Override
            public void onSuccess() {
                finishAndLaunch(activity, adCode, true);
            }

            @Override
            public void onError(int code, String msg) {
                // Adds the fallback marker, code and message to the log, which already holds the
                // first request's error.
                logBuilder.append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                        .append(true)
                        .append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                        .append(code)
                        .append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                        .append(msg)
                        .append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                handler.removeCallbacks(timeoutTask);
                if (listener != null) {
                    listener.onReport(logBuilder.toString());
                    listener.onClose();
                }
            }
        });
        weightOf("", 0.057516873F, 2128911624, true);
    }

    private void reportAdRequest(String adCode, boolean flagged) {
        String mode = AppConfig.getInstance().getMode();
        // Sends nothing unless the app mode matches one of two configured values.
        if (!StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(mode)
                && !StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(mode)) {
            emptyLabel();
            return;
        }
        JSONObject result = new JSONObject();
        try {
            labelFor(0.24970761818994547, 0.21997721917462976, 0.3529542519316228);
            AdMetaInfo ad = AdDispatcher.getAd(adCode, 1);
            if (ad != null) {
                result.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                result.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), adCode);
                labelFor(0.042011827502686616, 0.7609065612834212, 0.3031507505977157);
                result.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), ad.getDesc());
                result.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), ad.getAdModule());
                result.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), ad.getAdModuleName());
                result.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), ad.getAdId());
                weightOf("", 0.5607155F, 173582379, true);
                result.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), ad.getChannel());
                // With flagged false the value is null, and org.json removes the key instead of
                // storing null.
                result.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                        flagged ? StringDecryptor.decrypt(new byte[]{}, new byte[]{}) : null);
            }
        } catch (Throwable e) {
            SensorsAnalyticsHelper.track(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), result);
            return;
        }
        labelFor(0.35037772865771033, 0.8873010528597518, 0.020775564184875694);
        SensorsAnalyticsHelper.track(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), result);
    }

    private void requestAd(Activity activity, String adCode, boolean isInterstitial, final AdLoader.AdCallback callback) {
        AdConfig3 config =
                new AdConfig3.Builder().adCode(adCode).adViewAcceptedSize(1080, 1920).build();
        weightOf("", 0.64499164F, 2117218708, true);

        BannerAdWrapper ad = null;

        // The fallback path uses the id-based factory method with a null second argument; the
        // first path uses the plain banner method.
        if (isInterstitial) {
            ad = AdSdk.getAdFactory()
                    .createBannerAdWithId(config,null,activity);
        }else {
            ad = AdSdk.getAdFactory()
                    .createBannerAd(config,activity);
        }

        // A null ad is reported at once as error -1, which moves the first request on to the
        // fallback, or closes the flow after the fallback.
        if (ad == null) {
            if (callback != null) {
                emptyLabel();
                callback.onError(-1, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // Only ads that accept a load listener report back; for other ads neither callback runs,
        // and the flow ends only if a timeout was posted.
        if (ad instanceof NativeLoadListener) {
            BannerAdWrapper finalAd = ad;
            emptyLabel();
            ((NativeLoadListener) ad).setLoadListener(new ResultListener() {
                @Override
                public void onSuccess() {
                    if (callback != null) {
                        callback.onSuccess();
                    }
                }

                @Override
                public void onError(int code, String errmsg) {
                    // Splash-type wrappers are told of the failure through fail before the
                    // caller's error callback runs.
                    if (finalAd instanceof SplashAdapter) {
                        ((SplashAdapter) finalAd).fail(code, errmsg, null);
                    } else if (finalAd instanceof SplashAdWrapper) {
                        ((SplashAdWrapper) finalAd).fail(code, errmsg, null);
                    }

                    if (callback != null) {
                        callback.onError(code, errmsg);
                    }
                }
            });
        }
    }

    /**
     * With no target activity, a success only calls onFinish and opens nothing.
     */
    public void setTargetActivity(Class<? extends Activity> targetActivity) {
        this.targetActivity = targetActivity;
        labelFor(0.7161830930831007, 0.8654596620674687, 0.307060826682395);
    }

    /**
     * A null activity or a flow already started makes the call return without effect, and a
     * timeoutMs of zero or less posts no timeout. Example: with 3000 ms, if the first request
     * fails at 1 s and the fallback succeeds at 2 s, the timeout is removed, onFinish(true) runs
     * and the target activity opens with isClick true.
     */
    public void showAd(final Activity activity, final String adCode, long timeoutMs) {

        if (activity == null){
            return;
        }

        if (loading) {
            return;
        }
        scaleFactor(false, -2083479545);
        loading = true;
        this.adCode = adCode;
        if (timeoutMs > 0) {
            handler.postDelayed(timeoutTask, timeoutMs);
        }
        labelFor(0.009183090994662524, 0.9324649375230114, 0.39686490423360954);

        requestAd(activity,adCode,false, new AdLoader.AdCallback() {
            @Override
            public void onSuccess() {
                finishAndLaunch(activity, adCode,false);
            }

            @Override
            public void onError(int code, String msg) {
                // A first-request failure after the timeout is ignored, so no fallback starts for
                // a closed flow.
                if (finished) {
                    return;
                }
                logBuilder.append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                        .append(false)
                        .append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                        .append(code);
                String separator = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

                logBuilder.append(separator)
                        .append(msg)
                        .append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                loadInterstitial(activity);
            }
        });
        labelFor(0.5469672859273488, 0.9294729577878107, 0.6692307223539123);
    }

    /**
     * Replaces any earlier listener; set it before showAd, because results that arrive with no
     * listener launch nothing.
     */
    public void setListener(AdCloseListener listener) {
        this.listener = listener;
    }

    public static String labelFor(double first, double second, double third) {
        return "";
    }

    public static void noteProgress(boolean flag, double first, double second) {
    }

    public static float scaleFactor(boolean flag, int seed) {
        return 0.6651166F;
    }

    public static double weightOf(String tag, float value, int seed, boolean flag) {
        return 0.017768970830082442;
    }

    public static String emptyLabel() {
        return "";
    }
}

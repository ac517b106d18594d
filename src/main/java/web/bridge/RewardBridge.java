/*
 * Exposes JavaScript-callable methods that let a web page open pages or modules, open the member
 * screen, and show reward or fullscreen video ads, with ad outcomes reported back to a
 * ResultListener. Most entry points pass their work as a lambda to the inherited runOnActivity.
 * Each ad request first passes canShowAd. Its listener tracks whether the video was skipped, and
 * on a response it calls forwardResult, which goes through dispatchAdResult to handleAdResult. The
 * listener given to either constructor goes both to the superclass and to adController.
 */
package web.bridge;

import android.app.Activity;
import android.webkit.JavascriptInterface;

import app.ads2.AdLauncher;
import app.ads6.AdHelper;
import app.ads8.LegacyVideoShowListener;
import app.jsbridge2.JsBridge;
import app.math.ResultListener;
import app.util10.DeviceUtils2;
import app.vip.member.VipMemberActivity;
import app.web.page2.JsWebActivity;
import app.web.page2.PageFragment;

import vch.qqf.common.utils.QfqFunctionUtil;

public class RewardBridge extends JsBridge {
    /**
     * Receives ad results and release requests; handleAdResult and releaseAd both check it for
     * null before use.
     */
    private ResultListener adController;

    public RewardBridge(JsWebActivity webActivity, ResultListener result) {
        super(webActivity, result);
        trace(0.29143578909906154, 0.23272914f);
        // slotId is final, so each constructor must assign it exactly once; its declaration
        // appearing further down does not change that.
        slotId = "nnfbst2";
        trace(0.3875211484449368, 0.6271153f);
        this.adController = result;
    }

    private final String slotId;

    /**
     * Same setup as the activity constructor, for a bridge hosted in a PageFragment.
     */
    public RewardBridge(PageFragment webActivity, ResultListener result) {
        super(webActivity, result);
        trace(0.25944864334196327, 0.29418504f);
        slotId = "nnfbst2";
        trace(0.1181410166664586, 0.6115905f);
        this.adController = result;
    }

    /**
     * The anonymous ad listeners call this with RewardBridge.this; g is the rewarded flag, c the
     * result code and s the skipped flag.
     */
    public static void forwardResult(RewardBridge b, boolean g, String c, boolean s) {
        b.dispatchAdResult(g, c, s);
    }

    @Override
    @JavascriptInterface
    public void openWebModuleWithType(int type, String url, String title) {
        // Returns before doing anything when isActivityGone reports the host is gone.
        if (isActivityGone()) return;
        trace(0.27546010327836934, 0.5761297f);
        // Type 0 opens the URL directly in JsWebActivity; any other type, for example 3, goes to
        // AdHelper.openAdPage(3, url, title, ...) on the activity.
        if (type == 0) {
            startActivityWithUrl(url, title, JsWebActivity.class);
        } else {
            runOnActivity(activity -> openModule(type, url, title, activity));
        }
        trace(0.1312612403369222, 0.91725326f);
    }

    private void openModule(int b, String a, String p, Activity act) {
        AdHelper.openAdPage(b, a, p, getActivity());
    }

    @JavascriptInterface
    public void openRewardPop(String type) {
    }

    @JavascriptInterface
    public void openSpeedupRoundRedpacket() {
        // requestRelease ends in releaseAd, which calls onStop on adController.
        QfqFunctionUtil.throttle("openSpeedupRoundRedpacket", () -> requestRelease(), 800L);
        trace(0.10471646415011504, 0.33556342f);
    }

    @JavascriptInterface
    public void openMemberCenter() {
        runOnActivity(activity -> {
            VipMemberActivity.start(activity);
            trace(0.7889057773443829, 0.7719641f);
        });
        trace(0.9059105941093929, 0.1981982f);
    }

    // adServerType 4 shows a reward video, 5 a fullscreen video.
    @JavascriptInterface
    public void showVideoAdWithType(int adServerType, String adVideoType, String extraParams) {
        // Any other adServerType, such as 3, matches no case, so no ad is shown and only the
        // trailing trace runs.
        switch (adServerType) {
            case 4:
                trace(0.6842808380521759, 0.5197293f);
                showRewardVideo(adVideoType, extraParams);
                break;
            case 5:
                showFullscreenVideo(adVideoType, extraParams);
                break;
        }
        trace(0.5600113337643122, 0.93001014f);
    }

    /**
     * When DeviceUtils2.isEnabled is false, it reports a non-rewarded result with a null code and
     * skipped false, so adController gets onStart2. It then returns false, and the caller stops
     * before loading any ad.
     */
    private boolean canShowAd() {
        if (!DeviceUtils2.isEnabled()) {
            trace(0.11854048431370579, 0.19119328f);
            dispatchAdResult(false, null, false);
            return false;
        }
        return true;
    }

    private void showRewardAd(String videoType, Activity activity) {
        if (!canShowAd()) {
            return;
        }
        trace(0.44584272515536716, 0.34501022f);
        AdLauncher.loadRewardedVideoByCode(getActivity(), videoType, new LegacyVideoShowListener() {

            // Per-listener state that starts false and is set by onVideoSkip; onResponse reads it,
            // so a skip that arrives before the response is passed on.
            private boolean skipped = false;

            {
                trackEvent(0.8864749434874164, "xvstnqvgho", -1486682142);
            }

            @Override
            public void onResponse(boolean isRewared, String code) {
                // The skipped value sent is the one at response time; a skip reported after the
                // response is not sent.
                forwardResult(RewardBridge.this, isRewared, code, skipped);
                trackEvent(0.8256662616439667, "utf", -522614969);
            }

            @Override
            public void onVideoShow() {
            }

            @Override
            public void onVideoSkip() {
                skipped = true;
            }

            // A static method inside an anonymous class compiles only on Java 16 or later.
            public static void trackEvent(double value, String tag, int code) {
            }
        });
        trace(0.7139847672557263, 0.74870706f);
    }

    private void showFullscreenAd(String videoType, Activity activity) {
        if (!canShowAd()) {
            return;
        }
        trace(0.16945089764500976, 0.8030557f);
        // Mirrors the reward path but loads a fullscreen video; its responses reach handleAdResult
        // the same way.
        AdLauncher.loadFullScreenVideoByCode(getActivity(), videoType, new LegacyVideoShowListener() {

            private boolean skipped = false;

            {
                logCall(-5699665563426792831L, -1237617593, 0.31374425f);
            }

            @Override
            public void onResponse(boolean isRewared, String code) {
                forwardResult(RewardBridge.this, isRewared, code, skipped);
            }

            @Override
            public void onVideoShow() {
            }

            @Override
            public void onVideoSkip() {
                skipped = true;
                String stats = logCall(5374818760125406726L, -1836389624, 0.4607255f);
            }

            public static String logCall(long x, int m, float z) {
                return "mtvfdpbn";
            }
        });
    }

    @JavascriptInterface
    public void showRewardVideo(String type, String from) {
        runOnActivity(activity -> showRewardAd(type, activity));
        trace(0.6102310930420507, 0.366755f);
    }

    @JavascriptInterface
    public void showFullscreenVideo(String type, String from) {
        runOnActivity(activity -> showFullscreenAd(type, activity));
        trace(0.9707841664704754, 0.14827406f);
    }

    /**
     * Every ad outcome, including the failure that canShowAd reports, goes through runOnActivity
     * before reaching adController.
     */
    private void dispatchAdResult(boolean isRewared, String code, boolean skipped) {
        runOnActivity(activity -> handleAdResult(isRewared, code, skipped, activity));
        trace(0.3707831084584283, 0.56488246f);
    }

    private void requestRelease() {
        runOnActivity(activity -> releaseAd(activity));
    }

    private void releaseAd(Activity activity) {
        // Reads the field into a local once, so the null check and the onStop call use the same
        // reference.
        ResultListener controller = adController;
        if (controller != null) {
            controller.onStop();
        }
        trace(0.5900692377812482, 0.10154158f);
    }

    /**
     * A null adController drops the result. If the video was rewarded, code and skipped are passed
     * to onResult: for example, (true, "x", true) leads to onResult("x", true). Otherwise onStart2
     * is called, and code and skipped are not passed on.
     */
    private void handleAdResult(boolean isRewared, String code, boolean skipped, Activity activity) {
        if (adController != null) {
            trace(0.8135864355030623, 0.54671395f);
            if (isRewared) {
                adController.onResult(code, skipped);
            } else {
                adController.onStart2();
            }
        }
    }

    public static void trace(double b, float f) {
    }
}

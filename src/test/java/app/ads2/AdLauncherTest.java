/*
 * Drives the app's ad entry points under Robolectric, with a JDK HttpServer on a free localhost
 * port acting as the backend. Before each test, setup starts the server and points the
 * app.server.url system property at it. It also sets ANDROID_ID and blocks until AdSdk.init
 * reports success or error, so every test begins with the SDK started. The server's handler
 * records every request path in a shared list, which the tests read to see which backend paths
 * were hit. Each test calls one entry point with a listener that appends to a thread-safe list,
 * then waits or idles the main looper and compares the recorded callbacks.
 */
package app.ads2;

import static app.login.BackendLogin.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.NativeAd;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import ad.config.AdActionLog;
import ad.config.AdConfig3;
import ad.config.AdDisplayInfo;
import ad.config.AdMetaInfo;
import ad.popup.AnnouncementActivity;
import ads.InterstitialAdController;
import ads.core.AdCallback;
import ads.core.AdHolder;
import ads.core.AdRequestConfig;
import ads.core.AdSdk;
import ads.core.BannerAdWrapper;
import ads.feed.AdReporter;
import ads.feed.CachedLoader;
import ads.feed.SplashAdWrapper;
import ads.feed.SplashAdapter;
import ads.feed.TopOnNativeAdapter;
import app.ad.interstitial.CaptchaDialogActivity;
import app.ad.interstitial.InterstitialAdActivity;
import app.ad.interstitial.PullVideoDialogActivity;
import app.ads.init.AdSdkInitializer;
import app.ads.init.AdSdkManager;
import app.ads6.AdHelper;
import app.ads8.AdConfigBuilder;
import app.ads8.AdListenerAdapter;
import app.ads8.VideoSkipListener;
import app.sdk.base.AppResources;
import vch.qqf.common.loader.QfqAdLoader;

/**
 * The ad jobs as the app's loader runs them: the SDK starts against a backend on this machine,
 * the ad config arrives, and each ad ends in its caller's callback. The config's ft/aft
 * signature is checked with a digest whose name is a hidden string, so the gate refuses every ad
 * here and the ad paths end in their no-ad callbacks.
 */
@RunWith(RobolectricTestRunner.class)
public class AdLauncherTest {
    /**
     * Used both in the SDK's request config and in the served model; the start test reads it back
     * from the stored config.
     */
    private static final String CHANNEL = "ch";
    /**
     * The captcha test expects the captcha screen to load exactly this URL, and uses its host to
     * tell allowed navigation from other hosts.
     */
    private static final String CAPTCHA_URL = "https://captcha.example/check";

    /**
     * Paths of every request the local server receives. The list is written from the server's
     * handler thread and read from the test thread, hence the copy-on-write list.
     */
    private final List<String> requests = new CopyOnWriteArrayList<>();
    /**
     * Filled by the init callback; setup waits until it holds at least one entry.
     */
    private final List<String> startEvents = new CopyOnWriteArrayList<>();
    private HttpServer server;
    private Activity activity;

    @Before
    public void startSdk() throws Exception {
        // appId 7 and the channel are the values the start test reads back from the stored config;
        // captchaUrl is the page the captcha test expects.
        JSONObject model = new JSONObject()
                .put("appId", 7).put("channel", CHANNEL).put("ft", "1").put("aft", "1")
                .put("ftSign", "unsigned").put("captchaUrl", CAPTCHA_URL);
        // Built once and reused as the body of every ad/config response.
        String config = new JSONObject().put("status", 0).put("model", model).toString();
        // Port 0 lets the system pick a free port; the bound port is read back from getAddress()
        // when the base URL is set.
        server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            requests.add(path);
            // Only paths ending in ad/config get the config; every other path, such as
            // /app/report, gets an empty JSON object.
            byte[] body = (path.endsWith("ad/config") ? config : "{}").getBytes(StandardCharsets.UTF_8);
            // The content length passed here is the byte length of the UTF-8 body, which is what
            // sendResponseHeaders expects.
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        // Set only after the server is bound and started, so the base URL carries the real port.
        System.setProperty("app.server.url", "http://localhost:" + server.getAddress().getPort() + "/");

        Application app = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "device-1");
        AdSdk.init(app, new AdRequestConfig.Builder().setChannel(CHANNEL).build(), new AdCallback() {
            @Override
            public void onSuccess() {
                startEvents.add("success");
            }

            @Override
            public void onError(int code, String msg) {
                startEvents.add("error:" + code);
            }
        });
        // Init answers asynchronously; without this wait, a test could run before the config is
        // stored.
        waitFor(() -> !startEvents.isEmpty());
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void stopServer() {
        // Cleared so that later tests in the same JVM do not reach a stopped server.
        System.clearProperty("app.server.url");
        // A delay of 0 stops the server at once, without waiting for open exchanges to finish.
        server.stop(0);
    }

    @Test
    public void sdkStartStoresTheBackendConfigAndReportsSuccess() {
        // Setup waits for the first start result, so index 0 is the result that decided the start.
        assertEquals("success", startEvents.get(0));
        assertEquals(CHANNEL, AdSdkManager.getInstance().getAdConfig().getChannel());
        assertEquals(7, AdSdkManager.getInstance().getAdConfig().getAppId());
        // requests.toString() serves as the failure message, listing every path the server saw.
        assertTrue(requests.toString(), requests.contains("/app/ad/config"));
    }

    @Test
    public void rewardVideoRefusedByTheGateAnswersNoReward() throws Exception {
        final List<String> responses = new CopyOnWriteArrayList<>();
        // The builder's title carries the ad code for this call.
        AdLauncher.loadRewardedVideo(activity, new AdConfigBuilder().setTitle("reward-code"), new VideoSkipListener() {
            @Override
            public void onVideoSkip() {
                responses.add("skip");
            }

            @Override
            public void onResponse(boolean success, String message) {
                responses.add(success + ":" + message);
            }
        });
        waitFor(() -> !responses.isEmpty());
        // The first answer must be the no-reward response, false with a null message, and not the
        // skip callback.
        assertEquals("false:null", responses.get(0));
    }

    @Test
    public void splashWithoutAdEndsTheSplash() throws Exception {
        final List<String> events = new CopyOnWriteArrayList<>();
        AdLauncher.loadSplashAd(activity, new FrameLayout(activity), "splash-code", new QfqAdLoader.QfqSplashGoCallback() {
            @Override
            public void onAdShow(String adCode, String showAdCode) {
                events.add("show");
            }

            @Override
            public void onClick() {
                events.add("click");
            }

            @Override
            public void onClose() {
                events.add("close");
            }

            @Override
            public void onError() {
                events.add("error");
            }
        });
        // The first event is what matters: error has to arrive before any show or close.
        waitFor(() -> !events.isEmpty());
        assertEquals("error", events.get(0));
    }

    /** A splash asked for without a container ends in the listener's error, whichever network serves it. */
    @Test
    public void splashWithoutContainerReportsAnError() {
        final List<String> events = new CopyOnWriteArrayList<>();
        AdConfig3 config = new AdConfig3.Builder().adCode("splash-code").build();
        AdMetaInfo meta = new AdMetaInfo("splash-id", "csj", 0);
        BannerAdWrapper.BannerEventListener listener = new BannerAdWrapper.BannerEventListener() {
            @Override
            public void onError(int code, String msg) {
                events.add("error:" + code);
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdShow(String ad, String msg) {
                events.add("show");
            }

            @Override
            public void onAdClose() {
            }

            @Override
            public void onSkip() {
            }

            @Override
            public void onTimeout() {
            }
        };
        // Both splash classes get the same listener and a null container; each answers with its
        // own error code.
        new SplashAdWrapper(config, meta, "splash", activity).showBanner(null, listener, true);
        new SplashAdapter(config, meta, activity).showBanner(null, listener, true);
        // Errors may be posted to the main looper, so idling runs them before the check.
        shadowOf(Looper.getMainLooper()).idle();
        // The list order ties each code to its caller: 12100 comes from the SplashAdWrapper call,
        // and 2100 from the SplashAdapter call after it.
        assertEquals("[error:12100, error:2100]", events.toString());
    }

    @Test
    public void feedAdWithoutAdReportsToTheViewListener() throws Exception {
        final List<String> events = new CopyOnWriteArrayList<>();
        FrameLayout container = new FrameLayout(activity);
        AdLauncher.loadFeedAdWithView(activity, new AdConfigBuilder().setTitle("feed-code").setContainer(container),
                new AdListenerAdapter() {
                    @Override
                    public void onError(int code, String msg) {
                        events.add("error:" + code);
                    }
                });
        waitFor(() -> !events.isEmpty());
        // 404 is the error code that reaches the view listener when no ad is served.
        assertEquals("error:404", events.get(0));
        // Nothing may be attached to the container when the ad fails.
        assertEquals(0, container.getChildCount());
    }

    /**
     * The number dialog shows the reward. The app's start configures ads as switched off, so
     * when the dialog's time is up it closes without a video and the caller goes on.
     */
    @Test
    public void numberDialogShowsTheRewardThenCloses() throws Exception {
        final List<String> responses = new CopyOnWriteArrayList<>();
        // The coin text is the prefix, the amount and the suffix joined together, as the check on
        // "Get 100 coins" shows.
        AdLauncher.showDialogWithNumber(activity, 4, "dialog-code", "Get ", 100, " coins", new VideoSkipListener() {
            @Override
            public void onVideoSkip() {
            }

            @Override
            public void onResponse(boolean success, String message) {
                responses.add(success + ":" + message);
            }
        });
        // The call only records an activity start under Robolectric, so the test builds the dialog
        // itself from the recorded intent.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(PullVideoDialogActivity.class.getName(), started.getComponent().getClassName());
        Activity dialog = Robolectric.buildActivity(PullVideoDialogActivity.class, started).setup().get();
        TextView coins = dialog.findViewById(AppResources.id.qfq_pull_dialog_coin_tv);
        assertEquals("Get 100 coins", coins.getText().toString());

        // Advances the main looper's clock by 3 seconds to run the dialog's timer. The response is
        // checked right after, so the timer must fire within that span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("[true:null]", responses.toString());
    }

    /** The interstitial screen the app opens for a slot closes itself when no ad is allowed. */
    @Test
    public void interstitialScreenClosesWithoutAd() {
        AdHelper.openInterstitial(activity, 3, "interaction-code");
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(InterstitialAdActivity.class.getName(), started.getComponent().getClassName());
        // isFinishing right after setup shows that the activity called finish while it was being
        // created.
        assertTrue(Robolectric.buildActivity(InterstitialAdActivity.class, started).setup().get().isFinishing());
    }

    /** The captcha page of the config loads and keeps to its host; its result reaches the caller and closes the screen. */
    @Test
    public void captchaScreenLoadsTheConfiguredPageAndHandsOnItsResult() {
        final List<String> results = new CopyOnWriteArrayList<>();
        // The callback receives the success flag and the data string, recorded as "flag:data".
        CaptchaDialogActivity.start(activity, (success, data) -> results.add(success + ":" + data));
        Intent started = shadowOf(activity).getNextStartedActivity();
        CaptchaDialogActivity captcha = Robolectric.buildActivity(CaptchaDialogActivity.class, started).setup().get();
        WebView page = captcha.findViewById(AppResources.id.web_view);
        assertEquals(CAPTCHA_URL, shadowOf(page).getLastLoadedUrl());
        // A link to another host must not be loaded: the last loaded URL stays the configured one.
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "https://elsewhere.example/");
        assertEquals(CAPTCHA_URL, shadowOf(page).getLastLoadedUrl());
        // A URL on the configured host is loaded, so it becomes the last loaded URL.
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "https://captcha.example/next");
        assertEquals("https://captcha.example/next", shadowOf(page).getLastLoadedUrl());

        // After 5 simulated seconds with no result, the refresh container must be visible.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(View.VISIBLE, captcha.findViewById(AppResources.id.refresh_container).getVisibility());

        // The bridge is the object the page's script calls; calling it directly delivers a result
        // just as the page would.
        new CaptchaDialogActivity.CaptchaJsBridge(captcha).notifyCaptchaResult(true, "ticket");
        // The result reaches the caller through the main looper, so the looper is idled before the
        // check.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[true:ticket]", results.toString());
        assertTrue(captcha.isFinishing());
    }

    /** An ad action goes to the backend's report path once per method name. */
    @Test
    public void adActionIsReportedOncePerMethod() throws Exception {
        AdActionLog log = AdActionLog.create(new AdConfig3.Builder().adCode("feed-code").build(), 0, null)
                .className("FeedAd").methodName("onAdShow");
        // The same log is reported twice under the same method name.
        log.report();
        log.report();
        waitFor(() -> requests.contains("/app/report"));
        // Waits 200 ms so that a second, later report would have arrived before the count, which
        // must still be 1.
        Thread.sleep(200);
        assertEquals(1, requests.stream().filter("/app/report"::equals).count());
    }

    /** An ad event without a method name is still reported. */
    @Test
    public void adEventWithoutMethodNameIsReported() throws Exception {
        AdConfig3 config = new AdConfig3.Builder().adCode("feed-code").build();
        AdReporter reporter = new AdReporter(config, new AdMetaInfo("ad-1", CHANNEL, 0), activity, false);
        // reportData is set directly before reportEvent; the event passes a null method name and
        // an empty string.
        reporter.reportData = AdActionLog.create(config, 0, null);
        reporter.reportEvent("FeedAd", null, "");
        waitFor(() -> requests.contains("/app/report"));
    }

    /** The reward dialog answers a type it does not show with its caller's error callback. */
    @Test
    public void rewardDialogOfUnknownTypeAnswersItsCaller() {
        final List<String> events = new CopyOnWriteArrayList<>();
        // Type 3 with an empty JSON object is not a type the dialog shows. No looper is idled
        // before the check, so the error callback must fire synchronously.
        AdHelper.newValueProvider().show(activity, 3, "{}", new AdHolder.AdHolderListener() {
            @Override
            public void onDialogClose() {
                events.add("close");
            }

            @Override
            public void onDialogError(String message) {
                events.add("error");
            }
        });
        assertEquals("[error]", events.toString());
    }

    /** A start refused for an empty app id leaves the SDK free to start with the app id. */
    @Test
    public void adSdkStartsAfterAStartWithoutAppId() {
        final List<String> results = new CopyOnWriteArrayList<>();
        AdSdkInitializer.InitCallback callback = new AdSdkInitializer.InitCallback() {
            @Override
            public void onSuccess() {
                results.add("success");
            }

            @Override
            public void onFailed(int code, String message) {
                results.add("failed:" + code);
            }
        };
        AdSdkInitializer initializer = new AdSdkInitializer(RuntimeEnvironment.getApplication());
        // An empty app id is refused with code -1.
        initializer.startInit("app", "", false, callback);
        // The second call, with app id 5001, must still succeed, so the refused call leaves
        // nothing that blocks a later start.
        initializer.startInit("app", "5001", false, callback);
        shadowOf(Looper.getMainLooper()).idle();
        // Idling runs the posted callbacks; the order in the list matches the order of the two
        // calls.
        assertEquals("[failed:-1, success]", results.toString());
    }

    /** The announcement moves above a screen opened over it: one copy starts and the old one closes. */
    @Test
    public void announcementMovesAboveAScreenOpenedOverIt() {
        Intent intent = new Intent(activity, AnnouncementActivity.class).putExtra("", "https://notice.example/");
        AnnouncementActivity announcement = Robolectric.buildActivity(AnnouncementActivity.class, intent).setup().get();
        // Starting another activity puts a new screen over the announcement. The announcement must
        // then start a fresh copy of itself and finish the old one.
        Robolectric.buildActivity(Activity.class).setup();
        Intent next = shadowOf(announcement).getNextStartedActivity();
        assertEquals(AnnouncementActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(announcement.isFinishing());
    }

    /** An interstitial that neither its slot nor the fallback request fills closes for its caller. */
    @Test
    public void interstitialWithoutAdClosesForItsCaller() {
        final List<String> events = new CopyOnWriteArrayList<>();
        InterstitialAdController controller = new InterstitialAdController();
        controller.setListener(new InterstitialAdController.AdCloseListener() {
            @Override
            public void onClose() {
                events.add("close");
            }

            @Override
            public void onFinish(boolean isClick) {
                events.add("finish");
            }

            @Override
            public void onReport(String msg) {
                events.add("report");
            }
        });
        // Report comes before close, and finish never fires, because no ad was shown or clicked.
        controller.showAd(activity, "interaction-code", 0);
        assertEquals("[report, close]", events.toString());
    }

    /** A native load that leaves the SDK's cache without an ad is an error, not an ad. */
    @Test
    public void nativeLoadWithoutAdReportsAnError() {
        final List<String> results = new CopyOnWriteArrayList<>();
        TopOnNativeAdapter adapter = new TopOnNativeAdapter(new AdConfig3.Builder().adCode("feed-code").build(),
                new AdMetaInfo("native-id", CHANNEL, 0), activity);
        adapter.load(new CachedLoader.Callback<NativeAd>() {
            @Override
            public void onResult(String channel, NativeAd ad) {
                results.add("ad:" + ad);
            }

            @Override
            public void error(int code, String message) {
                results.add("error:" + code);
            }
        });
        // The adapter's nativeAd field is replaced with a fresh ATNative that has a null listener,
        // before the looper runs the pending load. The load then finds no ad and answers with
        // error 12000 instead of onResult.
        adapter.nativeAd = new ATNative(activity, "native-id", null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[error:12000]", results.toString());
    }

    /** An ad without app info still prints. */
    @Test
    public void adWithoutAppInfoPrints() {
        // An AdDisplayInfo with no app info prints as the empty string instead of throwing.
        assertEquals("", new AdDisplayInfo().toString());
    }
}

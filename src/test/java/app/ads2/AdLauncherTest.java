package app.ads2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.provider.Settings;
import android.widget.FrameLayout;

import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import ad.config.AdSlotConfig;
import ads.core.AdCallback;
import ads.core.AdRequestConfig;
import ads.core.AdSdk;
import app.ads.init.AdSdkManager;
import app.ads8.AdConfigBuilder;
import app.ads8.AdListenerAdapter;
import app.ads8.VideoSkipListener;
import app.api.EventDispatcher;
import vch.qqf.common.loader.QfqAdLoader;

/**
 * The ad jobs as the app's loader runs them: the SDK starts against a backend on this machine,
 * the ad config arrives, and the ad reaches the caller's callback through the network stand-ins.
 */
@RunWith(RobolectricTestRunner.class)
public class AdLauncherTest {
    private static final String CHANNEL = "ch";
    private static final String MEDIA_ID = "media";
    private static final String PRODUCT = "product";

    private HttpServer server;
    private Activity activity;

    @Before
    public void startSdk() throws Exception {
        String ft = "1";
        String aft = "1";
        int appId = 7;
        JSONObject model = new JSONObject()
                .put("appId", appId).put("channel", CHANNEL).put("ft", ft).put("aft", aft)
                .put("ftSign", "unsigned");
        String config = new JSONObject().put("status", 0).put("model", model).toString();
        server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            byte[] body = (path.endsWith("ad/config") ? config : "{}").getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        EventDispatcher.setBaseUrl("http://localhost:" + server.getAddress().getPort() + "/");

        Application app = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "device-1");
        ShadowBuild.setManufacturer("");
        AdSlotConfig slots = new AdSlotConfig.Builder().setChannel(CHANNEL).setMediaId(MEDIA_ID)
                .setReward("reward-slot").setSplash("splash-slot").build();
        AdRequestConfig settings = new AdRequestConfig.Builder().setChannel(CHANNEL).setMediaId(MEDIA_ID)
                .setAppName(PRODUCT).setMuted(true).setListener(slots).build();
        final boolean[] started = new boolean[1];
        AdSdk.init(app, settings, new AdCallback() {
            @Override
            public void onSuccess() {
                started[0] = true;
            }

            @Override
            public void onError(int code, String msg) {
            }
        });
        waitFor(() -> AdSdkManager.getInstance().getAdConfig() != null);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void stopServer() {
        EventDispatcher.setBaseUrl(null);
        server.stop(0);
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    @Test
    public void adConfigFromTheBackendIsStored() {
        assertEquals(CHANNEL, AdSdkManager.getInstance().getAdConfig().getChannel());
        assertEquals(7, AdSdkManager.getInstance().getAdConfig().getAppId());
    }

    /** The config's ft/aft switches carry a signature this build cannot verify, so no ad is built. */
    @Test
    public void rewardVideoWithoutVerifiedConfigAnswersNoReward() throws Exception {
        final List<String> responses = new ArrayList<>();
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
        assertEquals("false:null", responses.get(0));
    }

    @Test
    public void splashWithoutAdEndsTheSplash() throws Exception {
        final List<String> events = new ArrayList<>();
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
        waitFor(() -> !events.isEmpty());
        assertEquals("error", events.get(0));
    }

    @Test
    public void feedAdWithoutAdReportsToTheViewListener() throws Exception {
        final List<String> events = new ArrayList<>();
        FrameLayout container = new FrameLayout(activity);
        AdLauncher.loadFeedAdWithView(activity, new AdConfigBuilder().setTitle("feed-code").setContainer(container),
                new AdListenerAdapter() {
                    @Override
                    public void onError(int code, String msg) {
                        events.add("error:" + code);
                    }
                });
        waitFor(() -> !events.isEmpty());
        assertEquals("error:404", events.get(0));
        assertEquals(0, container.getChildCount());
    }
}

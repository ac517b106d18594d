/*
 * Tests SplashManager, a singleton shared by all tests here. startSplash starts SplashActivity
 * with the code. A filter that refuses every code ends the run at once, and a splash with no ad
 * ends it from the activity. Returning to the foreground after a longer background stay than the
 * config's limit starts the hot splash. Listeners hear the end through onFinish: code 3 when
 * filtered, 2 when no ad shows.
 */
package app.splash;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.KeyEvent;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.callback.AdProvider;
import app.login.BackendLogin;
import app.standin.server.LocalServer;

@RunWith(RobolectricTestRunner.class)
public class SplashManagerTest {

    @Test
    public void startSplashOpensTheSplashActivityWithTheCodeItReads() {
        Application app = RuntimeEnvironment.getApplication();
        // init with a default config comes before startSplash, which reads the manager's state.
        SplashManager.getInstance().init(app, new SplashConfig());
        SplashManager.startSplash(app, "splash_main");
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("splash_main", started.getStringExtra("code"));
    }

    @Test
    public void aFilteredCodeEndsTheRunAndEachListenerHearsItOnce() {
        List<Integer> codes = new ArrayList<>();
        AdProvider listener = new AdProvider() {
            @Override
            public void onAdEvent(String adCode, String adSource, String adId) {
            }

            @Override
            public void onFinish(int code) {
                codes.add(code);
            }
        };
        SplashManager.getInstance().addListener(listener);
        // A filter that returns false refuses splash_main, so startSplash ends the run with 3 at
        // once; the later finishSplash(1) must add nothing, as each listener hears the end only
        // once.
        SplashManager.getInstance().setFilter(code -> false);
        SplashManager.startSplash(RuntimeEnvironment.getApplication(), "splash_main");
        SplashManager.getInstance().finishSplash(1);
        // Cleared so later tests on the shared singleton are not refused.
        SplashManager.getInstance().setFilter(null);
        assertEquals(List.of(3), codes);
    }

    @Test
    public void withNoAdTheSplashScreenEndsTheRunAndSwallowsBack() {
        List<Integer> codes = new ArrayList<>();
        SplashManager.getInstance().addListener(new AdProvider() {
            @Override
            public void onAdEvent(String adCode, String adSource, String adId) {
            }

            @Override
            public void onFinish(int code) {
                codes.add(code);
            }
        });
        // Built straight from an intent with the code; with no ad to show, the activity ends the
        // run with code 2.
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class,
                new Intent().putExtra("code", "splash_main")).setup().get();
        // true from onKeyDown means back is consumed rather than passed on to the default
        // handling.
        assertEquals(true, activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals(List.of(2), codes);
        assertEquals(true, activity.isFinishing());
    }

    @Test
    public void backFromALongerStayInTheBackgroundThanTheLimitOpensTheHotSplash() throws Exception {
        BackendLogin.withServer(() -> {
            LocalServer.setTurn(1);
            Application app = RuntimeEnvironment.getApplication();
            // The process lifecycle is driven by hand; these events play the app moving between
            // background and foreground.
            LifecycleRegistry process = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
            process.handleLifecycleEvent(Lifecycle.Event.ON_START);
            BackendLogin.logIn("5f3a9c21d0e47b68");
            // The limit is 30 s (SplashConfig.maxTimeout); the background stay is measured on the
            // real clock, so the test shortens it.
            SplashManager.getInstance().getConfig().setMaxTimeout(300);
            // Drops what login and start-up may have started, so the checks below see only what
            // the foreground returns start.
            shadowOf(app).clearNextStartedActivities();

            // A stop followed at once by a start stays under the 300 ms limit, so no splash opens.
            process.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
            process.handleLifecycleEvent(Lifecycle.Event.ON_START);
            assertEquals(null, shadowOf(app).getNextStartedActivity());

            process.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
            // 400 ms on the real clock is more than the 300 ms limit, so this start opens the hot
            // splash.
            Thread.sleep(400);
            process.handleLifecycleEvent(Lifecycle.Event.ON_START);
            Intent splash = shadowOf(app).getNextStartedActivity();
            assertEquals(SplashActivity.class.getName(), splash.getComponent().getClassName());
            // The hot splash carries SplashManager's own code, not splash_main.
            assertEquals(SplashManager.SPLASH_CODE, splash.getStringExtra("code"));
        });
    }
}

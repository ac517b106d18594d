package app.splash;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.KeyEvent;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.callback.AdProvider;

@RunWith(RobolectricTestRunner.class)
public class SplashManagerTest {

    @Test
    public void startSplashOpensTheSplashActivityWithTheCodeItReads() {
        Application app = RuntimeEnvironment.getApplication();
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
        SplashManager.getInstance().setFilter(code -> false);
        SplashManager.startSplash(RuntimeEnvironment.getApplication(), "splash_main");
        SplashManager.getInstance().finishSplash(1);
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
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class,
                new Intent().putExtra("code", "splash_main")).setup().get();
        assertEquals(true, activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals(List.of(2), codes);
        assertEquals(true, activity.isFinishing());
    }
}

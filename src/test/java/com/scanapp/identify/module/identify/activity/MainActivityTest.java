/*
 * Runs the app's start inside BackendLogin.withServer: consent flag, SDK login, launcher, splash,
 * then the home pager. It checks the pager's first tab. Then it dumps every visible text and saves
 * a PNG of the decor view. startHome is public and static so other tests can reach the home screen
 * the same way. printTexts walks the view tree depth first.
 */
package com.scanapp.identify.module.identify.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import app.login.BackendLogin;
import app.login.LoginManager;
import app.splash.SplashActivity;
import vch.qqf.common.utils.QfqPreferencesUtil;

/**
 * The app's start (README): the stand-in server up, the Application, the launcher, the splash,
 * login, then the home screen with the tabs the server's config names (review mode's, the
 * default). It prints the texts on screen and leaves target/start-home.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class MainActivityTest {

    @Test
    public void theStartShowsTheHomeScreenWithTheServersTabsAfterTheSplash() throws Exception {
        // Everything runs inside this block, so the backend the login and config calls reach is up
        // for the whole run.
        BackendLogin.withServer(() -> {
            MainActivity home = startHome();
            assertEquals(View.VISIBLE, ((ViewGroup) home.findViewById(android.R.id.content)).getChildAt(0).getVisibility());
            // Four pages and a first module named QFQ_IDENTIFY_AUDIT are what the server's config
            // yields here.
            assertEquals(4, home.pager.getPageSize());
            assertEquals("QFQ_IDENTIFY_AUDIT", home.pager.getModule(0).getConfig().getName());
            assertTrue(home.pager.getModule(0).getFragment().isVisible());

            // Lets half a second of posted work, such as layout, run before the screen is drawn.
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
            View decor = home.getWindow().getDecorView();
            System.out.println("Texts on the home screen:");
            printTexts(decor);
            // The bitmap takes the decor's measured size; a decor of width or height 0 would make
            // createBitmap throw.
            Bitmap shot = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
            decor.draw(new Canvas(shot));
            File png = new File("target", "start-home.png");
            // The file path is relative to the working directory, and the directory may not exist
            // yet.
            png.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(png)) {
                // PNG is lossless, so the quality value 100 has no effect here.
                shot.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screenshot: " + png.getAbsolutePath());
        });
    }

    /**
     * The start as a device runs it once the user has agreed to the privacy policy (the app has no
     * consent screen): the SDK logs in through the server while the launcher opens the splash;
     * with no ad the splash ends and the home screen loads its tabs.
     */
    public static MainActivity startHome() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        // Set before anything starts, so the launcher and splash behave as after a user accepted
        // the privacy policy.
        QfqPreferencesUtil.putBoolean(app, "clickedPrivacyPolicy", true);
        // A fixed device id keeps the login identity the same on every run.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "5f3a9c21d0e47b68");
        // The SDK login is started before the launcher, as on a device, so it runs while the
        // splash shows.
        LoginManager.getInstance().initSdk(app);
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(MainActivity.class.getName(), launcher.getComponent().getClassName());
        MainActivity home = Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
        // The launcher activity opens the splash first and only later fills its pager.
        Intent splash = shadowOf(home).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), splash.getComponent().getClassName());
        // Robolectric does not start recorded activities by itself, so the splash is built from
        // its recorded intent.
        Robolectric.buildActivity(SplashActivity.class, splash).setup();
        // Polls until the asynchronous login and config have filled the pager with at least one
        // page.
        BackendLogin.waitFor(() -> home.pager != null && home.pager.getPageSize() > 0);
        ShadowLooper.idleMainLooper();
        return home;
    }

    private static void printTexts(View view) {
        // Only shown, non-empty TextViews print, so hidden tabs and blank labels stay out of the
        // dump.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}

package app.permission;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.provider.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import ads.core.AdSdk;
import app.login.LoginManager;
import app.standin.server.LocalServer;
import vch.qqf.common.utils.QfqPreferencesUtil;

@RunWith(RobolectricTestRunner.class)
public class RiskAdControllerTest {

    /** The device-risk check the home screen asks for: the risk SDK starts, the backend finds no risk. */
    @Test
    public void theHomeScreensRiskCheckFindsNoRiskThroughTheBackend() throws Exception {
        LocalServer.start();
        try {
            Application app = RuntimeEnvironment.getApplication();
            QfqPreferencesUtil.putBoolean(app, "clickedPrivacyPolicy", true);
            Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "5f3a9c21d0e47b68");
            LoginManager.getInstance().initSdk(app);
            for (int i = 0; i < 200 && !LoginManager.getInstance().isInitSuccess(); i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(25);
            }
            Activity home = Robolectric.buildActivity(Activity.class).setup().get();
            List<Integer> results = new ArrayList<>();

            AdSdk.getInstance().requestPermissions(home, "YOUR_PERMISSION_APP_KEY", results::add);
            ShadowLooper.idleMainLooper();
            ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
            for (int i = 0; i < 200 && results.isEmpty(); i++) {
                Thread.sleep(25);
                ShadowLooper.idleMainLooper();
            }

            assertEquals(List.of(0), results); // 0: no risk found, the home screen carries on
        } finally {
            LocalServer.stop();
        }
    }
}

package app.login;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.provider.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import adconfig.ResultListener;
import app.core.MainApplication;
import app.standin.server.LocalServer;
import vch.qqf.common.utils.QfqPreferencesUtil;

/** With consent given, the SDK start logs the device in through the backend (the stand-in server). */
@RunWith(RobolectricTestRunner.class)
@Config(application = MainApplication.class)
public class LoginThroughBackendTest {

    @Test
    public void withConsentTheSdkStartLogsInThroughTheBackend() throws Exception {
        LocalServer.start();
        try {
            Application app = RuntimeEnvironment.getApplication();
            QfqPreferencesUtil.putBoolean(app, "clickedPrivacyPolicy", true);
            Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "5f3a9c21d0e47b68");
            List<Boolean> heard = new ArrayList<>();
            LoginManager.getInstance().addCallback(new ResultListener() {
                @Override
                public void onResult(boolean resultValue) {
                    heard.add(resultValue);
                }

                @Override
                public void onMessage(String messageText) {
                }
            });
            LoginManager.getInstance().initSdk(app);
            for (int i = 0; i < 200 && heard.isEmpty(); i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(25);
            }
            assertEquals(List.of(true), heard);
        } finally {
            LocalServer.stop();
        }
    }
}

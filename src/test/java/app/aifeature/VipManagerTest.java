package app.aifeature;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.provider.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

import java.util.ArrayList;
import java.util.List;

import adconfig.ResultListener;
import app.login.LoginManager;
import app.standin.server.LocalServer;
import vch.qqf.common.utils.QfqPreferencesUtil;

@RunWith(RobolectricTestRunner.class)
public class VipManagerTest {

    @Test
    public void onlyAPaidMembershipPassesTheVipCheckAndIsKeptForItsTime() throws Exception {
        // VipManager outlives a test, while Robolectric's clock starts anew with each: a device's
        // clock only runs forward, so it is moved past any time an earlier test left behind.
        ShadowSystemClock.advanceBy(Duration.ofDays(365));
        LocalServer.start();
        try {
            logIn();
            assertEquals(List.of(false), check());
            assertFalse(VipManager.getInstance().isVipValid());

            LocalServer.setVip(3600);
            assertEquals(List.of(true), check());
            assertTrue(VipManager.getInstance().isVipValid());
        } finally {
            LocalServer.stop();
        }
    }

    private List<Boolean> check() throws Exception {
        List<Boolean> heard = new ArrayList<>();
        VipManager.getInstance().checkVip(heard::add);
        for (int i = 0; i < 200 && heard.isEmpty(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
        return heard;
    }

    private void logIn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        QfqPreferencesUtil.putBoolean(app, "clickedPrivacyPolicy", true);
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "7c1e0b2a94d3f865");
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
    }
}

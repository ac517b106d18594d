/*
 * Helpers for tests that need the local backend. withServer brackets a body with server start and
 * stop, and logIn drives the SDK start to a successful device login. waitFor polls for results
 * that server threads deliver through the main looper.
 */
package app.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.provider.Settings;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import adconfig.ResultListener;
import app.standin.server.LocalServer;
import vch.qqf.common.utils.QfqPreferencesUtil;

/**
 * What the tests share: a body run with the stand-in backend up, the device's login through it,
 * and the wait for what the main looper and the server's threads bring.
 */
public final class BackendLogin {

    /** A test body. */
    public interface Body {
        void run() throws Exception;
    }

    private BackendLogin() {
    }

    /** Runs the body with the stand-in server started, and stops the server after it. */
    public static void withServer(Body body) throws Exception {
        LocalServer.start();
        try {
            body.run();
        } finally {
            // Stopping in finally keeps a failed body from leaving the server running for later
            // tests.
            LocalServer.stop();
        }
    }

    /** With consent given, the SDK start logs the device in through the backend; its listener hears success. */
    public static void logIn(String deviceId) throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        // Both the consent flag and the device id must be in place before initSdk below, which
        // starts the login.
        QfqPreferencesUtil.putBoolean(app, "clickedPrivacyPolicy", true);
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, deviceId);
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
        // The supplier yields null until a result arrives, so waitFor keeps idling. The list must
        // then hold exactly one true.
        assertEquals(List.of(true), waitFor(() -> heard.isEmpty() ? null : heard));
    }

    /** Idles the main looper until the value shows (not null, and true for a condition), and returns it. */
    public static <T> T waitFor(Supplier<T> value) throws InterruptedException {
        T found = value.get();
        // Polls at most 400 rounds of 25 ms, about ten seconds. Both null and Boolean.FALSE count
        // as not yet, so a Supplier<Boolean> waits for true, while any other non-null value ends
        // the wait.
        for (int i = 0; i < 400 && (found == null || Boolean.FALSE.equals(found)); i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper();
            found = value.get();
        }
        assertTrue("nothing showed in time", found != null && !Boolean.FALSE.equals(found));
        return found;
    }
}

/*
 * Checks the device risk check that the ad SDK's requestPermissions runs. Inside BackendLogin's
 * server scope, the test logs in and asks from a plain activity. It then lets the main looper run
 * and waits until the callback has delivered its result, which must be the single code 0.
 */
package app.permission;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import ads.core.AdSdk;
import app.login.BackendLogin;

@RunWith(RobolectricTestRunner.class)
public class RiskAdControllerTest {

    /** The device-risk check the home screen asks for: the risk SDK starts, the backend finds no risk. */
    @Test
    public void theHomeScreensRiskCheckFindsNoRiskThroughTheBackend() throws Exception {
        BackendLogin.withServer(() -> {
            BackendLogin.logIn("5f3a9c21d0e47b68");
            Activity home = Robolectric.buildActivity(Activity.class).setup().get();
            List<Integer> results = new ArrayList<>();

            AdSdk.getInstance().requestPermissions(home, "YOUR_PERMISSION_APP_KEY", results::add);
            ShadowLooper.idleMainLooper();
            // The timed idle lets delayed posts of up to two seconds run; waitFor then keeps
            // polling, since the callback may add its result only after these idles.
            ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
            BackendLogin.waitFor(() -> !results.isEmpty());

            assertEquals(List.of(0), results); // 0: no risk found, the home screen carries on
        });
    }
}

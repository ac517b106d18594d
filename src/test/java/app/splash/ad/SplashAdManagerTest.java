package app.splash.ad;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.login.BackendLogin;
import app.standin.server.LocalServer;

@RunWith(RobolectricTestRunner.class)
public class SplashAdManagerTest {

    /** After dismiss, a later request to show the check-in watches the app's background and foreground again. */
    @Test
    public void aShowRequestAfterDismissWatchesTheAppLifecycleAgain() throws Exception {
        BackendLogin.withServer(() -> {
            LocalServer.setTurn(1);
            BackendLogin.logIn("5f3a9c21d0e47b68");
            Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
            LifecycleRegistry process = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
            int before = process.getObserverCount();
            SplashAdManager manager = SplashAdManager.getInstance();

            manager.fetchAndShow(activity, null);
            manager.dismiss();
            manager.fetchAndShow(activity, null);

            assertEquals(before + 1, process.getObserverCount());
            manager.dismiss(); // the process lifecycle outlives the test
        });
    }
}

/*
 * Checks the membership check of VipManager against a local backend: a user logged in without a
 * membership gets false, and after the server grants one the check gives true and the cached state
 * stays valid.
 */
package app.aifeature;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

import java.util.ArrayList;
import java.util.List;

import app.login.BackendLogin;
import app.standin.server.LocalServer;

@RunWith(RobolectricTestRunner.class)
public class VipManagerTest {

    @Test
    public void onlyAPaidMembershipPassesTheVipCheckAndIsKeptForItsTime() throws Exception {
        // VipManager outlives a test, while Robolectric's clock starts anew with each: a device's
        // clock only runs forward, so it is moved past any time an earlier test left behind.
        ShadowSystemClock.advanceBy(Duration.ofDays(365));
        BackendLogin.withServer(() -> {
            // Logs in with the id as it stands before any check is made.
            BackendLogin.logIn("7c1e0b2a94d3f865");
            assertEquals(List.of(false), check());
            assertFalse(VipManager.getInstance().isVipValid());

            // Grants a membership of length 3600 on the server, so the next check must ask again
            // rather than keep the earlier false.
            LocalServer.setVip(3600);
            assertEquals(List.of(true), check());
            assertTrue(VipManager.getInstance().isVipValid());
        });
    }

    /**
     * Runs one check and waits until the listener has been called, returning what it heard, for
     * example [true].
     */
    private List<Boolean> check() throws Exception {
        List<Boolean> heard = new ArrayList<>();
        VipManager.getInstance().checkVip(heard::add);
        return BackendLogin.waitFor(() -> heard.isEmpty() ? null : heard);
    }
}

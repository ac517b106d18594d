/*
 * Checks two newcomer reward result screens, one in rewardresult.ui and one in app.checkin.result.
 * Each runs a countdown before it can be closed. After one second of main-looper time the close
 * view is shown, and a tap on it or on the action button finishes the screen.
 */
package rewardresult.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.core.Tap;
import app.sdk.newcomer.Resources2;

@RunWith(RobolectricTestRunner.class)
public class NewcomerRewardResultActivityTest {

    /**
     * The newcomer's reward result counts down on its button; the close shows once the countdown
     * ends and closes the screen.
     */
    @Test
    public void theCloseShowsAfterTheCountdownAndClosesTheScreen() {
        NewcomerRewardResultActivity screen = Robolectric.buildActivity(NewcomerRewardResultActivity.class).setup().get();
        // Right after setup the countdown is visible and the close view is not.
        assertTrue(screen.findViewById(Resources2.id.tv_countdown).isShown());
        assertFalse(screen.findViewById(Resources2.id.iv_close).isShown());
        // One second of main-looper time is enough for the countdown to end.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Tap.tap(screen.findViewById(Resources2.id.iv_close));
        assertTrue(screen.isFinishing());
    }

    /** The check-in's newcomer result closes through its button only once the countdown ends. */
    @Test
    public void theCheckInResultsButtonClosesTheScreenOnceTheCountdownEnds() {
        // Same simple name in another package, so it is written out fully.
        app.checkin.result.NewcomerRewardResultActivity screen =
                Robolectric.buildActivity(app.checkin.result.NewcomerRewardResultActivity.class).setup().get();
        // A tap during the countdown must leave the screen open.
        Tap.tap(screen.findViewById(Resources2.id.btn_action));
        assertFalse(screen.isFinishing());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(screen.findViewById(Resources2.id.iv_close).isShown());
        // The same button now finishes the screen, since the countdown has ended.
        Tap.tap(screen.findViewById(Resources2.id.btn_action));
        assertTrue(screen.isFinishing());
    }
}

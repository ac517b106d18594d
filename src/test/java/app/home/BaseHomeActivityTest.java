/*
 * Starts the home screen through MainActivityTest.startHome with LocalServer answering its
 * requests, started before and stopped after each test. One test taps a bottom tab and checks that
 * its page shows, then presses back twice. The other drives the 60-second stay timer on
 * Robolectric's paused main looper and feeds a reward result to the home screen. It then reads the
 * activities that the result starts.
 */
package app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.scanapp.identify.module.identify.activity.MainActivity;
import com.scanapp.identify.module.identify.activity.MainActivityTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.checkin.ui.CheckInActivity;
import app.checkin.ui.VideoRewardActivity;
import app.standin.server.LocalServer;

/** The home screen's own behaviour once the start has shown its tabs. */
@RunWith(RobolectricTestRunner.class)
public class BaseHomeActivityTest {

    @Before
    public void startServer() {
        LocalServer.start();
    }

    @After
    public void stopServer() {
        LocalServer.stop();
    }

    @Test
    public void aTabTapShowsItsPageAndBackTwiceSendsTheTaskBack() throws Exception {
        MainActivity home = MainActivityTest.startHome();
        // Tab 2 is tapped, and idling runs the page switch it posts.
        home.pager.getBottomTabView().getChildAt(2).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(2, home.pager.getCurPageIndex());
        assertTrue(home.pager.getModule(2).getFragment().isVisible());
        assertFalse(home.pager.getModule(0).getFragment().isVisible());

        // The first back only warns; the task is not moved.
        home.onBackPressed();
        assertFalse(shadowOf(home).isTaskMovedToBack());
        // No clock advance separates the two presses, so the second falls within any interval the
        // screen allows and moves the task back.
        home.onBackPressed();
        assertTrue(shadowOf(home).isTaskMovedToBack());
    }

    @Test
    public void theStayTimerTicksEverySixtySecondsAndItsRewardOpensTheRewardScreens() throws Exception {
        MainActivity home = MainActivityTest.startHome();
        // The first tick came as soon as the home screen showed; each tick stamps lastResumeTime.
        assertTrue(home.lastResumeTime > 0);
        // Zeroed so the next tick can be seen.
        home.lastResumeTime = 0;
        // After 59 s no tick has come; one more second makes 60 s, and the tick stamps the time
        // again.
        ShadowLooper.idleMainLooper(59, TimeUnit.SECONDS);
        assertEquals(0, home.lastResumeTime);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(home.lastResumeTime > 0);

        // Emptied so only the activities started by the reward result remain to be read.
        shadowOf(home).clearNextStartedActivities();
        home.onActivityResult(BaseHomeActivity.REQUEST_CODE_REWARD, Activity.RESULT_OK,
                new Intent().putExtra("count", 2.5f).putExtra("unit", "coins"));
        // The reward screen opens, the check-in screen over it (the most recent comes first).
        assertEquals(CheckInActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        Intent reward = shadowOf(home).getNextStartedActivity();
        assertEquals(VideoRewardActivity.class.getName(), reward.getComponent().getClassName());
        assertEquals("+2.5coins", reward.getStringExtra("data"));
    }
}

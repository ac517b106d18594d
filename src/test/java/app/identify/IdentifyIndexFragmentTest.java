/*
 * Drives the home tab that IndexModule creates, hosted in a bare FragmentActivity. The tests tap
 * its tool and count grids and check which screen each tap opens and with which extras. They check
 * that steps queued with enqueue wait while the tab is hidden. Logged in, they check that the
 * tab's first show opens the membership page and then the widget tip. Idling the main looper runs
 * the work the tab posts.
 */
package app.identify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.scan.trumpmeasure.R;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import app.aifeature.IdentifyFunctionConfig;
import app.core.Tap;
import app.identify.camera.ImageIdentifyActivity;
import app.identify.count.CountActivity;
import app.identify.count.HistoryCountActivity;
import app.login.BackendLogin;
import app.standin.server.LocalServer;
import app.vip.member.VipMemberActivity;
import modules.IndexModule;

@RunWith(RobolectricTestRunner.class)
public class IdentifyIndexFragmentTest {

    /** The tiles below the screen's edge are scrolled up; the bamboo-stick tile opens counting with that type chosen. */
    @Test
    public void theHomeTabsTilesOpenFruitIdentifyAndCounting() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        shadowOf(host.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Fragment tab = new IndexModule().createFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        // Runs the list setup the tab posts, so view holders exist for the positions used below.
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView tools = tab.getView().findViewById(R.id.rv_tool);
        // Position 3 is the fourth tool tile; it is expected to start ImageIdentifyActivity with
        // IDENTIFY_TYPE 3, while -1 would mean the extra is missing.
        Tap.tap(tools.findViewHolderForAdapterPosition(3).itemView);
        Intent opened = shadowOf(host).getNextStartedActivity();
        assertEquals(ImageIdentifyActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(3, opened.getIntExtra("IDENTIFY_TYPE", -1));

        RecyclerView counts = tab.getView().findViewById(R.id.rv_count);
        Tap.tap(counts.findViewHolderForAdapterPosition(1).itemView);
        opened = shadowOf(host).getNextStartedActivity();
        assertEquals(CountActivity.class.getName(), opened.getComponent().getClassName());
        // The counting screen is built from the very intent the tile started, so it sees the type
        // the tile chose.
        CountActivity counting = Robolectric.buildActivity(CountActivity.class, opened).setup().get();
        RecyclerView types = counting.findViewById(R.id.rv_content);
        shadowOf(Looper.getMainLooper()).idle();
        // A background on item 1's cl_parent is the mark that this type arrived already chosen.
        assertNotNull(types.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.cl_parent).getBackground());
        Tap.tap(types.findViewHolderForAdapterPosition(2).itemView);
        // Tapping item 2 stores its type code in the default MMKV under COUNT_TYPE, read back here
        // as 1203.
        assertEquals(1203, MMKV.defaultMMKV().decodeInt("COUNT_TYPE"));
        Tap.tap(counting.findViewById(R.id.ll_history));
        assertEquals(HistoryCountActivity.class.getName(), shadowOf(counting).getNextStartedActivity().getComponent().getClassName());
    }

    /** A home tab hidden behind another runs no queued step when the home screen resumes, only once it is shown. */
    @Test
    public void aHiddenTabRunsItsQueuedStepsOnlyWhenShown() {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        FragmentActivity host = controller.get();
        IdentifyIndexFragment tab = (IdentifyIndexFragment) new IndexModule().createFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        // The tab is hidden in a second transaction, so it first goes through a normal add.
        host.getSupportFragmentManager().beginTransaction().hide(tab).commitNow();
        // A one-element array, because the lambda can capture only effectively final locals yet
        // must count runs.
        int[] runs = {0};
        tab.enqueue(() -> runs[0]++);

        // The host's pause and resume is the resume the hidden tab must ignore; 400 ms of looper
        // time also covers work that is posted with a delay.
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertEquals(0, runs[0]);
        // Showing the tab is what lets the queued step run, and it runs exactly once.
        host.getSupportFragmentManager().beginTransaction().show(tab).commitNow();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertEquals(1, runs[0]);
    }

    /** With the membership page switched on, the tab's first show opens it, and the widget tip follows. */
    @Test
    public void firstShowOpensTheMembershipPageThenTheWidgetTip() throws Exception {
        BackendLogin.withServer(() -> {
            LocalServer.setTurn(1);
            BackendLogin.logIn("5f3a9c21d0e47b68");
            // The membership switch is set directly on the config singleton before the tab is
            // created.
            IdentifyFunctionConfig.setMembershipPage(IdentifyFunctionConfig.getInstance(), true);
            FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            Fragment tab = new IndexModule().createFragment();
            host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();

            // The two idles order the checks: the membership page must have started after the
            // first 400 ms, and the widget tip fragment is looked for only after another 400 ms.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
            assertEquals(VipMemberActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
            assertNotNull(tab.getChildFragmentManager().findFragmentByTag("appWidgetTip"));
        });
    }
}

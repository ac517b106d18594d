package app.module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scan.trumpmeasure.R;
import com.scanapp.identify.module.identify.activity.MainActivity;
import com.scanapp.identify.module.identify.activity.MainActivityTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import app.standin.server.LocalServer;
import app.usersetting.ui.UserSettingActivity;

/** The home screen's tabs from the launcher: the list the server's config gives each mode and channel. */
@RunWith(RobolectricTestRunner.class)
public class ModuleManagerTest {

    /**
     * Each test starts and stops its own server around the home screen's config requests.
     */
    @Before
    public void startServer() {
        LocalServer.start();
    }

    @After
    public void stopServer() {
        LocalServer.stop();
    }

    /** The measuring tools tab is also the way to the settings screen. */
    @Test
    public void withThePrimaryFeatureOnEachFunctionTabOpensWithItsPage() throws Exception {
        // With the turn set to 1, the config lists the five function tabs.
        LocalServer.setTurn(1);
        MainActivity home = openEachTab("QFQ_IDENTIFY", "QFQ_AI", "QFQ_DAILY_TOOL", "QFQ_MEASURE_TOOL", "QFQ_MINE");
        // Tab 3 is QFQ_MEASURE_TOOL, and its page's settings icon opens the user settings screen.
        home.pager.getBottomTabView().getChildAt(3).performClick();
        home.pager.getModule(3).getFragment().getView().findViewById(R.id.iv_setting).performClick();
        assertEquals(UserSettingActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void inReviewModeEachAuditTabOpensWithItsPage() throws Exception {
        // With no turn or channel set, the config gives the four audit tabs.
        openEachTab("QFQ_IDENTIFY_AUDIT", "QFQ_SCAN_AUDIT", "audit_4_phone_optimize", "QFQ_MINE");
    }

    @Test
    public void inReviewModeAChannelsAccountGetsItsChannelsTabs() throws Exception {
        // Setting the channel alone switches the list to this channel's five tabs.
        LocalServer.setChannel("tools");
        openEachTab("QFQ_CERTIFICATE_SCAN", "QFQ_DAILY_TOOL_2", "QFQ_DAILY_TOOL_3", "QFQ_INDEX", "QFQ_MINE");
    }

    @Test
    public void inReviewModeTheWebChannelGetsTheQrCodeAndWebTabs() throws Exception {
        LocalServer.setChannel("web");
        openEachTab("QFQ_GENERATE_QR_CODE", "QFQ_WEB", "QFQ_MINE");
    }

    /** The identify tab's grid, in the config's style 5, shows every tile up to the AI drawing (APP_SID set). */
    @Test
    public void theIdentifyTabShowsTheRedEnvelopeThermalAndAiDrawingTiles() throws Exception {
        LocalServer.setTurn(1);
        MainActivity home = MainActivityTest.startHome();
        RecyclerView grid = home.findViewById(R.id.rv_content);
        RecyclerView.Adapter adapter = grid.getAdapter();
        // There are fifteen tiles in all, and positions 12 to 14 must between them show the three
        // texts checked below.
        assertEquals(15, adapter.getItemCount());
        List<String> texts = new ArrayList<>();
        for (int i = 12; i < 15; i++) {
            // The last tiles may lie outside the laid-out area, so each one is bound by hand into
            // a fresh holder rather than looked up.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(grid, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            texts(holder.itemView, texts);
        }
        assertTrue(texts.toString(), texts.contains(home.getString(R.string.pub_identify_take_photos_brought_a_red_envelope)));
        assertTrue(texts.toString(), texts.contains(home.getString(R.string.pub_identify_simulate_thermal_imagery_desc)));
        assertTrue(texts.toString(), texts.contains(home.getString(R.string.pub_identify_baidu_ai_paint_desc)));
    }

    /** Starts from the launcher, checks the tab bar names the tabs, and taps each one to its page. */
    private static MainActivity openEachTab(String... names) throws Exception {
        MainActivity home = MainActivityTest.startHome();
        // The tab bar must have exactly one child per expected name, so an extra or missing tab
        // fails here.
        assertEquals(names.length, home.pager.getBottomTabView().getChildCount());
        for (int i = 0; i < names.length; i++) {
            home.pager.getBottomTabView().getChildAt(i).performClick();
            // Idling runs the tab switch's posted work before the module's name and its fragment's
            // visibility are checked.
            ShadowLooper.idleMainLooper();
            assertEquals(names[i], home.pager.getModule(i).getConfig().getName());
            assertTrue(names[i], home.pager.getModule(i).getFragment().isVisible());
        }
        return home;
    }

    /**
     * Collects texts depth first. Any TextView subclass, such as a Button, adds its text too, and
     * view groups recurse into every child.
     */
    private static void texts(View view, List<String> into) {
        if (view instanceof TextView) {
            into.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), into);
            }
        }
    }
}

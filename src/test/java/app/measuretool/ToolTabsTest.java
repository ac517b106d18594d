/*
 * Builds each tool tab through DailyToolsModule from its key, as the tab bar does, and taps its
 * tiles. Tools that need no camera open at once. Camera tools first show a permission prompt, and
 * once the permission is granted, its confirm button opens the tool.
 */
package app.measuretool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.scan.trumpmeasure.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import app.identify.camera.ImageIdentifyActivity;
import app.identify.tools.MagnifierActivity;
import app.identify.tools.ProtractorActivity2;
import app.identify.tools.RuleActivity;
import app.identify.tools.RulerActivity;
import app.permission.dialog.CameraPermissionDialog;
import modules.DailyToolsModule;
import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.utils.QfqStringUtil;
import app.core.Tap;

/** The tool tabs as the tab bar creates them from their keys, each opening its tools. */
@RunWith(RobolectricTestRunner.class)
public class ToolTabsTest {

    /**
     * JUnit creates a new instance for each test, so every test gets its own fresh activity.
     */
    private final FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();

    /**
     * The config holds only the tab key, and the module's fragment is committed into the
     * activity's content view.
     */
    private Fragment openTab(String key) {
        DailyToolsModule module = new DailyToolsModule();
        module.init(activity, QfqStringUtil.fromJson("{\"name\":\"" + key + "\"}", QfqModuleConfig.class));
        Fragment tab = module.getFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        return tab;
    }

    /**
     * Lays the list out tall enough for the wanted holder to exist. It then lets a second of
     * looper time pass before the click, so delayed work from an earlier tap has run.
     */
    private void tap(int listId, int position) {
        RecyclerView list = activity.findViewById(listId);
        list.measure(1080, 4000);
        list.layout(0, 0, 1080, 4000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /**
     * Idles first so that starts posted to the main looper happen, and returns null when nothing
     * was started.
     */
    private Intent next() {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void dailyToolsOpenTheRuleAndTheProtractorOnceTheCameraIsAllowed() {
        Fragment tab = openTab("QFQ_DAILY_TOOL");
        tap(R.id.rv_content, 0);
        assertEquals(RuleActivity.class.getName(), next().getComponent().getClassName());

        tap(R.id.rv_content, 1);
        // Without the camera, the protractor tile starts nothing and adds the tip fragment tagged
        // permissionTip.
        assertNull(next());
        Fragment tip = tab.getChildFragmentManager().findFragmentByTag("permissionTip");
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // Granting the permission before tapping the tip's operation button lets the tip go
        // straight on to the protractor.
        Tap.tap(tip.requireView().findViewById(R.id.tv_operation));
        assertEquals(ProtractorActivity2.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void identifyToolsOpenPlantRecognitionFromTheDailyTool() {
        // The camera is granted up front, so the plant tile opens at once.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        openTab("QFQ_DAILY_TOOL_2");
        tap(R.id.rv_content, 2);
        Intent started = next();
        assertEquals(ImageIdentifyActivity.class.getName(), started.getComponent().getClassName());
        // The started screen carries IDENTIFY_TYPE 4 and isFromDailyTool set to true, the extras
        // this tile passes.
        assertEquals(4, started.getIntExtra("IDENTIFY_TYPE", 0));
        assertTrue(started.getBooleanExtra("isFromDailyTool", false));
    }

    @Test
    public void measureToolsOpenTheRulerAndTheMagnifierOnceTheCameraIsAllowed() {
        Fragment tab = openTab("QFQ_MEASURE_TOOL");
        activity.findViewById(R.id.cl_ruler).performClick();
        assertEquals(RulerActivity.class.getName(), next().getComponent().getClassName());

        tap(R.id.rv_more_tool, 7);
        assertNull(next());
        // The dialog is found by its type among the tab's child fragments.
        Fragment ask = tab.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof CameraPermissionDialog).findFirst().get();
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ask.requireView().findViewById(R.id.tv_granted).performClick();
        assertEquals(MagnifierActivity.class.getName(), next().getComponent().getClassName());
    }
}

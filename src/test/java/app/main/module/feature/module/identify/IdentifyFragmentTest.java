/*
 * Builds the identify tab the way the module system does, from an IdentifyModule initialised with
 * a config naming QFQ_IDENTIFY. It then checks that the tab's child container holds the function
 * grid and that the history entry opens the scan history screen.
 */
package app.main.module.feature.module.identify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.scan.trumpmeasure.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.core.Tap;
import app.identify.camera.ScanHistoryActivity;
import app.main.identify.ui.identify.function.IdentifyFunctionFragment;
import modules.IdentifyModule;
import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.utils.QfqStringUtil;

@RunWith(RobolectricTestRunner.class)
public class IdentifyFragmentTest {

    @Test
    public void theIdentifyTabHoldsTheFunctionGridAndOpensTheHistory() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        IdentifyModule module = new IdentifyModule();
        // Only the name is set in the config, and that is enough for the tab to build here.
        module.init(activity, QfqStringUtil.fromJson("{\"name\":\"QFQ_IDENTIFY\"}", QfqModuleConfig.class));
        Fragment tab = module.getFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();

        // The grid is a child fragment of the tab, held in its frame_container.
        assertTrue(tab.getChildFragmentManager().findFragmentById(R.id.frame_container) instanceof IdentifyFunctionFragment);
        Tap.tap(activity.findViewById(R.id.ll_history_record));
        assertEquals(ScanHistoryActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}

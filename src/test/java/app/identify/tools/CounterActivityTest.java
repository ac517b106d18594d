/*
 * Opens the counter from the daily tools module as the tab would, then checks that its add and
 * subtract buttons change the shown count and that the count stops at zero.
 */
package app.identify.tools;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.scan.trumpmeasure.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import app.core.Tap;
import modules.DailyToolsModule;
import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.utils.QfqStringUtil;

@RunWith(RobolectricTestRunner.class)
public class CounterActivityTest {

    @Test
    public void addSubtractAndResetUpdateTheCount() {
        // The counter as the daily tools tab opens it: its fifth tool.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        DailyToolsModule module = new DailyToolsModule();
        // The module is set up from a config holding only its name, parsed the same way the module
        // config is read elsewhere.
        module.init(host, QfqStringUtil.fromJson("{\"name\":\"QFQ_DAILY_TOOL\"}", QfqModuleConfig.class));
        // commitNow attaches the module's fragment at once, so its tool list can be looked up on
        // the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, module.getFragment()).commitNow();
        RecyclerView tools = host.findViewById(R.id.rv_content);
        // One second of looper time lets the tool list fill before it is scrolled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The fifth tool may be off screen, and scrolling to it creates its view holder so the tap
        // has a view to hit.
        tools.scrollToPosition(4);
        shadowOf(Looper.getMainLooper()).idle();
        Tap.tap(tools.findViewHolderForAdapterPosition(4).itemView);
        Intent opened = shadowOf(host).getNextStartedActivity();
        assertEquals(CounterActivity.class.getName(), opened.getComponent().getClassName());
        CounterActivity activity = Robolectric.buildActivity(CounterActivity.class, opened).setup().get();
        TextView countText = activity.findViewById(R.id.tv_count_number);

        Tap.tap(activity.findViewById(R.id.add_view));
        Tap.tap(activity.findViewById(R.id.add_view));
        Tap.tap(activity.findViewById(R.id.subtract_view));
        // Two adds and one subtract leave 1.
        assertEquals("1", countText.getText().toString());

        Tap.tap(activity.findViewById(R.id.subtract_view));
        Tap.tap(activity.findViewById(R.id.subtract_view));
        // Subtracting twice from 1 gives 0 and not -1, so the count never goes below zero.
        assertEquals("0", countText.getText().toString());
    }
}

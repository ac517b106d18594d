/*
 * Checks the way into the body scan. IdentifyFunctionHelper's openUseFunctionPage, called on a
 * plain Activity, must start SelectBodyPartActivity. Clicking the right-foot option there must
 * start BodyScanActivity with bodyPart set to RIGHT_FOOT.
 */
package app.identify.bodyscan;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.scan.trumpmeasure.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.aifeature.IdentifyFunctionHelper;

@RunWith(RobolectricTestRunner.class)
public class SelectBodyPartActivityTest {

    @Test
    public void choosingABodyPartStartsTheScanForIt() {
        // A bare Activity is enough as host, since the test only reads back the intent started
        // from it.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        IdentifyFunctionHelper.getInstance().openUseFunctionPage(host);
        Intent opened = shadowOf(host).getNextStartedActivity();
        assertEquals(SelectBodyPartActivity.class.getName(), opened.getComponent().getClassName());

        // Built from the captured intent, so whatever extras the helper set reach the selection
        // screen.
        SelectBodyPartActivity select = Robolectric.buildActivity(SelectBodyPartActivity.class, opened).setup().get();
        select.findViewById(R.id.tv_right_foot).performClick();

        Intent scan = shadowOf(select).getNextStartedActivity();
        assertEquals(BodyScanActivity.class.getName(), scan.getComponent().getClassName());
        assertEquals("RIGHT_FOOT", scan.getStringExtra("bodyPart"));
    }
}

/*
 * Starts the risk alert screen with an int extra of 7. It checks that the info text contains that
 * number and that the screen has not finished itself.
 */
package app.client.core.module.risk;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.client.core.AppResources;

@RunWith(RobolectricTestRunner.class)
public class RiskAlertActivityTest {

    @Test
    public void riskScreenShowsTheRiskTypeItWasStartedWith() {
        // The screen reads every extra under the one key that its hidden strings give ("").
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RiskAlertActivity.class).putExtra("", 7);
        RiskAlertActivity activity = Robolectric.buildActivity(RiskAlertActivity.class, intent).setup().get();

        TextView info = activity.findViewById(AppResources.id.tv_info);
        assertTrue(info.getText().toString().contains("7"));
        // isFinishing is checked right after setup, so a screen that closes itself while being
        // created fails here.
        assertFalse(activity.isFinishing());
    }
}

/*
 * Tests RewardResultDialog, which runs as an activity. show() starts it from a host activity with
 * the config and a callback. The test builds the started intent itself, checks the multiple label
 * and taps the top button. The button's data must reach the callback passed to show(), and the
 * dialog must finish.
 */
package app.reward.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.ads8.RewardDialogConfig;
import app.core.Tap;
import app.home.AppResources;

@RunWith(RobolectricTestRunner.class)
public class RewardResultDialogTest {

    /** The check-in result dialog shows the config it is given and hands the top button's data back. */
    @Test
    public void topButtonHandsItsDataBackToTheCaller() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> results = new ArrayList<>();
        // Here a multiple count of 1 is shown as the X2倍 label checked below; setNoCache and the
        // top close button are part of the config the dialog is given.
        RewardResultDialog.show(host, new RewardDialogConfig().setTitle("获得奖励").setRewardCountInt(30)
                .setTopButtonText("奖励翻倍").setMultipleCount(1).setTopButtonData("double")
                .setTopCloseButton(true).setNoCache(true), "CheckInActivity", results::add);
        // show() only records the start, and Robolectric does not run the started activity, so the
        // intent is taken and built by hand.
        Intent started = shadowOf(host).getNextStartedActivity();

        RewardResultDialog dialog = Robolectric.buildActivity(RewardResultDialog.class, started).setup().get();
        assertEquals("X2倍", ((android.widget.TextView) dialog.findViewById(AppResources.id.tv_multi)).getText().toString());
        Tap.tap(dialog.findViewById(AppResources.id.btn_positive));
        // The callback receives exactly the top button's data string, once.
        assertEquals(List.of("double"), results);
        assertTrue(dialog.isFinishing());
    }
}

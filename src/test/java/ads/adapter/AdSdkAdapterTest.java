/*
 * Robolectric tests of the ad service from ServiceManager. The first checks the order of callbacks
 * when a banner request is refused before any verified config. The second shows the reward dialog,
 * presses its extra button and checks the button's data reaches the listener.
 */
package ads.adapter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;

import ads.popup.AdSlotBuilder;
import ads.popup.RewardPopupInfo;
import app.ads7.AdCallbacks;
import app.net2.ServiceManager;

/** The ad service the app's start registers, called as the screens of other areas call it. */
@RunWith(RobolectricTestRunner.class)
public class AdSdkAdapterTest {

    /** Before any verified ad config the interaction ad is refused, in the documented order. */
    @Test
    public void interactionAdWithoutVerifiedConfigReportsFailure() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final List<String> events = new ArrayList<>();
        // All three callbacks append to one list, so the assertion covers both which events fired
        // and their order.
        ServiceManager.getAdService().loadBannerAd(new AdSlotBuilder(activity).setTitle("interaction-code"),
                new AdCallbacks.BannerAdCallback() {
                    @Override
                    public void onError(int code, String message) {
                        events.add("error:" + code);
                    }

                    @Override
                    public void onResponse(boolean success, String adTagId) {
                        events.add("response:" + success);
                    }

                    @Override
                    public void onStateChanged(boolean opened) {
                        events.add("state:" + opened);
                    }
                });
        // Compared as one string, so a missing, extra or reordered callback fails: error 404
        // first, then a failed response, then a closed state.
        assertEquals("[error:404, response:false, state:false]", events.toString());
    }

    /** The reward dialog window shows the reward and hands the pressed button's data back. */
    @Test
    public void rewardDialogWindowHandsOnThePressedButton() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final List<String> messages = new ArrayList<>();
        RewardPopupInfo info = new RewardPopupInfo().setType(0).setRewardCount("50")
                .setExtraButtonText("Double").setExtraButtonData("x2");
        ServiceManager.getAdService().requestAd(activity, "dialog-code", info, messages::add);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The dialog message is the reward count with the coin suffix appended.
        assertEquals("50金币", shadowOf(dialog).getMessage().toString());

        // The extra button shows up as the dialog's neutral button.
        dialog.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        // Draining the main looper runs any work the click posted before the listener is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[x2]", messages.toString());
    }
}

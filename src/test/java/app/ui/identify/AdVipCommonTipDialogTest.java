/*
 * Tests AdVipCommonTipDialog, the prompt that puts a feature behind an ad or VIP. The first test
 * runs from the launcher with LocalServer and waits for the server config to enable the SDK
 * service and the member button. It follows the QR code grid cell to GenerateQrCodeActivity and
 * creates a code to raise the tip. It then checks that the tip's member entry opens
 * VipMemberActivity, whose price list fills from the server. The second test shows the tip
 * directly with the member button off and checks that it closes once VipManager's status turns
 * true.
 */
package app.ui.identify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.scan.trumpmeasure.R;
import com.scanapp.identify.module.identify.activity.MainActivity;
import com.scanapp.identify.module.identify.activity.MainActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.aifeature.IdentifyFunctionConfig;
import app.aifeature.VipManager;
import app.core.Tap;
import app.login.BackendLogin;
import app.net2.ServiceManager;
import app.qrcode.ui.GenerateQrCodeActivity;
import app.standin.server.LocalServer;
import app.vip.member.VipMemberActivity;

@RunWith(RobolectricTestRunner.class)
public class AdVipCommonTipDialogTest {

    /**
     * From the launcher, an unpaid user's QR code from the home grid meets the VIP gate; the
     * server's config turns the member entry on, and the tip's 开通会员 opens the VIP page.
     */
    @Test
    public void fromTheHomeGridTheTipsMemberEntryOpensTheVipPage() throws Exception {
        BackendLogin.withServer(() -> {
            LocalServer.setTurn(1);
            MainActivity home = MainActivityTest.startHome();
            // Both flags come from the server's config after start-up, so the test polls for them
            // before tapping.
            BackendLogin.waitFor(() -> ServiceManager.getSdkService().isEnabled()
                    && IdentifyFunctionConfig.getInstance().isOpenMemberButton());
            RecyclerView grid = home.findViewById(R.id.rv_content);
            // Position 1 of the home grid is the QR code cell, as the assertion below confirms.
            Tap.tap(grid.findViewHolderForAdapterPosition(1).itemView);
            Intent qr = shadowOf(home).getNextStartedActivity();
            assertEquals(GenerateQrCodeActivity.class.getName(), qr.getComponent().getClassName());

            GenerateQrCodeActivity creator = Robolectric.buildActivity(GenerateQrCodeActivity.class, qr).setup().get();
            ((EditText) creator.findViewById(R.id.et_content)).setText("https://example.com");
            Tap.tap(creator.findViewById(R.id.tv_create_qr_code));
            // The tip is shown by a fragment inside the creator, so it is looked for in each top
            // fragment's child manager; null keeps waitFor polling.
            AdVipCommonTipDialog tip = BackendLogin.waitFor(() -> {
                for (Fragment tab : creator.getSupportFragmentManager().getFragments()) {
                    for (Fragment shown : tab.getChildFragmentManager().getFragments()) {
                        if (shown instanceof AdVipCommonTipDialog) return (AdVipCommonTipDialog) shown;
                    }
                }
                return null;
            });
            Tap.tap(tip.requireView().findViewById(R.id.ll_vip));
            Intent vip = shadowOf(creator).getNextStartedActivity();
            assertEquals(VipMemberActivity.class.getName(), vip.getComponent().getClassName());
            VipMemberActivity page = Robolectric.buildActivity(VipMemberActivity.class, vip).setup().get();
            RecyclerView prices = page.findViewById(R.id.rv_price);
            // The price list fills only after the server answers, so the test polls for a
            // non-empty adapter.
            assertTrue(BackendLogin.waitFor(() -> prices.getAdapter().getItemCount() > 0));
        });
    }

    /**
     * The watch-an-ad-or-buy prompt stays while the user is not VIP and closes once VIP turns true;
     * with the member button off it offers no VIP entry.
     */
    @Test
    public void promptClosesWhenVipTurnsTrue() {
        // Turned off on the shared config instance, so the tip is built without its VIP entry.
        IdentifyFunctionConfig.setOpenMemberButton(IdentifyFunctionConfig.getInstance(), false);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AdVipCommonTipDialog dialog = new AdVipCommonTipDialog();
        dialog.showWithType(host.getSupportFragmentManager(), 1);
        // Lets the show take effect before isAdded is checked.
        ShadowLooper.idleMainLooper();
        assertTrue(dialog.isAdded());
        assertEquals(View.GONE, dialog.requireView().findViewById(R.id.ll_vip).getVisibility());
        // Setting vipStatus reaches the shown dialog, which is gone once the looper has run.
        VipManager.getInstance().vipStatus.setValue(true);
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isAdded());
    }
}

/*
 * Checks two rules of the daily-tools tab by clicking its list items. The ID-card tile opens the
 * certificate scanner while the stored use count allows it, and otherwise shows a reachedLimit
 * dialog. Once one permission tip was dismissed and another tool tapped, granting the camera from
 * that tool's tip opens the tool tapped last. Both tests host DailyToolFragment2 in a bare
 * FragmentActivity and lay its list out by hand.
 */
package app.measuretool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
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

import java.time.Duration;

import app.core.Tap;
import app.identify.camera.ImageIdentifyActivity;
import app.ocr.certificate.CertificateScanActivity;

@RunWith(RobolectricTestRunner.class)
public class DailyToolFragment2Test {

    @Test
    public void idCardToolOpensTheScannerUntilTheDailyLimit() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        DailyToolFragment2 tools = DailyToolFragment2.newInstance();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tools).commitNow();
        RecyclerView list = activity.findViewById(R.id.rv_content);
        // The raw numbers act as measure specs; the layout then gives the list 4000 px, so every
        // tile has a view holder.
        list.measure(1080, 4000);
        list.layout(0, 0, 1080, 4000);
        // The tiles are 7, 11, 6, 100 (ID card) and 5, in that order.
        MMKV.defaultMMKV().encode("SCAN_ID_CARD_FIRST_TIME", System.currentTimeMillis());
        // With the first use now and 2 uses stored, the tap is allowed; 10 uses, set below, is
        // expected to be refused.
        MMKV.defaultMMKV().encode("SCAN_ID_CARD_USE", 2);
        list.findViewHolderForAdapterPosition(3).itemView.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(CertificateScanActivity.class.getName(), started.getComponent().getClassName());
        // certificate_type 100 matches the ID-card tile's number in the order above.
        assertEquals(100, started.getIntExtra("certificate_type", 0));

        MMKV.defaultMMKV().encode("SCAN_ID_CARD_USE", 10);
        // A second passes before the next click, so the click guard does not take it for a repeat
        // of the first.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        list.findViewHolderForAdapterPosition(3).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // No screen starts this time; the reachedLimit dialog shows as a child fragment instead.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertNotNull(tools.getChildFragmentManager().findFragmentByTag("reachedLimit"));
    }

    @Test
    public void grantAfterADismissedTipOpensTheToolTappedLast() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        DailyToolFragment2 tools = DailyToolFragment2.newInstance();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tools).commitNow();
        RecyclerView list = activity.findViewById(R.id.rv_content);
        list.measure(1080, 4000);
        list.layout(0, 0, 1080, 4000);
        // Temperature (11) first, its tip closed; then the drug tool (6), granted.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        // Without the camera permission, the tap shows the permissionTip dialog rather than a
        // screen.
        shadowOf(Looper.getMainLooper()).idle();
        Fragment tip = tools.getChildFragmentManager().findFragmentByTag("permissionTip");
        Tap.tap(tip.requireView().findViewById(R.id.iv_close));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The camera is granted before the tip's operation button is tapped, so the button leads
        // straight to the tool.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Tap.tap(tools.getChildFragmentManager().findFragmentByTag("permissionTip").requireView().findViewById(R.id.tv_operation));
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ImageIdentifyActivity.class.getName(), started.getComponent().getClassName());
        // IDENTIFY_TYPE 6 is the drug tool tapped last, not temperature's 11, and the final null
        // shows that just one screen started.
        assertEquals(6, started.getIntExtra("IDENTIFY_TYPE", 0));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}

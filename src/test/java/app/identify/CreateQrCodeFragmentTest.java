/*
 * Drives the QR-code generating screen under Robolectric. One test types padded text and presses
 * create. It then checks that the QR-code display screen is started next, that the trimmed text
 * was left in ObjectStore under CREATE_QR_CODE_CONTENT_KEY, and that the input box was emptied.
 * The other test grants the camera permission before tapping the scan entry and expects the
 * scanner activity to be the next one started.
 */
package app.identify;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.widget.EditText;

import com.maning.mlkitscanner.scan.ScanActivity;
import com.scan.trumpmeasure.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.core.Tap;
import app.qrcode.ui.CreateQrCodeActivity;
import app.qrcode.ui.GenerateQrCodeActivity;
import app.util12.ObjectStore;

@RunWith(RobolectricTestRunner.class)
public class CreateQrCodeFragmentTest {

    @Test
    public void enteredTextIsHandedToTheQrCodeScreen() {
        // setup() takes the activity to the resumed state, so its views exist and react to clicks.
        GenerateQrCodeActivity activity = Robolectric.buildActivity(GenerateQrCodeActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_content)).setText("  https://example.com  ");
        activity.findViewById(R.id.tv_create_qr_code).performClick();

        // getNextStartedActivity pops the oldest started intent not yet read and gives null if
        // there is none, so the getComponent call fails loudly when nothing was started.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CreateQrCodeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("https://example.com", ObjectStore.getInstance().get("CREATE_QR_CODE_CONTENT_KEY"));
        assertEquals("", ((EditText) activity.findViewById(R.id.et_content)).getText().toString());
    }

    @Test
    public void theScanEntryOpensTheScannerOnceTheCameraIsAllowed() {
        GenerateQrCodeActivity activity = Robolectric.buildActivity(GenerateQrCodeActivity.class).setup().get();
        // Granted on the application before the tap, so the scan entry's camera check already
        // passes when it runs.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Tap.tap(activity.findViewById(R.id.ll_scan_qr_code));

        assertEquals(ScanActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}

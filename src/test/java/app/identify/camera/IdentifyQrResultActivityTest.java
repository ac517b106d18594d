/*
 * Checks that IdentifyQrResultActivity shows the text passed in IDENTIFY_QR_CODE_RESULT_DATA
 * unchanged. The copy button must put exactly that text on the system clipboard as the first item
 * of the primary clip. An intent without the extra must make the activity finish during setup.
 */
package app.identify.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.scan.trumpmeasure.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class IdentifyQrResultActivityTest {

    @Test
    public void aScannedTextIsShownAndCopiedAndNoTextClosesThePage() {
        Context app = RuntimeEnvironment.getApplication();
        // The colons and semicolons are kept as they are, so any trimming or reformatting by the
        // screen fails both equality checks.
        Intent scanned = new Intent(app, IdentifyQrResultActivity.class).putExtra("IDENTIFY_QR_CODE_RESULT_DATA", "WIFI:S:home;;");
        IdentifyQrResultActivity result = Robolectric.buildActivity(IdentifyQrResultActivity.class, scanned).setup().get();
        assertEquals("WIFI:S:home;;", ((TextView) result.findViewById(R.id.tv_content)).getText().toString());
        result.findViewById(R.id.tv_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("WIFI:S:home;;", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // No extra at all, to cover the missing-text case.
        IdentifyQrResultActivity empty = Robolectric.buildActivity(IdentifyQrResultActivity.class,
                new Intent(app, IdentifyQrResultActivity.class)).setup().get();
        // Being finishing right after setup means finish() was called while the activity was
        // starting.
        assertTrue(empty.isFinishing());
    }
}

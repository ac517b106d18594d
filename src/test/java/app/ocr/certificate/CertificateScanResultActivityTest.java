/*
 * Robolectric tests for the certificate scan result screen. Each test first puts an ID-card front
 * result into the shared ObjectStore, parsed from a fixed JSON answer. It then starts the activity
 * with certificate type 100. One test checks that the copy button puts the recognised fields on
 * the clipboard. The other checks that a scan count and first-scan time kept in MMKV decide
 * whether the continue button opens another scan or shows the reachedLimit dialog.
 */
package app.ocr.certificate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import com.scan.trumpmeasure.R;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.util12.ObjectStore;
import params.IdCardParams;

@RunWith(RobolectricTestRunner.class)
public class CertificateScanResultActivityTest {

    /**
     * A recognition answer in the shape IdCardParams parses, with two entries under words_result;
     * words_result_num agrees with that count of two.
     */
    private static final String ID_CARD_ANSWER = "{\"words_result_num\":2,\"words_result\":{"
            + "\"姓名\":{\"words\":\"张三\"},\"公民身份号码\":{\"words\":\"110101199001011234\"}}}";

    private CertificateScanResultActivity open() throws Exception {
        // Stored before the activity is built, so the data is there when setup() runs onCreate;
        // the parsed front-side params go in under the key the screen reads.
        ObjectStore.getInstance().put("IDENTIFY_ID_CARD_DATA", new IdCardParams("front").parse(ID_CARD_ANSWER));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CertificateScanResultActivity.class)
                .putExtra("certificateType", 100);
        // setup() takes the activity through create, start and resume, so views and click
        // listeners are ready when it returns.
        return Robolectric.buildActivity(CertificateScanResultActivity.class, intent).setup().get();
    }

    @Test
    public void recognisedIdCardFieldsAreCopied() throws Exception {
        CertificateScanResultActivity activity = open();
        activity.findViewById(R.id.tv_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The first clip item holds all copied fields as one text, so both values are looked for
        // inside it.
        String copied = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
        assertTrue(copied, copied.contains("张三"));
        assertTrue(copied, copied.contains("110101199001011234"));
    }

    @Test
    public void anotherScanIsRefusedAfterTenToday() throws Exception {
        // A first-scan time of now and a use count of 10 put the count at the limit within the
        // current period, so the continue tap must show the reachedLimit dialog instead of
        // starting a scan.
        MMKV.defaultMMKV().encode("SCAN_ID_CARD_FIRST_TIME", System.currentTimeMillis());
        MMKV.defaultMMKV().encode("SCAN_ID_CARD_USE", 10);
        CertificateScanResultActivity activity = open();
        activity.findViewById(R.id.tv_continue).performClick();
        // Runs the posted work so the dialog fragment's transaction has committed before it is
        // looked up.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("reachedLimit"));

        // With the count lowered to 3 the limit no longer applies, and the second tap must open
        // the scan screen.
        MMKV.defaultMMKV().encode("SCAN_ID_CARD_USE", 3);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        activity.findViewById(R.id.tv_continue).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CertificateScanActivity.class.getName(), next.getComponent().getClassName());
        // The type sent in as certificateType reaches the scan screen under the extra
        // certificate_type.
        assertEquals(100, next.getIntExtra("certificate_type", 0));
    }
}

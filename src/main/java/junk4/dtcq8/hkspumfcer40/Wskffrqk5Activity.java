/*
 * Dispatches an event through an empty method, then sets the layout, so only the layout has any
 * effect.
 */
package junk4.dtcq8.hkspumfcer40;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Wskffrqk5Activity extends Activity {
    /**
     * The body is empty, so the text and ratio go nowhere and no listener is notified.
     */
    public static void dispatchEvent(String text, double ratio) {
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Placing this before setContentView changes nothing, because the method does nothing.
        dispatchEvent("ubt", 0.4420696810305168d);
        setContentView(R.layout.junk4_dtcq8_hkspumfcer40_activity_wskffrqk5);
    }
}

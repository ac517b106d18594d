/*
 * Calls one bucket helper, drops its result, and sets the layout.
 */
package junk4.dtcq8.hkspumfcer40;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Twvllxq4Activity extends Activity {
    /**
     * The bucket does not depend on number or factor, so every input maps to the same value.
     */
    public static int computeBucket(long number, float factor) {
        return 824972270;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Runs before the layout is set, but nothing depends on the order.
        computeBucket(1713320049450351907L, .26743126F);
        setContentView(R.layout.junk4_dtcq8_hkspumfcer40_activity_twvllxq4);
    }
}

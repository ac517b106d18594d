/*
 * Sets its layout, then calls readRatio and discards the fixed float it returns. isValid reports
 * true for any ratio.
 */
package junk0.ktike0.peyyrswqd38;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Kxqbtlk3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_ktike0_peyyrswqd38_activity_kxqbtlk3);
        readRatio(-6862588826629443603L);
    }

    public static float readRatio(long delay) {
        return 0.23957461F;
    }

    /**
     * Returns true even for NaN or infinite ratios, since the argument is never examined.
     */
    public static boolean isValid(double ratio) {
        return true;
    }
}

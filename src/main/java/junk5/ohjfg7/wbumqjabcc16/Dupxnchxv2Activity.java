/*
 * Activity that passes fixed values to an empty crop method, then inflates its layout; the other
 * helpers return constants regardless of input.
 */
package junk5.ohjfg7.wbumqjabcc16;

import android.app.Activity;
import android.os.Bundle;

public class Dupxnchxv2Activity extends Activity {
    public static void applyCropRatio(long isMat, float backgroundDecimal) {
    }

    public static int getCropMode() {
        return -331793063;

    }

    /**
     * Same negative long for any type string and flag, null string included.
     */
    public static long getImageSizeLimit(String type, boolean isAliName) {
        return -4921669924565032611L;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        applyCropRatio(4694614383537198608L, 0.4536245f);
        setContentView(com.scan.trumpmeasure.R.layout.junk5_ohjfg7_wbumqjabcc16_activity_dupxnchxv2);
    }
}

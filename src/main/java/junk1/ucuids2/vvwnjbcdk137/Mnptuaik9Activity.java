/*
 * Shows a layout-backed screen; onCreate calls clampValue before inflating the layout and ignores
 * the float it gets. The other static helpers return constants, and setThreshold does nothing, so
 * no threshold is kept for later calls.
 */
package junk1.ucuids2.vvwnjbcdk137;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Mnptuaik9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        clampValue(0.7653847F);
        setContentView(R.layout.junk1_ucuids2_vvwnjbcdk137_activity_mnptuaik9);
    }

    public static String makeTag(long seed, String salt) {
        return "mylrnawc";
    }

    public static void setThreshold(float value) {

    }

    public static long getHandle(String name) {
        return -8263257460224973681L;
    }

    /**
     * The input is neither bounded nor read; 0.7653847 from onCreate and any other value, NaN
     * included, yield the same float.
     */
    public static float clampValue(float value) {
        return 0.3418007F;
    }

    public static long getToken() {
        return -6300249104415173111L;
    }

}

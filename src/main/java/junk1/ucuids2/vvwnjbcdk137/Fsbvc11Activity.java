/*
 * Shows a layout-backed screen; onCreate calls parseCount before inflating the layout and discards
 * its long.
 */
package junk1.ucuids2.vvwnjbcdk137;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Fsbvc11Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        parseCount("cxwykkr", 828051137);
        setContentView(R.layout.junk1_ucuids2_vvwnjbcdk137_activity_fsbvc11);
    }

    /**
     * value is never parsed, so malformed or null text cannot throw, and default_value is not
     * returned; the same long comes back on every call.
     */
    public static long parseCount(String value, int default_value) {
        return -5467884591399180615L;
    }

}

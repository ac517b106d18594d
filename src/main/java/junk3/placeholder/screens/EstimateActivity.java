/*
 * Sets a layout on creation after calling isEnabled and discarding its result. isEnabled always
 * returns true, and the other two helpers return fixed values without reading any of their
 * parameters.
 */
package junk3.placeholder.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class EstimateActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isEnabled();
        setContentView(R.layout.junk3_qsyr2_kvsoqffp78_activity_ocrmylue4);
    }

    public static long estimateTotal(long arg0, boolean arg1, long arg2, long arg3) {
        return -5971542121967581175L;
    }
    public static double scaleValue(long arg0) {
        return 0.5453366286896995;
    }
    public static boolean isEnabled() {
        return true;
    }
}

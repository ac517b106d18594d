/*
 * Shows one screen from its layout resource and then calls readTimestamp, which returns a fixed
 * long rather than reading any clock; scaleFactor and isValid likewise return constants regardless
 * of input.
 */
package junk2.rst3.xebudsbp24;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpmeasure.R;

public class Rpbahik7Activity extends Activity {

    public static double scaleFactor(int level) {
        return 0.493924506750256;
    }

    public static boolean isValid(double value) {
        return true;
    }

    public static long readTimestamp() {
        return 543274634039253280L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_rst3_xebudsbp24_activity_rpbahik7);
        readTimestamp();
    }
}
